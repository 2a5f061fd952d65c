/*
 * Tests the special-price request for a board specification. A user picks a customer, a layer
 * count, a flute and one paper per layer slot. The server computes a reference price, shown in the
 * form, and the report stores an Offer row with the next approver. The first test follows the
 * whole path from the workbench to the detail. The second walks the checks in the order they stop
 * a submit and shows that choosing the layers again clears the board. The third shows that a user
 * with the cost right also sees the cost price. specify holds the shared picking steps.
 */
package com.syvetra.jobs;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.business.specialprice.SpecialOfferInfoActivity;
import com.syvetra.app.business.specialprice.SpecialPriceReportActivity;
import com.syvetra.app.list.TypeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The special-price request for a board specification, its list and its detail. */
public class BusinessSpecialPriceTest extends BusinessBaseTest {

    /** Picks the layer count and the flute, then one paper per slot of the layer grid. */
    private static void specify(SpecialPriceReportActivity form, String layer, String flute, String... papers) {
        tap(form, R.id.abri_btn_cs);
        // The layer grid is built from the layer count, so the run settles before the flute and
        // the slots are picked.
        pickInDialog(layer);
        settle();
        tap(form, R.id.abri_btn_lx);
        pickInDialog(flute);
        GridView slots = form.findViewById(R.id.abri_gridview);
        // Slots are filled in grid order, so the papers are given in grid order, which for five
        // layers is 面, flute, 芯, flute, 里.
        for (int i = 0; i < papers.length; i++) {
            tapItem(slots, i);
            pickInDialog(papers[i]);
        }
    }

    @Test
    public void specialPriceFromTheWorkbenchIsPricedByTheServerStoredListedAndShown() {
        // A full login through the login screen, unlike the other tests, which store a login
        // directly.
        MainFragmentActivity main = loginAs("zhangming", "123456");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, tapTile(main, "业务")).setup().get();
        assertEquals("业务上报列表", text(money, R.id.head_title));
        GridView cells = money.findViewById(R.id.ami_gridview);
        assertEquals("特殊价格申请", texts(cells.getAdapter().getView(0, null, cells)).trim());
        tapItem(cells, 0);
        ActivityController<TypeListActivity> list = openList(shadowOf(money).getNextStartedActivity());
        assertEquals("特价申请", text(list.get(), R.id.head_title));

        SpecialPriceReportActivity form = tapAdd(list, SpecialPriceReportActivity.class).get();
        assertEquals("特殊价格申请上报", text(form, R.id.head_title));
        settle();
        pickInDropDown(form.findViewById(R.id.abri_ed_abblication), "宏远商贸");
        specify(form, "5", "BC", "K250", "L120", "X120", "L140", "C170");
        GridView slots = form.findViewById(R.id.abri_gridview);
        String grid = cells(slots);
        // Each label and each paper must end a line in the drawn grid; with flute BC the two
        // fluted slots are labelled B楞 and C楞.
        for (String shown : new String[]{"面", "B楞", "芯", "C楞", "里", "K250", "L120", "X120", "L140", "C170"}) {
            assertTrue(grid, grid.contains(shown + "\n"));
        }
        tap(form, R.id.abri_btn_jsprice);
        settle();
        // (250×4800 + 120×3100×1.38 + 120×3000 + 140×3400×1.45 + 170×3900)/10⁶ + 0.45 = 3.88, × 1.15 = 4.46
        assertEquals("4.46", text(form, R.id.abri_ed_testprice));
        // zhangming lacks the cost right, so the cost line stays hidden.
        assertEquals("no cost right", View.GONE, form.findViewById(R.id.abri_lin_costprice).getVisibility());

        ((EditText) form.findViewById(R.id.abri_ed_price)).setText("4.20");
        ((EditText) form.findViewById(R.id.abri_ed_bz)).setText("长期订单特价");
        tap(form, R.id.abri_btn_jzdate);
        DatePickerDialog date = (DatePickerDialog) latestDialog();
        // The month is zero-based, so 5 is June and the field shows 2031-06-30.
        date.updateDate(2031, 5, 30);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2031-06-30", text(form, R.id.abri_btn_jzdate));
        tap(form, R.id.abri_btn_report);
        settle();
        assertEquals("新增价格审批成功", latestToast());
        assertTrue(form.isFinishing());

        Map<String, String> offer = newest("Offer", "1001");
        assertEquals("宏远商贸", offer.get("Abbreviation"));
        assertEquals("C1001", offer.get("CustomCode"));
        assertEquals("5", offer.get("Layer"));
        assertEquals("BC", offer.get("PitCode"));
        // Each paper code is followed by a comma, the last one too.
        assertEquals("K250,L120,X120,L140,C170,", offer.get("CodePaperEquip"));
        assertEquals("4.20", offer.get("PriceOffer"));
        // The stored reference price is the server's 4.46, apart from the offered 4.20.
        assertEquals("4.46", offer.get("PriceRefer"));
        assertEquals("2031-06-30", offer.get("EndDate"));
        assertEquals("李华", offer.get("NextLeaderName"));

