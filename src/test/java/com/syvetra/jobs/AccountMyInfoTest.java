/*
 * Tests the personal tab of the main screen against the backend replacement's store. It covers
 * changing the password and logging in with it, the header counts of the user's own submissions,
 * the lists behind those counts and their query, and adding or updating the user's address-book
 * entry. Before each test, four submissions by user code 2001 of company 2 are inserted, and each
 * test starts from a stored login with the tab shown. Clicks go through click, which runs the
 * looper first, and dialog lists are reached through findList and pick.
 */
package com.syvetra.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.SettingPhoneActivity;
import com.syvetra.app.money.reimbursement.ReimbursementInfoActivity;
import com.syvetra.app.user.LoginActivity;
import com.syvetra.app.user.UpdatePassActivity;
import com.syvetra.app.user.UserNoApprovalActivity;
import com.syvetra.app.user.UserSelectApprovalActivity;
import com.syvetra.utils.CostUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab — password, my submissions and their query, my address-book entry. */
public class AccountMyInfoTest extends AppTestBase {

    /**
     * Store id of the rejected reimbursement inserted before each test, which the record screen
     * must receive as its SID extra.
     */
    private String reimbursementSid;

    /** 张明 of company 2 has one submission waiting, two agreed and one rejected. */
    @Before
    public void mySubmissions() {
        // These states yield the header counts checked below, 1, 2 and 1 with a total of 4; only
        // the pending one has a next approver.
        submission("Payment", "审批中", "2002", "赵丽", "2024-05-08 10:00:00", "纸箱打包机付款");
        submission("LoanPersonal", "同意", "", "", "2024-05-07 10:00:00", "出差借款");
        submission("Seal", "同意", "", "", "2024-05-06 10:00:00", "合同盖章");
        reimbursementSid = submission("Reimbursement", "驳回", "", "", "2024-05-05 10:00:00", "招待费报销");
    }

    /**
     * Inserts a submission row for the fixed user and company and returns what the store's insert
     * gives back. IsOver is "0" only for the pending state and "1" for any other, so agreed and
     * rejected rows both count as finished.
     */
    private static String submission(String module, String state, String next, String nextName, String date, String remark) {
        return server.store.insert(module, AccountLoginTest.row("CoID", "2", "UserCode", "2001", "UserName", "张明", "TotalMoney", "500",
                "Remark", remark, "SetDate", date, "State", state, "IsOver", state.equals("审批中") ? "0" : "1",
                "NextLeaderCode", next, "NextLeaderName", nextName));
    }

    /**
     * Saves the login for the alias, opens the main screen and switches it to the personal tab
     * with the shared tab helper.
     */
    private static MainFragmentActivity myInfoTab(String alias) {
        storeLogin(alias);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        return AccountSettingsTest.showTab(main, R.id.rb_myinfo);
    }

