/*
 * Stand-in for the CalendarView library (com.haibin.calendarview; served by no registry here): a
 * month grid under a week bar. It opens on the current month; a horizontal swipe goes to the next
 * or previous month and tells the month listener; tapping a day tells the select listener. Days
 * given a mark through setSchemeDate show its text on its colour.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain grid built from TextViews that reads none of the library's XML attributes and has no
 * range limits or custom month views: the week always starts on Sunday, other months' days stay
 * blank, and the whole month is rebuilt after each change.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout weekBar;
    private final LinearLayout monthGrid;
    private final GestureDetector gestureDetector;
    private final int todayYear, todayMonth, todayDay;
    private int curYear, curMonth;
    private Calendar selected;
    private boolean flung;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange, unlike the library, which calls it when a
         * tapped day lies outside the set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        curYear = todayYear;
        curMonth = todayMonth;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekBar = new LinearLayout(context);
        for (String w : WEEK) {
            weekBar.addView(cell(w), new LinearLayout.LayoutParams(0, dp(36), 1f));
        }
        root.addView(weekBar);
        monthGrid = new LinearLayout(context);
        monthGrid.setOrientation(LinearLayout.VERTICAL);
        root.addView(monthGrid);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The month changes at once on a horizontal fling of more than 40 dp, without the
                // paging animation of the library's month pager.
                if (e1 != null && Math.abs(e2.getX() - e1.getX()) > dp(40) && Math.abs(velocityX) > Math.abs(velocityY)) {
                    flung = true;
                    moveMonth(velocityX < 0 ? 1 : -1);
                }
                return flung;
            }
        });
        showMonth();
    }

    /** Colours of the week bar: its background and its text. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
        }
    }

    /** Sets the listener and tells it the month now shown. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
        if (listener != null) {
            listener.onMonthChange(curYear, curMonth);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Marks, keyed by Calendar.toString(); each marked day shows its scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        schemes = schemeDate == null ? new HashMap<String, Calendar>() : schemeDate;
        showMonth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            flung = false;
        }
        gestureDetector.onTouchEvent(ev);
        return flung || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void moveMonth(int step) {
        curMonth += step;
        if (curMonth > 12) {
            curMonth = 1;
            curYear++;
        } else if (curMonth < 1) {
            curMonth = 12;
            curYear--;
        }
        showMonth();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(curYear, curMonth);
        }
    }

    /** Rebuilds the grid of the shown month: six weeks, Sunday first, other months' days blank. */
    private void showMonth() {
        monthGrid.removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(curYear, curMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                int day = week * 7 + i - offset + 1;
                TextView tv = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
                if (day >= 1 && day <= days) {
                    bindDay(tv, day);
                }
                row.addView(tv, new LinearLayout.LayoutParams(0, dp(48), 1f));
            }
            monthGrid.addView(row);
        }
    }

    private void bindDay(TextView tv, final int day) {
        final Calendar calendar = new Calendar();
        calendar.setYear(curYear);
        calendar.setMonth(curMonth);
        calendar.setDay(day);
        Calendar mark = schemes.get(calendar.toString());
        if (mark != null) {
            calendar.setScheme(mark.scheme);
            calendar.setSchemeColor(mark.schemeColor);
            tv.setText(day + (mark.scheme == null ? "" : "\n" + mark.scheme));
            tv.setBackgroundColor(mark.schemeColor);
            tv.setTextColor(Color.WHITE);
        }
        boolean isToday = curYear == todayYear && curMonth == todayMonth && day == todayDay;
        boolean isSelected = selected != null && calendar.toString().equals(selected.toString());
        if (isToday || isSelected) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (isSelected && mark == null) {
            tv.setBackgroundColor(Color.parseColor("#DDDDDD"));
        } else if (isToday && mark == null) {
            tv.setTextColor(Color.parseColor("#289CFF"));
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = calendar;
                showMonth();
                if (calendarSelectListener != null) {
                    // Only taps select a day here, so isClick is always true; the library also
                    // reports selections it makes itself, passing false.
                    calendarSelectListener.onCalendarSelect(calendar, true);
                }
            }
        });
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        return tv;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
