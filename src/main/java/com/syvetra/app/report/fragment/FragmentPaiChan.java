/*
 * Shows scheduling figures from the first row of the same cached report JSON in one text view and
 * hides the second, on every broadcast with the CostUtils.JYHZ_RECEIVER action. It inflates
 * fragment_orderinfo once, caches it, and binds foi_tv1 and foi_tv2 as tvTxtOne and tvTxtTwo. Its
 * receiver is registered on the host activity from onActivityCreated until onDestroyView. The
 * stored "xttype" value picks the row type: "0" gives ten lines from JYHZEntityInfo, any other
 * value gives four lines from CartonManagementSummaryEntity. tvTxtTwo stays visible until the
 * first successful refresh.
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
 * 排产信息
 */

public class FragmentPaiChan extends Fragment {

    /**
     * The ids are the same ones FragmentOrderInfo uses, but this fragment looks them up in its own
     * inflated layout.
     */
    @BindView(R.id.foi_tv1)
    TextView tvTxtOne;
    @BindView(R.id.foi_tv2)
    TextView tvTxtTwo;

    /**
     * Kept between onCreateView calls, so a recreated fragment view reuses the same tree and its
     * last text.
     */
    private View mView;


    /**
     * These fields hold the last rows parsed in each branch; only element 0 of either list is ever
     * read.
     */
    private List<JYHZEntityInfo> listEntity = null;
    private List<CartonManagementSummaryEntity> mCartonSummarys = null;
    private IntentFilter intentFilter;
    /**
     * Held so onDestroyView unregisters the same instance that onActivityCreated registered.
     */
    private TimeChangeReceiver mReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            // Uses fragment_orderinfo, not the _test layout that FragmentOrderInfo inflates.
            // attachToRoot is false because the fragment manager attaches the view itself.
            mView = inflater.inflate(R.layout.fragment_orderinfo, container, false);
        }
        // A cached view is detached from its earlier parent before being returned, because a view
        // that still has a parent cannot be added again.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intentFilter = new IntentFilter();
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new TimeChangeReceiver();
        // This runs after onCreateView, so tvTxtOne and tvTxtTwo are bound before any broadcast
        // can reach onReceive.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 收到广播后读取缓存数据刷新显示
     */
    private class TimeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both branches parse the same stored JSON and its "ds" entry; they differ only in
            // entity type and in which lines they build.
            if (SpUtils.getSpUserValue("xttype").equals("0")) {
                try {
                    JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                    Gson gson = new Gson();
                    String ds = object.getString("ds");
                    listEntity = gson.fromJson(ds, new TypeToken<List<JYHZEntityInfo>>() {
                    }.getType());
                    // Only the first row is used; an empty array leaves the text as it was.
                    JYHZEntityInfo entity = listEntity.get(0);
                    //排产信息
                    String strTx1 = "排产米数：" + ResultUtils.getBigDecimal(entity.getProducePlanLength())
                            + "\n排产金额：" + ResultUtils.getBigDecimal(entity.getProducePlanMoney())
                            + "\n排产重量：" + ResultUtils.getBigDecimal(entity.getProducePlanWeigth())
                            + "\n未排米数：" + entity.getNotProducePlanLength()
                            + "\n二层平方：" + ResultUtils.getBigDecimal(entity.getSquareTwoLayerPlan())
                            + "\n三层平方：" + ResultUtils.getBigDecimal(entity.getSquareThreeLayerPlan())
                            + "\n四层平方：" + ResultUtils.getBigDecimal(entity.getSquareFourLayerPlan())
                            + "\n五层平方：" + ResultUtils.getBigDecimal(entity.getSquareFiveLayerPlan())
                            + "\n七层平方：" + ResultUtils.getBigDecimal(entity.getSquareSevenLayerPlan())
                            + "\n合计平方：" + ResultUtils.getBigDecimal(entity.getSquarePlan());

                    // The whole text is set in one call, which replaces everything tvTxtOne showed
                    // before.
                    tvTxtOne.setText(strTx1);
                    // Hidden after every successful refresh; nothing in this class makes it
                    // visible again.
                    tvTxtTwo.setVisibility(View.GONE);
                } catch (JSONException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                    Gson gson = new Gson();
                    String ds = object.getString("ds");
                    mCartonSummarys = gson.fromJson(ds, new TypeToken<List<CartonManagementSummaryEntity>>() {
                    }.getType());
                    // As in the first branch, only the first row is used.
                    CartonManagementSummaryEntity entity = mCartonSummarys.get(0);
                    // The unplanned quantity is appended as the getter returns it, without
                    // ResultUtils.getBigDecimal, just like the unplanned length in the first
                    // branch.
                    String strTxOne = "排产米数：" + ResultUtils.getBigDecimal(entity.getProducePlanLength())
                            + "\n排产金额：" + ResultUtils.getBigDecimal(entity.getProducePlanMoney())
                            + "\n排产重量：" + ResultUtils.getBigDecimal(entity.getProducePlanWeigth())
                            + "\n未排数量：" + entity.getNotProducePlanAmount();
                    tvTxtOne.setText(strTxOne);
                    tvTxtTwo.setVisibility(View.GONE);
                } catch (JSONException | IndexOutOfBoundsException e) {
                    // A failure only logs; tvTxtOne keeps its old text and tvTxtTwo keeps its
                    // visibility.
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onActivityCreated, so the receiver stops writing into
        // views once the view tree is destroyed.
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
