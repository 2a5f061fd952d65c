/*
 * Follows a request from submission to decision. Requests are posted straight to the backend with
 * OkHttp. An approver then opens them from the workbench tile, or directly in ToexamineActivity,
 * and agrees or rejects. After each decision the fake server's store is read to check the
 * request's state, its next approver and its Flow record, and then the lists on
 * EcamineNewActivity's tabs are checked. The static helpers send, submitAsZhangming, fragment,
 * rowOf, rowText, tapRow and pickInDialog are imported or called by the delete and list tests.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.EcamineNewActivity;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.ToexamineActivity;
import com.syvetra.app.fragment.FragmentEcamineNo;
import com.syvetra.app.fragment.FragmentEcamineYes;
import com.syvetra.app.money.payment.PaymentInfoActivity;
import com.syvetra.utils.urlconfig.LoanPersonalConfig;
import com.syvetra.utils.urlconfig.PaymentConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import org.robolectric.Robolectric;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The approver's waiting list, a decision in ToexamineActivity, the handled list. */
public class ApprovalChainTest extends AppTestBase {

    /** Taps the workbench tile that shows the title; the 审核 tile also shows the waiting count. */
    static Intent tapWorkTile(MainFragmentActivity main, String title) {
        GridView grid = main.findViewById(R.id.fragment_work_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each tile is inflated afresh. A newline is put before its text, so the title must
            // fill a whole line of it, with the waiting count on the 审核 tile sitting on a line of
            // its own.
            View tile = grid.getAdapter().getView(i, null, grid);
            if (("\n" + texts(tile)).contains("\n" + title + "\n")) {
                grid.performItemClick(tile, i, grid.getAdapter().getItemId(i));
                // The intent from the tap is returned, and callers build the next activity from it
                // with Robolectric.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        // The test fails when no tile carries the title.
        throw new AssertionError("no tile " + title);
    }

    /** Posts a request to the backend the way OkHttpPresenter.postNoMap does; returns ds[0].Result. */
    static String send(String url) {
        // An empty form body is posted, so every parameter travels in the URL built by the
        // callers.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(new FormBody.Builder().build()).build()).execute()) {
            // The reply's ds field is a JSON array held as a string, so it is parsed a second
            // time. For inserts, the first element's Result is used by callers as the new record's
            // SID.
            JSONArray ds = new JSONArray(new JSONObject(reply.body().string()).getString("ds"));
            return ds.getJSONObject(0).getString("Result");
        } catch (Exception e) {
            // Any network or JSON failure fails the test instead of returning a value.
            throw new AssertionError(e);
        }
    }

    /** zhangming (1001, company 1) submits a request of the money modules. */
    static String submitAsZhangming(String insertUrl, String money, String remark) {
        // The fields are appended straight after insertUrl, so it must already end where its query
        // parameters begin. Latitude and longitude are sent empty.
        return send(insertUrl + "TotalMoney=" + money + "&Remark=" + remark + "&UserCode=1001&CoID=1&Latitude=&Longitude=");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        // getFragments lists only fragments the manager already holds. A tab fragment that has not
        // been added yet ends in the AssertionError below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The position of the first row that shows the text, -1 when none does. */
    static int rowOf(ListView list, String text) {
        // A list with no adapter yet counts as having no rows, so waitFor can poll before any data
        // arrives.
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Matching is by substring over all texts of a freshly inflated row, and the first
            // matching row wins.
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    static String rowText(ListView list, int position) {
        return texts(list.getAdapter().getView(position, null, list));
    }

    static void tapRow(ListView list, String text) {
        int i = rowOf(list, text);
        assertTrue("no row " + text, i >= 0);
        // The row view, position and id are passed as the ListView itself would pass them to its
        // item click listener.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
    }

    /** Taps the entry with the given text in a dialog's list (BottomDialog). */
    static void pickInDialog(Dialog dialog, String text) {
        // find looks up a ListView in the dialog's window, and the entry is then tapped by its
        // text like any other list row.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        tapRow(list, text);
    }

    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static ToexamineActivity openDecision(String alias, String sid, String approveName) {
        // The login is stored, and ToexamineActivity is given its SID and ApproveName extras
        // directly, skipping the approval lists.
        storeLogin(alias);
        Intent intent = new Intent(app(), ToexamineActivity.class);
        intent.putExtra("SID", sid);
        intent.putExtra("ApproveName", approveName);
        return Robolectric.buildActivity(ToexamineActivity.class, intent).setup().get();
    }

    @Test
    public void approverAgreesFromTheWorkbenchAndTheRequestMovesOnAndToHandled() {
        // nanoTime makes the remark unique, so rows are matched only to this request.
        String remark = "采购纸箱胶带" + System.nanoTime();
        String sid = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "1234.5", remark);

        MainFragmentActivity main = loginAs("lihua", "123456");
        // EcamineNewActivity is built from the intent that tapping the 审核 tile started.
        EcamineNewActivity ecamine = Robolectric.buildActivity(EcamineNewActivity.class, tapWorkTile(main, "审核")).setup().get();
        ListView waiting = fragment(ecamine, FragmentEcamineNo.class).getView().findViewById(R.id.fen_listview);
        waitFor("the waiting list", () -> rowOf(waiting, remark) >= 0);
        String row = rowText(waiting, rowOf(waiting, remark));
        // The waiting row must show the applicant, the 付款审批 type and the state 审批中.
        assertTrue(row, row.contains("张明") && row.contains("类型：付款审批") && row.contains("审批中"));

        tapRow(waiting, remark);
        ToexamineActivity decision = next(ecamine, ToexamineActivity.class);
        waitFor("the request's detail", () -> screen(decision).contains("上报人：张明"));
        // The detail must show the amount, the remark and the approver it waits for.
        assertTrue(screen(decision), screen(decision).contains("1234.5") && screen(decision).contains(remark)
                && screen(decision).contains("等待：   李华"));
        ((EditText) decision.findViewById(R.id.ari_ed_bz)).setText("同意，请王总复核");
        // On success the screen finishes itself, and that finishing is what the wait detects.
        tap(decision.findViewById(R.id.ari_btn_yes));
        waitFor("the decision", decision::isFinishing);

        // After agreement the request keeps the state 审批中 but moves to the next leader, 1003. The
        // Flow record stores 1002's agreement and the typed remark.
        Map<String, String> record = server.store.first("Payment", "SID", sid);
        assertEquals("审批中", record.get("State"));
        assertEquals("1003", record.get("NextLeaderCode"));
        Map<String, String> step = server.store.first("Flow", "Module", "Payment", "ReportSID", sid);
        assertEquals("1002", step.get("LeaderCode"));
        assertEquals("同意", step.get("State"));
        assertEquals("同意，请王总复核", step.get("Remark"));
        // The waiting list refreshes after the decision and must drop the row.
        waitFor("the row to leave the waiting list", () -> rowOf(waiting, remark) < 0);

        // 800 ms after the decision the 已审核 tab reloads page 1 and shows it; a tap opens the detail
        idleFor(800);
        // The handled tab's own list is taken from FragmentEcamineYes.
        ListView handled = fragment(ecamine, FragmentEcamineYes.class).getView().findViewById(R.id.fen_listview);
        waitFor("the handled list", () -> rowOf(handled, remark) >= 0);
        tapRow(handled, remark);
        // Tapping the handled row opens the payment detail with the request's SID.
        assertEquals(sid, next(ecamine, PaymentInfoActivity.class).getIntent().getStringExtra("SID"));
    }

    @Test
    public void rejectionKeepsTheTypedRemarkAndEndsTheChain() {
        // This request is a personal loan, so the decision screen is opened directly with the
        // ApproveName 个人借款.
        String sid = submitAsZhangming(LoanPersonalConfig.NEW_LoanPersonal_POST, "800", "差旅借款" + System.nanoTime());
        ToexamineActivity decision = openDecision("lihua", sid, "个人借款");
        waitFor("the request's detail", () -> screen(decision).contains("借款金额："));
        // The header joins the approve name with the detail suffix.
        assertEquals("个人借款上报详情", ((android.widget.TextView) decision.findViewById(R.id.head_title)).getText().toString());
        ((EditText) decision.findViewById(R.id.ari_ed_bz)).setText("金额不符 & 请重报");
        tap(decision.findViewById(R.id.ari_btn_no));
        waitFor("the decision", decision::isFinishing);

        Map<String, String> record = server.store.first("LoanPersonal", "SID", sid);
        // A rejection ends the chain: the state becomes 驳回 and IsOver becomes "1".
        assertEquals("驳回", record.get("State"));
        assertEquals("1", record.get("IsOver"));
        assertEquals("金额不符 & 请重报", server.store.first("Flow", "Module", "LoanPersonal", "ReportSID", sid).get("Remark"));
    }

    @Test
    public void aDecisionTheServerRefusesKeepsTheScreenOpen() {
        // the request waits for 李华; 王强 is not its current approver
        String sid = submitAsZhangming(PaymentConfig.NEW_Payment_POST, "50", "越级审批" + System.nanoTime());
        ToexamineActivity decision = openDecision("wangqiang", sid, "付款审批");
        waitFor("the request's detail", () -> screen(decision).contains("上报人：张明"));
        tap(decision.findViewById(R.id.ari_btn_yes));
        // The server refuses the decision, so the screen shows 审批失败 and stays open. The next
        // leader is still 1002.
        waitFor("the refusal", () -> "审批失败".equals(latestToast()));
        assertFalse(decision.isFinishing());
        assertEquals("1002", server.store.first("Payment", "SID", sid).get("NextLeaderCode"));
    }
}
