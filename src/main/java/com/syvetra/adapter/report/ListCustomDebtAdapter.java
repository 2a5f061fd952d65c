/*
 * Fills report rows from CustomDebtEntity items. Order money, debt and remaining credit go through
 * two, which parses them as BigDecimal and prints them in plain notation; every other field is
 * shown as returned. Rows alternate background colours, and the abbreviation, address and customer
 * name shrink to 10sp when long. Each of these settings is reapplied on every getView call because
 * row views are reused.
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
import com.syvetra.entity.report.CustomDebtEntity;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

public class ListCustomDebtAdapter extends BaseAdapter{

	private Context mContext;
	private List<CustomDebtEntity> listEntity;
	private NumberFormat numberFormat = NumberFormat.getInstance();
	
	public ListCustomDebtAdapter(Context mContext,List<CustomDebtEntity> listEntity){
		this.mContext= mContext;
		this.listEntity = listEntity;
		numberFormat.setMaximumFractionDigits(2);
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
		// A non-null convertView is a recycled row, so inflation happens only for new rows;
		// everything below is written each time.
		View v = convertView;

		if (v == null) {
			LayoutInflater li = LayoutInflater.from(mContext);
			v = li.inflate(R.layout.rel_item_custom_debt, parent, false);
		}

		TextView ricd_tv1 = VHUtils.ViewHolder.get(v, R.id.ricd_tv1);
		TextView ricd_tv2 = VHUtils.ViewHolder.get(v, R.id.ricd_tv2);
		TextView ricd_tv3 = VHUtils.ViewHolder.get(v, R.id.ricd_tv3);
		TextView ricd_tv4 = VHUtils.ViewHolder.get(v, R.id.ricd_tv4);
		TextView ricd_tv5 = VHUtils.ViewHolder.get(v, R.id.ricd_tv5);
		TextView ricd_tv6 = VHUtils.ViewHolder.get(v, R.id.ricd_tv6);
		TextView ricd_tv7 = VHUtils.ViewHolder.get(v, R.id.ricd_tv7);
		TextView ricd_tv8 = VHUtils.ViewHolder.get(v, R.id.ricd_tv8);
		TextView ricd_tv9 = VHUtils.ViewHolder.get(v, R.id.ricd_tv9);
		TextView ricd_tv10 = VHUtils.ViewHolder.get(v, R.id.ricd_tv10);
		TextView ricd_tv11 = VHUtils.ViewHolder.get(v, R.id.ricd_tv11);
		TextView ricd_tv12 = VHUtils.ViewHolder.get(v, R.id.ricd_tv12);
		TextView ricd_tv13 = VHUtils.ViewHolder.get(v, R.id.ricd_tv13);
		TextView ricd_tv14 = VHUtils.ViewHolder.get(v, R.id.ricd_tv14);
		TextView ricd_tv15 = VHUtils.ViewHolder.get(v, R.id.ricd_tv15);
		TextView ricd_tv16 = VHUtils.ViewHolder.get(v, R.id.ricd_tv16);
		TextView ricd_tvDebtEx = VHUtils.ViewHolder.get(v, R.id.ricd_tvDebtEx);
		ricd_tv1.setText(listEntity.get(position).getAbbreviation());
		ricd_tv2.setText(listEntity.get(position).getBusinessMan());
		// two throws NumberFormatException if any of these three strings is not a valid decimal,
		// so the entity must supply numeric text for order money, debt and remaining credit.
		ricd_tv3.setText(two(listEntity.get(position).getOrderMoney()));
		ricd_tv4.setText(listEntity.get(position).getFirstPeriod());
		ricd_tv5.setText(listEntity.get(position).getDeliveryNotReturn());
		ricd_tv6.setText(listEntity.get(position).getReturnMoney());
		ricd_tv7.setText(listEntity.get(position).getOtherSales());
		ricd_tv8.setText(listEntity.get(position).getDeduction());//扣率返点金额
		ricd_tv9.setText(listEntity.get(position).getReturned());
		ricd_tv10.setText(listEntity.get(position).getReceipts());
		ricd_tv11.setText(two(listEntity.get(position).getDebt()));
		ricd_tv12.setText(listEntity.get(position).getCreditTemporary());
		ricd_tv13.setText(listEntity.get(position).getCredit());
		ricd_tv14.setText(two(listEntity.get(position).getCreditRemain()));
		ricd_tv15.setText(listEntity.get(position).getCustomName());
		ricd_tv16.setText(listEntity.get(position).getAddress());
		ricd_tvDebtEx.setText(listEntity.get(position).getDebtEx());

		LinearLayout mlin= VHUtils.ViewHolder.get(v, R.id.ricd_mlin);
		// Even rows use gray2 and odd rows bai; setting both keeps a recycled row from carrying
		// its earlier colour.
		if(position%2 == 0){
			mlin.setBackgroundResource(R.color.gray2);
			
		}else{
			mlin.setBackgroundResource(R.color.bai);
		}
		
		// The abbreviation limit is 8 characters: a 9-character abbreviation drops to 10sp, while
		// address and customer name below allow 9 before shrinking.
		if(listEntity.get(position).getAbbreviation().length()>8){
			ricd_tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			ricd_tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		// The else branches restore 14sp, needed because a reused row may still hold the smaller
		// size.
		if(listEntity.get(position).getAddress().length()>9){
			ricd_tv16.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			ricd_tv16.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		if(listEntity.get(position).getCustomName().length()>9){
			ricd_tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			ricd_tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		return v;
	}
	/**
	 * Keeps every digit given, with no rounding: "12.345" stays 12.345 and "1.2E+3" becomes 1200,
	 * since toPlainString expands the exponent. Unlike DecimalFormat, the output does not depend
	 * on the locale.
	 */
	private String two(String input){
		BigDecimal bd=new BigDecimal(input);
		return bd.toPlainString();  
	}

}
