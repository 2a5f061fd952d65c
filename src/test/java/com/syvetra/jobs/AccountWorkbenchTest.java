/*
 * Checks three workbench behaviours after a real login. Picking a child company from the switch
 * dialog logs in again as that company's account. The pending approval count reaches both the 审核
 * tile and a launcher badge broadcast. Tiles switched off in WorkListActivity leave the grid and
 * come back when switched on again. tiles reads the grid's titles in adapter order, so indexOf on
 * the result gives a tile's grid position. badgeCount scans every broadcast the application has
 * sent and keeps the last badge count.
 */
package com.syvetra.jobs;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.suke.widget.SwitchButton;
import com.syvetra.AppTestBase;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.user.WorkListActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company switch, the pending counts with the launcher badge, and the choice of tiles. */
public class AccountWorkbenchTest extends AppTestBase {

    static List<String> tiles(MainFragmentActivity main) {
        // Each tile is inflated afresh with a null convertView, so its title reflects the
        // adapter's current data and not a recycled view.
        GridView grid = main.findViewById(R.id.fragment_work_gridview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.igi_txt)).getText().toString());
        }
        return titles;
    }

    @Test
    public void switchingCompanyLogsInAsTheChildAccount() {
        MainFragmentActivity main = loginAs("zhangming", "123456");
        TextView qieHuan = main.findViewById(R.id.main_tv_qiehuan);
        // This waits until the child list has loaded, which is when the label gains the switch
        // text followed by a count in parentheses.
        waitFor("the child list", () -> qieHuan.getText().toString().startsWith("公司切换"));
        assertEquals("公司切换（0）", qieHuan.getText().toString());

        qieHuan.performClick();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("选择一个公司", shadowOf(choose).getTitle().toString());
        // Dialog items are numbered from 1, and each shows that company's pending count.
        assertEquals("1.华南包装有限公司（0 条未审批）", shadowOf(choose).getItems()[0].toString());
        shadowOf(choose).clickOnItem(0);

        // CoID changes to the child company "2" once the second login is done. After that, the
        // title, user code, company name and rights must all match the child account.
        waitFor("the child login", () -> "2".equals(SpUtils.getSpUserValue("CoID")));
        assertEquals("张明-华南包装有限公司", ((TextView) main.findViewById(R.id.main_tv_title)).getText().toString());
        assertEquals("2001", SpUtils.getSpUserValue("UserCode"));
        assertEquals("华南包装有限公司", SpUtils.getSpUserValue("CompanyName"));
        // The rights string is the child's menu keys joined with no separator. It may arrive after
        // CoID, hence a separate wait.
        waitFor("the child's rights", () -> SpUtils.getSpUserValue("powerstr")
                .equals("meuCartonBusinessManOrderSummarymeuCartonReceiptsmeuCartonDeliverymeuCustomDebtShowCarton"));
    }

    @Test
    public void pendingCountShowsOnTheReviewTileAndTheLauncherBadge() {
        // Two payments for company 2 are added, both waiting on leader code 2002 with IsOver "0",
        // so they count as pending for that approver.
        for (String remark : new String[]{"车间照明维修", "纸箱胶水采购"}) {
            server.store.insert("Payment", AccountLoginTest.row("CoID", "2", "UserCode", "2001", "UserName", "张明", "TotalMoney", "860",
                    "Remark", remark, "SetDate", "2024-05-06 09:00:00", "State", "审批中", "IsOver", "0",
                    "NextLeaderCode", "2002", "NextLeaderName", "赵丽"));
        }
        // a launcher that takes the common badge broadcast
        ActivityInfo launcher = new ActivityInfo();
        // The receiver info and the intent filter for the badge action make the shadow package
        // manager report a receiver for that broadcast, like a launcher that accepts badge counts.
        launcher.packageName = "com.syvetra.app";
        launcher.name = "launcher.BadgeReceiver";
        shadowOf(app().getPackageManager()).addOrUpdateReceiver(launcher);
        shadowOf(app().getPackageManager()).addIntentFilterForReceiver(new ComponentName("com.syvetra.app", "launcher.BadgeReceiver"),
                new IntentFilter("android.intent.action.BADGE_COUNT_UPDATE"));

        MainFragmentActivity main = loginAs("zhaoli", "123456");
        // shnum holds the pending count and reads "2" once both inserted payments are counted.
        waitFor("the pending count", () -> "2".equals(SpUtils.getSpUserValue("shnum")));
        GridView grid = main.findViewById(R.id.fragment_work_gridview);
        int review = tiles(main).indexOf("审核");
        // The 审核 tile is inflated afresh at its own index, so its badge text shows the count
        // loaded after login.
        TextView badge = grid.getAdapter().getView(review, null, grid).findViewById(R.id.igi_sh_txt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // The launcher badge is sent as a broadcast, and the wait holds until the last one carries
        // 2.
        waitFor("the launcher badge", () -> badgeCount() == 2);
    }

    private static int badgeCount() {
        // Every matching broadcast overwrites count, so the result is the most recent badge count.
        // A result of -1 means none was sent, or the last one had no badge_count extra.
        int count = -1;
        for (Intent sent : shadowOf((Application) app()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(sent.getAction())) {
                count = sent.getIntExtra("badge_count", -1);
            }
        }
        return count;
    }

    @Test
    public void tilesSwitchedOffInTheSettingsLeaveTheWorkbench() {
        MainFragmentActivity main = AccountSettingsTest.showTab(loginAs("lihua", "123456"), R.id.rb_setting);
        ListView settings = AccountSettingsTest.list(main);
        // Row 5 opens WorkListActivity, which has one switch per workbench tile.
        assertEquals("设置首页功能显示", AccountSettingsTest.rowText(settings, 5));
        tap(settings, 5);
        WorkListActivity works = next(main, WorkListActivity.class);
        ListView rows = works.findViewById(R.id.aual_listview);
        // There are fourteen rows, one for each tile, and the notice tile sits at position 10.
        assertEquals(14, rows.getAdapter().getCount());
        View notice = rows.getAdapter().getView(10, null, rows);
        assertEquals("公告", ((TextView) notice.findViewById(R.id.lwi_title)).getText().toString());
        SwitchButton onOff = notice.findViewById(R.id.lwi_switch);
        assertTrue(onOff.isChecked());

        onOff.toggle();
        idleFor(500);
        assertEquals("关闭", latestToast());
        // workstates keeps one 0 or 1 per row, in row order, joined by underscores. Turning off
        // row 10 sets the eleventh field to 0.
        assertEquals("1_1_1_1_1_1_1_1_1_1_0_1_1_1", SpUtils.getSpUserValue("workstates"));
        // the row drawn again, as after a scroll, keeps the switch off and stores nothing else
        rows.getAdapter().getView(10, notice, rows);
        // The notice view was passed back as convertView, so the same row view was rebound the way
        // a recycled row is.
        idleFor(500);
        assertFalse(onOff.isChecked());
        assertEquals("1_1_1_1_1_1_1_1_1_1_0_1_1_1", SpUtils.getSpUserValue("workstates"));
        // Back on the work tab, the grid leaves out the notice tile and holds 13 instead of 14.
        AccountSettingsTest.showTab(main, R.id.rb_work);
        assertFalse(tiles(main).contains("公告"));
        assertEquals(13, tiles(main).size());

        // Switching the tile on again restores every field to 1, and the notice tile returns to
        // its old position 10.
        onOff.toggle();
        idleFor(500);
        assertEquals("打开", latestToast());
        assertEquals("1_1_1_1_1_1_1_1_1_1_1_1_1_1", SpUtils.getSpUserValue("workstates"));
        assertEquals("公告", tiles(main).get(10));
    }
}
