/*
 * Binds each TallyInfoEntity in a list to a rel_item5 row, filling seventeen text cells from the
 * entity's getters. The list given to the constructor is read on every call, so getCount and
 * getView reflect whatever it holds when the widget asks. getView inflates a layout only when no
 * recycled row is offered. It then rewrites every cell, the customer-name text size and the stripe
 * background, so nothing from a previous row survives reuse.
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
import com.syvetra.entity.report.TallyInfoEntity;

import java.util.List;

/**
 * 理货MAIN 列表适配
 *
 */
public class ListTallyAdapter extends BaseAdapter {

	private Context mContext;
	private List<TallyInfoEntity> listEntity;
	
	/**
	 * The context serves only to get a LayoutInflater in getView; the list must be non-null, as
	 * getCount reads its size directly.
	 */
	public ListTallyAdapter(Context mContext, List<TallyInfoEntity> listEntity){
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
		// The id is the position itself, so it shifts when entries are inserted or removed earlier
		// in the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Passing parent with attachToRoot false gives the row its layout parameters from the
			// list without adding it to the list here.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item5, parent, false);
		}
		//拿到每个单元TextView
		LinearLayout re = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);

		TextView tv1 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv1);
		TextView tv2 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv2);
		TextView tv3 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv3);
		TextView tv4 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv4);
		TextView tv5 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv5);
		TextView tv6 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv6);
		TextView tv7 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv7);
		TextView tv8 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv8);
		TextView tv9 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv9);
		TextView tv10 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv10);
		TextView tv11 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv11);
		TextView tv12 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv12);
		TextView tv13 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv13);
		TextView tv14 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv14);
		TextView tv15 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv15);
		TextView tv16 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv16);
		TextView tv17 = VHUtils.ViewHolder.get(convertView, R.id.ltally_tv17);
		//给每个单元TextView赋值
		tv1.setText(listEntity.get(position).getCode());
        tv2.setText(listEntity.get(position).getTallyMan());
        tv3.setText(listEntity.get(position).getCustomNames());
        tv4.setText(listEntity.get(position).getPlateNumber());
        tv5.setText(listEntity.get(position).getDeliveryMan());
        tv6.setText(listEntity.get(position).getDriver());
        tv7.setText(listEntity.get(position).getVolume());
        tv8.setText(listEntity.get(position).getSquareAmount());
        tv9.setText(listEntity.get(position).getSquareFiveLayers());
        tv10.setText(listEntity.get(position).getOrderAmount());
        tv11.setText(listEntity.get(position).getSetDate());
        tv12.setText(listEntity.get(position).getRateFreight());
        tv13.setText(listEntity.get(position).getFreightSquare());
        tv14.setText(listEntity.get(position).getMoneyDelivery());
        tv15.setText(listEntity.get(position).getReturnAmount());
        tv16.setText(listEntity.get(position).getWeight());
        tv17.setText(listEntity.get(position).getMileage());

        //字数过多改变TextView文字大小
 		if(listEntity.get(position).getCustomNames().length()>10){
 			// Both branches set a size because a recycled row keeps the last one applied: a name
 			// of 11 characters gets 10sp, and one of exactly 10 stays at 14sp. getCustomNames must
 			// not be null, since its length is read.
 			tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
 		}else{
 			tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
 		}
 		//设置LinearLayout背景颜色
 		if(position%2 == 0){
 			// Even positions get gray2 and odd ones bai, so row 0 is gray2 and row 3 (3 % 2 = 1)
 			// is bai; both branches are needed since a recycled row may come from the other
 			// parity.
 			re.setBackgroundResource(R.color.gray2);
 		}else{
 			re.setBackgroundResource(R.color.bai);
 		}
		return convertView;
	}

}
