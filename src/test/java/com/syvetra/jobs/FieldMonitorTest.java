/*
 * Exercises the camera screen against the Dvr recorders, queried with getPlayingChannel for the
 * channel each host plays, where 0 means none. open() builds and sets up the activity, listed()
 * flattens the camera dialog into area names followed by their channels, and pickChannel() taps
 * one channel in it. The first test follows the first camera, the display toggle, a switch to
 * another recorder, a Back close, a switch through the update button, and a reopen. The stored
 * ChanelName and ChanelNo carry the choice from one visit to the next. The second test installs a
 * recorder with another password and expects the offline dialog.
 */
package com.syvetra.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.app.hctv.MonitorActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import dvr.Dvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching the factory's cameras and switching camera on MonitorActivity, with the recorders of the company's camera list. */
public class FieldMonitorTest extends FieldBaseTest {

    private static ActivityController<MonitorActivity> open() {
        // setup() runs create, start and resume, so the loading view is already in place when the
        // test first reads it.
        return Robolectric.buildActivity(MonitorActivity.class, new Intent(app(), MonitorActivity.class)).setup();
    }

    /** What the camera dialog lists: each area's name and its channels. */
    private static String listed(Dialog dialog) {
        ListView areas = dialog.findViewById(R.id.lblgi_listview);
        StringBuilder out = new StringBuilder();
        // Each area row and its channel cells are built with getView and read directly. The output
        // puts each area name on its own line, followed by its channels, and the contains checks
        // rely on that order.
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            View row = areas.getAdapter().getView(i, null, areas);
            out.append(((TextView) row.findViewById(R.id.lgi_tvtitle)).getText()).append('\n');
            GridView grid = row.findViewById(R.id.lgi_gridview);
            for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                out.append(texts(grid.getAdapter().getView(j, null, grid)));
            }
        }
        return out.toString();
    }

    /** Taps a channel in the camera dialog: the areas are rows, each with a grid of its channels. */
    private static void pickChannel(Dialog dialog, String area, String channel) {
        ListView areas = dialog.findViewById(R.id.lblgi_listview);
        ListAdapter rows = areas.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getView(i, null, areas);
            // Areas are matched by their exact title, and channels by the exact text of gmt_txt.
            // Only the first match is clicked.
            if (!((TextView) row.findViewById(R.id.lgi_tvtitle)).getText().toString().equals(area)) {
                continue;
            }
            GridView grid = row.findViewById(R.id.lgi_gridview);
            for (int j = 0; j < grid.getAdapter().getCount(); j++) {
                TextView cell = grid.getAdapter().getView(j, null, grid).findViewById(R.id.gmt_txt);
                if (cell.getText().toString().equals(channel)) {
                    // The click goes to the cell's TextView, not through the GridView.
                    cell.performClick();
                    return;
                }
            }
        }
        // The failure message includes the whole listing, to show what was offered.
        throw new AssertionError("no " + area + "/" + channel + " in " + listed(dialog));
    }

    @Test
    public void watchTheFirstCameraSwitchToAnotherAndComeBackToIt() {
        storeLogin("wangqiang");
        ActivityController<MonitorActivity> controller = open();
        MonitorActivity monitor = controller.get();
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.tv_Loading).getVisibility());

        // after a second the first camera of the list plays
        settle();
        idleFor(1000);
        waitFor("the picture", () -> monitor.findViewById(R.id.tv_Loading).getVisibility() == View.GONE);
        assertEquals("瓦线入口", text(monitor, R.id.am_tv_name));
        // The first camera is channel 1 on the first recorder, and the second recorder plays
        // nothing.
        assertEquals(1, Dvr.getPlayingChannel("dvr1.example", 8000));
        assertEquals(0, Dvr.getPlayingChannel("dvr2.example", 8000));

        // The button switches between two labels, so two presses return it to the full-screen
        // label. The 10 ms idles let posted work run between presses.
        monitor.findViewById(R.id.am_tv_ysbl).performClick();
        assertEquals("原比例显示", text(monitor, R.id.am_tv_ysbl));
        idleFor(10);
        monitor.findViewById(R.id.am_tv_ysbl).performClick();
        assertEquals("全屏显示", text(monitor, R.id.am_tv_ysbl));
        idleFor(10);

        // the warehouse camera, on the other recorder
        monitor.findViewById(R.id.am_tv_name).performClick();
        Dialog cameras = latestDialog();
        assertTrue(cameras.isShowing());
        String listed = listed(cameras);
        // Both areas must appear, each name followed by its channels in order.
        assertTrue(listed, listed.contains("一号车间\n瓦线入口\n瓦线出口") && listed.contains("仓库\n成品仓"));
        pickChannel(cameras, "仓库", "成品仓");
        idleFor(10);
        // Picking a channel closes the dialog.
        assertFalse(cameras.isShowing());
        assertEquals("成品仓", text(monitor, R.id.am_tv_name));
        assertEquals("成品仓", SpUtils.getSpUserValue("ChanelName"));
        // The choice is stored as a name and a channel number within its recorder; the warehouse
        // camera is number 1 on the second recorder.
        assertEquals("1", SpUtils.getSpUserValue("ChanelNo"));
        idleFor(700);
        waitFor("the warehouse picture", () -> Dvr.getPlayingChannel("dvr2.example", 8000) == 1);
        // Moving to the other recorder leaves the first one playing nothing.
        assertEquals(0, Dvr.getPlayingChannel("dvr1.example", 8000));

        // closed with Back, the dialog leaves no receiver behind
        monitor.findViewById(R.id.am_tv_name).performClick();
        latestDialog().onBackPressed();
        // Closing with Back must leave no edit.dialog receiver. The check scans every receiver
        // registered on the application.
        assertTrue(shadowOf((android.app.Application) app()).getRegisteredReceivers().stream().noneMatch(r -> r.getIntentFilter().hasAction("edit.dialog")));

        // and the second channel of the first recorder
        monitor.findViewById(R.id.am_btn_update).performClick();
        pickChannel(latestDialog(), "一号车间", "瓦线出口");
        idleFor(700);
        waitFor("the exit picture", () -> Dvr.getPlayingChannel("dvr1.example", 8000) == 2);
        assertEquals(0, Dvr.getPlayingChannel("dvr2.example", 8000));

        // leaving logs out; the next visit starts on the remembered channel
        controller.pause().stop().destroy();
        waitFor("the logout", () -> Dvr.getPlayingChannel("dvr1.example", 8000) == 0);
        MonitorActivity again = open().get();
        settle();
        idleFor(1000);
        waitFor("the remembered picture", () -> again.findViewById(R.id.tv_Loading).getVisibility() == View.GONE);
        assertEquals("瓦线出口", text(again, R.id.am_tv_name));
        assertEquals(2, Dvr.getPlayingChannel("dvr1.example", 8000));
    }

    @Test
    public void aRecorderThatRefusesTheLoginIsReported() {
        storeLogin("zhaoli");
        // the print shop's recorder has had its password changed
        Dvr.install("dvr3.example", 8000, "admin", "changed", 1);
        MonitorActivity monitor = open().get();
        settle();
        idleFor(1000);
        waitFor("the offline notice", () -> latestDialog() != null && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("无法连接该摄像头，请确认网络或摄像头是否开启"));
        // The camera name is still shown, loading stays visible and the recorder plays nothing.
        assertEquals("印刷机", text(monitor, R.id.am_tv_name));
        assertEquals(View.VISIBLE, monitor.findViewById(R.id.tv_Loading).getVisibility());
        assertEquals(0, Dvr.getPlayingChannel("dvr3.example", 8000));
    }
}
