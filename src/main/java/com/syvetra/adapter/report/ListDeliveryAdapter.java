/*
 * Binds a list of DeliveryListEntity objects to a list widget, one row per entity, each row
 * inflated from R.layout.pb_item_delivery and filled with twenty-nine text columns. getCount,
 * getItem and getView all index straight into the list given to the constructor, so a position
 * must lie within that list's current size. getView reuses a recycled row when one is offered,
 * then rewrites every column, the stripe colour and two font sizes, so nothing from a previously
 * shown entity stays on the reused view.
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
import com.syvetra.entity.report.DeliveryListEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListDeliveryAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stored as passed in, with no copy made here; every adapter method reads it on each call, so
     * it must be non-null before getCount is first called.
     */
    private List<DeliveryListEntity> listEntity;

    public ListDeliveryAdapter(Context mContext, List<DeliveryListEntity> listEntity) {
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
        // The row id is just the position, so it is not bound to an entity and shifts when items
        // are inserted or removed before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means no recycled row is available, so a new one is inflated;
        // otherwise the old row is refilled below. attachToRoot is false because the list widget
        // adds the returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pb_item_delivery, parent, false);
        }

        // Each column view is found by id through VHUtils.ViewHolder.get, so pb_item_delivery must
        // contain every id from pid_tv1 through pid_tv29.
        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.pid_tv1);
        TextView tvPaperBoardAmount = VHUtils.ViewHolder.get(convertView, R.id.pid_tv2);
        TextView tvOrderAmount = VHUtils.ViewHolder.get(convertView, R.id.pid_tv3);
        TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.pid_tv4);
        TextView tvDeliveryMoney = VHUtils.ViewHolder.get(convertView, R.id.pid_tv5);
        TextView tvReturnMoney = VHUtils.ViewHolder.get(convertView, R.id.pid_tv6);
        TextView tvFreight = VHUtils.ViewHolder.get(convertView, R.id.pid_tv7);
        TextView tvCode = VHUtils.ViewHolder.get(convertView, R.id.pid_tv8);
        TextView tvTallyCode = VHUtils.ViewHolder.get(convertView, R.id.pid_tv9);
        TextView tvAddress = VHUtils.ViewHolder.get(convertView, R.id.pid_tv10);
        TextView tvRateFreight = VHUtils.ViewHolder.get(convertView, R.id.pid_tv11);
        TextView tvMileage = VHUtils.ViewHolder.get(convertView, R.id.pid_tv12);
        TextView tvVolume = VHUtils.ViewHolder.get(convertView, R.id.pid_tv13);
        TextView tvSquareMeter = VHUtils.ViewHolder.get(convertView, R.id.pid_tv14);
        TextView tvWeight = VHUtils.ViewHolder.get(convertView, R.id.pid_tv15);
        TextView tvReturnTime = VHUtils.ViewHolder.get(convertView, R.id.pid_tv16);
        TextView tvRateOfDistinct = VHUtils.ViewHolder.get(convertView, R.id.pid_tv17);
        TextView tvReturnMan = VHUtils.ViewHolder.get(convertView, R.id.pid_tv18);
        TextView tvReturnState = VHUtils.ViewHolder.get(convertView, R.id.pid_tv19);
        TextView tvSetMan = VHUtils.ViewHolder.get(convertView, R.id.pid_tv20);
        TextView tvApproveMan = VHUtils.ViewHolder.get(convertView, R.id.pid_tv21);
        TextView tvApproveState = VHUtils.ViewHolder.get(convertView, R.id.pid_tv22);
        TextView tvApproveTime = VHUtils.ViewHolder.get(convertView, R.id.pid_tv23);
        TextView tvDeliveryDate = VHUtils.ViewHolder.get(convertView, R.id.pid_tv24);
        TextView tvPlateNumber = VHUtils.ViewHolder.get(convertView, R.id.pid_tv25);
        TextView tvDriver = VHUtils.ViewHolder.get(convertView, R.id.pid_tv26);
        TextView tvSquarePriceReturn = VHUtils.ViewHolder.get(convertView, R.id.pid_tv27);
        TextView tvSquareFiveLayers = VHUtils.ViewHolder.get(convertView, R.id.pid_tv28);
        TextView tvRemark = VHUtils.ViewHolder.get(convertView, R.id.pid_tv29);

        // Each getter's value goes to setText unchanged; this adapter applies no rounding or other
        // formatting to any column.
        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvPaperBoardAmount.setText(listEntity.get(position).getPaperBoardAmount());
        tvOrderAmount.setText(listEntity.get(position).getOrderAmount());
        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
        tvDeliveryMoney.setText(listEntity.get(position).getDeliveryMoney());
        tvReturnMoney.setText(listEntity.get(position).getReturnMoney());
        tvFreight.setText(listEntity.get(position).getFreight());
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
        tvApproveMan.setText(listEntity.get(position).getApproveMan());
        tvApproveState.setText(listEntity.get(position).getApproveState());
        tvApproveTime.setText(listEntity.get(position).getApproveTime());
        tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tvPlateNumber.setText(listEntity.get(position).getPlateNumber());
        tvDriver.setText(listEntity.get(position).getDriver());
        tvSquarePriceReturn.setText(listEntity.get(position).getSquarePriceReturn());
        tvSquareFiveLayers.setText(listEntity.get(position).getSquareFiveLayers());
        tvRemark.setText(listEntity.get(position).getRemark());


        LinearLayout layout;
        layout = VHUtils.ViewHolder.get(convertView, R.id.pid_mlin);
        // Even positions get gray2 and odd ones bai, so positions 0, 1, 2 come out gray2, bai,
        // gray2. Both branches set a colour because a recycled row may still carry the other
        // stripe.
        if (position % 2 == 0) {
            layout.setBackgroundResource(R.color.gray2);
        } else {
            layout.setBackgroundResource(R.color.bai);

        }

        // A remark longer than ten characters drops to 10sp, and ten or fewer keep 14sp, so an
        // 11-character remark gets 10sp and a 10-character one 14sp. The else branch matters
        // because a recycled row may still hold the small size. getRemark() must not be null here,
        // since its length is read.
        if(listEntity.get(position).getRemark().length() > 10){
            tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The address follows the same ten-character rule and must also be non-null.
        if(listEntity.get(position).getAddress().length() > 10){
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        return convertView;
    }

    /**
     * 保留两位小数
     */
    private String getByTwo(double str) {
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