    /** ButterKnife takes a click only after the looper has run since the last one. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static UserNoApprovalActivity openList(MainFragmentActivity main, int header) {
        // The total starts with its label only once the counts have loaded, so the header is
        // clicked after that.
        waitFor("my counts", () -> text(main, R.id.myinfo_tv4).startsWith("总计"));
        click(main.findViewById(header));
        UserNoApprovalActivity list = next(main, UserNoApprovalActivity.class);
        // The list is filled asynchronously; an adapter being set marks the reply.
        waitFor("the list", () -> ((ListView) list.findViewById(R.id.aual_listview)).getAdapter() != null);
        return list;
    }

    /**
     * Joins the texts of every row, each built without a recycled view and followed by a separator
     * line.
     */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list))).append("--\n");
        }
        return out.toString();
    }

    /**
     * Searches depth first in child order and returns the first ListView, or null when the tree
     * has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the entry with the given text in the bottom dialog that the view opens. */
    private static void pick(View opener, String choice) {
        click(opener);
        Dialog dialog = latestDialog();
        ListView items = findList(dialog.getWindow().getDecorView());
        // Matches the choice against the adapter's items with equals, so the items must be the
        // plain strings; an absent choice fails the test.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (choice.equals(items.getAdapter().getItem(i))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("no " + choice);
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        MainFragmentActivity main = myInfoTab("zhangming2");
        ListView items = main.findViewById(R.id.myinfo_listview);
        // The first entry of the tab's list opens the password screen.
        tap(items, 0);
        UpdatePassActivity pass = next(main, UpdatePassActivity.class);
        ((EditText) pass.findViewById(R.id.aui_edoldpass)).setText("123456");
        ((EditText) pass.findViewById(R.id.aui_ednewpass)).setText("zm2024");
        ((EditText) pass.findViewById(R.id.aui_ednewpasstwo)).setText("zm2025");
        // Mismatched new passwords are refused by the screen itself, so the toast is checked at
        // once.
        click(pass.findViewById(R.id.aui_btn_update));
        assertEquals("两次输入不一致", latestToast());

        ((EditText) pass.findViewById(R.id.aui_ednewpasstwo)).setText("zm2024");
        click(pass.findViewById(R.id.aui_btn_update));
        waitFor("the confirmation", () -> latestDialog() != null && latestDialog().isShowing());
        assertTrue(AccountSettingsTest.dialogText(latestDialog()).contains("修改成功，请重新登录！"));
        // The server's user row for code 2001 now holds the new password.
        assertEquals("zm2024", server.store.first("User", "UserCode", "2001").get("PassWord"));

        // The dialog's right button leads to the login screen, which is built from the started
        // intent so that it gets what the password screen passed.
        latestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Intent toLogin = shadowOf(pass).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        AccountLoginTest.skipPermissionRequests(login);
        ((EditText) login.findViewById(R.id.login_edName)).setText("zhangming2");
        ((EditText) login.findViewById(R.id.login_edPwd)).setText("123456");
        click(login.findViewById(R.id.login_btn_ok));
        // The old password is now refused by the server, and only the new one opens the main
        // screen.
        waitFor("the refusal", () -> "密码错误".equals(latestToast()));
        ((EditText) login.findViewById(R.id.login_edPwd)).setText("zm2024");
        click(login.findViewById(R.id.login_btn_ok));
        AccountLoginTest.waitForStart("the login", login);
        next(login, MainFragmentActivity.class);
    }

    @Test
    public void aNewPasswordWithAnAmpersandIsStoredAndLogsInAsTyped() {
        MainFragmentActivity main = myInfoTab("zhangming2");
        tap(main.findViewById(R.id.myinfo_listview), 0);
        UpdatePassActivity pass = next(main, UpdatePassActivity.class);
        ((EditText) pass.findViewById(R.id.aui_edoldpass)).setText("123456");
        ((EditText) pass.findViewById(R.id.aui_ednewpass)).setText("zm&2024");
        ((EditText) pass.findViewById(R.id.aui_ednewpasstwo)).setText("zm&2024");
        click(pass.findViewById(R.id.aui_btn_update));
        waitFor("the confirmation", () -> latestDialog() != null && latestDialog().isShowing());
        // The ampersand must reach the store as typed, and the same text must log in.
        assertEquals("zm&2024", server.store.first("User", "UserCode", "2001").get("PassWord"));

        latestDialog().findViewById(R.id.dialog_btn_right).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(pass).getNextStartedActivity()).setup().get();
        AccountLoginTest.skipPermissionRequests(login);
        ((EditText) login.findViewById(R.id.login_edName)).setText("zhangming2");
        ((EditText) login.findViewById(R.id.login_edPwd)).setText("zm&2024");
        click(login.findViewById(R.id.login_btn_ok));
        AccountLoginTest.waitForStart("the login", login);
    }

    @Test
    public void headerCountsMySubmissionsByState() {
        MainFragmentActivity main = myInfoTab("zhangming2");
        // Each header cell shows its label and count on two lines.
        waitFor("my counts", () -> text(main, R.id.myinfo_tv4).startsWith("总计"));
        assertEquals("张明", text(main, R.id.myinfo_username));
        assertEquals("待审批\n1", text(main, R.id.myinfo_tv1));
        assertEquals("同意\n2", text(main, R.id.myinfo_tv2));
        assertEquals("驳回\n1", text(main, R.id.myinfo_tv3));
        assertEquals("总计\n4", text(main, R.id.myinfo_tv4));
    }

    @Test
    public void waitingListShowsWhatAwaitsApproval() {
        UserNoApprovalActivity list = openList(myInfoTab("zhangming2"), R.id.myinfo_tv1);
        assertEquals("个人未审核", text(list, R.id.ahb_tv_title));
        String shown = rows(list.findViewById(R.id.aual_listview));
        // Only the pending submission is listed, shown with the waiting state.
        assertEquals(1, list.<ListView>findViewById(R.id.aual_listview).getAdapter().getCount());
        assertTrue(shown, shown.contains("纸箱打包机付款") && shown.contains("待审批"));
    }

    @Test
    public void agreedListLeavesOutTheRejected() {
        UserNoApprovalActivity list = openList(myInfoTab("zhangming2"), R.id.myinfo_tv2);
        assertEquals("个人已同意", text(list, R.id.ahb_tv_title));
        String shown = rows(list.findViewById(R.id.aual_listview));
        // Both agreed submissions are listed, and the rejected one is not.
        assertEquals(2, list.<ListView>findViewById(R.id.aual_listview).getAdapter().getCount());
        assertTrue(shown, shown.contains("出差借款") && shown.contains("合同盖章") && shown.contains("已同意"));
    }

    @Test
    public void rejectedListOpensTheRecord() {
        UserNoApprovalActivity list = openList(myInfoTab("zhangming2"), R.id.myinfo_tv3);
        assertEquals("个人被驳回", text(list, R.id.ahb_tv_title));
        ListView rows = list.findViewById(R.id.aual_listview);
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rows(rows), rows(rows).contains("招待费报销") && rows(rows).contains("被驳回"));
        // Tapping the rejected reimbursement opens its detail screen with the stored id.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ReimbursementInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(reimbursementSid, detail.getStringExtra("SID"));
    }

    @Test
    public void resultQueryFiltersByTypeAndRemark() {
        UserNoApprovalActivity list = openList(myInfoTab("zhangming2"), R.id.myinfo_tv2);
        // The right header image opens the filter dialog.
        click(list.findViewById(R.id.ahb_right_image));
        Dialog filter = latestDialog();
        GridView types = filter.findViewById(R.id.dei_gridview);
        // The type grid's position is taken from the type list's index, so the grid must show the
        // types in that order.
        int loan = CostUtils.getListType().indexOf("个人借款");
        types.performItemClick(types.getAdapter().getView(loan, null, types), loan, loan);
        ((EditText) filter.findViewById(R.id.dei_ed_remark)).setText("出差");
        filter.findViewById(R.id.dei_btn_ok).performClick();

        UserSelectApprovalActivity query = next(list, UserSelectApprovalActivity.class);
        // No dates were chosen, so the query screen gets empty begin and end times rather than
        // missing extras.
        assertEquals("", query.getIntent().getStringExtra("beginTime"));
        assertEquals("", query.getIntent().getStringExtra("endTime"));
        assertEquals("个人审批结果查询", text(query, R.id.ahb_tv_title));
        ListView rows = query.findViewById(R.id.aual_listview);
        waitFor("the query", () -> rows.getAdapter() != null);
        // Of the two agreed submissions, only the loan matches both the type and the remark
        // filter.
        assertEquals(1, rows.getAdapter().getCount());
        assertTrue(rows(rows), rows(rows).contains("出差借款") && rows(rows).contains("个人借款"));
    }

    @Test
    public void contactIsAddedToTheAddressBook() {
        MainFragmentActivity main = myInfoTab("zhangming2");
        tap(main.findViewById(R.id.myinfo_listview), 1);
        SettingPhoneActivity phone = next(main, SettingPhoneActivity.class);
        assertEquals("联系方式", text(phone, R.id.head_title));
        ((EditText) phone.findViewById(R.id.asi_newphone)).setText("13800000001");
        ((EditText) phone.findViewById(R.id.asi_newphone2)).setText("13800000001");
        click(phone.findViewById(R.id.asi_btn_add));
        // Adding without a department is refused by the screen before any request.
        assertEquals("请选择所属部门", latestToast());

        // Department and duty are chosen from the bottom dialogs their fields open.
        pick(phone.findViewById(R.id.asi_department), "生产部");
        pick(phone.findViewById(R.id.asi_duty), "普通员工");
        click(phone.findViewById(R.id.asi_btn_add));
        // The screen finishes once the server accepts the entry, which ends the wait.
        waitFor("the reply", () -> phone.isFinishing());
        assertEquals("添加联系方式成功", latestToast());
        // The new address-book row is read back by user code and company.
        Map<String, String> entry = server.store.first("AddressList", "UserCode", "2001", "CoID", "2");
        assertEquals("张明", entry.get("LinkMan"));
        assertEquals("13800000001", entry.get("Mobile"));
        assertEquals("生产部", entry.get("Department"));
        assertEquals("普通员工", entry.get("Duty"));
    }

    @Test
    public void contactEntryIsUpdated() {
        // Opens the contact screen directly for another stored login and clicks the update button
        // instead of add; the toast and the stored row show that the existing entry was changed.
        storeLogin("lihua");
        SettingPhoneActivity phone = Robolectric.buildActivity(SettingPhoneActivity.class).setup().get();
        assertEquals("李华", text(phone, R.id.asi_tvusername));
        ((EditText) phone.findViewById(R.id.asi_newphone)).setText("13811112222");
        ((EditText) phone.findViewById(R.id.asi_newphone2)).setText("13811112222");
        pick(phone.findViewById(R.id.asi_department), "财务部");
        pick(phone.findViewById(R.id.asi_duty), "总经理");
        click(phone.findViewById(R.id.aui_btn_update));
        waitFor("the reply", () -> phone.isFinishing());
        assertEquals("修改联系方式成功", latestToast());
        Map<String, String> entry = server.store.first("AddressList", "UserCode", "1002", "CoID", "1");
        assertEquals("13811112222", entry.get("Mobile"));
        assertEquals("财务部", entry.get("Department"));
        assertEquals("总经理", entry.get("Duty"));
    }
}
