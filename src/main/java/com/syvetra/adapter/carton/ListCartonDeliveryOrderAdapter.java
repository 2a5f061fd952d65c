/*
 * Binds each CartonDeliveryOrderEntity in a caller-supplied list to one carton_item_delivery_list
 * row of a ListView. getView inflates a row only when no recycled view is passed in, then fills
 * its sixteen text fields. Volume, square meter, weight and five-layer square meter are parsed and
 * printed with two decimals by getByTwo; the other fields are shown exactly as the entity returns
 * them. Each row also gets its stripe colour and its address and shipping remark text sizes set in
 * both branches, so a recycled row never keeps the previous row's look.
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
import com.syvetra.entity.cartonreport.CartonDeliveryOrderEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 纸箱送货单 的listview适配器
 */
public class ListCartonDeliveryOrderAdapter extends BaseAdapter{

    private Context mContext;
    /**
     * The caller's list object itself is stored, not a copy, so the caller's edits show up once
     * notifyDataSetChanged is called.
     */
    private List<CartonDeliveryOrderEntity> listEntity;

    public ListCartonDeliveryOrderAdapter(Context context, List<CartonDeliveryOrderEntity> entities){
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
        // The row position serves as the id, so ids shift whenever entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null){
            // Passing parent with false takes the row's layout params from the list without
            // attaching the view, since ListView attaches it itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.carton_item_delivery_list, parent, false);
        }
        TextView abbreviation = VHUtils.ViewHolder.get(view, R.id.tvAbbreviation);
        TextView amount = VHUtils.ViewHolder.get(view, R.id.tvAmount);
        TextView priceCarton = VHUtils.ViewHolder.get(view, R.id.tvPriceCarton);
        TextView deliveryMoney = VHUtils.ViewHolder.get(view, R.id.tvDeliveryMoney);
        TextView volume = VHUtils.ViewHolder.get(view, R.id.tvVolume);
        TextView squareMeter = VHUtils.ViewHolder.get(view, R.id.tvSquareMeter);
        TextView weight = VHUtils.ViewHolder.get(view, R.id.tvWeight);
        TextView squareMeterFiveLayers = VHUtils.ViewHolder.get(view, R.id.tvSquareMeterFiveLayers);
        TextView PaperBoardCode = VHUtils.ViewHolder.get(view, R.id.tvPaperBoardCode);
        TextView CartonSpec = VHUtils.ViewHolder.get(view, R.id.tvCartonSpec);
        TextView OrderCode = VHUtils.ViewHolder.get(view, R.id.tvOrderCode);
        TextView deliveryCode = VHUtils.ViewHolder.get(view, R.id.tvDeliveryCode);
        TextView stockCode = VHUtils.ViewHolder.get(view, R.id.tvStockCode);
        TextView deliveryDate = VHUtils.ViewHolder.get(view, R.id.tvDeliveryDate);
        TextView address = VHUtils.ViewHolder.get(view, R.id.tvAddress);
        TextView shippingRemark = VHUtils.ViewHolder.get(view, R.id.tvShippingRemark);
        abbreviation.setText(listEntity.get(position).getAbbreviation());
        amount.setText(listEntity.get(position).getAmount());
        priceCarton.setText(listEntity.get(position).getPriceCarton());
        deliveryMoney.setText(listEntity.get(position).getDeliveryMoney());
        // Double.valueOf needs parseable numeric text from these four getters; for example "3.456"
        // becomes 3.456 and is shown as "3.46".
        volume.setText(getByTwo((Double.valueOf(listEntity.get(position).getVolume()))));
        squareMeter.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeter())));
        weight.setText(getByTwo(Double.valueOf(listEntity.get(position).getWeight())));
        squareMeterFiveLayers.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeterFiveLayers())));
        PaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
        CartonSpec.setText(listEntity.get(position).getCartonSpec());
        OrderCode.setText(listEntity.get(position).getOrderCode());
        deliveryCode.setText(listEntity.get(position).getDeliveryCode());
        stockCode.setText(listEntity.get(position).getStockCode());
        deliveryDate.setText(listEntity.get(position).getDeliveryDate());
        address.setText(listEntity.get(position).getAddress());
        shippingRemark.setText(listEntity.get(position).getShippingRemark());

        LinearLayout linearLayout = VHUtils.ViewHolder.get(view, R.id.cidi_mlin);
        // 设置隔行变色
        if(position % 2 == 0){
            // Even positions (0, 2, 4…) get gray2 and odd ones get bai. Both branches must set a
            // colour because a reused row still carries the colour of the row it showed before.
            linearLayout.setBackgroundResource(R.color.gray2);
        }else{
            linearLayout.setBackgroundResource(R.color.bai);
        }

        // An address longer than 9 characters drops to 10sp and anything shorter stays at 14sp, so
        // a 10-character address is shrunk. The else branch resets a recycled row that was shrunk
        // earlier. getAddress must not return null here.
        if(listEntity.get(position).getAddress().length() > 9){
            address.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            address.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        // Same 9-character rule for the shipping remark, which must also be non-null.
        if(listEntity.get(position).getShippingRemark().length() > 9){
            shippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            shippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        return view;
    }

    /**
     * 保留2位小数
     */
    private String getByTwo(double value){
        // The pattern has no grouping and always prints two decimals, rounding half-even: 12345.6
        // prints as "12345.60" and 0 prints as "0.00". The decimal separator follows the device's
        // default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(value);
    }

    private String money(String value){
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.toPlainString();
    }
}
