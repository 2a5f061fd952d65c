/*
 * Binds CartonOrderAlertEntity entries from a caller-supplied list to rel_carton_item_yjdd rows of
 * a ListView. Only carton price and cost money are normalised, through doubleStr (null or empty
 * becomes zero) and a Locale.US getByTwo that round-trips through BigDecimal. The cost rate gets a
 * "%" suffix, and every other field, including total money and cost per carton, is shown as
 * returned. Four free-text fields shrink from 14sp to 10sp past ten characters, and the row
 * background alternates by position.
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
import com.syvetra.entity.cartonreport.CartonOrderAlertEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ListCartonOrderAlertAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * The caller's list is kept by reference; getCount, getItem and getView all index into it
     * directly.
     */
    private List<CartonOrderAlertEntity> listEntity;

    public ListCartonOrderAlertAdapter(Context context, List<CartonOrderAlertEntity> entities){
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
        // Returns the position as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // Inflation happens only for a fresh row; recycled rows reuse their children and are
            // fully overwritten below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_carton_item_yjdd, parent, false);
        }
        // The stripe container is looked up here but only coloured at the end, after all text and
        // sizes are set.
        LinearLayout linearLayout = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
        TextView abbreviationText = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView businessManText = VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);
        TextView amountText = VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
        TextView orderCodeText = VHUtils.ViewHolder.get(convertView, R.id.tvOrderCode);
        TextView cartonNameText = VHUtils.ViewHolder.get(convertView, R.id.tvCartonName);
        TextView modelNameText = VHUtils.ViewHolder.get(convertView, R.id.tvModelName);
        TextView cartonSpecText = VHUtils.ViewHolder.get(convertView, R.id.tvCartonSpec);
        TextView colorText = VHUtils.ViewHolder.get(convertView, R.id.tvColor);
        TextView costOfCartonText = VHUtils.ViewHolder.get(convertView, R.id.tvCostOfCarton);
        TextView priceCartonText = VHUtils.ViewHolder.get(convertView, R.id.tvPriceCarton);
        TextView moneyCostText = VHUtils.ViewHolder.get(convertView, R.id.tvMoneyCost);
        TextView moneyTotalText = VHUtils.ViewHolder.get(convertView, R.id.tvMoneyTotal);
        TextView deliveryDateText = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryDate);
        TextView addressText = VHUtils.ViewHolder.get(convertView, R.id.tvAddress);
        TextView shippingRemarkText = VHUtils.ViewHolder.get(convertView, R.id.tvShippingRemark);
        TextView produceRemarkText = VHUtils.ViewHolder.get(convertView, R.id.tvProduceRemark);
        TextView noInvoiceText = VHUtils.ViewHolder.get(convertView, R.id.tvNoInvoice);
        TextView costRateText = VHUtils.ViewHolder.get(convertView, R.id.tvCostRate);

        abbreviationText.setText(listEntity.get(position).getAbbreviation());
        businessManText.setText(listEntity.get(position).getBusinessMan());
        amountText.setText(listEntity.get(position).getAmount());
        orderCodeText.setText(listEntity.get(position).getOrderCode());
        cartonNameText.setText(listEntity.get(position).getCartonName());
        modelNameText.setText(listEntity.get(position).getModelName());
        cartonSpecText.setText(listEntity.get(position).getCartonSpec());
        colorText.setText(listEntity.get(position).getColor());
        costOfCartonText.setText(listEntity.get(position).getCostOfCarton());
        // Null or empty text is shown as "0.00", and "8.5" becomes "8.50". The neighbouring
        // cost-per-carton and total money fields bypass this and keep their raw text.
        priceCartonText.setText(getByTwo(doubleStr(listEntity.get(position).getPriceCarton())));
        moneyCostText.setText(getByTwo(doubleStr(listEntity.get(position).getMoneyCost())));
        moneyTotalText.setText(listEntity.get(position).getMoneyTotal());
        deliveryDateText.setText(listEntity.get(position).getDeliveryDate());
        addressText.setText(listEntity.get(position).getAddress());
        shippingRemarkText.setText(listEntity.get(position).getShippingRemark());
        produceRemarkText.setText(listEntity.get(position).getProduceRemark());
        noInvoiceText.setText(listEntity.get(position).getNoInvoice());
        // String.valueOf makes text of whatever getCostRate returns, so 42 shows as "42%" with no
        // rounding.
        costRateText.setText(String.valueOf(listEntity.get(position).getCostRate())+"%");
        // Past 10 characters the text drops to 10sp, and 10 or fewer stays at 14sp. Both sizes are
        // always set so recycled rows reset. getAddress must be non-null.
        if(listEntity.get(position).getAddress().length() > 10){
            addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        if(listEntity.get(position).getCartonName().length() > 10){
            cartonNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            cartonNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        if(listEntity.get(position).getShippingRemark().length() > 10){
            shippingRemarkText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            shippingRemarkText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        // Same 10-character rule for the produce remark, which must also be non-null.
        if(listEntity.get(position).getProduceRemark().length() > 10){
            produceRemarkText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            produceRemarkText.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        // 设置隔行变色
        if(position % 2 == 0){
            // Even positions get gray2 and odd positions get bai; both branches are needed for
            // recycled rows.
            linearLayout.setBackgroundResource(R.color.gray2);
        }else{
            linearLayout.setBackgroundResource(R.color.bai);
        }
        return convertView;
    }

    private String getByTwo(double value){
        // Locale.US fixes the separator to '.', which the BigDecimal constructor below requires. A
        // comma-decimal locale would otherwise produce text such as "3,14" that BigDecimal cannot
        // parse.
        DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(value);
        // Parsing back keeps the two-decimal scale, so "1234.50" stays "1234.50" and toPlainString
        // never uses exponent form. BigDecimal has no negative zero, so -0.001, which
        // DecimalFormat prints as "-0.00", comes back as "0.00".
        BigDecimal bigDecimal = new BigDecimal(p);
        return bigDecimal.toPlainString();
    }
    /**
     * Null and "" map to 0.0 so that getByTwo prints "0.00"; any other text must be something
     * Double.valueOf accepts, such as "15.2".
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
}
