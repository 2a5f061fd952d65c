/*
 * Drives one work-journal entry through its whole life under Robolectric. The journal list opens
 * the report form, which posts a photo, a voice clip and a remark. The test then checks the stored
 * Approve and File rows, returns to the list, has a reviewer approve over HTTP, and opens the
 * detail and map screens. State is shared through the stored login, the stored coordinates that
 * the form copies into the entry, the server store that both the app and approveAs write to, and
 * MapLog's recorded markers and camera moves. The steps must run in this order, since each later
 * screen reads what the earlier ones left.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.app.ReportInfoActivity;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.app.list.TypeListActivity;
import com.syvetra.app.list.TypeReportActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a journal entry with a photo and voice, listing mine, viewing one with its review trail and where it was written. */
public class FieldJournalTest extends FieldBaseTest {

    /** The first reviewer decides on his own phone (the request that the approval screens send). */
    private static void approveAs(String leaderCode, String sid, String remark) throws Exception {
        // The client sends every request to the loopback address at server.port() through an HTTP
        // proxy, so the host named in the URL is never resolved over the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", server.port()))).build();
        // Only the remark is URL-encoded; sid and leaderCode are appended raw, and State=1 and
        // CoID=1 are fixed values.
        String url = "http://app-server.example/api/Approve/AppReportApproveInsert?ReportSID=" + sid + "&Remark="
                + URLEncoder.encode(remark, "UTF-8") + "&State=1&LeaderCode=" + leaderCode + "&CoID=1";
        // The POST has an empty body with no media type, so all data travels in the query string.
        // execute() is synchronous, so the reply is read before approveAs returns.
        String reply = client.newCall(new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build())
                .execute().body().string();
        // The reply is used as the assertion message, so a refusal shows the server's own text.
        assertTrue(reply, reply.contains("审批成功"));
    }

