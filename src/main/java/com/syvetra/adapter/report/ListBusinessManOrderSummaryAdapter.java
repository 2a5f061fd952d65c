/*
 * Fills summary report rows from BusinessManOrderSummaryEntity items, numbering them from 1. Three
 * money fields are parsed and reformatted to two decimals through getByTwo; the two rate fields
 * get a percent sign appended and the rest are shown as returned. A block of columns is shown or
 * hidden from the stored power string on every getView call, since reused rows keep their previous
 * state.
 */
package com.syvetra.adapter.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.report.BusinessManOrderSummaryEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.text.DecimalFormat;
import java.util.List;

public class ListBusinessManOrderSummaryAdapter extends BaseAdapter{

	private Context mContext;
	private List<BusinessManOrderSummaryEntity> listEntity;
	
	public ListBusinessManOrderSummaryAdapter(Context mContext,List<BusinessManOrderSummaryEntity> listEntity){
		this.mContext= mContext;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		if (v == null) {
			LayoutInflater li = LayoutInflater.from(mContext);
			v = li.inflate(R.layout.rel_item2, parent, false);
		}

		TextView lbos_tv1 = VHUtils.ViewHolder.get(v, R.id.lbos_tv1);
		TextView lbos_tv2 = VHUtils.ViewHolder.get(v, R.id.lbos_tv2);
		TextView lbos_tv3 = VHUtils.ViewHolder.get(v, R.id.lbos_tv3);
		TextView lbos_tv4 = VHUtils.ViewHolder.get(v, R.id.lbos_tv4);
		TextView lbos_tv5 = VHUtils.ViewHolder.get(v, R.id.lbos_tv5);
		TextView lbos_tv6 = VHUtils.ViewHolder.get(v, R.id.lbos_tv6);
		TextView lbos_tv7 = VHUtils.ViewHolder.get(v, R.id.lbos_tv7);
		TextView lbos_tv8 = VHUtils.ViewHolder.get(v, R.id.lbos_tv8);
		TextView lbos_tv9 = VHUtils.ViewHolder.get(v, R.id.lbos_tv9);
		TextView lbos_tv10 = VHUtils.ViewHolder.get(v, R.id.lbos_tv10);
		TextView lbos_tv11 = VHUtils.ViewHolder.get(v, R.id.lbos_tv11);
		TextView lbos_tv12 = VHUtils.ViewHolder.get(v, R.id.lbos_tv12);
		TextView lbos_tv13 = VHUtils.ViewHolder.get(v, R.id.lbos_tv13);

		// The row number is position + 1, so the first row reads 1; it follows list order, not any
		// field of the entity.
		lbos_tv1.setText((position+1)+"");
		lbos_tv2.setText(listEntity.get(position).getOrderAmount());
		// Double.valueOf throws NumberFormatException for non-numeric text and
		// NullPointerException for null, so these three money fields must hold numbers.
		lbos_tv3.setText(getByTwo(Double.valueOf(listEntity.get(position).getMoneyNotDistcounted())));
		lbos_tv4.setText(listEntity.get(position).getBillPaperLength());
		lbos_tv5.setText(listEntity.get(position).getBillSquare());
		lbos_tv6.setText(getByTwo(Double.valueOf(listEntity.get(position).getMoneyDistcounted())));
		lbos_tv7.setText(getByTwo(Double.valueOf(listEntity.get(position).getPaperMoney())));
		// The rate is shown as supplied with a percent sign appended; nothing is scaled here, so a
		// value of 12.5 reads as 12.5%.
		lbos_tv8.setText(listEntity.get(position).getPaperRate()+"%");
		lbos_tv9.setText(listEntity.get(position).getProfit());
		lbos_tv10.setText(listEntity.get(position).getBillVolume());
		lbos_tv11.setText(listEntity.get(position).getCustomAmount());
		lbos_tv12.setText(listEntity.get(position).getRateOfSale()+"%");
		lbos_tv13.setText(listEntity.get(position).getPaperBoardAmount());
		
		LinearLayout mlin= VHUtils.ViewHolder.get(v, R.id.rel_mlin);
		// Even rows are gray2 and odd rows bai; both are set because a recycled row keeps its old
		// background.
		if(position%2 == 0){
			mlin.setBackgroundResource(R.color.gray2);
		}else{
			mlin.setBackgroundResource(R.color.bai);
		}
		LinearLayout lbos_lin= VHUtils.ViewHolder.get(v, R.id.lbos_lin);
		// lbos_lin is visible only when the stored power string contains PowerConfig.ZB_LR;
		// otherwise GONE drops it from the layout.
		if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)){
			lbos_lin.setVisibility(View.VISIBLE);
		}else{
			lbos_lin.setVisibility(View.GONE);
		}
		return v;
	}
	
	/**
	 * Prints exactly two decimals, rounding half-even: 3.14159 gives "3.14" and 7 gives "7.00".
	 * The pattern uses the default locale's symbols, so the decimal separator need not be a dot.
	 */
	private String getByTwo(double f){
		DecimalFormat decimalFormat=new DecimalFormat("0.00");
		return decimalFormat.format(f);
	}

}
