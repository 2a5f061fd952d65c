/*
 * Shows a delivery summary in the first text view, built from a JSON string held in user
 * preferences, and hides the second view. onCreateView inflates and binds the views.
 * onActivityCreated registers a receiver for CostUtils.JYHZ_RECEIVER and fills the text, and each
 * matching broadcast refills it until onDestroyView unregisters the receiver. The "xttype"
 * preference decides which entity type the "ds" array is parsed into and which labels are shown.
 * Parse errors and an empty list are printed and leave the text as it was.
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

public class FragmentSongHuo extends Fragment{
    private View mView;

    @BindView(R.id.foi_tv1)
    TextView tvTxtOne;
    @BindView(R.id.foi_tv2)
    TextView tvTxtTwo;


    /**
     * These hold the last list parsed by initdb, one per "xttype" branch. Each call replaces the
     * list for its own branch, and only initdb reads them.
     */
    private List<JYHZEntityInfo> listEntity = null;
    private List<CartonManagementSummaryEntity> cartonSummarys = null;
    private IntentFilter intentFilter;
    private TimeChangeReceiver mReceiver;
    /**
     * The receiver is registered without a handler, so onReceive runs on the main thread and may
     * set the view text directly.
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
        // The view is inflated once and reused when the fragment's view is created again. It is
        // first removed from any old parent, because a view that still has a parent cannot be
        // added to a new container.
        if(mView==null){
            mView = inflater.inflate(R.layout.fragment_orderinfo,container,false);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if(parent!=null){
            parent.removeView(mView);
        }
        // Binding runs on each onCreateView call, so tvTxtOne and tvTxtTwo always point into
        // mView.
        ButterKnife.bind(this,mView);
        return mView;
    }




    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This runs after onCreateView, so both text views are bound before the first initdb call.
        // A broadcast sent before this point reaches no receiver of this fragment.
        super.onActivityCreated(savedInstanceState);
        ////动态注册jyzh广播接收器
        intentFilter = new IntentFilter();
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new TimeChangeReceiver();
        getActivity().registerReceiver(mReceiver, intentFilter);
        //初始化经营汇总数据
        initdb();
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in onActivityCreated. A new receiver object is
        // registered each time the view is created again, so each registration needs this matching
        // call.
        super.onDestroyView();
        //销毁经营汇总广播接收器
        getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * Both cases do nothing; clicks reach this method through the binding's listeners.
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
     * Reads "jyzhjson", takes its "ds" array and shows only the first element. When "xttype"
     * equals "0", the array is parsed as JYHZEntityInfo and shown as 15 lines; any other value
     * selects CartonManagementSummaryEntity and 9 lines.
     */
    private void initdb(){
        ////获取返回json数据
        // 判断返回参数类型"0"纸质和"1"空卡纸
        if(SpUtils.getSpUserValue("xttype").equals("0")) {
            try {

                // Malformed JSON or a missing "ds" key throws JSONException, which the catch below
                // prints.
                JSONObject jsonObject = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));

                String ds = jsonObject.getString("ds");
                Gson gson = new Gson();
                // An empty "ds" array leaves the text as it was.
                listEntity = gson.fromJson(ds, new TypeToken<List<JYHZEntityInfo>>() {
                }.getType());

                ////设置经营汇总数据json
                JYHZEntityInfo jyhzinfo = listEntity.get(0);
                // Lines are joined with "\n" and the last one has none, so the view shows exactly
                // 15 lines. Delivery volume and vehicle count are appended as returned by their
                // getters, without ResultUtils.getBigDecimal.
                String cotent = "送货金额：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryMoney()) + "\n" +
                        "回签金额：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryReturnMoney()) + "\n" +
                        "未回金额：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryNotReturnMoney()) + "\n" +
                        "回签差额：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryReturnMoneyDiff()) + "\n" +
                        "送货重量：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryWeight()) + "\n" +
                        "送货面积：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliverySquareMeter()) + "\n" +
                        "送货体积：" + jyhzinfo.getDeliveryVolume()+"\n" +
                        "折合体积：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliverySquareFiveLayers()) + "\n" +
                        "二层平方：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer2()) + "\n" +
                        "三层平方：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer3()) + "\n" +
                        "四层平方：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer4()) + "\n" +
                        "五层平方：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer5()) + "\n" +
                        "七层平方：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer7()) + "\n" +
                        "送货车次：" + jyhzinfo.getTallyVihicleAmount() + "\n" +
                        "单层涂胶面积：" + ResultUtils.getBigDecimal(jyhzinfo.getDeliveryOrderSquareLayer());

                tvTxtOne.setText(cotent);
                // The second view is hidden only after a successful parse. If the first call
                // fails, it stays visible.
                tvTxtTwo.setVisibility(View.GONE);
            } catch (JSONException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }else {
            try {

                JSONObject jsonObject = new JSONObject(SpUtils.getSpUserValue("jyzhjson"));

                String ds = jsonObject.getString("ds");
                Gson gson = new Gson();
                cartonSummarys = gson.fromJson(ds, new TypeToken<List<CartonManagementSummaryEntity>>() {
                }.getType());


                ////设置经营汇总数据json---空卡纸
                CartonManagementSummaryEntity  cartonSummarysinfo=cartonSummarys.get(0);

                // The carton summary shows 9 lines in its own order. Vehicle count is the only
                // value not passed through ResultUtils.getBigDecimal.
                String cotent = "送货金额：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryMoney()) + "\n" +
                        "回签金额：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryReturnMoney()) + "\n" +
                        "回签差额：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryReturnMoneyDiff()) + "\n" +
                        "送货车次：" + cartonSummarysinfo.getTallyVihicleAmount() + "\n" +
                        "送货面积：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliverySquareMeter()) + "\n" +
                        "折合体积：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliverySquareFiveLayers()) + "\n" +
                        "送货体积：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryVolume()) + "\n" +
                        "送货重量：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryWeight()) + "\n" +
                        "未回签金额：" + ResultUtils.getBigDecimal(cartonSummarysinfo.getDeliveryNotReturnMoney());

                tvTxtOne.setText(cotent);
                tvTxtTwo.setVisibility(View.GONE);
            } catch (JSONException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

}
