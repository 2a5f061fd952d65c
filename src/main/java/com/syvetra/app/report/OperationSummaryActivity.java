/*
 * Shows an operating-summary screen: seven fragments in a ViewPager driven by a tab bar, with
 * begin and end date fields above them. On creation it fills the dates from today and a stored day
 * count. It picks tab titles and a request URL from the stored "xttype" value and posts the first
 * request after a one-second delay. Picking either date shows the loading dialog and posts a new
 * request. Every response is written to the "jyzhjson" user value and announced by broadcast; this
 * activity never passes it to the fragments itself.
 */
package com.syvetra.app.report;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.xc.view.LoadDialog;
import com.syvetra.adapter.TabFragmentAdapter;
import com.syvetra.app.R;
import com.syvetra.app.report.fragment.FragmentHuiQian;
import com.syvetra.app.report.fragment.FragmentMoney;
import com.syvetra.app.report.fragment.FragmentOrderInfo;
import com.syvetra.app.report.fragment.FragmentPaiChan;
import com.syvetra.app.report.fragment.FragmentSongHuo;
import com.syvetra.app.report.fragment.FragmentYzWl;
import com.syvetra.app.report.fragment.FragmentZbrc;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CartonConfig;
import com.syvetra.utils.urlconfig.JYHZConfig;
import com.syvetra.view.TabContainerView;

public class OperationSummaryActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, OkHttpPostResult {
    MyActivityManager mam = MyActivityManager.getInstance();
    /**
     * Static reference set in onCreate; the date pickers and the loading dialog use it as their
     * context.
     */
    public static OperationSummaryActivity instance = null;
    @BindView(R.id.aos_imageback)
    ImageButton mImageBack;
    @BindView(R.id.aos_pager)
    ViewPager mViewPager;
    @BindView(R.id.aos_container)
    TabContainerView mTabContainer;
    @BindView(R.id.aos_tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.aos_tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.aos_tv_title)
    TextView tvTitle;

    /**
     * One two-icon pair per tab, seven in all, matching the seven entries of fragments.
     */
    private final int[][] ICONS_RES = {
            {R.mipmap.xc_image_os1_1, R.mipmap.xc_image_os1_2}, {R.mipmap.xc_image_os2_1, R.mipmap.xc_image_os2_2},
            {R.mipmap.xc_image_os3_1, R.mipmap.xc_image_os3_2}, {R.mipmap.xc_image_os4_1, R.mipmap.xc_image_os4_2},
            {R.mipmap.xc_image_os5_1, R.mipmap.xc_image_os5_2}, {R.mipmap.xc_image_os6_1, R.mipmap.xc_image_os6_2},
            {R.mipmap.xc_image_os7_1, R.mipmap.xc_image_os7_2}};
    private final int[] TAB_COLORS = new int[]{R.color.main_bottom_tab_textcolor_normal, R.color.main_bottom_tab_textcolor_selected};

