/*
 * Checks two map screens against rows placed in the server's Location store and against what
 * MapLog records. fix() writes one position row, marker() flattens a recorded marker into
 * "title|lat,lng|snippet" for exact comparison, and pickUser() chooses a colleague in the latest
 * dialog. The first test clears three users' rows and seeds fixes. It then walks through
 * everyone's latest fix, one user's last fix, one user's day with its line, a day with no usable
 * fix, and the user's own stored fix, reading MapLog after each step. The second test opens the
 * report map with a known point, an unknown point and empty coordinates.
 */
package com.syvetra.jobs;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.amap.api.maps.model.MarkerOptions;
import com.haibin.calendarview.CalendarView;
import com.syvetra.app.MapInfoActivity;
import com.syvetra.app.R;
import com.syvetra.app.ReportMapActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MapInfoActivity (everyone's latest position, one colleague's last, a colleague's day) and the map of a reported position. */
public class FieldMapTest extends FieldBaseTest {

    /**
     * Every row is for company 1. Empty strings are stored as given, which is how a fix without
     * coordinates is seeded.
     */
    private static void fix(String userCode, String userName, String latitude, String longitude, String address, String setDate) {
        Map<String, String> row = new HashMap<>();
        row.put("UserCode", userCode);
        row.put("UserName", userName);
        row.put("CoID", "1");
        row.put("Latitude", latitude);
        row.put("Longitude", longitude);
        row.put("AddressName", address);
        row.put("SetDate", setDate);
        server.store.insert("Location", row);
    }

    /**
     * The doubles use Java's default formatting, so 30.2900 appears as 30.29; expected strings
     * must use that form.
     */
    private static String marker(int i) {
        MarkerOptions m = MapLog.MARKERS.get(i);
        return m.getTitle() + "|" + m.getPosition().latitude + "," + m.getPosition().longitude + "|" + m.getSnippet();
    }

    /** Picks a colleague in the 选择人员 dialog by tapping his row. */
    private static void pickUser(String name) {
        // The cast fails if the latest dialog is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        ListAdapter users = list.getAdapter();
        // Rows are built with getView and matched by contained text. The first row containing the
        // name wins, so a name that is part of another name could match early.
        for (int i = 0; i < users.getCount(); i++) {
            View row = users.getView(i, null, list);
            if (texts(row).contains(name)) {
                // The click goes to the row's lui_item view rather than through the ListView, and
                // it must close the dialog.
                row.findViewById(R.id.lui_item).performClick();
                assertTrue(!dialog.isShowing());
                return;
            }
        }
        // Reached only when no row contains the name.
        throw new AssertionError("no " + name + " to pick");
    }

    /**
     * The deletes come first because fix() only inserts. Without them, rows from earlier runs
     * would add markers.
     */
    @Test
    public void everyoneThenOneColleagueThenHisDay() {
        for (String code : new String[]{"1001", "1002", "1003"}) {
            server.store.delete("Location", "UserCode", code, "CoID", "1");
        }
        fix("1001", "张明", "31.2304", "121.4737", "上海市黄浦区人民大道200号", day(0) + " 08:30:00");
        // The second user gets three fixes: one yesterday and two today. This way the all-users
        // view, the single-user view and the day track each pick different rows.
        fix("1002", "李华", "30.2741", "120.1551", "杭州市西湖区龙井路1号", day(-1) + " 17:00:00");
        fix("1002", "李华", "30.2800", "120.1600", "杭州市西湖区文三路10号", day(0) + " 09:00:00");
        fix("1002", "李华", "30.2900", "120.1700", "杭州市拱墅区湖墅南路5号", day(0) + " 11:00:00");
        // This empty fix is the newest row for the third user, and the all-users view draws no
        // marker for it.
        fix("1003", "王强", "", "", "", day(0) + " 10:00:00");
        storeLogin("wangqiang");

        // everyone's latest fix; a colleague without coordinates gets no marker
        MapInfoActivity map = Robolectric.buildActivity(MapInfoActivity.class, new Intent(app(), MapInfoActivity.class)).setup().get();
        assertEquals("手机定位", text(map, R.id.head_title));
        // Three users have fixes but only two markers are expected, because the fix without
        // coordinates is skipped.
        waitFor("everyone's markers", () -> MapLog.MARKERS.size() == 2);
        assertEquals("张明|31.2304,121.4737|上海市黄浦区人民大道200号\n" + day(0) + " 08:30:00", marker(0));
        // Only the second user's 11:00 fix shows. Its time follows the address in the snippet
        // after a newline.
        assertEquals("李华|30.29,120.17|杭州市拱墅区湖墅南路5号\n" + day(0) + " 11:00:00", marker(1));
        // The last camera move centres on the second marker's point.
        assertTrue(centresOn(MapLog.MOVES.get(MapLog.MOVES.size() - 1), 30.29, 120.17));

        // one colleague's last position
        map.findViewById(R.id.phone_map_user).performClick();
        pickUser("张明");
        // The earlier markers are gone, so the count drops to one for the chosen user.
        waitFor("his marker", () -> MapLog.MARKERS.size() == 1);
        assertEquals("张明|31.2304,121.4737|上海市黄浦区人民大道200号\n" + day(0) + " 08:30:00", marker(0));
        assertTrue(centresOn(MapLog.MOVES.get(MapLog.MOVES.size() - 1), 31.2304, 121.4737));

        // a colleague's footprint for a picked day, joined by a line
        map.findViewById(R.id.phone_map_lishi).performClick();
        pickUser("李华");
        CalendarView days = latestDialog().findViewById(R.id.date_calendarView);
        // Today's cell is found by its day-of-month text, which keeps yesterday's 17:00 fix out of
        // the track.
        cell(days, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))).performClick();
        waitFor("his track", () -> MapLog.LINES.size() == 1);
        // Today's two fixes give two markers in time order and one line through both points.
        assertEquals(2, MapLog.MARKERS.size());
        assertEquals("李华|30.28,120.16|杭州市西湖区文三路10号\n" + day(0) + " 09:00:00", marker(0));
        assertEquals("李华|30.29,120.17|杭州市拱墅区湖墅南路5号\n" + day(0) + " 11:00:00", marker(1));
        assertEquals(2, MapLog.LINES.get(0).getPoints().size());
        // The line starts at the 09:00 point.
        assertEquals(30.28, MapLog.LINES.get(0).getPoints().get(0).latitude, 1e-9);

        // a day without a fix leaves the map empty and says so
        map.findViewById(R.id.phone_map_lishi).performClick();
        pickUser("王强");
        days = latestDialog().findViewById(R.id.date_calendarView);
        cell(days, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH))).performClick();
        // The third user's only fix today has empty coordinates. It yields the empty-answer toast
        // and leaves no markers.
        waitFor("the empty answer", () -> "暂无定位信息".equals(latestToast()));
        assertTrue(MapLog.MARKERS.isEmpty());

        // my own fix, as the main screen stored it
        SpUtils.setSpUserValue("latitude", "31.2");
        SpUtils.setSpUserValue("longitude", "121.5");
        SpUtils.setSpUserValue("address", "上海市浦东新区世纪大道1号");
        map.findViewById(R.id.phone_map_dw).performClick();
        // The own-fix marker has no time line in its snippet, and it is checked right after the
        // click without a wait.
        assertEquals("王强|31.2,121.5|上海市浦东新区世纪大道1号", marker(0));
        assertTrue(centresOn(MapLog.MOVES.get(MapLog.MOVES.size() - 1), 31.2, 121.5));
    }

    @Test
    public void theReportMapNamesThePlaceOrSaysWhatIsWrong() {
        storeLogin("wangqiang");
        // Supplies an address for this exact point only, so the second screen's point has none.
        Streets.put(31.2304, 121.4737, "上海市黄浦区人民大道200号");
        ReportMapActivity found = Robolectric.buildActivity(ReportMapActivity.class, new Intent(app(), ReportMapActivity.class)
                .putExtra("latitude", "31.2304").putExtra("longitude", "121.4737").putExtra("username", "张明")).setup().get();
        assertEquals("上报位置", text(found, R.id.head_title));
        waitFor("the marker", () -> MapLog.MARKERS.size() == 1);
        assertEquals("张明|31.2304,121.4737|上海市黄浦区人民大道200号", marker(0));
        assertTrue(centresOn(MapLog.MOVES.get(MapLog.MOVES.size() - 1), 31.2304, 121.4737));

        // a point that no address answers for
        ReportMapActivity unknown = Robolectric.buildActivity(ReportMapActivity.class, new Intent(app(), ReportMapActivity.class)
                .putExtra("latitude", "10.5").putExtra("longitude", "20.5").putExtra("username", "李华")).setup().get();
        // The first screen's marker stays in MapLog, so the second screen's marker is at index 1.
        waitFor("the second marker", () -> MapLog.MARKERS.size() == 2);
        // With no address for the point, the snippet carries the fixed warning text instead.
        assertEquals("李华|10.5,20.5|该人员上报的坐标异常，无法正常解析地址。", marker(1));

        // a request sent before the phone had a fix
        Robolectric.buildActivity(ReportMapActivity.class, new Intent(app(), ReportMapActivity.class)
                .putExtra("latitude", "").putExtra("longitude", "").putExtra("username", "李华")).setup();
        // Empty coordinates give the warning toast. The 300 ms idle gives a late marker time to
        // appear before the count proves none was added.
        assertEquals("坐标异常！", latestToast());
        idleFor(300);
        assertEquals(2, MapLog.MARKERS.size());
    }
}
