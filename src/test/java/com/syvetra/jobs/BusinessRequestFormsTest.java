/*
 * Covers four requests that share TypeReportActivity: customer credit, business important matter,
 * sales receipt and sales payment. Each test opens the list, adds through the shared form and
 * trips its first validation toast. It then submits and reads the newest stored row and any File
 * rows. Finally it returns to the list and checks the detail screen that the row opens. fill and
 * assertShows are the shared steps: one types the amount and remark fields, the other checks a
 * screen's text.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.syvetra.app.MoneyActivity;
import com.syvetra.app.R;
import com.syvetra.app.business.businesscollection.ReceiptsBusinessActivity;
import com.syvetra.app.business.businesspayment.PaymentBusinessActivity;
import com.syvetra.app.business.customcredit.CustomCreditInfoActivity;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.list.TypeReportActivity;
import com.syvetra.app.personnelmatters.important.ImportantInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The business requests on the shared form (TypeReportActivity): customer credit line,
 * business important matter, sales receipt and sales payment, each with its list and detail.
 */
public class BusinessRequestFormsTest extends BusinessBaseTest {

    /**
     * Writes into the amount field and the remark field; an empty string clears a field, which the
     * tests use to trigger the missing-field toasts.
     */
    private static void fill(TypeReportActivity form, String amount, String remark) {
        ((EditText) form.findViewById(R.id.afi_ed_title)).setText(amount);
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText(remark);
    }

    /**
     * Collects all text under the window's decor view into one string and requires each part as a
     * substring, so each part may span several views. A failure message prints the whole text.
     */
    private static void assertShows(Activity screen, String... parts) {
        String shown = texts(screen.getWindow().getDecorView());
        for (String part : parts) {
            assertTrue(part + " in\n" + shown, shown.contains(part));
        }
    }

    @Test
    public void aCreditLineIsSentAsCreditAndShownAsTheAppliedAmount() {
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = openList("15");
        assertEquals("客户信用额", text(list.get(), R.id.head_title));
        TypeReportActivity form = tapAdd(list, TypeReportActivity.class).get();
        assertEquals("客户信用额", text(form, R.id.head_title));
        // The remark hint is specific to the credit form, so it shows that the shared form took
        // the credit kind.
        assertEquals("请输入备注，例如：宏远商贸，周一打款", ((EditText) form.findViewById(R.id.afi_ed_bz)).getHint().toString());
        // The remark is filled and the amount left empty, so the toast shows that the amount is
        // checked.
        fill(form, "", "宏远商贸，周一打款");
        tap(form, R.id.afi_btn_post);
        assertEquals("请输入金额", latestToast());
        fill(form, "200000", "宏远商贸，周一打款");
        tap(form, R.id.afi_btn_post);
        settle();
        // Without attachments there is no upload step, so finishing is checked right after one
        // settle, with no idle wait.
        assertTrue("no attachments: the form closes at once", form.isFinishing());

        Map<String, String> credit = newest("CustomCredit", "1001");
        // The typed amount is stored under Credit, not TotalMoney as in the receipt and payment
        // rows.
        assertEquals("200000", credit.get("Credit"));
        assertEquals("宏远商贸，周一打款", credit.get("Remark"));

        String row = backToList(list, "宏远商贸，周一打款");
        assertTrue(row, row.contains("张明") && row.contains("审批中"));
        CustomCreditInfoActivity info = openRow(list.get(), 0, CustomCreditInfoActivity.class);
        settle();
        assertShows(info, "客户信用额申请", "申请金额：", "200000", "申请内容：", "宏远商贸，周一打款", "上报人：张明",
                "审批中   等待：   李华   审批");
        // With no files, the detail hides its whole attachment block.
        assertEquals(View.GONE, info.findViewById(R.id.ari_file_lin).getVisibility());
    }

