/*
 * Shows one day's order statistics report for the company stored under CoID. It requests that
 * day's figures from the report service, parses the first record of the response, and writes each
 * value into the bound text views. The date exists only as tvTime's text. The first load, the date
 * picker and the previous/next arrows all rewrite that text and then send the same request tagged
 * 0, so each response repaints the whole screen. The warning-count button opens a detail screen
 * for the date currently shown.
 */
package com.syvetra.app.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.xc.utils.DateHelp;
import com.xc.utils.MyActivityManager;
import com.syvetra.app.R;
import com.syvetra.entity.report.DayOrderInfoEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.ReportConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DayOrderInfoActivity extends Activity implements OkHttpPostResult {

    //每日订单统计
    public static DayOrderInfoActivity instance = null;
    //activity管理类
    MyActivityManager activityManager = MyActivityManager.getInstance();
    @BindView(R.id.adoi_imageleft)
    ImageView mImageLeft;
    @BindView(R.id.adoi_imageright)
    ImageView mImageRight;
    //头部
    @BindView(R.id.aos_imageback)
    ImageButton mImageback;
    @BindView(R.id.aos_tv_title)
    TextView tvTitle;
    @BindView(R.id.aos_tv_Time)
    TextView tvTime;
    @BindView(R.id.ado_zms)
    TextView tvZms;
    @BindView(R.id.ado_ecms)
    TextView tvEcms;
    @BindView(R.id.ado_dkms)
    TextView tvDkms;
    @BindView(R.id.ado_skms)
    TextView tvSkms;
    @BindView(R.id.ado_sankms)
    TextView tvSankms;
    @BindView(R.id.ado_zje)
    TextView tvZje;
    @BindView(R.id.ado_ecje)
    TextView tvEcje;
    @BindView(R.id.ado_dkje)
    TextView tvDkje;
    @BindView(R.id.ado_skje)
    TextView tvSkje;
    @BindView(R.id.ado_sancje)
    TextView tvSankje;
    @BindView(R.id.ado_zpf)
    TextView tvZpf;
    @BindView(R.id.ado_ecpf)
    TextView tvEcpf;
    @BindView(R.id.ado_dkpf)
    TextView tvDkpf;
    @BindView(R.id.ado_skpf)
    TextView tvSkpf;
    @BindView(R.id.ado_sankpf)
    TextView tvSankpf;
    @BindView(R.id.ado_xbsh)
    TextView tvXbsh;
    @BindView(R.id.ado_xbl)
    TextView tvXbl;
    @BindView(R.id.ado_mfsl)
    TextView tvMfsl;
    @BindView(R.id.ado_pjfk)
    TextView tvPjfk;
    @BindView(R.id.ado_xdlf)
    TextView tvXdlf;
    @BindView(R.id.ado_jebl)
    TextView tvYjje;
    @BindView(R.id.ado_yzje)
    TextView tvYzje;
    @BindView(R.id.ado_yzecje)
    TextView tvYzecje;
    @BindView(R.id.ado_yzdkje)
    TextView tvYzdkje;
    @BindView(R.id.ado_yzskje)
    TextView tvYzskje;
    @BindView(R.id.ado_yzsankje)
    TextView tvYzsankje;
    @BindView(R.id.ado_zbl)
    TextView tvZbl;
    @BindView(R.id.ado_ecbl)
    TextView tvEcbl;
    @BindView(R.id.ado_dkbl)
    TextView tvDkbl;
    @BindView(R.id.ado_skbl)
    TextView tvSkbl;
    @BindView(R.id.ado_sankbl)
    TextView tvSankbl;
    @BindView(R.id.ado_jgf)
    TextView tvJgf;
    @BindView(R.id.ado_erfy)
    TextView tvEcfy;
    @BindView(R.id.ado_dkfy)
    TextView tvDkfy;
    @BindView(R.id.ado_skfy)
    TextView tvSkfy;
    @BindView(R.id.ado_sankfy)
    TextView tvSankfy;
    //营业状况
    @BindView(R.id.ado_yjks)
    TextView tvYjks;
    @BindView(R.id.ado_yjbl)
    TextView tvYjbl;
    @BindView(R.id.ado_mlv)
    TextView tvMlv;
    @BindView(R.id.ado_mlr)
    TextView tvMlr;
    @BindView(R.id.ado_ddsl)
    TextView tvDdsl;
    @BindView(R.id.ado_khsl)
    TextView tvKhsl;
    @BindView(R.id.ado_wcpf)
    TextView tvWcpf;
    @BindView(R.id.ado_zk)
    TextView tvZk;
    @BindView(R.id.ado_btn_yjks)
    TextView btnYjks;
    /**
     * Built with this activity as the callback, so every response reaches httpPostResult and every
     * failure reaches httpError, with the tag passed in postNoMap.
     */
    private OkHttpPresenter httpPresenter;
    /**
     * These only seed the date picker; they are rewritten from today's date each time the picker
     * opens, with the month zero-based.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    //集合
    private List<DayOrderInfoEntity> mEntity = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHeadUtils.initWindow(this);
        //白色导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_dayorderinfo);
        // Binding must come after setContentView so the views exist, and before initview, which
        // writes to them.
        ButterKnife.bind(this);

        // This static reference also serves as the Context for the date dialog and for the
        // warning-order Intent.
        instance = this;
        activityManager.pushOneActivity(instance);

        // Created before initview because initview sends the first request.
        httpPresenter = new OkHttpPresenter(this);

        initview();
    }

    private void initview() {
        // The title comes from the "title" extra of the launching Intent.
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The screen starts on today's date, and every request reads this text back as its Date
        // parameter.
        tvTime.setText(DateHelp.getNowDate("yyyy-MM-dd"));

        // The query string is appended directly to ReportConfig.DAY_ORDER, and tag 0 selects the
        // parsing branch in httpPostResult.
        httpPresenter.postNoMap(ReportConfig.DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
    }

    @Override
    public void httpPostResult(String result, int where) {
        // This screen only sends tag 0, so responses with any other tag are ignored.
        if (where == 0) {
            try {
                JSONObject js = new JSONObject(result);
                // The ds field holds the records as a JSON string, so it is read as text and then
                // parsed a second time by Gson into a list.
                String ds = js.getString("ds");
                mEntity = new Gson().fromJson(ds, new TypeToken<List<DayOrderInfoEntity>>() {
                }.getType());

                // Only the first record is displayed; the field keeps the whole list, and the
                // initdb parameter shadows it.
                initdb(mEntity.get(0));

            } catch (JSONException e) {
                // On malformed JSON nothing is rewritten, so the views keep whatever the previous
                // response wrote.
                e.printStackTrace();
            }

        }
    }

    /**
     * Each block shows a labelled total followed by four unlabelled breakdowns in the order
     * 2Layer, OnePit, TwoPit, ThreePit. The label comes from a resource string or a literal. Rates
     * get "%" appended here, so a rate of 12.5 is shown as 12.5%.
     */
    private void initdb(DayOrderInfoEntity mEntity) {
        tvZms.setText(getResources().getString(R.string.report_1) + mEntity.getBillPaperLengthTotal());
        tvEcms.setText(mEntity.getBillPaperLength2Layer());
        tvDkms.setText(mEntity.getBillPaperLengthOnePit());
        tvSkms.setText(mEntity.getBillPaperLengthTwoPit());
        tvSankms.setText(mEntity.getBillPaperLengthThreePit());

        tvZje.setText(getResources().getString(R.string.report_2) + mEntity.getPaperBoardMoneyTotal());
        tvEcje.setText(mEntity.getPaperBoardMoney2Layer());
        tvDkje.setText(mEntity.getPaperBoardMoneyOnePit());
        tvSkje.setText(mEntity.getPaperBoardMoneyTwoPit());
        tvSankje.setText(mEntity.getPaperBoardMoneyThreePit());

        tvZpf.setText(getResources().getString(R.string.report_3) + mEntity.getBillSquareTotal());
        tvEcpf.setText(mEntity.getBillSquare2Layer());
        tvDkpf.setText(mEntity.getBillSquareOnePit());
        tvSkpf.setText(mEntity.getBillSquareTwoPit());
        tvSankpf.setText(mEntity.getBillSquareThreePit());

        tvXbsh.setText("修边损耗：" + mEntity.getTheEdgeTotal());
        tvXbl.setText(mEntity.getTheEdgeRate() + "%");

        tvMfsl.setText(mEntity.getPaperWidthCount());
        tvPjfk.setText(mEntity.getPaperWidthAGV());
        tvXdlf.setText(mEntity.getBillVolume());

        tvYjje.setText(mEntity.getAlertRateOfMoney() + "%");
        tvYzje.setText("原纸金额：" + mEntity.getPaperMoneyToal());
        tvYzecje.setText(mEntity.getPaperMoney2Layer());
        tvYzdkje.setText(mEntity.getPaperMoneyOnePit());
        tvYzskje.setText(mEntity.getPaperMoneyTwoPit());
        tvYzsankje.setText(mEntity.getPaperMoneyThreePit());

        tvZbl.setText("原纸比例：" + mEntity.getPaperRateTotal() + "%");
        tvEcbl.setText(mEntity.getPaperRate2Layer() + "%");
        tvDkbl.setText(mEntity.getPaperRateOnePit() + "%");
        tvSkbl.setText(mEntity.getPaperRateTwoPit() + "%");
        tvSankbl.setText(mEntity.getPaperRateThreePit() + "%");
        tvJgf.setText(getResources().getString(R.string.report_4) + mEntity.getPaperProcess());
        tvEcfy.setText(mEntity.getPaperProcess2Layer());
        tvDkfy.setText(mEntity.getPaperProcessOnePit());
        tvSkfy.setText(mEntity.getPaperProcessTwoPit());
        tvSankfy.setText("0");



        // The warning button checks this same text before it opens the detail screen.
        tvYjks.setText(mEntity.getAlertAmount());
        tvYjbl.setText(mEntity.getAlertRate() + "%");
        tvMlv.setText(mEntity.getProfitRate() + "%");
        tvMlr.setText(mEntity.getProfit());

        tvDdsl.setText(mEntity.getOrderAmount());
        tvKhsl.setText(mEntity.getCustomAmount());
        tvWcpf.setText(mEntity.getSquareMeterFiveLayers());
        tvZk.setText(mEntity.getPaperWidthSUM());

    }

    @Override
    public void httpError(String error, int where) {
        // Every failure, whatever the tag, only shows a toast, and the previously shown figures
        // stay on screen.
        TsUtils.Ts("服务器连接失败");
    }

    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.aos_tv_Time, R.id.adoi_imageright, R.id.adoi_imageleft, R.id.aos_imageback, R.id.ado_btn_yjks})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aos_imageback:
                finish();
                break;
            case R.id.aos_tv_Time:
                // The picker opens on today's date, not on the date currently shown. The month is
                // reduced by one because DatePickerDialog counts months from zero, so a month part
                // of 03 becomes 2.
                String nowDate3 = DateHelp.getNowDate("yyyy-MM-dd");
                mYear = Integer.parseInt(nowDate3.split("-")[0]);
                mMonth = Integer.parseInt(nowDate3.split("-")[1]) - 1;
                mDay = Integer.parseInt(nowDate3.split("-")[2]);
                new DatePickerDialog(instance, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                        // The picked parts are formatted into tvTime, and the request then reads
                        // the date back from that text, so the display and the query always match.
                        tvTime.setText(DateHelp.getTime(selectedYear, selectedMonth, selectedDay));
                        httpPresenter.postNoMap(ReportConfig.DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
                    }
                }, mYear, mMonth, mDay).show();
                break;
            case R.id.adoi_imageright:
                // The arrows move the shown date by one day through DateHelp and reload. Repeated
                // taps therefore step from the current text, not from today.
                String time1 = DateHelp.getSpecifiedDayAfter(tvTime.getText().toString());
                tvTime.setText(time1);
                httpPresenter.postNoMap(ReportConfig.DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
                break;
            case R.id.adoi_imageleft:
                String time2 = DateHelp.getSpecifiedDayBefore(tvTime.getText().toString());
                tvTime.setText(time2);
                httpPresenter.postNoMap(ReportConfig.DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
                break;
            case R.id.ado_btn_yjks:
                // Empty text and a count of "0" both mean there are no warning orders to open.
                if (tvYjks.getText().toString().trim().equals("")) {
                    TsUtils.Ts("没有预警订单");
                } else {
                    if (tvYjks.getText().toString().trim().equals("0")) {
                        TsUtils.Ts("没有预警订单");
                    } else {
                        // The detail screen receives the title and the currently shown date as
                        // extras.
                        Intent intent = new Intent(instance, BaobiaoInfoActivity.class);
                        intent.putExtra("title", "预警订单");
                        intent.putExtra("date", tvTime.getText().toString());
                        startActivity(intent);
                    }

                }

                break;
        }
    }
}
