/*
 * Tests sign-in: the main screen sending the user's fix to the server, the sign screen's sign-in
 * and sign-out buttons, and its calendar marks. The first test logs in, checks the Location row
 * and the stored latitude and address, then signs in and reopens the screen on the same day. The
 * second test seeds earlier punches through punch() and shows that neither button sends anything
 * without a fix. It then has the server refuse a second sign-in, signs out, and moves back a month
 * to read the marks and per-day times. The stored signtime, signbacktime and signday values and
 * the SignIn rows decide the buttons' labels for each day.
 */
package com.syvetra.jobs;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.syvetra.app.MainFragmentActivity;
import com.syvetra.app.R;
import com.syvetra.app.sign.TestSignActivity;
import com.syvetra.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main screen shares my fix; sign in, sign out and the sign-in calendar (TestSignActivity). */
public class FieldSignInTest extends FieldBaseTest {

    /**
     * Uses the default time zone and the yyyy-MM-dd pattern, so it can be compared as a prefix of
     * SetDate and against signday.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Button button(TestSignActivity screen, int id) {
        return screen.findViewById(id);
    }

    private static CalendarView calendar(TestSignActivity screen) {
        return screen.findViewById(R.id.calendarView);
    }

    /**
     * The calendar cells are looked up by this number as text.
     */
    private static int dayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Removes earlier Location and SignIn rows for user 1001, so the first row read belongs to
     * this run and no sign-in exists yet for today.
     */
    @Test
    public void theWorkbenchSharesMyPositionAndISignInThere() {
        server.store.delete("Location", "UserCode", "1001", "CoID", "1");
        server.store.delete("SignIn", "UserCode", "1001", "CoID", "1");
        standAt(31.2304, 121.4737, "上海市黄浦区人民大道200号");
        MainFragmentActivity main = loginAs("zhangming", "123456");

        // the main screen's fix goes to the company and into the stored login
        waitFor("the shared position", () -> !server.store.select("Location", "UserCode", "1001").isEmpty());
        // After the delete above, the first row is the one this login sent.
        Map<String, String> shared = server.store.first("Location", "UserCode", "1001");
        assertEquals("31.2304", shared.get("Latitude"));
        assertEquals("121.4737", shared.get("Longitude"));
        assertEquals("上海市黄浦区人民大道200号", shared.get("AddressName"));
        assertEquals("张明", shared.get("UserName"));
        // The fix is also kept in the stored login, where the sign screen and the other screens
        // read it.
        assertEquals("31.2304", SpUtils.getSpUserValue("latitude"));
        assertEquals("上海市黄浦区人民大道200号", SpUtils.getSpUserValue("address"));

        // 打卡签到 → today's sign-in with the current place
        Intent started = tapTile(main, "打卡签到");
        // The sign screen is built from the intent the tile started, so it gets the same extras as
        // on a device.
        TestSignActivity sign = Robolectric.buildActivity(TestSignActivity.class, started).setup().get();
        waitFor("the fix on the sign screen", () -> text(sign, R.id.tvAddress).equals("当前位置：上海市黄浦区人民大道200号"));
        settle();
        assertTrue(text(sign, R.id.ats_tv_time1).startsWith(today()));
        assertTrue(button(sign, R.id.ats_tv_signIn).isEnabled());
        button(sign, R.id.ats_tv_signIn).performClick();
        waitFor("the sign-in reply", () -> "签到成功！".equals(latestToast()));
        Map<String, String> row = server.store.first("SignIn", "UserCode", "1001", "CoID", "1");
        // Type 1 is a sign-in and Type 2 a sign-out, matching how punch() and the sign-out checks
        // use them.
        assertEquals("1", row.get("Type"));
        assertEquals("31.2304", row.get("Latitude"));
        assertEquals("121.4737", row.get("Longitude"));
        assertEquals("上海市黄浦区人民大道200号", row.get("AddressName"));
        assertTrue(row.get("SetDate").startsWith(today()));
        // On success the button is disabled and shows the stored sign time after fixed spacing,
        // and signday records today for a later reopen.
        assertFalse(button(sign, R.id.ats_tv_signIn).isEnabled());
        assertEquals("已 签 到      " + SpUtils.getSpUserValue("signtime"), button(sign, R.id.ats_tv_signIn).getText().toString());
        assertEquals(today(), SpUtils.getSpUserValue("signday"));

        // the calendar is reloaded: today now carries the red "not out yet" mark
        settle();
        TextView todayCell = cell(calendar(sign), String.valueOf(dayOfMonth()));
        // Today's cell shows the day number, a newline and the not-out mark.
        assertEquals(dayOfMonth() + "\n未退", todayCell.getText().toString());

        // opened again the same day, the screen remembers the sign-in
        TestSignActivity again = Robolectric.buildActivity(TestSignActivity.class, started).setup().get();
        // This check follows setup with no wait, so the stored values alone must disable the
        // button.
        assertFalse(button(again, R.id.ats_tv_signIn).isEnabled());
        assertTrue(button(again, R.id.ats_tv_signIn).getText().toString().startsWith("已 签 到      " + today()));
    }