    @Test
    public void aBusinessImportantMatterWithAPhotoIsFiledUnderItsOwnKind() {
        storeLogin("zhangming");
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class,
                new Intent(app(), MoneyActivity.class).putExtra("type", "business")).setup().get();
        GridView cells = money.findViewById(R.id.ami_gridview);
        // Cell 4 of the business grid is checked by its drawn title before it is tapped, so a
        // reordered grid fails here and not later.
        assertEquals("重要事项", texts(cells.getAdapter().getView(4, null, cells)).trim());
        tapItem(cells, 4);
        // The list is built from the intent that the grid cell started, instead of from a type
        // code.
        ActivityController<TypeListActivity> list = openList(shadowOf(money).getNextStartedActivity());
        assertEquals("业务重要事项", text(list.get(), R.id.head_title));
        TypeReportActivity form = tapAdd(list, TypeReportActivity.class).get();
        assertEquals("业务重要事项", text(form, R.id.head_title));
        // This kind has no amount row, so only the summary is required, as the next toast shows.
        assertEquals("no amount", View.GONE, form.findViewById(R.id.afi_lin_money).getVisibility());
        tap(form, R.id.afi_btn_post);
        assertEquals("请输入摘要", latestToast());
        fill(form, "", "大客户要求延期交货");
        // Here the photo is added by tapping the first cell of the photo grid, not an image
        // button.
        tapItem((GridView) form.findViewById(R.id.afi_gridview), 0);
        answerPicker(form, "matter");
        tap(form, R.id.afi_btn_post);
        settle();
        idleFor(2000);
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());

        Map<String, String> matter = newest("ImportantBusiness", "1001");
        assertEquals("大客户要求延期交货", matter.get("Remark"));
        List<Map<String, String>> files = server.store.select("File", "Module", "ImportantBusiness", "ReimbursementSID", matter.get("SID"));
        assertEquals(1, files.size());
        // The one File row is the photo, with FileType "1".
        assertEquals("1", files.get(0).get("FileType"));

        backToList(list, "大客户要求延期交货");
        ImportantInfoActivity info = openRow(list.get(), 0, ImportantInfoActivity.class);
        settle();
        assertShows(info, "业务重要事项", "上报内容：", "大客户要求延期交货", "上报人：张明", "审批中   等待：   李华   审批");
        assertEquals(1, ((GridView) info.findViewById(R.id.ari_gridview)).getAdapter().getCount());
    }

    @Test
    public void aSalesReceiptWithVoiceIsStoredAndItsVoiceComesBackToTheDetail() throws Exception {
        grantRecording();
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = openList("18");
        assertEquals("业务收款", text(list.get(), R.id.head_title));
        TypeReportActivity form = tapAdd(list, TypeReportActivity.class).get();
        assertEquals("业务收款", text(form, R.id.head_title));
        // The amount has two decimals and is stored unchanged as the string "18500.50".
        fill(form, "18500.50", "恒达食品三月货款");
        // On this form the voice name shows in tvMusicName, unlike the visit form's afi_luyinname.
        String voice = record(form.findViewById(R.id.afi_gridview_btnluyin), (TextView) form.findViewById(R.id.tvMusicName));
        assertEquals(View.VISIBLE, form.findViewById(R.id.afi_linpaly).getVisibility());
        tap(form, R.id.afi_btn_post);
        settle();
        idleFor(2000);
        assertEquals("提交成功", latestToast());

        Map<String, String> receipt = newest("ReceiptsBusiness", "1001");
        assertEquals("18500.50", receipt.get("TotalMoney"));
        // With only a voice attached, the first File row is the voice, and its SetDate names the
        // file that the detail later downloads.
        Map<String, String> sound = server.store.first("File", "Module", "ReceiptsBusiness", "ReimbursementSID", receipt.get("SID"));
        assertEquals("2", sound.get("FileType"));
        byte[] recorded = Files.readAllBytes(new File(voice).toPath());

        backToList(list, "恒达食品三月货款");
        ReceiptsBusinessActivity info = openRow(list.get(), 0, ReceiptsBusinessActivity.class);
        settle();
        settle();
        assertShows(info, "业务收款", "申请金额：", "18500.50", "申请备注：", "恒达食品三月货款", "上报人：张明");
        assertEquals(View.VISIBLE, info.findViewById(R.id.ari_btn_play).getVisibility());
        // The detail downloads the voice to the app folder under the attachment's SetDate, and the
        // bytes must match what was recorded.
        assertArrayEquals(recorded, Files.readAllBytes(new File("/mnt/sdcard/xcxoa/", sound.get("SetDate")).toPath()));
    }

    @Test
    public void aSalesPaymentNeedsASummaryAndIsListedAndShown() {
        storeLogin("zhangming");
        ActivityController<TypeListActivity> list = openList("19");
        assertEquals("业务付款", text(list.get(), R.id.head_title));
        TypeReportActivity form = tapAdd(list, TypeReportActivity.class).get();
        assertEquals("业务付款", text(form, R.id.head_title));
        // The amount is given but the remark is empty: for a payment the remark is the required
        // summary.
        fill(form, "7600", "");
        tap(form, R.id.afi_btn_post);
        assertEquals("请输入摘要", latestToast());
        fill(form, "7600", "支付金鼎家具退货款");
        tap(form, R.id.afi_btn_post);
        settle();
        assertTrue(form.isFinishing());

        Map<String, String> payment = newest("PaymentBusiness", "1001");
        assertEquals("7600", payment.get("TotalMoney"));
        String row = backToList(list, "支付金鼎家具退货款");
        assertTrue(row, row.contains("审批中"));
        PaymentBusinessActivity info = openRow(list.get(), 0, PaymentBusinessActivity.class);
        settle();
        assertShows(info, "业务付款", "申请金额：", "7600", "申请备注：", "支付金鼎家具退货款", "审批中   等待：   李华   审批");
    }
}
