/*
 * Shows the first row of a cached report summary across nine text views and refreshes it whenever
 * a broadcast with the CostUtils.JYHZ_RECEIVER action arrives. The inflated view is cached in
 * mView and bound again by ButterKnife on every onCreateView. The receiver is registered on the
 * host activity in onActivityCreated and unregistered in onDestroyView, so it is only registered
 * while the bound views exist. On each broadcast the receiver reads the stored "xttype" and
 * "jyzhjson" values. For "0" it parses the "ds" entry as JYHZEntityInfo rows and fills all nine
 * views; for any other value it parses CartonManagementSummaryEntity rows and fills only foiTv1.
 */
package com.syvetra.app.report.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonManagementSummaryEntity;
import com.syvetra.entity.report.JYHZEntityInfo;
import com.syvetra.utils.CostUtils;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单信息
 */

public class FragmentOrderInfo extends Fragment {

    /**
     * These nine fields are assigned by FragmentOrderInfo_ViewBinding from the ids foi_tv1 to
     * foi_tv9, so they must not be private. Its unbind sets them to null again, and foiTv1 and
     * foiTv2 also get click listeners that call onViewClicked.
     */
    @BindView(R.id.foi_tv1)
    TextView foiTv1;
    @BindView(R.id.foi_tv2)
    TextView foiTv2;
    @BindView(R.id.foi_tv3)
    TextView foiTv3;
    @BindView(R.id.foi_tv4)
    TextView foiTv4;
    @BindView(R.id.foi_tv5)
    TextView foiTv5;
    @BindView(R.id.foi_tv6)
    TextView foiTv6;
    @BindView(R.id.foi_tv7)
    TextView foiTv7;
    @BindView(R.id.foi_tv8)
    TextView foiTv8;
    @BindView(R.id.foi_tv9)
    TextView foiTv9;


    /**
     * Kept across onCreateView calls, so a recreated fragment view reuses the same tree along with
     * whatever text the receiver last wrote into it.
     */
    private View mView;

    /**
     * Holds the last list parsed in the "0" branch of onReceive; only its first element is
     * displayed.
     */
    private List<JYHZEntityInfo> listEntity = null;
    /**
     * Holds the last list parsed in the other branch; here too only element 0 is read.
     */
    private List<CartonManagementSummaryEntity> cartonSummarys = null;
    private IntentFilter intentFilter;
    /**
     * Kept so onDestroyView unregisters the same instance registered in onActivityCreated.
     * Unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    private TimeChangeReceiver mReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only the first time. attachToRoot is false because the fragment
        // manager adds the returned view to the container itself.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_orderinfo_test, container, false);
        }
        // A cached view may still hang under the container from an earlier lifecycle, and adding a
        // view that already has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Runs on every call, so the @BindView fields and the two click listeners are set up
        // against mView each time the view is handed out.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering here, after onCreateView, means the bound text views already exist when the
        // first matching broadcast is delivered.
        intentFilter = new IntentFilter();
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new TimeChangeReceiver();
        // The receiver is registered without a handler, so onReceive runs on the main thread and
        // can set view text directly.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 收到广播后读取缓存数据刷新显示
     */
    private class TimeChangeReceiver extends BroadcastReceiver {

