/*
 * Shows the 回签 figures of a stored summary report as one block of text. initdb reads the report
 * JSON from user preferences under "jyzhjson", chooses the row type by "xttype", writes the first
 * row into tvTxtOne and hides tvTxtTwo. It runs once in onActivityCreated and again on each
 * broadcast with the CostUtils.JYHZ_RECEIVER action, so a broadcast sent after new JSON is stored
 * refreshes the text. The receiver lives from onActivityCreated to onDestroyView, and one inflated
 * view is kept and reused when the view is recreated.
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

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回签信息
 */

public class FragmentHuiQian extends Fragment {

    /**
     * Holds the whole multi-line report text; assigned by the binding in onCreateView, so it is
     * null before then.
     */
    @BindView(R.id.foi_tv1)
    TextView tvTxtOne;
    @BindView(R.id.foi_tv2)
    TextView tvTxtTwo;

    /**
     * Kept across onCreateView calls so the layout is inflated only the first time.
     */
    private View mView;
    private IntentFilter intentFilter;
    /**
     * An inner class, so each instance holds this fragment and can call initdb; onActivityCreated
     * creates a fresh one each time.
     */
    private FragmentHuiQian.TimeChangeReceiver mReceiver;
    /**
     * Only one of this list and cartonSummarys is refilled per initdb run, as chosen by "xttype";
     * neither is read outside initdb.
     */
    private List<JYHZEntityInfo> listEntity = null;

    private List<CartonManagementSummaryEntity> cartonSummarys = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_orderinfo, container, false);
        }
        // A reused view can still be attached to the previous container, and a view that already
        // has a parent cannot be added to another, so it is detached first.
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
        mReceiver = new FragmentHuiQian.TimeChangeReceiver();
        this.getActivity().registerReceiver(mReceiver, intentFilter);
        // Fills the text at once from JSON already stored, instead of waiting for the first
        // broadcast.
        initdb();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onActivityCreated, so broadcasts stop reaching initdb once
        // the views are torn down.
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

    /**
     * "xttype" equal to "0" reads "ds" as JYHZEntityInfo rows, any other value as
     * CartonManagementSummaryEntity rows. Only the first row is shown, and a null "xttype" throws
     * NullPointerException. On a JSONException or an empty "ds" array the text is left as it was.
     */
    private void initdb() {
        try {
            // Plain string comparison: only the exact value "0" takes this branch, and every other
            // value takes the carton branch.
            if (SpUtils.getSpUserValue("xttype").equals("0")) {
                Gson gson = new Gson();
                // getString on the "ds" array returns its JSON text, so {"ds":[{...}]} gives
                // "[{...}]" for Gson to parse.
                JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                String paramlist = object.getString("ds");
                // The anonymous TypeToken subclass keeps the List<JYHZEntityInfo> element type
                // that erasure would drop, so Gson builds entity objects instead of generic maps.
                Type type = new TypeToken<List<JYHZEntityInfo>>() {
                }.getType();
                // Malformed "ds" text makes Gson throw JsonSyntaxException, which the catch below
                // does not list.
                listEntity = gson.fromJson(paramlist, type);

                JYHZEntityInfo info = listEntity.get(0);
                String str = "回签金额：" + ResultUtils.getBigDecimal(info.getDeliveryReturnMoney()) +
                        "\n回签重量：" + ResultUtils.getBigDecimal(info.getDeliveryReturnWeight()) +
                        "\n回签体积：" + info.getDeliveryReturnVolume() +
                        "\n回签面积：" + ResultUtils.getBigDecimal(info.getDeliveryReturnSquareMeter()) +
                        "\n折合面积：" + ResultUtils.getBigDecimal(info.getDeliveryReturnSquareFiveLayers()) +
                        "\n二层平方：" + ResultUtils.getBigDecimal(info.getReturnOrderSquareLayer2()) +
                        "\n三层平方：" + ResultUtils.getBigDecimal(info.getReturnOrderSquareLayer3()) +
                        "\n四层平方：" + ResultUtils.getBigDecimal(info.getReturnOrderSquareLayer4()) +
                        "\n五层平方：" + ResultUtils.getBigDecimal(info.getReturnOrderSquareLayer5()) +
                        "\n七层平方：" + info.getReturnOrderSquareLayer7() +
                        "\n单层涂胶面积：" + ResultUtils.getBigDecimal(info.getReturnOrderSquareLayer());

                tvTxtOne.setText(str);
                tvTxtTwo.setVisibility(View.GONE);

            } else {
                Gson gson = new Gson();
                JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                String paramlist = object.getString("ds");
                Type type = new TypeToken<List<CartonManagementSummaryEntity>>() {
                }.getType();
                cartonSummarys = gson.fromJson(paramlist, type);

                // This row type shows difference and unreturned amounts instead of the per-layer
                // areas of the other branch.
                CartonManagementSummaryEntity entity = cartonSummarys.get(0);
                String str = "回签金额：" + ResultUtils.getBigDecimal(entity.getDeliveryReturnMoney()) +
                        "\n回签差额：" + ResultUtils.getBigDecimal(entity.getDeliveryReturnMoneyDiff()) +
                        "\n回签重量：" + entity.getDeliveryReturnWeight() +

                        "\n回签面积：" + ResultUtils.getBigDecimal(entity.getDeliveryReturnSquareMeter()) +
                        "\n回签体积：" + entity.getDeliveryReturnVolume() +
                        "\n回签折合面积：" + ResultUtils.getBigDecimal(entity.getDeliveryReturnSquareFiveLayers()) +
                        "\n未回签金额：" + ResultUtils.getBigDecimal(entity.getDeliveryNotReturnMoney());

                tvTxtOne.setText(str);
                tvTxtTwo.setVisibility(View.GONE);


            }

        } catch (JSONException | IndexOutOfBoundsException e) {
            // Caught because initdb also runs inside onReceive, where an uncaught exception would
            // end the app; the failure is only logged.
            e.printStackTrace();
        }
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and initdb may update the
     * views directly.
     */
    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initdb();
        }
    }

}
