/*
 * Fills rows of R.layout.pb_item_delivery_list with seventeen columns taken from each
 * DeliveryOrderShowEntity, one row per list element. Most columns are shown as given, while
 * volume, square meter, weight and five-layer square meter are parsed as doubles and re-rendered
 * by getByTwo with exactly two decimals. Rows are recycled when offered, so getView rewrites every
 * column, the stripe colour and three font sizes on every call.
 */
package com.syvetra.adapter.report;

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
import com.syvetra.entity.report.DeliveryOrderShowEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListDeliveryOrderAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, not copied; getCount and getView read it on each call, so it must be
     * non-null.
     */
    private List<DeliveryOrderShowEntity> listEntity;

    public ListDeliveryOrderAdapter(Context mContext, List<DeliveryOrderShowEntity> listEntity) {
        this.mContext = mContext;
        this.listEntity = listEntity;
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
        // Ids are plain positions, so an id names a slot rather than a particular entity.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflates only when no recycled row is offered; attachToRoot is false because the
            // list widget attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pb_item_delivery_list, parent, false);
        }

        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv1);
        TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv2);
        TextView tvPricePaperBoard = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv3);
        TextView tvDeliveryMoney = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv4);
        TextView tvDeliveryMoneySquare = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv5);

        TextView tvVolume = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv6);
        TextView tvSquareMeter = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv7);
        TextView tvWeight = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv8);
        TextView tvSquareMeterFiveLayers = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv9);
        TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv10);

        TextView tvSpec = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv11);
        TextView tvOrderCode = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv12);
        TextView tvDeliveryCode = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv13);
        TextView tvStockCode = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv14);
        TextView tvDeliveryDate = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv15);

        TextView tvAddress = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv16);
        TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.pidi_tv17);


        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvAmount.setText(listEntity.get(position).getAmount());
        tvPricePaperBoard.setText(listEntity.get(position).getPricePaperBoard());
        tvDeliveryMoney.setText(listEntity.get(position).getDeliveryMoney());
        tvDeliveryMoneySquare.setText(listEntity.get(position).getDeliveryMoneySquare());

        // Double.valueOf throws on a null or non-numeric value, so these four getters must yield
        // parseable numbers. A volume of "2.5" is shown as "2.50" and "3.456" as "3.46".
        tvVolume.setText(getByTwo(Double.valueOf(listEntity.get(position).getVolume())));
        tvSquareMeter.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeter())));
        tvWeight.setText(getByTwo(Double.valueOf(listEntity.get(position).getWeight())));
        tvSquareMeterFiveLayers.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeterFiveLayers())));

        tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
        tvSpec.setText(listEntity.get(position).getSpec());
        tvOrderCode.setText(listEntity.get(position).getOrderCode());
        tvDeliveryCode.setText(listEntity.get(position).getDeliveryCode());
        tvStockCode.setText(listEntity.get(position).getStockCode());
        tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tvAddress.setText(listEntity.get(position).getAddress());
        tvShippingRemark.setText(listEntity.get(position).getShippingRemark());


        LinearLayout layout;
        layout = VHUtils.ViewHolder.get(convertView, R.id.pidi_mlin);
        // Stripes rows by parity, gray2 on even positions and bai on odd ones. Both branches set a
        // colour so a recycled row cannot keep the wrong stripe.
        if (position % 2 == 0) {
            layout.setBackgroundResource(R.color.gray2);
        } else {
            layout.setBackgroundResource(R.color.bai);

        }

        // The stock code uses a thirteen-character limit: fourteen or more characters shrink it to
        // 10sp, and thirteen or fewer keep 14sp. The value must be non-null because its length is
        // read.
        if(listEntity.get(position).getStockCode().length() > 13){
            tvStockCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvStockCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The address shrinks to 10sp above ten characters. The else branch resets 14sp on
        // recycled rows.
        if(listEntity.get(position).getAddress().length() > 10){
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The shipping remark uses the same ten-character rule and must not be null.
        if(listEntity.get(position).getShippingRemark().length() > 10){
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


        return convertView;
    }

    /**
     * 保留两位小数
     */
    private String getByTwo(double str) {
        // The pattern "0.00" forces two decimals and at least one integer digit, so 0.5 gives
        // "0.50" and 12 gives "12.00". DecimalFormat rounds half-even by default and uses the
        // default locale's decimal separator.
        return new DecimalFormat("0.00").format(str);
    }


    /**
     * 用来解决 科学计数法的问题
     */
    private String money(String num) {
        BigDecimal bd = new BigDecimal(num);
        return bd.toPlainString();  //toPlainString()表示不用科学计数法
    }
}
