/*
 * Shows one day's carton order summary: on start it requests the figures for today, and the left
 * and right images step the date and request again. Every request goes through OkHttpPresenter
 * with request code 0 and returns through httpPostResult, which parses the "ds" array with Gson
 * and fills the text views from its first element. The date lives only in tvTime's text, so it is
 * both what the user sees and what each URL is built from. The alert button opens
 * CartonReportInfoActivity for that date.
 */
package com.syvetra.app.cartonreport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import com.syvetra.entity.cartonreport.CartonCustomDayOrderEntity;
import com.syvetra.utils.ActivityHeadUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;
import com.syvetra.utils.urlconfig.CartonConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CartonDayOrderInfoActivity extends Activity implements OkHttpPostResult {
    /**
     * Set in onCreate and used as the Intent context; being static, it keeps pointing at this
     * activity until another instance replaces it.
     */
    public static CartonDayOrderInfoActivity instance = null;
    MyActivityManager mam = MyActivityManager.getInstance();
    @BindView(R.id.aos_imageback)
    ImageButton mImageback;
    @BindView(R.id.aos_tv_title)
    TextView tvTitle;
    @BindView(R.id.adoi_imageleft)
    ImageView mImageleft;
    @BindView(R.id.aos_tv_Time)
    TextView tvTime;
    @BindView(R.id.adoi_imageright)
    ImageView mImageright;
    private OkHttpPresenter httpPresenter;
    private List<CartonCustomDayOrderEntity> listEntity = null;
    @BindView(R.id.ado_btn_yjks)
    TextView btnYjks;
    @BindView(R.id.ado_yjks)
    TextView tvYjks;
    @BindView(R.id.ado_yjbl)
    TextView tvYjbl;
    @BindView(R.id.ado_mlv)
    TextView tvMlv;
    @BindView(R.id.ado_mlr)
    TextView tvMlr;
    @BindView(R.id.ado_ordercount)
    TextView tvOrderCount;
    @BindView(R.id.ado_customcount)
    TextView tvCustomCount;
    @BindView(R.id.ado_zpf)
    TextView tvZpf;
    @BindView(R.id.ado_zlf)
    TextView tvZlf;
    @BindView(R.id.ado_costmoney)
    TextView tvCostmoney;
    @BindView(R.id.ado_zmoney)
    TextView tvZmoney;
    @BindView(R.id.ado_zhpf)
    TextView tvZhpf;
    @BindView(R.id.ado_yjje)
    TextView tvYjJe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mam.pushOneActivity(instance);
        //初始化沉浸式状态栏
        ActivityHeadUtils.initWindow(this);
        // setNavigationBarColor exists only from API 21, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#FFFFFF"));
        }
        setContentView(R.layout.activity_carton_dayorderinfo);
        // Must follow setContentView so the ids resolve, and precede initview, which reads tvTitle
        // and tvTime.
        ButterKnife.bind(this);
        httpPresenter = new OkHttpPresenter(this);
        initview();
    }


    private void initview() {
        // The title comes from the launching Intent's "title" extra; the date starts as today in
        // yyyy-MM-dd form.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTime.setText(DateHelp.getNowDate("yyyy-MM-dd"));
        // The query is appended directly to CARTON_DAY_ORDER, with the company id from SpUtils and
        // the date read back from tvTime, so request and display match.
        httpPresenter.postNoMap(CartonConfig.CARTON_DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);

    }

    @Override
    public void httpPostResult(String response, int requestCode) {
        // All three requests in this class use code 0, so every response takes this branch.
        if (requestCode == 0) {
            try {
                JSONObject json = new JSONObject(response);
                Gson gson = new Gson();
                String data = json.getString("ds");
                listEntity = gson.fromJson(data, new TypeToken<List<CartonCustomDayOrderEntity>>() {
                }.getType());
                // Only the first element of "ds" is shown; a JSONException is just logged, leaving
                // the previous figures on screen.
                initdb(listEntity.get(0));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void initdb(CartonCustomDayOrderEntity cartonCustomDayOrderEntity) {
        tvYjks.setText(cartonCustomDayOrderEntity.getAlertAmount());
        // Both rates get a percent sign appended, so a returned "12.5" shows as 12.5%; other
        // values are shown as returned.
        tvYjbl.setText(cartonCustomDayOrderEntity.getAlertRate() + "%");
        tvMlv.setText(cartonCustomDayOrderEntity.getProfitRate());
        tvMlr.setText(cartonCustomDayOrderEntity.getProfit());
        tvOrderCount.setText(cartonCustomDayOrderEntity.getOrderAmount());
        tvCustomCount.setText(cartonCustomDayOrderEntity.getCustomAmount());
        tvZpf.setText(cartonCustomDayOrderEntity.getBillSquareTotal());
        tvZlf.setText(cartonCustomDayOrderEntity.getBillVolume());
        tvCostmoney.setText(cartonCustomDayOrderEntity.getMoneyCost());
        tvZmoney.setText(cartonCustomDayOrderEntity.getMoneyTotal());
        tvZhpf.setText(cartonCustomDayOrderEntity.getSquareMeterFiveLayers());
        tvYjJe.setText(cartonCustomDayOrderEntity.getAlertRateOfMoney() + "%");
    }

    @Override
    public void httpError(String response, int requestCode) {
        // Any failed request shows the same toast, and tvTime keeps the date set before the
        // request.
        TsUtils.Ts("服务器连接失败");
    }

    @OnClick({R.id.adoi_imageleft, R.id.aos_tv_Time, R.id.adoi_imageright, R.id.ado_btn_yjks, R.id.aos_imageback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //左键
            case R.id.adoi_imageleft:
                // The new date is written to tvTime first because the URL below is built from
                // tvTime's text.
                String dateLeft = DateHelp.getSpecifiedDayBefore(tvTime.getText().toString());
                tvTime.setText(dateLeft);
                httpPresenter.postNoMap(CartonConfig.CARTON_DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
                break;
            //右键
            case R.id.adoi_imageright:
                String dateright = DateHelp.getSpecifiedDayAfter(tvTime.getText().toString());
                tvTime.setText(dateright);
                httpPresenter.postNoMap(CartonConfig.CARTON_DAY_ORDER + "CoID=" + SpUtils.getSpUserValue("CoID") + "&Date=" + tvTime.getText().toString(), 0);
                break;
            //预警订单
            case R.id.ado_btn_yjks:
                // An empty count and a count of "0" both mean no alert orders and show the same
                // toast; any other text, such as "3", opens the list for the shown date.
                if (tvYjks.getText().toString().trim().equals("")) {
                    TsUtils.Ts("没有预警订单");
                } else if(tvYjks.getText().toString().trim().equals("0")){
                    TsUtils.Ts("没有预警订单");
                }else {
                    Intent intent = new Intent(instance, CartonReportInfoActivity.class);
                    intent.putExtra("title","预警订单");
                    intent.putExtra("date", tvTime.getText().toString());
                    startActivity(intent);
                }
                break;
            //返回
            case R.id.aos_imageback:
                finish();
                break;

        }
    }
}