    /**
     * The coordinates and the street are seeded before any screen opens, because the form and the
     * map read them later. Today's date is taken once, so the entry date and the detail lines are
     * checked against the same string; the test assumes it does not run across midnight.
     */
    @Test
    public void writeAJournalWithPhotoAndVoiceThenReadItAndItsPlace() throws Exception {
        grantRecording();
        storeLogin("zhangming");
        // the fix that the main screen stored
        SpUtils.setSpUserValue("latitude", "31.2304");
        SpUtils.setSpUserValue("longitude", "121.4737");
        // Gives the address that the map later shows as the marker snippet, for these exact
        // coordinates only.
        Streets.put(31.2304, 121.4737, "上海市黄浦区人民大道200号");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // The mIndex extra is the string 17, and the title check that follows shows it opens the
        // journal list.
        ActivityController<TypeListActivity> list = Robolectric.buildActivity(TypeListActivity.class,
                new Intent(app(), TypeListActivity.class).putExtra("mIndex", "17")).setup();
        assertEquals("工作日志", text(list.get(), R.id.head_title));
        settle();

        // the entry
        list.get().findViewById(R.id.head_image_right).performClick();
        // The list is paused and stopped by hand, as it would be when the form covers it. This
        // lets restart().resume() replay the return to the list later.
        list.pause().stop();
        TypeReportActivity form = next(list.get(), TypeReportActivity.class);
        assertEquals("工作日志", text(form, R.id.head_title));
        // The money row is hidden for this report type, so a journal entry carries no amount.
        assertEquals(View.GONE, form.findViewById(R.id.afi_lin_money).getVisibility());
        GridView photos = form.findViewById(R.id.afi_gridview);
        tap(photos, 0);
        answerPicker(form, "journal");
        // One picked photo brings the grid to two cells, so its count includes one cell besides
        // the photo.
        assertEquals(2, photos.getAdapter().getCount());
        record(form.findViewById(R.id.afi_gridview_btnluyin), (TextView) form.findViewById(R.id.tvMusicName));
        ((EditText) form.findViewById(R.id.afi_ed_bz)).setText("巡查二号车间印刷线，更换墨辊两支");
        // The settle and the two-second idle give the post and its uploads time to finish before
        // the toast and isFinishing() are checked.
        form.findViewById(R.id.afi_btn_post).performClick();
        settle();
        idleFor(2000);
        assertEquals("提交成功", latestToast());
        assertTrue(form.isFinishing());
        // The entry is found as the newest Approve row for user code 1001. Its SID is what links
        // the uploaded files.
        Map<String, String> entry = newest("Approve", "UserCode", "1001");
        assertEquals("巡查二号车间印刷线，更换墨辊两支", entry.get("Remark"));
        assertEquals(today, entry.get("Date"));
        assertEquals("31.2304", entry.get("Latitude"));
        assertEquals("121.4737", entry.get("Longitude"));
        // Files are tied to the entry through the ReimbursementSID column, with Module set to
        // Approve, even for a journal.
        List<Map<String, String>> files = server.store.select("File", "Module", "Approve", "ReimbursementSID", entry.get("SID"));
        assertEquals(2, files.size());
        // the photo and the voice are linked in whichever order their uploads come back
        assertTrue(files.stream().anyMatch(f -> f.get("FileType").equals("1")) && files.stream().anyMatch(f -> f.get("FileType").equals("2")));

        // back on the list the entry is on top
        list.restart().resume();
        ListView rows = list.get().findViewById(R.id.list_listview);
        // Row views are built with getView because the list is never laid out in the test. The
        // wait ends only once the new entry is the first row.
        waitFor("the new row", () -> rows.getAdapter().getCount() > 0
                && texts(rows.getAdapter().getView(0, null, rows)).contains("巡查二号车间印刷线"));
        String row = texts(rows.getAdapter().getView(0, null, rows));
        // Before any review, a fresh entry shows the pending state and the writer's name.
        assertTrue(row, row.contains("审批中") && row.contains("张明"));

        // the first reviewer agreed; the entry shows it, the photo and the voice
        approveAs("1002", entry.get("SID"), "内容属实");
        // performItemClick needs the row view, its position and its id. Position 0 is the entry
        // just written.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, rows.getAdapter().getItemId(0));
        ReportInfoActivity detail = next(list.get(), ReportInfoActivity.class);
        settle();
        settle();
        assertEquals("上报进度", text(detail, R.id.head_title));
        String shown = shown(detail);
        assertTrue(shown, shown.contains("日志日期：\n" + today));
        assertTrue(shown, shown.contains("日志内容：\n巡查二号车间印刷线，更换墨辊两支"));
        assertTrue(shown, shown.contains("上报人：张明"));
        // After one approval the entry is still pending and names the next reviewer with today's
        // date. The spacing in the expected string must match the screen exactly.
        assertTrue(shown, shown.contains("审批中   等待：   王强   审批   " + today));
        ListAdapter trail = ((ListView) detail.findViewById(R.id.ari_listview)).getAdapter();
        // The trail has two rows: the reviewer's decision first, then the submission.
        assertEquals(2, trail.getCount());
        String first = texts(trail.getView(0, null, detail.findViewById(R.id.ari_listview)));
        assertTrue(first, first.contains("李华") && first.contains("内容属实"));
        assertTrue(texts(trail.getView(1, null, detail.findViewById(R.id.ari_listview))).contains("上报"));
        // The photo grid holds one cell, the photo alone. The voice clip is offered through the
        // play button instead.
        assertEquals(1, ((GridView) detail.findViewById(R.id.ari_gridview)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ari_btn_play).getVisibility());

        // where it was written
        detail.findViewById(R.id.head_image_right).performClick();
        // peekNextStartedActivity reads the map intent without removing it, so the intent stays
        // queued for next() below.
        Intent pin = shadowOf(detail).peekNextStartedActivity();
        assertEquals("31.2304", pin.getStringExtra("latitude"));
        ReportMapActivity map = next(detail, ReportMapActivity.class);
        // A single report must produce exactly one marker.
        waitFor("the marker", () -> MapLog.MARKERS.size() == 1);
        assertEquals("张明", MapLog.MARKERS.get(0).getTitle());
        assertEquals("上海市黄浦区人民大道200号", MapLog.MARKERS.get(0).getSnippet());
        // The latitude is compared as a double within 1e-9. The longitude is checked through the
        // camera move on the next line.
        assertEquals(31.2304, MapLog.MARKERS.get(0).getPosition().latitude, 1e-9);
        // Only the last recorded camera move counts, and it must centre on the report's point.
        assertTrue(centresOn(MapLog.MOVES.get(MapLog.MOVES.size() - 1), 31.2304, 121.4737));
        assertEquals("上报位置", text(map, R.id.head_title));
    }
}
