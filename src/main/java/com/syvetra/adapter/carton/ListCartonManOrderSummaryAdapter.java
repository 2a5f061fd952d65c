/*
 * Binds each CartonBusinessManOrderSummaryEntity in a caller-supplied list to one carton_rel_item2
 * row of a ListView. Money, billed square, cost and profit values are parsed with Double.valueOf
 * and printed with two decimals by getByTwo. Both rates get a "%" suffix, and the count and volume
 * fields are shown as returned. Every row is striped by position, and its profit section is shown
 * or hidden from a permission string read through SpUtils on each call.
 */
package com.syvetra.adapter.carton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonBusinessManOrderSummaryEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 业务员合计订单报表 的listview适配器
 */
public class ListCartonManOrderSummaryAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * Holds the caller's list itself, so getCount and getView always read its current contents.
     */
    private List<CartonBusinessManOrderSummaryEntity> listEntity;

    public ListCartonManOrderSummaryAdapter(Context context, List<CartonBusinessManOrderSummaryEntity> entities){
        mContext = context;
        listEntity = entities;
    }

    @Override
    public int getCount() {
        return listEntity.size();
    }

    @Override
    public Object getItem(int position) {
        return listEntity.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            // The row is inflated only when there is no recycled view; a reused view keeps its
            // children and is simply refilled below.
            view = LayoutInflater.from(mContext).inflate(R.layout.carton_rel_item2, parent, false);
        }
        TextView orderAmount = VHUtils.ViewHolder.get(view, R.id.tvOrderAmount);
        TextView moneyNotDistcounted = VHUtils.ViewHolder.get(view, R.id.tvMoneyNotDistcounted);
        TextView billSquare = VHUtils.ViewHolder.get(view, R.id.tvBillSquare);
        TextView moneyDistcounted = VHUtils.ViewHolder.get(view, R.id.tvMoneyDistcounted);
        TextView moneyCost = VHUtils.ViewHolder.get(view, R.id.tvMoneyCost);
        TextView costRate = VHUtils.ViewHolder.get(view, R.id.tvCostRate);
        TextView profit = VHUtils.ViewHolder.get(view, R.id.tvProfit);
        TextView billVolume = VHUtils.ViewHolder.get(view, R.id.tvBillVolume);
        TextView customAmount = VHUtils.ViewHolder.get(view, R.id.tvCustomAmount);
        TextView rateOfSale = VHUtils.ViewHolder.get(view, R.id.tvRateOfSale);
        TextView cartonAmount = VHUtils.ViewHolder.get(view, R.id.tvCartonAmount);
        orderAmount.setText(listEntity.get(position).getOrderAmount());
        // Each of these getters must return text that Double.valueOf can parse; "1200" is shown as
        // "1200.00".
        moneyNotDistcounted.setText(getByTwo(Double.valueOf(listEntity.get(position).getMoneyNotDistcounted())));
        billSquare.setText(getByTwo(Double.valueOf(listEntity.get(position).getBillSquare())));
        moneyDistcounted.setText(getByTwo(Double.valueOf(listEntity.get(position).getMoneyDistcounted())));
        moneyCost.setText(getByTwo(Double.valueOf(listEntity.get(position).getMoneyCost())));
        // String.valueOf turns whatever getCostRate returns into text before "%" is appended, so a
        // value of 35.5 shows as "35.5%" with no rounding.
        costRate.setText(String.valueOf(listEntity.get(position).getCostRate())+"%");
        profit.setText(getByTwo(Double.valueOf(listEntity.get(position).getProfit())));
        // Unlike the money and square fields, volume skips getByTwo and keeps the entity's own
        // precision.
        billVolume.setText(listEntity.get(position).getBillVolume());
        customAmount.setText(listEntity.get(position).getCustomAmount());
        rateOfSale.setText(String.valueOf(listEntity.get(position).getRateOfSale())+"%");
        cartonAmount.setText(listEntity.get(position).getCartonAmount());

        LinearLayout linearLayout = VHUtils.ViewHolder.get(view, R.id.cri2_mlin);
        // 设置隔行变色
        if(position % 2 == 0){
            // Even rows get gray2 and odd rows get bai; both are set because a recycled row keeps
            // its old background.
            linearLayout.setBackgroundResource(R.color.gray2);
        }else{
            linearLayout.setBackgroundResource(R.color.bai);
        }

        LinearLayout profitLin = VHUtils.ViewHolder.get(view, R.id.cri2_lin);
        // The profit block is visible only when the stored "powerstr" value contains
        // PowerConfig.ZX_LR. This is re-checked for every row, and both branches set visibility so
        // a recycled row cannot carry over the previous state.
        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZX_LR)) {
            profitLin.setVisibility(View.VISIBLE);
        } else {
            profitLin.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * 保留2位小数
     */
    private String getByTwo(double value){
        // "0.00" always prints two decimals with the default locale's separator and half-even
        // rounding: 7.1 becomes "7.10" and 7.125 becomes "7.12".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(value);
    }
}
