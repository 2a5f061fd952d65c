/*
 * Shows one summary of warehouse inflow figures, built from a JSON string saved under "jyzhjson"
 * and read back through SpUtils. The value of "xttype" decides which layout is shown: "0" gives a
 * detailed paperboard summary, and any other value gives a short carton summary. initdb fills the
 * text views once after the activity is created. It runs again each time a broadcast with the
 * CostUtils.JYHZ_RECEIVER action arrives. The receiver is registered in onActivityCreated and
 * unregistered in onDestroyView.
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

//进出总表
public class FragmentZbrc extends Fragment {
    /**
     * Keeps the inflated layout across onCreateView calls, so the same view and its current text
     * are reused when the fragment's view is rebuilt.
     */
    private View               mView;
    /**
     * Rows parsed on the paperboard path; only element 0 is ever displayed.
     */
    private List<JYHZEntityInfo>                    listEntity=null;
    private List<CartonManagementSummaryEntity>     mCartonSummary=null;

    /**
     * Receives the whole multi-line summary; tvTxtTwo is hidden by both branches of initdb.
     */
    @BindView(R.id.foi_tv1) TextView           tvTxtOne;
    @BindView(R.id.foi_tv2) TextView           tvTxtTwo;

    /**
     * The same instance must be passed to unregisterReceiver in onDestroyView, so it is kept in a
     * field rather than created inline.
     */
    private TimeChangeReceiver mReceiver;

    private IntentFilter intentFilter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(mView==null){
            mView = inflater.inflate(R.layout.fragment_orderinfo,container,false);

        }
        // A cached view may still be attached to an earlier container, and Android refuses to add
        // a child that already has a parent, so it is detached first.
        ViewGroup vp = (ViewGroup) mView.getParent();
        if(vp!=null) {
            vp.removeView(mView);
        }
        // Runs on every call, so the bound fields always point into mView even when it was reused.
        ButterKnife.bind(this,mView);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intentFilter = new IntentFilter();
        intentFilter.addAction(CostUtils.JYHZ_RECEIVER);
        mReceiver = new TimeChangeReceiver();
        // Registration comes after onCreateView has bound the text views, because every broadcast
        // calls initdb, which writes to them.
        getActivity().registerReceiver(mReceiver, intentFilter);
        initdb();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
     * Any broadcast that matches the JYHZ_RECEIVER filter re-reads the stored JSON, so the display
     * follows whatever was last saved.
     */
    private class TimeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initdb();
        }
    }
    /**
     * Parses the stored JSON object, takes its "ds" entry as text, and lets Gson turn that text
     * into a list. For example, {"ds":[{...}]} becomes a one-element list. Bad JSON or an empty
     * "ds" array leaves the text as it was.
     */
    private  void    initdb(){
        if (SpUtils.getSpUserValue("xttype").equals("0")){
            // 纸板库存总览
            try {
                listEntity=new Gson().fromJson(new JSONObject(SpUtils.getSpUserValue("jyzhjson")).getString("ds"),
                        new TypeToken<List<JYHZEntityInfo>>(){}.getType());
                JYHZEntityInfo jyhz=listEntity.get(0);

                StringBuilder txt = new StringBuilder();
                // Some figures pass through ResultUtils.getBigDecimal and others are appended as
                // their raw values, so their formats can differ line by line.
                txt.append("入仓面积：" + ResultUtils.getBigDecimal(jyhz.getPaperBoardInSquare()));
                txt.append("\n入仓体积：" + jyhz.getPaperBoardInVolume());
                txt.append("\n入仓金额：" + ResultUtils.getBigDecimal(jyhz.getPaperBoardInMoney()));
                txt.append("\n入仓款数：" + jyhz.getPaperBoardInAmount());
                txt.append("\n二层平方：" + jyhz.getPaperBoardInSquareLayer2());
                txt.append("\n三层平方：" + ResultUtils.getBigDecimal(jyhz.getPaperBoardInSquareLayer3()));
                txt.append("\n四层平方：" + jyhz.getPaperBoardInSquareLayer4());
                txt.append("\n五层平方：" + ResultUtils.getBigDecimal(jyhz.getPaperBoardInSquareLayer5()));
                txt.append("\n七层平方：" + jyhz.getPaperBoardInSquareLayer7());
                // The rate is printed as stored, with a percent sign appended and no scaling.
                txt.append("\n原纸比例：" + jyhz.getRealPaperRate() +"%");
                txt.append("\n七层涂胶面积：" + ResultUtils.getBigDecimal(jyhz.getPaperBoardInSquareLayer()));

                tvTxtOne.setText(txt.toString());
                tvTxtTwo.setVisibility(View.GONE);
            } catch (JSONException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }else{
            //纸箱库存总览
            try {
                // Same parsing steps as the paperboard branch, but into the carton entity type,
                // and only four figures are shown.
                mCartonSummary=new Gson().fromJson(new JSONObject(SpUtils.getSpUserValue("jyzhjson")).getString("ds"),
                        new TypeToken<List<CartonManagementSummaryEntity>>(){}.getType());
                CartonManagementSummaryEntity mInfo=mCartonSummary.get(0);

                StringBuilder txt = new StringBuilder();
                txt.append("入仓面积：" + ResultUtils.getBigDecimal(mInfo.getCartonInSquare()));
                txt.append("\n入仓体积：" + ResultUtils.getBigDecimal(mInfo.getCartonInVolume()));
                txt.append("\n入仓金额：" +ResultUtils.getBigDecimal(mInfo.getCartonInMoney()));
                txt.append("\n入仓款数：" + mInfo.getCartonInAmount());

                tvTxtOne.setText(txt.toString());
                tvTxtTwo.setVisibility(View.GONE);

            } catch (JSONException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }
    }
}
