/*
 * Shows a centred calendar popup that closes on an outside touch or on tvBack. The header text
 * follows the calendar's current page. Picking a day turns it into a zero-padded yyyy-MM-dd
 * string, hands it to DateClick and closes the dialog.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xc.utils.DateHelp;
import com.syvetra.app.R;

public class XcDateDialog extends Dialog {

    private Context mContext;


    private DateClick mDateClick;
    private CalendarView mCalendarView;
    private TextView tvBack, tvMonth;

    public XcDateDialog(Context context, DateClick dateClick) {
        super(context);
        this.mContext = context;
        this.mDateClick = dateClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        mCalendarView = (CalendarView) findViewById(R.id.date_calendarView);
        tvBack = (TextView) findViewById(R.id.date_tv_back);
        tvMonth = (TextView) findViewById(R.id.date_tv_month);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // The window takes the calendar's own size.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This uses the same window animation style as the bottom dialogs.
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initview();
    }


    private void initview() {
        mCalendarView.setWeeColor(Color.parseColor("#FFFFFF"), Color.parseColor("#333333"));
        //切换月份时更新标题
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // A year of 0 means no page is known yet, so the header falls back to today's year
                // and month, split from the yyyy-MM-dd string. Later calls format the reported
                // year and month directly.
                if (year == 0) {//进来默认赋值当前时间
                    String[] strs = DateHelp.getNowDate("yyyy-MM-dd").split("-");
                    tvMonth.setText(strs[0] + "年    " + strs[1] + "月");
                } else {
                    tvMonth.setText(year + "年    " + month + "月");
                }

            }
        });

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Single-digit parts get a leading zero, so month 3 and day 7 become "03" and
                // "07". This keeps the result in yyyy-MM-dd shape.
                String year = "" + calendar.getYear();
                String month = "" + calendar.getMonth();
                String day = "" + calendar.getDay();
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                // The callback runs before dismiss, so each opening of the dialog yields at most
                // one selected date.
                mDateClick.getDate(year + "-" + month + "-" + day);
                dismiss();
            }


        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Receives the picked date as a yyyy-MM-dd string.
     */
    public interface DateClick {
        void getDate(String date);
    }


}
