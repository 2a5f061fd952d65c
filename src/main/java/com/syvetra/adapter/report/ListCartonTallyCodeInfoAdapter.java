/*
 * Fills report rows from TallyCartonCodeListInfoEntity items, showing order, delivery, carton and
 * address fields as the entity returns them. Only the two square-meter values are parsed and
 * reformatted to two decimals. Long carton names, addresses and shipping remarks switch to a
 * smaller text size. Since rows are reused, each view's text, size and background is reset on
 * every getView call.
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
import com.syvetra.entity.cartonreport.TallyCartonCodeListInfoEntity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class ListCartonTallyCodeInfoAdapter extends BaseAdapter{

	private Context mContext;
	private List<TallyCartonCodeListInfoEntity> listEntity;
	private NumberFormat numberFormat = NumberFormat.getInstance();
	
	public ListCartonTallyCodeInfoAdapter(Context mContext,List<TallyCartonCodeListInfoEntity> listEntity){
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
		View v = convertView;

		if (v == null) {
			LayoutInflater li = LayoutInflater.from(mContext);
			v = li.inflate(R.layout.rel_carton_tallycode_info_list_item, parent, false);
		}

		TextView tv1 = VHUtils.ViewHolder.get(v, R.id.rib_tv1);
		TextView tv2 = VHUtils.ViewHolder.get(v, R.id.rib_tv2);
		TextView tv3 = VHUtils.ViewHolder.get(v, R.id.rib_tv3);
		TextView tv4 = VHUtils.ViewHolder.get(v, R.id.rib_tv4);
		TextView tv5 = VHUtils.ViewHolder.get(v, R.id.rib_tv5);
		TextView tv6 = VHUtils.ViewHolder.get(v, R.id.rib_tv6);
		TextView tv7 = VHUtils.ViewHolder.get(v, R.id.rib_tv7);
		TextView tv8 = VHUtils.ViewHolder.get(v, R.id.rib_tv8);
		TextView tv9 = VHUtils.ViewHolder.get(v, R.id.rib_tv9);
		TextView tv10 = VHUtils.ViewHolder.get(v, R.id.rib_tv10);
		TextView tv11 = VHUtils.ViewHolder.get(v, R.id.rib_tv11);
		TextView tv12 = VHUtils.ViewHolder.get(v, R.id.rib_tv12);
		TextView tv13 = VHUtils.ViewHolder.get(v, R.id.rib_tv13);
		TextView tv14 = VHUtils.ViewHolder.get(v, R.id.rib_tv14);
		TextView tv15 = VHUtils.ViewHolder.get(v, R.id.rib_tv15);
		TextView tv16 = VHUtils.ViewHolder.get(v, R.id.rib_tv16);
		TextView tv17 = VHUtils.ViewHolder.get(v, R.id.rib_tv17);
		TextView tv18 = VHUtils.ViewHolder.get(v, R.id.rib_tv18);
		TextView tv19 = VHUtils.ViewHolder.get(v, R.id.rib_tv19);
		TextView tv20 = VHUtils.ViewHolder.get(v, R.id.rib_tvbussman);


		// tv16 is hidden on every row, so GONE collapses its slot; nothing is written to it.
		tv16.setVisibility(View.GONE);
		tv1.setText(listEntity.get(position).getOrderCode());
		tv2.setText(listEntity.get(position).getDeliveryCode());// 出库单号
		tv3.setText(listEntity.get(position).getSetDate());// 叠标日期
		tv4.setText(listEntity.get(position).getAbbreviation());
		tv5.setText(listEntity.get(position).getDeliveryMoney());
		tv6.setText(listEntity.get(position).getPriceCarton());
		tv7.setText(listEntity.get(position).getPaperBoardCode());
		tv8.setText(listEntity.get(position).getCartonSpec());
		tv9.setText(listEntity.get(position).getCartonAmountDelivery());
		tv10.setText(listEntity.get(position).getAmount());
		tv11.setText(listEntity.get(position).getVolume());
		// Both square-meter strings must parse as numbers, or Double.valueOf throws; getByTwo then
		// fixes them at two decimals, so "12.3456" shows as 12.35.
		tv12.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeter())));
		tv13.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeterFiveLayers())));
		tv14.setText(listEntity.get(position).getAddress());
		tv15.setText(listEntity.get(position).getShippingRemark());
		tv17.setText(listEntity.get(position).getStockCode());
		tv18.setText(listEntity.get(position).getCartonName());
		tv19.setText(listEntity.get(position).getCartonCode());
		// tv20 is bound to rib_tvbussman, not rib_tv20, so its name does not match its id.
		tv20.setText(listEntity.get(position).getBusinessMan());

		LinearLayout mlin= VHUtils.ViewHolder.get(v, R.id.rel_mlin);
		// Even positions are gray2 and odd ones bai; both branches run so a reused row drops its
		// old colour.
		if(position%2 == 0){
			mlin.setBackgroundResource(R.color.gray2);
			
		}else{
			mlin.setBackgroundResource(R.color.bai);
		}
		//纸箱名称
		if(listEntity.get(position).getCartonName().length()>9){
			tv18.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			tv18.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		//送货地址
		if(listEntity.get(position).getAddress().length()>10){
			tv14.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			tv14.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		//送货备注
		if(listEntity.get(position).getShippingRemark().length()>10){
			tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
		}else{
			tv15.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
		}
		return v;
	}
	/**
	 * Prints exactly two decimals, rounding half-even, with the default locale's decimal
	 * separator; 5 becomes "5.00".
	 */
	private String getByTwo(double f){
		DecimalFormat decimalFormat=new DecimalFormat("0.00");
		return decimalFormat.format(f);
	}

}