        /**
         * Both branches read the same stored JSON and pass its "ds" entry to Gson as text;
         * "xttype" only decides the row type and which views get written. For example, xttype "0"
         * with ds "[{row A},{row B}]" fills all nine views from row A and ignores row B.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SpUtils.getSpUserValue("xttype").equals("0")) {
                try {
                    JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                    Gson gson = new Gson();
                    String ds = object.getString("ds");
                    listEntity = gson.fromJson(ds, new TypeToken<List<JYHZEntityInfo>>() {
                    }.getType());

                    // Only the first row is shown; an empty "ds" array leaves the views as they
                    // were.
                    JYHZEntityInfo entity = listEntity.get(0);
                    //订单信息
                    foiTv1.setText("单坑米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthOnePit())
                            + "\n双坑米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthTwoPit())
                            + "\n三坑米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthThreePit())
                            + "\n二层米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthLayer2())
                            + "\n三层米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthLayer3())
                            + "\n四层米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthLayer4())
                            + "\n五层米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthLayer5())
                            + "\n七层米数：" + ResultUtils.getBigDecimal(entity.getPaperLengthLayer7()));
                    // The total length is concatenated as the getter returns it, without
                    // ResultUtils.getBigDecimal, unlike the other totals.
                    foiTv2.setText("合计米数：" + entity.getPaperLength());
                    foiTv3.setText("单坑金额：" + ResultUtils.getBigDecimal(entity.getMoneyOnePit())
                            + "\n双坑金额：" + ResultUtils.getBigDecimal(entity.getMoneyTwoPit())
                            + "\n三坑金额：" + ResultUtils.getBigDecimal(entity.getMoneyThreePit())
                            + "\n二层金额：" + ResultUtils.getBigDecimal(entity.getMoneyLayer2())
                            + "\n三层金额：" + ResultUtils.getBigDecimal(entity.getMoneyLayer3())
                            + "\n四层金额：" + ResultUtils.getBigDecimal(entity.getMoneyLayer4())
                            + "\n五层金额：" + ResultUtils.getBigDecimal(entity.getMoneyLayer5())
                            + "\n七层金额：" + ResultUtils.getBigDecimal(entity.getMoneyLayer7()));
                    foiTv4.setText("合计金额：" + ResultUtils.getBigDecimal(entity.getMoney()));
                    foiTv5.setText("单坑平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareOnePit())
                            + "\n双坑平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareTwoPit())
                            + "\n三坑平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareThreePit())
                            + "\n二层平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareLayer2())
                            + "\n三层平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareLayer3())
                            + "\n四层平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareLayer4())
                            + "\n五层平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareLayer5())
                            + "\n七层平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareLayer7()));
                    foiTv6.setText("合计平方：" + ResultUtils.getBigDecimal(entity.getOrderSquare()));

                    //加工信息
                    foiTv7.setText("2层加工费：" + ResultUtils.getBigDecimal(entity.getProcessLayer2())
                            + "\n3层加工费：" + ResultUtils.getBigDecimal(entity.getProcessLayer3())
                            + "\n4层加工费：" + ResultUtils.getBigDecimal(entity.getProcessLayer4())
                            + "\n5层加工费：" + ResultUtils.getBigDecimal(entity.getProcessLayer5())
                            + "\n7层加工费：" + ResultUtils.getBigDecimal(entity.getProcessLayer7()));
                    // The label comes from the string resource report_title_6_1, so getResources()
                    // needs the fragment to be attached when the broadcast arrives.
                    foiTv8.setText(getResources().getString(R.string.report_title_6_1) + ResultUtils.getBigDecimal(entity.getProcess()));
                    //分析结果
                    foiTv9.setText("每日订单毛利润："+ ResultUtils.getBigDecimal(entity.getProfit0())
                            +"\n每日订单毛利率："+ ResultUtils.getBigDecimal(entity.getProfit0Rate())+"%"
                            +"\n预警款数："+ ResultUtils.getBigDecimal(entity.getAlertAmount())
                            +"\n预警比例："+ ResultUtils.getBigDecimal(entity.getAlertRate())
                            +"\n修边损耗量："+ ResultUtils.getBigDecimal(entity.getTheEdgeTotal())
                            +"\n修边比例："+ ResultUtils.getBigDecimal(entity.getTheEdgeRate())+"%"
                            +"\n"+getResources().getString(R.string.report_title_6)+entity.getCustomAmount()
                            +"\n订单款数："+ entity.getOrderAmount()
                            +"\n原纸比例："+entity.getRateOfPaper()+"%"
                            +"\n折合平方："+ResultUtils.getBigDecimal(entity.getOrderSquareFiveLayers()));
                } catch (JSONException | IndexOutOfBoundsException e) {
                    // Malformed JSON, a missing "ds" key or an empty "ds" array only logs; the
                    // views keep their previous text.
                    e.printStackTrace();
                }
            } else {
                try {
                    // Carton summary rows have a different set of fields, so this branch writes
                    // one block of text into foiTv1 and leaves foiTv2 to foiTv9 showing what they
                    // last showed.
                    JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                    Gson gson = new Gson();
                    String ds = object.getString("ds");
                    cartonSummarys = gson.fromJson(ds, new TypeToken<List<CartonManagementSummaryEntity>>() {
                    }.getType());
                    // Same first-row rule as the other branch.
                    CartonManagementSummaryEntity entity = cartonSummarys.get(0);
                    foiTv1.setText("合计平方：" + ResultUtils.getBigDecimal(entity.getOrderSquare())
                            + "\n折合平方：" + ResultUtils.getBigDecimal(entity.getOrderSquareFiveLayers())
                            + "\n合计金额：" + ResultUtils.getBigDecimal(entity.getMoneyTotal())
                            + getString(R.string.report_title_12_1) + ResultUtils.getBigDecimal(entity.getCustomAmount())
                            + "\n订单款数：" + ResultUtils.getBigDecimal(entity.getOrderAmount())
                            + "\n预警款数：" + ResultUtils.getBigDecimal(entity.getAlertAmount())
                            + "\n预警比例：" + ResultUtils.getBigDecimal(entity.getAlertRate())
                            + "\n合计排产平方：" + ResultUtils.getBigDecimal(entity.getSquarePlan()));

                } catch (JSONException | IndexOutOfBoundsException e) {
                    // As in the first branch, a failure only logs, and foiTv1 keeps its old text.
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering when the view goes away stops the receiver from writing into views that
        // are no longer shown; the next onActivityCreated registers a new receiver.
        getActivity().unregisterReceiver(mReceiver);
    }

    @OnClick({R.id.foi_tv1, R.id.foi_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.foi_tv1:
                break;
            case R.id.foi_tv2:
                break;
        }
    }
}