    /**
     * Created once with the activity, so the adapter and onPageSelected always work on the same
     * seven instances, in this order.
     */
    private Fragment[] fragments = {
            new FragmentOrderInfo(),
            new FragmentPaiChan(),
            new FragmentZbrc(),
            new FragmentSongHuo(),
            new FragmentHuiQian(),
            new FragmentYzWl(),
            new FragmentMoney()};
    /**
     * Scratch values shared by both date pickers; each click overwrites them from the tapped field
     * before its dialog opens.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private OkHttpPresenter httpPresenter;
    private Dialog loadDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance must be set first, since the window setup below and initview both use it.
        instance = this;
        try {
            // Status bar colouring needs API 21; the try/catch keeps a failure here from stopping
            // the screen from opening.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = instance.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#289CFF"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        getSupportActionBar().hide();
        setContentView(R.layout.activity_operationsummary);

        // ButterKnife.bind must follow setContentView, since it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Created before initview because initview schedules requests through it; results come
        // back to httpPostResult or httpError.
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }

    private void initview() {
        // This dialog stays up until the delayed request below reports back through httpPostResult
        // or httpError.
        loadDialog = LoadDialog.createLoadingDialog(instance, "正在加载");
        loadDialog.show();
        String timeNow = DateHelp.getNowDate("yyyy-MM-dd");
        // The begin date is today shifted by the negated QueryDays value, so a stored 7 passes -7;
        // the stored value must parse as an integer or parseInt throws NumberFormatException.
        String preTime = DateHelp.getSpecifiedDay(timeNow, -Integer.parseInt(SpUtils.getSpUserValue("QueryDays")));
        tvBeginTime.setText(preTime);
        tvEndTime.setText(timeNow);
        tvTitle.setText("经营汇总表");
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        mTabContainer.setOnPageChangeListener(this);

        //初始化布局
        if(SpUtils.getSpUserValue("xttype").equals("0")){
            // With xttype "0" the first title array is used; any other value falls to the second,
            // sharing the same icons and colours.
            mTabContainer.initContainer(getResources().getStringArray(R.array.tab_main_title_os), ICONS_RES, TAB_COLORS, true);
        }else {
            mTabContainer.initContainer(getResources().getStringArray(R.array.tab_main_title_os2), ICONS_RES, TAB_COLORS, true);
        }

        int tabIconWidth = getResources().getDimensionPixelSize(R.dimen.tab_icon_width);
        int tabIconHeight = getResources().getDimensionPixelSize(R.dimen.tab_icon_height);
        mTabContainer.setContainerLayout(R.layout.tab_container_view, R.id.iv_tab_icon, R.id.tv_tab_text, tabIconWidth, tabIconHeight);
        mTabContainer.setViewPager(mViewPager);
        // Opens on the tab index passed in the "tab" extra, defaulting to the first tab.
        mViewPager.setCurrentItem(getIntent().getIntExtra("tab",0));
        //选择器监听
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text must be in yyyy-MM-dd form; splitting on "-" gives year, month
                // and day, and the month is lowered by one because DatePickerDialog counts months
                // from zero, so 03 becomes 2.
                String showTime = tvBeginTime.getText().toString();
                mYear = Integer.parseInt(showTime.split("-")[0]);
                mMonth = Integer.parseInt(showTime.split("-")[1]) - 1;
                mDay = Integer.parseInt(showTime.split("-")[2]);
                DatePickerDialog dia = new DatePickerDialog(instance,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // onDateSet hands back that zero-based month, which
                                // DateHelp.getTime receives unchanged; the text is set before
                                // timeChange so the request reads the new date.
                                tvBeginTime.setText(DateHelp.getTime(year, monthOfYear, dayOfMonth));
                                timeChange();
                            }
                        }, mYear, mMonth, mDay);
                dia.show();
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String showTime = tvEndTime.getText().toString();
                mYear = Integer.parseInt(showTime.split("-")[0]);
                mMonth = Integer.parseInt(showTime.split("-")[1]) - 1;
                mDay = Integer.parseInt(showTime.split("-")[2]);
                DatePickerDialog dia = new DatePickerDialog(instance,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                tvEndTime.setText(DateHelp.getTime(year, monthOfYear, dayOfMonth));
                                timeChange();
                            }
                        }, mYear, mMonth, mDay);
                dia.show();
            }
        });
        // Both branches delay the request by 1000 ms on a Handler created on the main thread and
        // read the date fields when it runs; the flag, 0 or 1, goes to postNoMap, but
        // httpPostResult treats both alike.
        if(SpUtils.getSpUserValue("xttype").equals("0")){
            //经营汇总
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    httpPresenter.postNoMap(JYHZConfig.URL_INFO + "DateFrom=" + tvBeginTime.getText().toString() + "&DateEnd=" + tvEndTime.getText().toString() + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
                }
            }, 1000);
        }else {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    httpPresenter.postNoMap(CartonConfig.CARTON_SUMMARY + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&DateFrom=" + tvBeginTime.getText().toString() + "&DateEnd=" + tvEndTime.getText().toString(),1);
                }
            }, 1000);
        }
    }

    //时间选择改变
    private void timeChange() {
        // Reuses the dialog created in initview; whichever result callback runs dismisses it.
        loadDialog.show();
        if(SpUtils.getSpUserValue("xttype").equals("0")){
            //经营汇总
            httpPresenter.postNoMap(JYHZConfig.URL_INFO + "DateFrom=" + tvBeginTime.getText().toString() + "&DateEnd=" + tvEndTime.getText().toString() + "&CoID=" + SpUtils.getSpUserValue("CoID"), 0);
        }else {
            httpPresenter.postNoMap(CartonConfig.CARTON_SUMMARY + "&CoID=" + SpUtils.getSpUserValue("CoID") + "&DateFrom=" + tvBeginTime.getText().toString() + "&DateEnd=" + tvEndTime.getText().toString(),1);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Every fragment's onHiddenChanged is called directly, with false only for the selected
        // one: for position 2, fragment 2 gets false and the other six get true. No fragment
        // transaction hides anything.
        for (int i = 0, length = fragments.length; i < length; i++) {
            fragments[i].onHiddenChanged(i != position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.aos_imageback, 2131230982})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.aos_imageback) {
            finish();
        }
    }

    @Override
    public void httpPostResult(String result, int flag) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        Intent intent = new Intent(CostUtils.JYHZ_RECEIVER);
        // The broadcast carries no extras; the response reaches listeners only through the
        // "jyzhjson" value, which is written before sendBroadcast runs.
        SpUtils.setSpUserValue("jyzhjson", result);
        sendBroadcast(intent);
    }

    @Override
    public void httpError(String errorMsg, int flag) {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
        // On failure only a toast is shown; no broadcast is sent and "jyzhjson" is not written.
        TsUtils.Ts("服务器连接失败");
    }
}
