/*
 * Shows a summary of materials used and paper stock, built from the "jyzhjson" preference, in the
 * first text view, and hides the second. The views are inflated and bound in onCreateView.
 * onActivityCreated registers a receiver for CostUtils.JYHZ_RECEIVER and fills the text, and each
 * matching broadcast calls initdb again until onDestroyView unregisters. "xttype" selects the
 * entity type the "ds" array is parsed into. Both choices show the same first 16 lines, and the
 * carton type adds 11 more.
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

public class FragmentYzWl extends Fragment {
    private View mView;

    @BindView(R.id.foi_tv1)
    TextView tvTxtOne;
    @BindView(R.id.foi_tv2)
    TextView tvTxtTwo;

    /**
     * initdb overwrites these on each call, one list per branch, and only initdb reads them.
     */
    private List<JYHZEntityInfo> listEntity = null;
    private List<CartonManagementSummaryEntity> cartonSummarys = null;
    private IntentFilter intentFilter;
    private TimeChangeReceiver mReceiver;

    /**
     * Registered without a handler, so onReceive and the view updates in initdb run on the main
     * thread.
     */
    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //重新初始化数据
            initdb();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view is reused across view recreation. It must be detached from its previous
        // parent before it is returned, or adding it to the new container would fail.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_orderinfo, container, false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding again on each call keeps the TextView fields pointing into mView.
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The receiver is registered here rather than in onCreate, so initdb always finds the text
        // views already bound by onCreateView.
        super.onActivityCreated(savedInstanceState);
        //动态注册jyzh广播接收器
        intentFilter = new IntentFilter();
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new TimeChangeReceiver();
        getActivity().registerReceiver(mReceiver, intentFilter);
        //初始化经营汇总数据
        initdb();
    }

    @Override
    public void onDestroyView() {
        // This matches the registration in onActivityCreated. Each new view creation registers a
        // fresh receiver, so each one needs this call.
        super.onDestroyView();
        //销毁经营汇总广播接收器
        getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Neither id has any action yet; the switch only separates the two views.
     */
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
     * One try block covers both branches, so a JSON error or an empty "ds" list in either branch
     * is printed and the text stays unchanged. Only the first array element is shown. "xttype"
     * equal to "0" selects JYHZEntityInfo, and any other value selects
     * CartonManagementSummaryEntity.
     */
    private void initdb(){
        try {
            // 判断返回参数类型"0"纸质和"1"空卡纸
            if(SpUtils.getSpUserValue("xttype").equals("0")) {
                //获取返回json数据
                JSONObject jsonObject = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                // A missing "ds" key throws JSONException, which the catch at the end of the
                // method handles.
                String ds = jsonObject.getString("ds");
                Gson gson = new Gson();
                listEntity = gson.fromJson(ds, new TypeToken<List<JYHZEntityInfo>>() {
                }.getType());

                //设置经营汇总数据json
                JYHZEntityInfo jyhzinfo = listEntity.get(0);
                // The first block has 4 lines and no trailing newline; contenttwo begins with "\n"
                // so that the two parts join as separate lines.
                String contentOne = "出库重量：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperOutWeight()) + "\n" +
                        "出库金额：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperOutMoney()) + "\n" +
                        "原纸重量：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperWeight()) + "\n" +
                        "原纸金额：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperMoney());

                // Coal weight, coal money, starch weight and oil weight are appended as returned
                // by their getters. Every other value goes through ResultUtils.getBigDecimal.
                String contenttwo = "\n用煤重量：" + jyhzinfo.getCoalWeight() + "\n" +
                        "用煤金额：" + jyhzinfo.getCoalMoney() + "\n" +
                        "淀粉重量：" + jyhzinfo.getStarchWeight() + "\n" +
                        "淀粉金额：" + ResultUtils.getBigDecimal(jyhzinfo.getStarchMoney()) + "\n" +
                        "然气体积：" + ResultUtils.getBigDecimal(jyhzinfo.getGasWeight()) + "\n" +
                        "然气金额：" + ResultUtils.getBigDecimal(jyhzinfo.getGasMoney()) + "\n" +
                        "柴油重量：" + jyhzinfo.getOilWeight() + "\n" +
                        "柴油金额：" + ResultUtils.getBigDecimal(jyhzinfo.getOilMoney()) + "\n" +
                        "盘点损耗重量：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperInventoryWeight()) + "\n" +
                        "盘点损耗金额：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperInventoryMoney()) + "\n" +
                        "上机回仓重量：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperToMachineWeight()) + "\n" +
                        "上机回仓金额：" + ResultUtils.getBigDecimal(jyhzinfo.getPaperToMachineMoney());

                // 4 plus 12 lines gives 16 lines in total.
                tvTxtOne.setText(contentOne+contenttwo);
                tvTxtTwo.setVisibility(View.GONE);
            }else{
                //获取返回json数据
                JSONObject jsonObject = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));
                String ds = jsonObject.getString("ds");
                Gson gson = new Gson();
                // If "ds" is an empty array, get(0) below throws IndexOutOfBoundsException, which
                // is caught, and the text is not changed.
                cartonSummarys = gson.fromJson(ds, new TypeToken<List<CartonManagementSummaryEntity>>() {
                }.getType());

                ////设置经营汇总数据json
                CartonManagementSummaryEntity jyhzinfoarton = cartonSummarys.get(0);
                // This block is the same 4 paper-stock lines as in the other branch, read from the
                // carton entity.
                String contentOne = "出库重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperOutWeight()) + "\n" +
                        "出库金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperOutMoney()) + "\n" +
                        "原纸重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperWeight()) + "\n" +
                        "原纸金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperMoney());

                // These are the 12 consumption lines of the other branch, followed by 11 more for
                // plates, ink, binding wire, glue, packing strap and total material money. Plate
                // amount joins the coal, starch and oil values that are not formatted.
                String contenttwo = "\n用煤重量：" + jyhzinfoarton.getCoalWeight() + "\n" +
                        "用煤金额：" + jyhzinfoarton.getCoalMoney() + "\n" +
                        "淀粉重量：" + jyhzinfoarton.getStarchWeight() + "\n" +
                        "淀粉金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getStarchMoney()) + "\n" +
                        "燃气体积：" + ResultUtils.getBigDecimal(jyhzinfoarton.getGasWeight()) + "\n" +
                        "燃气金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getGasMoney()) + "\n" +
                        "柴油重量：" + jyhzinfoarton.getOilWeight() + "\n" +
                        "柴油金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getOilMoney()) + "\n" +
                        "盘点损耗重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperInventoryWeight()) + "\n" +
                        "盘点损耗金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperInventoryMoney()) + "\n" +
                        "上机回仓重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperToMachineWeight()) + "\n" +
                        "上机回仓金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPaperToMachineMoney()) + "\n" +
                        "用版数量：" + jyhzinfoarton.getPlateAmount() + "\n" +
                        "用版金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPlateMoney()) + "\n" +
                        "水墨重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getInkWeight()) + "\n" +
                        "水墨金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getInkMoney()) + "\n" +
                        "扁丝重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getBindMaterialWeight()) + "\n" +
                        "扁丝金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getBindMaterialMoney()) + "\n" +
                        "胶水重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getGlueMaterialWeight()) + "\n" +
                        "胶水金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getGlueMaterialMoney()) + "\n" +
                        "打包带重量：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPackMaterialWeight()) + "\n" +
                        "打包带金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getPackMaterialMoney()) + "\n" +
                        "物料金额：" + ResultUtils.getBigDecimal(jyhzinfoarton.getMaterialMoney());
                // 4 plus 23 lines gives 27 lines in total.
                tvTxtOne.setText(contentOne+contenttwo);
                tvTxtTwo.setVisibility(View.GONE);
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            // The exception is only printed, and the views keep their previous content.
            e.printStackTrace();
        }
    }

}
