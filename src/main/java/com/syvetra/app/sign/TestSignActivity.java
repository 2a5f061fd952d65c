/*
 * Shows a month calendar for daily sign-in and sign-out, sends those actions to the server with
 * the current location, and marks each day that has records. onCreate binds the views, starts
 * location lookup and calls initview, which restores today's button states from stored user
 * values, wires the calendar listeners, starts a one-second clock and requests the sign list.
 * Every server answer comes back through httpPostResult keyed by request type: 0 sign-in, 1
 * sign-out, 2 list. The list fills listEntity and the scheme map, which the calendar draws and the
 * day-select listener reads, while setNowLatLng supplies the coordinates and address the sign
 * requests send.
 */
package com.syvetra.app.sign;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.syvetra.app.R;
import com.syvetra.entity.user.UserSignEntity;
import com.syvetra.map.GetLocationInfo;
import com.syvetra.mface.LocationFace;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.SignConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TestSignActivity extends Activity implements OkHttpPostResult, LocationFace {
    /**
     * Set in onCreate and used as the context for the activity manager, status bar helper and
     * location lookup.
     */
    public static TestSignActivity instance;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.ats_tv_back)
    TextView tvBack;
    @BindView(R.id.ats_tv_month)
    TextView tvMonth;
    @BindView(R.id.ats_tv_time1)
    TextView tvTime1;
    @BindView(R.id.ats_tv_time2)
    TextView tvTime2;
    @BindView(R.id.ats_tv_signIn)
    Button btnSign;
    @BindView(R.id.ats_tv_signOut)
    Button btnSignback;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    private OkHttpPresenter httpPresenter;
    /**
     * Records from the last list answer; null until the first type 2 response arrives, which is
     * why the select listener checks for null.
     */
    private List<UserSignEntity> listEntity;
    /**
     * Keyed by the marker Calendar's toString(), so a later list answer overwrites the mark for a
     * day instead of adding a second one.
     */
    private Map<String, Calendar> map = new HashMap<>();
    MyActivityManager mam = MyActivityManager.getInstance();
    private Timer timerTime = new Timer();
    /**
     * True while today is the selected day; the sign buttons post only when it is true. It starts
     * true so signing works before any day has been picked.
     */
    private boolean isDay = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // instance must be assigned first, because these calls receive it as the activity.
        mam.pushOneActivity(instance);
        ActivityHeadUtils.setStatusBarLightMode(instance, Color.parseColor("#FFFFFF"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_test_sign);
        // The presenter gets this activity as its result callback, so every answer lands in
        // httpPostResult with the type number passed to postNoMap.
        httpPresenter = new OkHttpPresenter(this);
        // Views must be bound before initview, which reads and changes them.
        ButterKnife.bind(this);
        GetLocationInfo.getInstance(instance).startDw();
        initview();
    }

    private void initview() {
        mCalendarView.setWeeColor(Color.parseColor("#FFFFFF"), Color.parseColor("#333333"));
        //已签
        if (SpUtils.getSpUserValue("signday").equals(DateHelp.getNowDate("yyyy-MM-dd"))) {
            btnSign.setEnabled(false);
            btnSign.setText("已 签 到      " + SpUtils.getSpUserValue("signday") + "      " + SpUtils.getSpUserValue("signtime"));
        }
        if (SpUtils.getSpUserValue("signbackday").equals(DateHelp.getNowDate("yyyy-MM-dd"))) {
            btnSignback.setEnabled(false);
            btnSignback.setText("已 签 退      " + SpUtils.getSpUserValue("signbackday") + "      " + SpUtils.getSpUserValue("signbacktime"));
        }
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // A year of 0 is treated as no month given: the current date string split at '-'
                // supplies the year and month instead.
                if (year == 0) {
                    String[] day = DateHelp.getNowDate("yyyy-MM-dd").split("-");
                    tvMonth.setText(day[0] + "年    " + day[1] + "月");
                } else
                    tvMonth.setText(year + "年    " + month + "月");
            }
        });
        //签到日状态设置
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                String year = calendar.getYear() + "";
                String month = calendar.getMonth() + "";
                String day = calendar.getDay() + "";
                // Pads to two digits so the built string matches the yyyy-MM-dd form of getNowDate
                // and of record dates; month 7 and day 5 become "07" and "05".
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if ((year + "-" + month + "-" + day).equals(DateHelp.getNowDate("yyyy-MM-dd"))) {
                    isDay = true;
                    // For today the sign-in button is only ever disabled here, never re-enabled,
                    // while sign-out is set both ways from the stored value.
                    if (SpUtils.getSpUserValue("signday").equals(DateHelp.getNowDate("yyyy-MM-dd"))) {
                        btnSign.setEnabled(false);
                        btnSign.setText("已 签 到      " + SpUtils.getSpUserValue("signtime"));
                    }
                    if (SpUtils.getSpUserValue("signbackday").equals(DateHelp.getNowDate("yyyy-MM-dd"))) {
                        btnSignback.setEnabled(false);
                        btnSignback.setText("已 签 退      " + SpUtils.getSpUserValue("signbacktime"));
                    } else {
                        btnSignback.setEnabled(true);
                        btnSignback.setText("签 退");
                    }
                }else {
                    // Past or future day: isDay false blocks the sign clicks, and the default
                    // texts stay unless a record with the same date is found.
                    isDay = false;
                    btnSign.setText("未 签 到");
                    btnSignback.setText("未 签 退");
                    // the list is still null until the sign list request has answered
                    for (int i = 0; listEntity != null && i < listEntity.size(); i++) {
                        // Record dates must be in the same zero-padded yyyy-MM-dd form for this
                        // match to succeed.
                        if (listEntity.get(i).getDate().equals(year+"-"+month+"-"+day)){
                            btnSign.setText("签到时间：" + listEntity.get(i).getFirstTime());
                            // An empty last time means that day has a sign-in with no sign-out.
                            if (listEntity.get(i).getLastTime().equals(""))
                                btnSignback.setText("未签退");
                            else
                            btnSignback.setText("签退时间：" + listEntity.get(i).getLastTime());
                        }
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
        tvTime1.setText(DateHelp.getNowDate("yyyy-MM-dd") + "    " + DateHelp.toDayWeek(DateHelp.getNowDate("yyyy-MM-dd"), "星期"));
        // TimerTask runs on the timer's own thread, so it posts a message for myHandler to update
        // the clock view. The first tick comes after 1000 ms, then one every 1000 ms.
        timerTime.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                myHandler.sendMessage(message);
            }
        }, 1000, 1000);
        // Type 2 request for this user's and CoID's records from a fixed start date through today;
        // the answer marks the calendar.
        httpPresenter.postNoMap(SignConfig.SIGN_LIST_DAY + "DateFrom=" + "2018-07-01" + "&DateEnd=" + DateHelp.getNowDate("yyyy-MM-dd") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
    }

    /**
     * 返回一个标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a marker for one day; httpPostResult uses one copy as the map key, through
        // toString(), and another as the value.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }
    @OnClick({R.id.ats_tv_back, R.id.ats_tv_month, R.id.ats_tv_signIn, R.id.ats_tv_signOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ats_tv_back:
                finish();
                break;
            case R.id.ats_tv_signIn:
                // Type=1 is sign-in, answered as request type 0. Latitude, longitude and address
                // are the latest values from setNowLatLng.
                if (isDay && mLatitude == null)
                    TsUtils.Ts("正在获取位置，请稍后再试");
                else if (isDay)
                    httpPresenter.postNoMap(SignConfig.SIGN_INSERT + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&UserName=" + SpUtils.getSpUserValue("UserName") + "&Latitude=" + mLatitude + "&Longitude=" + mLongitude + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&AddressName=" + mAddressName + "&Type=1", 0);
                break;
            case R.id.ats_tv_signOut:
                if (isDay && mLatitude == null)
                    TsUtils.Ts("正在获取位置，请稍后再试");
                else if (isDay)
                    httpPresenter.postNoMap(SignConfig.SIGN_INSERT + "UserCode=" + SpUtils.getSpUserValue("UserCode") + "&UserName=" + SpUtils.getSpUserValue("UserName") + "&Latitude=" + mLatitude + "&Longitude=" + mLongitude + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&AddressName=" + mAddressName + "&Type=2", 1);
                break;
        }
    }

    @Override
    public void httpPostResult(String result, int type) {
        // Element 0 of the parsed result is a status; "0" takes the failure path, which shows
        // element 1 as the message.
        String isTrue = ResultUtils.getResult(result)[0];
        switch (type) {
            case 0:
                if (!isTrue.equals("0")) {
                    TsUtils.Ts("签到成功！");
                    // Storing today's date and time lets initview and the select listener restore
                    // the disabled sign-in state later.
                    SpUtils.setSpUserValue("signday", DateHelp.getNowDate("yyyy-MM-dd"));
                    SpUtils.setSpUserValue("signtime", DateHelp.getNowDate("HH:mm:ss"));
                    btnSign.setEnabled(false);
                    btnSign.setText("已 签 到      " + SpUtils.getSpUserValue("signtime"));
                    //请求一次列表刷新
                    httpPresenter.postNoMap(SignConfig.SIGN_LIST_DAY + "DateFrom=" + "2018-07-01" + "&DateEnd=" + DateHelp.getNowDate("yyyy-MM-dd") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
                } else TsUtils.Ts(ResultUtils.getResult(result)[1]);
                break;
            case 1:
                if (!isTrue.equals("0")) {
                    TsUtils.Ts("签退成功！");
                    SpUtils.setSpUserValue("signbackday", DateHelp.getNowDate("yyyy-MM-dd"));
                    SpUtils.setSpUserValue("signbacktime", DateHelp.getNowDate("HH:mm:ss"));
                    btnSignback.setEnabled(false);
                    btnSignback.setText("已 签 退      " + SpUtils.getSpUserValue("signbacktime"));
                    //请求一次列表刷新
                    httpPresenter.postNoMap(SignConfig.SIGN_LIST_DAY + "DateFrom=" + "2018-07-01" + "&DateEnd=" + DateHelp.getNowDate("yyyy-MM-dd") + "&UserCode=" + SpUtils.getSpUserValue("UserCode") + "&CoID=" + SpUtils.getSpUserValue("CoID"), 2);
                } else TsUtils.Ts(ResultUtils.getResult(result)[1]);
                break;
            case 2:
                try {
                    Gson gson = new Gson();
                    JSONObject object = new JSONObject(result);
                    // The "ds" field holds the record array as a JSON string, which Gson turns
                    // into a list via the TypeToken.
                    listEntity = gson.fromJson(object.getString("ds"), new TypeToken<List<UserSignEntity>>() {
                    }.getType());
                } catch (JSONException e) {
                    e.printStackTrace();
                    break;
                }
                for (int i = 0; i < listEntity.size(); i++) {
                    // A day with both times is marked green "完毕"; otherwise red "未退". substring(0,
                    // 10) keeps the date prefix, and parseInt drops leading zeros, so a "03" month
                    // part becomes 3.
                    if (!listEntity.get(i).getFirstTime().equals("") && !listEntity.get(i).getLastTime().equals("")) {
                        String[] time = listEntity.get(i).getFirstTime().substring(0, 10).split("-");
                        map.put(getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), Color.parseColor("#0fcf0c"), "完毕").toString(), getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), Color.parseColor("#0fcf0c"), "完毕"));
                    } else {
                        // With no first time, the day is taken from the last time instead.
                        String[] time = listEntity.get(i).getFirstTime().equals("") ? listEntity.get(i).getLastTime().substring(0, 10).split("-") : listEntity.get(i).getFirstTime().substring(0, 10).split("-");
                        map.put(getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), Color.parseColor("#FF5E5E"), "未退").toString(), getSchemeCalendar(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), Color.parseColor("#FF5E5E"), "未退"));
                    }
                }
                //传递签到签退数据设置标识符
                mCalendarView.setSchemeDate(map);
                break;
        }
    }

    @Override
    public void httpError(String error, int type) {
    }

    @Override
    protected void onDestroy() {
        timerTime.cancel();
        myHandler.removeMessages(1);
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may change views.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tvTime2.setText(DateHelp.getNowDate("HH:mm:ss"));
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Null until the first location callback, and the sign buttons post nothing until then;
     * they go into the sign request URLs as text.
     */
    private String mLatitude, mLongitude, mAddressName;

    @Override
    public void setNowLatLng(LatLng latLng, String addressName) {
        mLatitude = latLng.latitude + "";
        mLongitude = latLng.longitude + "";
        mAddressName = addressName;
        tvAddress.setText("当前位置：" + addressName);
    }
}
