/*
 * Checks the notice features against the test backend. A notice inserted on the backend pops up
 * once after login, and an account allowed to edit adds a notice from the list. A notice's Remark
 * is stored as the title, the separator "_-_", then the body. rowOf, rowText and send come from
 * ApprovalChainTest.
 */
package com.syvetra.jobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.view.View;

import com.syvetra.AppTestBase;
import com.syvetra.app.NoticeAddActivity;
import com.syvetra.app.NoticeListActivity;
import com.syvetra.app.R;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.urlconfig.NoticeConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import static com.syvetra.jobs.ApprovalChainTest.rowOf;
import static com.syvetra.jobs.ApprovalChainTest.rowText;
import static com.syvetra.jobs.ApprovalChainTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The newest notice on the workbench, the notice list, adding a notice. */
public class NoticeJobsTest extends AppTestBase {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own tag to tell its
     * notices apart.
     */
    private final String tag = String.valueOf(System.nanoTime());

    @Test
    public void theNewestNoticePopsUpOnTheWorkbenchOnce() {
        String remark = "国庆放假通知" + tag + "_-_10月1日至7日放假";
        // Inserted as user 1002 in company 1, before login, so the workbench finds it as the
        // newest notice.
        send(NoticeConfig.NOTICE_INSERT + "Remark=" + remark + "&UserCode=1002&CoID=1");

        loginAs("zhangming", "123456");
        waitFor("the notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("最新公告", shadowOf(popup).getTitle().toString());
        assertEquals(remark, shadowOf(popup).getMessage().toString());
        // Confirming the dialog saves the shown remark under noticeremark.
        tap(popup.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(remark, SpUtils.getSpUserValue("noticeremark"));

        // With that remark saved, a second login opens no new dialog; the latest dialog is still
        // the first one.
        loginAs("zhangming", "123456");
        idleFor(100);
        assertSame("shown once", popup, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void anEditorAddsANoticeThatTheListShows() {
        storeLogin("zhangming");
        NoticeListActivity readOnly = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        // The first account gets no add button; the editor account below does.
        assertEquals(View.GONE, readOnly.findViewById(R.id.head_image_right).getVisibility());

        storeLogin("lihua");
        ActivityController<NoticeListActivity> controller = Robolectric.buildActivity(NoticeListActivity.class).setup();
        NoticeListActivity list = controller.get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.head_image_right).getVisibility());
        tap(list.findViewById(R.id.head_image_right));
        NoticeAddActivity add = next(list, NoticeAddActivity.class);

        ((EditText) add.findViewById(R.id.ana_tvremark)).setText("周六全员参加消防演练");
        tap(add.findViewById(R.id.ana_btn_post));
        // With an empty title the post is refused with its message, and nothing is stored.
        assertEquals("请输入标题", latestToast());
        assertTrue(server.store.select("Notice", "Remark", "消防演练" + tag + "_-_周六全员参加消防演练").isEmpty());

        ((EditText) add.findViewById(R.id.ana_tvtitle)).setText("消防演练" + tag);
        tap(add.findViewById(R.id.ana_btn_post));
        waitFor("the notice to be added", add::isFinishing);
        assertEquals("添加新公告成功", latestToast());
        // The stored remark joins the title, the separator and the body; UserCode is the editor's
        // code, 1002.
        Map<String, String> notice = server.store.first("Notice", "Remark", "消防演练" + tag + "_-_周六全员参加消防演练");
        assertEquals("1002", notice.get("UserCode"));

        // Stopping and restarting the list makes it reload.
        controller.pause().stop().restart().resume();
        ListView rows = list.findViewById(R.id.acl_listview);
        waitFor("the list to reload", () -> rowOf(rows, "消防演练" + tag) >= 0);
        String row = rowText(rows, rowOf(rows, "消防演练" + tag));
        // The row shows the body and the author but not the separator.
        assertTrue(row, row.contains("周六全员参加消防演练") && row.contains("李华") && !row.contains("_-_"));
        // After the reload, noticeremark holds the new notice's full remark.
        assertEquals("消防演练" + tag + "_-_周六全员参加消防演练", SpUtils.getSpUserValue("noticeremark"));
        assertFalse(list.isFinishing());
    }
}
