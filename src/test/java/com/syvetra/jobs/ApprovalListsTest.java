/*
 * Covers the filter dialog on EcamineNewActivity's three tabs. On the waiting tab it narrows rows
 * by type, date range and applicant, then batch-approves what is left. It can also select every
 * row for batch approval across the receipt and business modules. On the handled tab it searches
 * by remark on the server, and on the related tab it filters by type and opens the detail.
 * openApprovals stores the login and opens the screen on the tab extra: 0 waiting, 1 handled, 2
 * related, as the tests use them. Results are checked both in the lists and in the fake server's
 * store.
 */
package com.syvetra.jobs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.AppTestBase;
import com.syvetra.app.EcamineNewActivity;
import com.syvetra.app.R;
import com.syvetra.app.administration.stock.StockInfoActivity;
import com.syvetra.app.fragment.FragmentEcamineMy;
import com.syvetra.app.fragment.FragmentEcamineNo;
import com.syvetra.app.fragment.FragmentEcamineYes;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.urlconfig.PaymentBusinessConfig;
import com.syvetra.utils.urlconfig.PaymentConfig;
import com.syvetra.utils.urlconfig.ReceiptsBusinessConfig;
import com.syvetra.utils.urlconfig.ReceiptsFinanceConfig;
import com.syvetra.utils.urlconfig.SealConfig;
import com.syvetra.utils.urlconfig.StockConfig;
import com.xc.view.XcBasicDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.Collections;

import static com.syvetra.jobs.ApprovalChainTest.fragment;
import static com.syvetra.jobs.ApprovalChainTest.rowOf;
import static com.syvetra.jobs.ApprovalChainTest.rowText;
import static com.syvetra.jobs.ApprovalChainTest.send;
import static com.syvetra.jobs.ApprovalChainTest.submitAsZhangming;
import static com.syvetra.jobs.ApprovalChainTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Filtering and batch decisions on the waiting list, the server search of handled ones, the related list. */
public class ApprovalListsTest extends AppTestBase {

    private static EcamineNewActivity openApprovals(String alias, int tab) {
        storeLogin(alias);
        Intent intent = new Intent(app(), EcamineNewActivity.class);
        intent.putExtra("tab", tab);
        return Robolectric.buildActivity(EcamineNewActivity.class, intent).setup().get();
    }

    private static void pickType(Dialog filter, String type) {
        GridView grid = filter.findViewById(R.id.dei_gridview);
        // A type tile's position is the type's index in CostUtils.getListType, so the grid must
        // follow that list's order. The same position is passed as the id.
        int i = CostUtils.getListType().indexOf(type);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
    }