        String row = backToList(list, "宏远商贸");
        // The list row joins the layer count, the flute and the papers as
        // 5BC-K250/L120/X120/L140/C170.
        assertTrue(row, row.contains("4.20") && row.contains("审批中") && row.contains("5BC-K250/L120/X120/L140/C170"));
        SpecialOfferInfoActivity info = openRow(list.get(), 0, SpecialOfferInfoActivity.class);
        settle();
        String shown = texts(info.getWindow().getDecorView());
        for (String part : new String[]{"特价审批详情", "上报人： 张明", "宏远商贸", "5层BC楞", "2031-06-30", "长期订单特价",
                "上报价：4.20", "参考价：4.46", "审批中   等待   李华   审批", "B楞", "L140", "上报"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
        // The detail shows no cost price for this user.
        assertFalse(shown, shown.contains("成本价"));
        assertEquals(View.GONE, info.findViewById(R.id.asi_linBottom).getVisibility());
    }

    @Test
    public void theChecksStopASubmitInTheirOrderAndAReSpecifiedBoardNeedsItsPapersAgain() {
        storeLogin("zhangming");
        // The Offer row count is taken first, so the test can prove that no refused submit stored
        // anything.
        int before = server.store.rows("Offer").size();
        ActivityController<TypeListActivity> list = openList("12");
        SpecialPriceReportActivity form = tapAdd(list, SpecialPriceReportActivity.class).get();
        settle();

        // The refusals come in this order: customer, layers, flute, reference price, then the
        // actual price.
        tap(form, R.id.abri_btn_report);
        assertEquals("请输入客户名称", latestToast());
        ((EditText) form.findViewById(R.id.abri_ed_abblication)).setText("恒达食品");
        tap(form, R.id.abri_btn_report);
        assertEquals("请选择层数", latestToast());
        // The flute cannot be picked before the layers, because its choices follow the layer
        // count.
        tap(form, R.id.abri_btn_lx);
        assertEquals("请先选择层数", latestToast());
        tap(form, R.id.abri_btn_cs);
        pickInDialog("3");
        settle();
        tap(form, R.id.abri_btn_report);
        assertEquals("请选择楞型", latestToast());
        tap(form, R.id.abri_btn_lx);
        pickInDialog("B");
        tap(form, R.id.abri_btn_report);
        assertEquals("请先计算参考价格", latestToast());
        tap(form, R.id.abri_btn_jsprice);
        // The reference price is refused while any paper slot is empty.
        assertEquals("还有材质未选择", latestToast());
        GridView slots = form.findViewById(R.id.abri_gridview);
        String[] papers = {"K200", "L140", "K200"};
        for (int i = 0; i < papers.length; i++) {
            tapItem(slots, i);
            pickInDialog(papers[i]);
        }
        tap(form, R.id.abri_btn_jsprice);
        settle();
        // (200×4600 + 140×3400×1.38 + 200×4600)/10⁶ + 0.30 = 2.797, × 1.15 = 3.22
        assertEquals("3.22", text(form, R.id.abri_ed_testprice));
        tap(form, R.id.abri_btn_report);
        assertEquals("请输入实际价格", latestToast());

        // choosing the layers again empties every slot, the flute and the old reference price
        tap(form, R.id.abri_btn_cs);
        pickInDialog("3");
        settle();
        // The flute button falls back to its prompt text.
        assertEquals("请选择楞型▼", text(form, R.id.abri_btn_lx));
        tap(form, R.id.abri_btn_lx);
        pickInDialog("B");
        ((EditText) form.findViewById(R.id.abri_ed_price)).setText("3.00");
        tap(form, R.id.abri_btn_report);
        // The typed price alone is not enough, because the old reference price was cleared.
        assertEquals("请先计算参考价格", latestToast());
        tap(form, R.id.abri_btn_jsprice);
        assertEquals("还有材质未选择", latestToast());
        assertFalse(form.isFinishing());
        // No Offer row was added by any of the refused attempts.
        assertEquals(before, server.store.rows("Offer").size());
    }

    @Test
    public void theCostPriceIsShownOnlyWithTheCostRight() {
        // lihua holds the cost right, so the cost line shows, and the offer goes to a different
        // next approver.
        storeLogin("lihua");
        ActivityController<TypeListActivity> list = openList("12");
        SpecialPriceReportActivity form = tapAdd(list, SpecialPriceReportActivity.class).get();
        settle();
        pickInDropDown(form.findViewById(R.id.abri_ed_abblication), "华润电器");
        specify(form, "2", "E", "L120", "C170");
        tap(form, R.id.abri_btn_jsprice);
        settle();
        // 120×3100×1.25/10⁶ + 170×3900/10⁶ + 0.20 = 1.33, × 1.15 = 1.53
        assertEquals(View.VISIBLE, form.findViewById(R.id.abri_lin_costprice).getVisibility());
        // The cost is the price before the 1.15 factor, as the comment above traces.
        assertEquals("1.33", text(form, R.id.abri_ed_PriceCost));
        assertEquals("1.53", text(form, R.id.abri_ed_testprice));
        ((EditText) form.findViewById(R.id.abri_ed_price)).setText("1.50");
        tap(form, R.id.abri_btn_report);
        settle();
        assertEquals("新增价格审批成功", latestToast());

        Map<String, String> offer = newest("Offer", "1002");
        // No end date was picked, so EndDate is stored empty and the detail shows it as 永远.
        assertEquals("", offer.get("EndDate"));
        assertEquals("王强", offer.get("NextLeaderName"));
        // The detail is opened directly with the row's SID and the extras that the list would
        // pass.
        Intent open = new Intent(app(), SpecialOfferInfoActivity.class).putExtra("SID", offer.get("SID"))
                .putExtra("isgone", "0").putExtra("isprice", "0");
        SpecialOfferInfoActivity info = Robolectric.buildActivity(SpecialOfferInfoActivity.class, open).setup().get();
        settle();
        String shown = texts(info.getWindow().getDecorView());
        // The detail shows the cost 1.33 and the processing fee 0.20, which is the constant added
        // in the two-layer formula above.
        for (String part : new String[]{"华润电器", "2层E楞", "永远", "上报价：1.50\n成本价：1.33", "参考价：1.53\n加工费：0.20"}) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
    }
}
