/*
 * Binds CartonNoPlanEntity entries from a caller-supplied list to rel_item_carton_noplan rows of a
 * ListView. Price, total money and the billed five-layer square, square, volume and weight values
 * go through doubleStr, which turns null or empty text into zero, and then through getByTwo for
 * two decimals; the other fields are shown as returned. After binding, produce remark, carton
 * name, shipping remark and address each switch between 10sp and 14sp around a ten-character
 * limit. The row background alternates by position.
 */
package com.syvetra.adapter.carton;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonNoPlanEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 纸箱未计划订单 的listview适配器
 */
public class ListCartonNoPlanAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * This is the caller's list object itself, so entries added later appear after
     * notifyDataSetChanged.
     */
    private List<CartonNoPlanEntity> listEntity;

    public ListCartonNoPlanAdapter(Context context, List<CartonNoPlanEntity> entities){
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
        // Position doubles as the id, so it is not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            // A new row is inflated only when ListView offers no recycled view; a recycled one is
            // refilled in place.
            view = LayoutInflater.from(mContext).inflate(R.layout.rel_item_carton_noplan, parent, false);
        }
        TextView abbreviation = VHUtils.ViewHolder.get(view, R.id.tvAbbreviation);
        TextView amount = VHUtils.ViewHolder.get(view, R.id.tvAmount);
        TextView businessMan = VHUtils.ViewHolder.get(view, R.id.tvBusinessMan);
        TextView orderType = VHUtils.ViewHolder.get(view, R.id.tvOrderType);
        TextView priceCarton = VHUtils.ViewHolder.get(view, R.id.tvPriceCarton);
        TextView totalMoney = VHUtils.ViewHolder.get(view, R.id.tvTotalMoney);
        TextView cartonName = VHUtils.ViewHolder.get(view, R.id.tvCartonName);
        TextView billSquareMeterFiveLayers = VHUtils.ViewHolder.get(view, R.id.tvBillSquareMeterFiveLayers);
        TextView cartonSpec = VHUtils.ViewHolder.get(view, R.id.tvCartonSpec);
        TextView billSquare = VHUtils.ViewHolder.get(view, R.id.tvBillSquare);
        TextView billVolume = VHUtils.ViewHolder.get(view, R.id.tvBillVolume);
        TextView billWeight = VHUtils.ViewHolder.get(view, R.id.tvBillWeight);
        TextView printStyle = VHUtils.ViewHolder.get(view, R.id.tvPrintStyle);
        TextView stockCode = VHUtils.ViewHolder.get(view, R.id.tvStockCode);
        TextView deliveryDate = VHUtils.ViewHolder.get(view, R.id.tvDeliveryDate);
        TextView cartonCode = VHUtils.ViewHolder.get(view, R.id.tvCartonCode);
        TextView address = VHUtils.ViewHolder.get(view, R.id.tvAddress);
        TextView shippingRemark = VHUtils.ViewHolder.get(view, R.id.tvShippingRemark);
        TextView produceRemark = VHUtils.ViewHolder.get(view, R.id.tvProduceRemark);
        TextView orderCode = VHUtils.ViewHolder.get(view, R.id.tvOrderCode);
        abbreviation.setText(listEntity.get(position).getAbbreviation());
        amount.setText(listEntity.get(position).getAmount());
        businessMan.setText(listEntity.get(position).getBusinessMan());
        orderType.setText(listEntity.get(position).getOrderType());
        // doubleStr runs first, so a missing or empty price shows "0.00" instead of reaching
        // Double.valueOf; "12.5" shows as "12.50".
        priceCarton.setText(getByTwo(doubleStr(listEntity.get(position).getPriceCarton())));
        totalMoney.setText(getByTwo(doubleStr(listEntity.get(position).getTotalMoney())));
        cartonName.setText(listEntity.get(position).getCartonName());
        billSquareMeterFiveLayers.setText(getByTwo(doubleStr(listEntity.get(position).getBillSquareMeterFiveLayers())));
        cartonSpec.setText(listEntity.get(position).getCartonSpec());
        billSquare.setText(getByTwo(doubleStr(listEntity.get(position).getBillSquare())));
        billVolume.setText(getByTwo(doubleStr(listEntity.get(position).getBillVolume())));
        billWeight.setText(getByTwo(doubleStr(listEntity.get(position).getBillWeight())));
        // Print style, stock code, delivery date, carton code, the remarks and order code are
        // plain text and get no formatting.
        printStyle.setText(listEntity.get(position).getPrintStyle());
        stockCode.setText(listEntity.get(position).getStockCode());
        deliveryDate.setText(listEntity.get(position).getDeliveryDate());
        cartonCode.setText(listEntity.get(position).getCartonCode());
        address.setText(listEntity.get(position).getAddress());
        shippingRemark.setText(listEntity.get(position).getShippingRemark());
        produceRemark.setText(listEntity.get(position).getProduceRemark());
        orderCode.setText(listEntity.get(position).getOrderCode());

        // More than 10 characters switches to 10sp, while exactly 10 stays at 14sp.
        // getProduceRemark must not be null, because length() is called on it directly.
        if(listEntity.get(position).getProduceRemark().length() > 10){
            produceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            produceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        if(listEntity.get(position).getCartonName().length() > 10){
            cartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            cartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        if(listEntity.get(position).getShippingRemark().length() > 10){
            shippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            shippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        // Every size check resets both branches, because a recycled row would otherwise keep the
        // small text of an earlier long value. The address must be non-null.
        if(listEntity.get(position).getAddress().length() > 10){
            address.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            address.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        LinearLayout linearLayout = VHUtils.ViewHolder.get(view, R.id.ricn_mlin);
        // 设置隔行变色
        if(position % 2 == 0){
            // Even positions get gray2 and odd get bai, so rows 0 and 1 differ, and rows 0 and 2
            // match.
            linearLayout.setBackgroundResource(R.color.gray2);
        }else{
            linearLayout.setBackgroundResource(R.color.bai);
        }
        return view;
    }

    /**
     * 保留2位小数
     */
    private String getByTwo(double value){
        // Prints exactly two decimals with half-even rounding and the default locale's separator;
        // 0.0 from doubleStr becomes "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(value);
    }

    /**
     * Null and "" both become 0.0. Any other text goes to Double.valueOf and must parse, so "0.5"
     * gives 0.5 and then "0.50" after getByTwo.
     */
    private double doubleStr(String str){
        if(str == null){
            return Double.valueOf("0");
        }
        if(str.equals("")){
            return Double.valueOf("0");
        }else{
            return Double.valueOf(str);
        }
    }

    private int intStr(String str){
        if(str == null){
            return Integer.parseInt("0");
        }
        if(str.equals("")){
            return Integer.parseInt("0");
        }else{
            return Integer.parseInt(str);
        }
    }
}