    private static void pickDate(Dialog filter, int field, LocalDate date) {
        tap(filter.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero, so May arrives as 5 and is set as 4.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // After confirming, the field button shows the date in LocalDate.toString's yyyy-MM-dd
        // form.
        assertEquals(date.toString(), ((TextView) filter.findViewById(field)).getText().toString());
    }

    @Test
    public void pendingListFilteredByTypeDateAndApplicantIsBatchApproved() {
        String tag = "用章" + System.nanoTime();
        // There are two seal requests and one payment. The old seal is moved back ten days so that
        // the three-day range excludes it, and the payment is excluded by type.
        String fresh = send(SealConfig.NEW_Seal_POST + "TotalMoney=&Remark=" + tag + "合同&UserCode=1001&CoID=1&Latitude=&Longitude=");
        String old = send(SealConfig.NEW_Seal_POST + "TotalMoney=&Remark=" + tag + "旧函&UserCode=1001&CoID=1&Latitude=&Longitude=");
        server.store.update("Seal", Collections.singletonMap("SetDate", LocalDate.now().minusDays(10) + " 09:00:00"), "SID", old);
        String payment = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "300", tag + "付款");

        EcamineNewActivity ecamine = openApprovals("lihua", 0);
        ListView waiting = fragment(ecamine, FragmentEcamineNo.class).getView().findViewById(R.id.fen_listview);
        waitFor("the waiting list", () -> rowOf(waiting, tag + "合同") >= 0 && rowOf(waiting, tag + "旧函") >= 0
                && rowOf(waiting, tag + "付款") >= 0);

        tap(ecamine.findViewById(R.id.head_image_right));
        // The short idle lets the filter dialog show before it is fetched.
        idleFor(10);
        Dialog filter = latestDialog();
        // The batch-select button is visible on the waiting tab.
        assertTrue(filter.findViewById(R.id.dei_btn_pl).getVisibility() == View.VISIBLE);
        pickType(filter, "盖章申请");
        pickDate(filter, R.id.dei_btn_beginTime, LocalDate.now().minusDays(3));
        pickDate(filter, R.id.dei_btn_endTime, LocalDate.now());
        tap(filter.findViewById(R.id.dei_btn_user));
        // The applicant is chosen from the dialog list that the user button opens.
        ApprovalChainTest.pickInDialog(latestDialog(), "张明");
        tap(filter.findViewById(R.id.dei_btn_ok));

        // Only the recent seal request remains, and every row left must be of type 盖章申请.
        assertTrue(rowOf(waiting, tag + "合同") >= 0);
        assertEquals(-1, rowOf(waiting, tag + "旧函"));
        assertEquals(-1, rowOf(waiting, tag + "付款"));
        for (int i = 0; i < waiting.getAdapter().getCount(); i++) {
            assertTrue(rowText(waiting, i), rowText(waiting, i).contains("类型：盖章申请"));
        }
        View bar = ecamine.findViewById(R.id.fne_linbottom);
        // After filtering, the bottom bar with the batch action is shown.
        assertEquals(View.VISIBLE, bar.getVisibility());

        tap(ecamine.findViewById(R.id.fne_tvState));
        ApprovalChainTest.pickInDialog(latestDialog(), "批量同意");
        XcBasicDialog confirm = (XcBasicDialog) latestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认是否批量同意"));
        tap(confirm.findViewById(R.id.dialog_btn_left));
        // Batch agreement moves only the filtered seal request on, to 1003. The excluded seal and
        // the payment stay with 1002, and the batch sends an empty remark.
        waitFor("the batch decision", () -> "1003".equals(server.store.first("Seal", "SID", fresh).get("NextLeaderCode")));
        assertEquals(-1, rowOf(waiting, tag + "合同"));
        assertEquals("1002", server.store.first("Seal", "SID", old).get("NextLeaderCode"));
        assertEquals("1002", server.store.first("Payment", "SID", payment).get("NextLeaderCode"));
        assertEquals("", server.store.first("Flow", "Module", "Seal", "ReportSID", fresh).get("Remark"));
        // After settling and 3000 ms, the bottom bar is hidden again.
        settle();
        idleFor(3000);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void batchApprovalOfEveryRowSendsTheReceiptAndBusinessDecisionsToo() {
        String tag = "批量" + System.nanoTime();
        String[] tables = {"ReceiptsBusiness", "PaymentBusiness", "ReceiptsFinance"};
        String[] sids = {submitAsZhangming(ReceiptsBusinessConfig.NEW_ReceiptsBusiness_POST, "500", tag + "业务收款"),
                submitAsZhangming(PaymentBusinessConfig.NEW_PaymentBusiness_POST, "600", tag + "业务付款"),
                submitAsZhangming(ReceiptsFinanceConfig.NEW_ReceiptsFinance_POST, "700", tag + "财务收款")};

        EcamineNewActivity ecamine = openApprovals("lihua", 0);
        ListView waiting = fragment(ecamine, FragmentEcamineNo.class).getView().findViewById(R.id.fen_listview);
        waitFor("the waiting list", () -> rowOf(waiting, tag + "业务收款") >= 0 && rowOf(waiting, tag + "业务付款") >= 0
                && rowOf(waiting, tag + "财务收款") >= 0);
        tap(ecamine.findViewById(R.id.head_image_right));
        idleFor(10);
        // The batch-select button chooses every waiting row without narrowing by type, so all
        // three modules get the decision.
        tap(latestDialog().findViewById(R.id.dei_btn_pl));
        tap(ecamine.findViewById(R.id.fne_tvState));
        ApprovalChainTest.pickInDialog(latestDialog(), "批量同意");
        tap(latestDialog().findViewById(R.id.dialog_btn_left));
        for (int i = 0; i < tables.length; i++) {
            // Copies are taken because the lambda passed to waitFor can only capture effectively
            // final variables.
            String table = tables[i];
            String sid = sids[i];
            waitFor(table + " moved on", () -> "1003".equals(server.store.first(table, "SID", sid).get("NextLeaderCode")));
        }
    }

    @Test
    public void handledApprovalsAreSearchedOnTheServerByRemark() {
        String tag = "复印机" + System.nanoTime();
        String wanted = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "120", tag + "维修");
        String other = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "80", tag + "耗材");
        for (String sid : new String[]{wanted, other}) {
            // Both payments get 1002's agreement, so they appear on 1002's handled tab.
            send(PaymentConfig.Payment_STATE + "PaymentSID=" + sid + "&Remark=&State=1&LeaderCode=1002&CoID=1");
        }

