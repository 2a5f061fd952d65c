/*
 * Binds carton delivery records to striped table rows, one record per row, read by position from
 * the caller's list. getView reuses a recycled row or inflates one, copies 25 fields into text
 * views unchanged, alternates the background by position, and shrinks long remark and address
 * text. Two private helpers format numbers: getByTwo renders a double with two decimals, and money
 * turns a numeric string into plain decimal notation.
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
import com.syvetra.entity.cartonreport.CartonDeliveryListEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListCartonDeliveryAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; the adapter reads the list but never changes it.
     */
    private List<CartonDeliveryListEntity> listEntity;

    public ListCartonDeliveryAdapter(Context mContext, List<CartonDeliveryListEntity> listEntity) {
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
        // The position doubles as the id, so ids are not tied to the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 自定义视图
        if (convertView == null) {
            // A row is inflated only when there is no view to recycle; otherwise the old row is
            // rewritten in full below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pb_item_carton_delivery, parent, false);
        }
        // Views are looked up by id in the row with VHUtils.ViewHolder.get and cast to TextView. A
        // different widget type under an id throws ClassCastException.
        TextView tvAbbreviation = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView tvCartonAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCartonAmount);
        TextView tvOrderAmount = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvOrderAmount);
        TextView tvBusinessMan = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);
        TextView tvDeliveryMoney = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryMoney);
        TextView tvReturnMoney = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvReturnMoney);
        TextView tvCode = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvCode);
        TextView tvTallyCode = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvTallyCode);
        TextView tvAddress = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvAddress);
        TextView tvRateFreight = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvRateFreight);
        TextView tvMileage = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvMileage);
        TextView tvVolume = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvVolume);
        TextView tvSquareMeter = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvSquareMeter);
        TextView tvWeight = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvWeight);
        TextView tvReturnTime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvReturnTime);
        TextView tvRateOfDistinct = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvRateOfDistinct);
        TextView tvReturnMan = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvReturnMan);
        TextView tvReturnState = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvReturnState);
        TextView tvSetMan = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvSetMan);
        TextView tvApproveState = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvApproveState);
        TextView tvDeliveryDate = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryDate);
        TextView tvPlateNumber = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvPlateNumber);
        TextView tvDriver = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvDriver);
        TextView tvSquareFiveLayers = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvSquareFiveLayers);
        TextView tvRemark = (TextView) VHUtils.ViewHolder.get(convertView, R.id.tvRemark);

        // Each getter's text goes in as is, so any formatting must already be in the record.
        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvCartonAmount.setText(listEntity.get(position).getCartonAmount());
        tvOrderAmount.setText(listEntity.get(position).getOrderAmount());
        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
        tvDeliveryMoney.setText(listEntity.get(position).getDeliveryMoney());
        tvReturnMoney.setText(listEntity.get(position).getReturnMoney());
        tvCode.setText(listEntity.get(position).getCode());
        tvTallyCode.setText(listEntity.get(position).getTallyCode());
        tvAddress.setText(listEntity.get(position).getAddress());
        tvRateFreight.setText(listEntity.get(position).getRateFreight());
        tvMileage.setText(listEntity.get(position).getMileage());
        tvVolume.setText(listEntity.get(position).getVolume());
        tvSquareMeter.setText(listEntity.get(position).getSquareMeter());
        tvWeight.setText(listEntity.get(position).getWeight());
        tvReturnTime.setText(listEntity.get(position).getReturnTime());
        tvRateOfDistinct.setText(listEntity.get(position).getRateOfDistinct());
        tvReturnMan.setText(listEntity.get(position).getReturnMan());
        tvReturnState.setText(listEntity.get(position).getReturnState());
        tvSetMan.setText(listEntity.get(position).getSetMan());
        tvApproveState.setText(listEntity.get(position).getApproveState());
        tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tvPlateNumber.setText(listEntity.get(position).getPlateNumber());
        tvDriver.setText(listEntity.get(position).getDriver());
        tvSquareFiveLayers.setText(listEntity.get(position).getSquareFiveLayers());
        tvRemark.setText(listEntity.get(position).getRemark());

        LinearLayout rel_mlin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.picd_mlin);

        // Even positions use gray2 and odd ones use bai. Setting both cases clears a recycled
        // row's old background.
        if (position % 2 == 0) {
            rel_mlin.setBackgroundResource(R.color.gray2);
        } else {
            rel_mlin.setBackgroundResource(R.color.bai);
        }
        // Remarks longer than ten characters are shown at 10sp and others at 14sp, so an
        // eleven-character remark gets 10sp and a ten-character one gets 14sp. The remark must be
        // non-null, because length is called on it.
        if (listEntity.get(position).getRemark().length() > 10) {
            tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // The address follows the same ten-character rule and must also be non-null.
        if (listEntity.get(position).getAddress().length() > 10) {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        return convertView;
    }

    /**
     * The pattern "0.00" forces two decimals and at least one integer digit. In a locale with a
     * dot separator, 0.5 gives "0.50" and 3.456 gives "3.46" under DecimalFormat's default
     * half-even rounding.
     */
    private String getByTwo(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        // A new formatter is built on each call, so the method holds no shared state.
        return df.format(num);
    }

    /**
     * BigDecimal parses the string exactly and toPlainString writes it without an exponent, so
     * "1E+3" comes out as "1000". A non-numeric string throws NumberFormatException.
     */
    private String money(String moneyStr) {
        BigDecimal bd = new BigDecimal(moneyStr);
        return bd.toPlainString();
    }

}