    @Test
    public void signOutAndReadTheMonthBefore() {
        storeLogin("lihua");
        server.store.delete("SignIn", "UserCode", "1002", "CoID", "1");
        // In the month before, day 10 gets both punches and day 11 only a sign-in. The calendar
        // then shows one finished day, one open day and an empty day 12. Days 10 and 11 exist in
        // every month, so setting them after moving the month always gives a valid date.
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        before.set(Calendar.DAY_OF_MONTH, 10);
        String full = new SimpleDateFormat("yyyy-MM-dd").format(before.getTime());
        before.set(Calendar.DAY_OF_MONTH, 11);
        String half = new SimpleDateFormat("yyyy-MM-dd").format(before.getTime());
        punch(full + " 08:01:00", "1");
        punch(full + " 17:30:00", "2");
        punch(half + " 08:05:00", "1");
        // signed in this morning on another phone, so this phone has no sign-in stored
        punch(today() + " 08:00:00", "1");
        // with no fix yet, neither button sends anything
        TestSignActivity early = Robolectric.buildActivity(TestSignActivity.class, new Intent(app(), TestSignActivity.class)).setup().get();
        // Without a fix, the sign-in button only shows the waiting toast.
        button(early, R.id.ats_tv_signIn).performClick();
        settle();
        assertEquals("正在获取位置，请稍后再试", latestToast());
        button(early, R.id.ats_tv_signOut).performClick();
        settle();
        // Only the seeded day-10 sign-out exists, so the sign-out button sent nothing either.
        assertEquals(1, server.store.select("SignIn", "UserCode", "1002", "Type", "2").size());
        // The device gets a position only now, so only the next screen can send.
        standAt(30.2741, 120.1551, "杭州市西湖区龙井路1号");

        TestSignActivity sign = Robolectric.buildActivity(TestSignActivity.class, new Intent(app(), TestSignActivity.class)).setup().get();
        waitFor("the fix", () -> text(sign, R.id.tvAddress).equals("当前位置：杭州市西湖区龙井路1号"));
        settle();
        // Today's sign-in came from another phone, so the not-out mark here comes from the
        // server's rows rather than local storage.
        assertEquals(dayOfMonth() + "\n未退", cell(calendar(sign), String.valueOf(dayOfMonth())).getText().toString());

        // the server refuses a second sign-in for today and the screen shows its reason
        button(sign, R.id.ats_tv_signIn).performClick();
        waitFor("the refusal", () -> "今天已经签到".equals(latestToast()));
        // Exactly one sign-in exists for today, the seeded one, and a refusal leaves the button
        // enabled.
        assertEquals(1, server.store.select("SignIn", "UserCode", "1002", "Type", "1").stream()
                .filter(r -> r.get("SetDate").startsWith(today())).count());
        assertTrue(button(sign, R.id.ats_tv_signIn).isEnabled());

        // sign out
        button(sign, R.id.ats_tv_signOut).performClick();
        waitFor("the sign-out reply", () -> "签退成功！".equals(latestToast()));
        // newest picks the sign-out just written, not the seeded day-10 one.
        Map<String, String> out = newest("SignIn", "UserCode", "1002", "Type", "2");
        assertTrue(out.get("SetDate").startsWith(today()));
        assertEquals("杭州市西湖区龙井路1号", out.get("AddressName"));
        assertEquals("30.2741", out.get("Latitude"));
        assertFalse(button(sign, R.id.ats_tv_signOut).isEnabled());
        // After sign-out the button is disabled and shows the stored signbacktime after fixed
        // spacing.
        assertEquals("已 签 退      " + SpUtils.getSpUserValue("signbacktime"), button(sign, R.id.ats_tv_signOut).getText().toString());
        settle();
        // After the reload, today's mark changes from not-out to finished.
        assertEquals(dayOfMonth() + "\n完毕", cell(calendar(sign), String.valueOf(dayOfMonth())).getText().toString());

        // the month before, its marks, and the times of a picked day
        swipe(calendar(sign), false);
        // Calendar.MONTH counts from 0, so one is added for the header.
        assertEquals(before.get(Calendar.YEAR) + "年    " + (before.get(Calendar.MONTH) + 1) + "月", text(sign, R.id.ats_tv_month));
        TextView tenth = cell(calendar(sign), "10");
        assertEquals("10\n完毕", tenth.getText().toString());
        assertEquals("11\n未退", cell(calendar(sign), "11").getText().toString());
        // A day without punches shows only its number.
        assertEquals("12", cell(calendar(sign), "12").getText().toString());
        tenth.performClick();
        // Tapping a past day turns the two buttons into labels showing that day's times.
        assertEquals("签到时间：" + full + " 08:01:00", button(sign, R.id.ats_tv_signIn).getText().toString());
        assertEquals("签退时间：" + full + " 17:30:00", button(sign, R.id.ats_tv_signOut).getText().toString());
        cell(calendar(sign), "11").performClick();
        assertEquals("签到时间：" + half + " 08:05:00", button(sign, R.id.ats_tv_signIn).getText().toString());
        // Day 11 has a sign-in only, so the sign-out label says it is missing.
        assertEquals("未签退", button(sign, R.id.ats_tv_signOut).getText().toString());
        cell(calendar(sign), "12").performClick();
        assertEquals("未 签 到", button(sign, R.id.ats_tv_signIn).getText().toString());

        // back on today the buttons show today's state again
        swipe(calendar(sign), true);
        cell(calendar(sign), String.valueOf(dayOfMonth())).performClick();
        assertEquals("已 签 退      " + SpUtils.getSpUserValue("signbacktime"), button(sign, R.id.ats_tv_signOut).getText().toString());
    }

    /**
     * Seeds a SignIn row for user 1002 at a fixed place. The assertion requires the store's insert
     * to return a non-null result.
     */
    private static void punch(String time, String type) {
        Map<String, String> row = new HashMap<>();
        row.put("UserCode", "1002");
        row.put("UserName", "李华");
        row.put("CoID", "1");
        row.put("Latitude", "30.2741");
        row.put("Longitude", "120.1551");
        row.put("AddressName", "杭州市西湖区龙井路1号");
        row.put("Type", type);
        row.put("SetDate", time);
        assertNotNull(server.store.insert("SignIn", row));
    }
}