        EcamineNewActivity ecamine = openApprovals("lihua", 1);
        ListView handled = fragment(ecamine, FragmentEcamineYes.class).getView().findViewById(R.id.fen_listview);
        // The idle gives the handled tab time to load before polling starts.
        idleFor(800);
        waitFor("the handled list", () -> rowOf(handled, tag + "维修") >= 0 && rowOf(handled, tag + "耗材") >= 0);

        tap(ecamine.findViewById(R.id.head_image_right));
        idleFor(10);
        Dialog search = latestDialog();
        ((EditText) search.findViewById(R.id.dei_ed_remark)).setText(tag + "维修");
        tap(search.findViewById(R.id.dei_btn_ok));
        // The search runs on the server, so the other row vanishes and exactly one row remains,
        // the wanted one.
        waitFor("the search result", () -> rowOf(handled, tag + "耗材") < 0);
        assertEquals(1, handled.getAdapter().getCount());
        assertTrue(rowText(handled, 0).contains(tag + "维修"));
    }

    @Test
    public void relatedRequestsAreFilteredByTypeAndOpen() {
        String tag = "订书机" + System.nanoTime();
        // The stock request is inserted through its own module URL, and its Result is the SID
        // checked later.
        String stock = send(StockConfig.Stock_INSERT_INFO + "Title=订书机&Unit=个&Amount=5&Remark=" + tag
                + "&UserCode=1001&CoID=1&Longitude=&Latitude=");
        submitAsZhangming(PaymentConfig.NEW_Payment_POST, "66", tag + "付款");

        EcamineNewActivity ecamine = openApprovals("zhangming", 2);
        ListView related = fragment(ecamine, FragmentEcamineMy.class).getView().findViewById(R.id.fen_listview);
        waitFor("the related list", () -> rowOf(related, tag) >= 0 && rowOf(related, tag + "付款") >= 0);

        tap(ecamine.findViewById(R.id.head_image_right));
        idleFor(10);
        Dialog filter = latestDialog();
        pickType(filter, "采购申请");
        tap(filter.findViewById(R.id.dei_btn_ok));
        // Filtering by 采购申请 drops the payment, and every remaining row must show that type.
        assertEquals(-1, rowOf(related, tag + "付款"));
        for (int i = 0; i < related.getAdapter().getCount(); i++) {
            assertTrue(rowText(related, i), rowText(related, i).contains("采购申请"));
        }

        tapRow(related, tag);
        StockInfoActivity detail = next(ecamine, StockInfoActivity.class);
        // The detail opens with the stock request's SID, and its bottom bar stays hidden when it
        // is opened from the related list.
        assertEquals(stock, detail.getIntent().getStringExtra("SID"));
        assertEquals(View.GONE, detail.findViewById(R.id.aci_lin_bottom).getVisibility());
    }
}
