/*
 * Shows the money and profit figures of a stored summary report as one text block. initdb reads
 * the report JSON from user preferences under "jyzhjson", chooses the row type by "xttype", and
 * writes the first row's amounts and profits into tvTxtOne while hiding tvTxtTwo. It runs once
 * after the activity is created and again for each CostUtils.JYHZ_RECEIVER broadcast, whose
 * receiver is registered in onActivityCreated and removed in onDestroyView. The fragment_orderinfo
 * view is inflated once and reused, and the freight label comes from a string resource rather than
 * a literal.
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

public class FragmentMoney extends Fragment {

    /**
     * Receives the concatenated amount and profit text; null until onCreateView binds it.
     */
    @BindView(R.id.foi_tv1)
    TextView tvTxtOne;
    /**
     * Hidden by each initdb run that gets past parsing; a failed run leaves its visibility
     * unchanged.
     */
    @BindView(R.id.foi_tv2)
    TextView tvTxtTwo;

    /**
     * Survives view recreation, so later onCreateView calls skip inflation and return this same
     * view.
     */
    private View mView;
    private IntentFilter intentFilter;
    /**
     * Non-static so onReceive can reach this fragment's initdb; replaced on every
     * onActivityCreated.
     */
    private FragmentMoney.TimeChangeReceiver mReceiver;
    /**
     * Filled only when "xttype" is "0"; the carton list below is filled otherwise, and each run
     * overwrites the one it uses.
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
        // A reused view may still sit in the old container; a view with a parent cannot be added
        // elsewhere, so it is removed first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Rebinding each time points the fields and click listeners at mView's children again.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        intentFilter = new IntentFilter();
        // Restricts mReceiver to the one report refresh action.
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new FragmentMoney.TimeChangeReceiver();
        this.getActivity().registerReceiver(mReceiver, intentFilter);
        // Shows the report already stored without waiting for a broadcast.
        initdb();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onActivityCreated, so no refresh touches
        // views that are gone.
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
     * "xttype" equal to "0" parses JYHZEntityInfo rows; any other value parses
     * CartonManagementSummaryEntity rows. Only the first element of "ds" is used. A missing "ds" key
     * or an empty list is printed and leaves the previous text in place.
     */
    private void initdb() {
        try {
            // Exact string match: "0" takes this branch, any other stored value the carton branch.
            if (SpUtils.getSpUserValue("xttype").equals("0")) {
                Gson gson = new Gson();
                // The stored JSON is an object whose "ds" value is an array; getString returns
                // that array's JSON text for Gson.
                JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                String paramlist = object.getString("ds");
                // The TypeToken subclass carries the List<JYHZEntityInfo> type past erasure so
                // Gson creates entity objects rather than maps.
                Type type = new TypeToken<List<JYHZEntityInfo>>() {
                }.getType();
                // Invalid "ds" text throws Gson's JsonSyntaxException, which is not among the
                // caught types.
                listEntity = gson.fromJson(paramlist, type);

                JYHZEntityInfo info = listEntity.get(0);
                // Amount lines up to the share money. The freight line takes its label from
                // report_title_41 via getResources, which needs the fragment attached; that holds
                // while the receiver is registered.
                String str1 = "收款金额：" + ResultUtils.getBigDecimal(info.getReceiptsMoney()) +
                        "\n原纸金额：" + ResultUtils.getBigDecimal(info.getPaperMoney()) +
                        "\n送货金额：" + ResultUtils.getBigDecimal(info.getDeliveryMoney()) +
                        "\n其他收入：" + ResultUtils.getBigDecimal(info.getOtherIncome()) +
                        "\n回签金额：" + ResultUtils.getBigDecimal(info.getDeliveryReturnMoney()) +
                        "\n其他销售：" + ResultUtils.getBigDecimal(info.getOtherSalesMoney()) +
                        "\n退货金额：" + ResultUtils.getBigDecimal(info.getPaperBoardReturnMoney()) +
                        "\n折扣金额：" + ResultUtils.getBigDecimal(info.getDeductionMoney()) +
                        "\n辅料金额：" + ResultUtils.getBigDecimal(info.getRawMaterialMoney()) +
                        "\n物料金额：" + ResultUtils.getBigDecimal(info.getMaterialMoney()) +
                        "\n" + getResources().getString(R.string.report_title_41) +
                        ResultUtils.getBigDecimal(info.getFreight()) +
                        "\n分摊金额：" + ResultUtils.getBigDecimal(info.getShareMoney());

                // Starts with a newline so str1+str2 keeps one label per line. The formulas inside
                // the labels are only text: the values come from getProfit and getProfit2 as
                // supplied, and nothing is computed here.
                String str2 = "\n实际销售：" + ResultUtils.getBigDecimal(info.getRealSales()) +
                        "\n毛利润（实际销售-原纸金额）：" + ResultUtils.getBigDecimal(info.getProfit()) +
                        "\n毛利润（送货金额-原纸金额）：" + ResultUtils.getBigDecimal(info.getProfit2());


                tvTxtOne.setText(str1+str2);
                tvTxtTwo.setVisibility(View.GONE);

            } else {

                Gson gson = new Gson();
                JSONObject object = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                String paramlist = object.getString("ds");
                Type type = new TypeToken<List<CartonManagementSummaryEntity>>() {
                }.getType();
                cartonSummarys = gson.fromJson(paramlist, type);

                // Same first-row rule as the other branch.
                CartonManagementSummaryEntity entity = cartonSummarys.get(0);

                // Unlike the other branch, this list shows paperboard money instead of paper money
                // and has no raw-material line.
                String str1 = "收款金额：" + ResultUtils.getBigDecimal(entity.getReceiptsMoney()) +
                        "\n纸板金额：" + ResultUtils.getBigDecimal(entity.getPaperBoardMoney()) +
                        "\n送货金额：" + ResultUtils.getBigDecimal(entity.getDeliveryMoney()) +
                        "\n其他收入：" + ResultUtils.getBigDecimal(entity.getOtherIncome()) +
                        "\n回签金额：" + ResultUtils.getBigDecimal(entity.getDeliveryReturnMoney()) +

                        "\n其他销售：" + ResultUtils.getBigDecimal(entity.getOtherSalesMoney()) +
                        "\n退货金额：" + ResultUtils.getBigDecimal(entity.getCartonReturnMoney()) +
                        "\n折扣金额：" + ResultUtils.getBigDecimal(entity.getDeductionMoney()) +
                        "\n物料金额：" + ResultUtils.getBigDecimal(entity.getMaterialMoney()) +
                        "\n" + getResources().getString(R.string.report_title_41) +
                        ResultUtils.getBigDecimal(entity.getFreight()) +
                        "\n分摊金额：" + ResultUtils.getBigDecimal(entity.getShareMoney());

                // Each of the five profit lines, getProfit through getProfit5, is preceded by
                // "\n\n" and so by a blank line; as above, the label formulas are not evaluated
                // here.
                String str2 = "\n\n毛利润（回签金额-退货金额-扣款金额+其它销售）- 纸板金额：" + ResultUtils.getBigDecimal(entity.getProfit()) +
                        "\n\n毛利润（送货金额 - 原纸金额）：" + ResultUtils.getBigDecimal(entity.getProfit2()) +
                        "\n\n毛利润（回签金额-退货金额-扣款金额+其它销售） - 纸板金额 - 辅料金额 - 运费：" + ResultUtils.getBigDecimal(entity.getProfit3()) +
                        "\n\n预估利润（回签金额-退货金额-扣款金额+其它销售） - 纸板金额 - 辅料金额 - 运费 - 分摊金额：" + ResultUtils.getBigDecimal(entity.getProfit4()) +
                        "\n\n预估利润（送货金额-退货金额-扣款金额+其它销售） - 纸板金额 - 辅料金额 - 运费 - 分摊金额：" + ResultUtils.getBigDecimal(entity.getProfit5());

                tvTxtOne.setText(str1+str2);
                tvTxtTwo.setVisibility(View.GONE);


            }

        } catch (JSONException | IndexOutOfBoundsException e) {
            // Caught because initdb also runs from onReceive, where an uncaught exception would
            // end the app; the failure is only logged.
            e.printStackTrace();
        }
    }


    /**
     * Its onReceive runs on the main thread, as it was registered without a handler, so initdb can
     * set view text directly.
     */
    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initdb();
        }
    }
}
