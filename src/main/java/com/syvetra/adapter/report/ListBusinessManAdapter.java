/*
 * Renders one row per BusinessManOrderShow, copying the entity's order fields into the row's text
 * views as its getters return them. The paper-cost share is the only computed value. Two stored
 * user settings decide which columns show: the power string gates the paper money and its rate,
 * and the custom flag gates a further block. Row views are reused, so every text, background and
 * visibility is set on each getView call rather than only when a row is inflated.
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
import com.syvetra.entity.report.BusinessManOrderShow;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.text.NumberFormat;
import java.util.List;

public class ListBusinessManAdapter extends BaseAdapter{

	private Context mContext;
	private List<BusinessManOrderShow> listEntity;
	/**
	 * Shared by all rows; after the constructor it prints at most two fraction digits, rounding
	 * half-even, with the default locale's grouping, so 1234.567 shows as 1,234.57 under an
	 * English locale.
	 */
	private NumberFormat numberFormat = NumberFormat.getInstance();
	
	public ListBusinessManAdapter(Context mContext,List<BusinessManOrderShow> listEntity){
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
		// A non-null convertView is a row that scrolled off screen; reusing it skips inflation,
		// which is why every view below is written unconditionally.
		View v = convertView;

		if (v == null) {
			LayoutInflater li = LayoutInflater.from(mContext);
			v = li.inflate(R.layout.rel_item_businessman, parent, false);
		}

		TextView tv1 = VHUtils.ViewHolder.get(v, R.id.rib_tv1);
		TextView tv2 = VHUtils.ViewHolder.get(v, R.id.rib_tv2);
		TextView tv3 = VHUtils.ViewHolder.get(v, R.id.rib_tv3);
		TextView tv4 = VHUtils.ViewHolder.get(v, R.id.rib_tv4);
		TextView tv5 = VHUtils.ViewHolder.get(v, R.id.rib_tv5);
		TextView tv6 = VHUtils.ViewHolder.get(v, R.id.rib_tv6);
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
		TextView tv20 = VHUtils.ViewHolder.get(v, R.id.rib_tv20);
		TextView tv21 = VHUtils.ViewHolder.get(v, R.id.rib_tv21);
		TextView tv22 = VHUtils.ViewHolder.get(v, R.id.rib_tv22);
		TextView tv22_1 = VHUtils.ViewHolder.get(v, R.id.rib_tv22_1);
		LinearLayout lin = VHUtils.ViewHolder.get(v, R.id.rib_lin);

		// Values are shown exactly as the entity's getters return them, with no formatting; only
		// tv12 below is computed.
		tv1.setText(listEntity.get(position).getOrderCode());
		tv2.setText(listEntity.get(position).getAmount());// 数量
		tv3.setText(listEntity.get(position).getTotalMoney());// 金额
		tv4.setText(listEntity.get(position).getBillVolume());// 只
		tv5.setText(listEntity.get(position).getBillSquare());// m²
		tv6.setText(listEntity.get(position).getBillPaperLength());// m
		tv9.setText(listEntity.get(position).getAbbreviation());
		tv10.setText(listEntity.get(position).getPaperBoardCode()); 
		tv11.setText(listEntity.get(position).getSpec());
		tv8.setText(listEntity.get(position).getPaperMoney());
		tv13.setText(listEntity.get(position).getFinishTime());
		tv14.setText(listEntity.get(position).getStorageAmount());
		tv15.setText(listEntity.get(position).getTimeBeginProduce());
		tv16.setText(listEntity.get(position).getProducePlanDate());
		tv17.setText(listEntity.get(position).getInAmount());
		tv18.setText(listEntity.get(position).getTallyAmount());
		tv19.setText(listEntity.get(position).getReturnAmount());
		tv20.setText(listEntity.get(position).getSetDate());//订单项建立时间
		tv21.setText(listEntity.get(position).getDeliveryDate());
		tv22.setText(listEntity.get(position).getPriceSquare());//纸板单价标准
		tv22_1.setText(listEntity.get(position).getPricePaperBoard());//纸板单价
		
		// Both money strings must parse as numbers, or Double.valueOf throws. They are divided
		// as given, without rounding. For example, 1234.6 / 5000.4 is about 0.2469, shown as
		// "24.69%". A total of 0 gives Infinity or NaN rather than an exception.
		float paperRate = (float) (Double.valueOf(listEntity.get(position).getPaperMoney())/
				Double.valueOf(listEntity.get(position).getTotalMoney()));
		// The ratio is scaled to a percentage before formatting, so the two-digit limit applies to
		// the percent value rather than the raw ratio.
		tv12.setText(numberFormat.format(paperRate*100)+"%");
		
		LinearLayout mlin= VHUtils.ViewHolder.get(v, R.id.rel_mlin);
		// Even positions get gray2 and odd ones bai, giving striped rows with row 0 gray; both
		// branches set a colour because a reused view keeps its previous background.
		if(position%2 == 0){
			mlin.setBackgroundResource(R.color.gray2);
			
		}else{
			mlin.setBackgroundResource(R.color.bai);
		}
		
		// A substring test on the stored power string: the paper money and paper rate columns show
		// only when it contains PowerConfig.ZB_LR, and GONE removes them from the layout so the
		// remaining columns close up.
		if(SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)){
			tv8.setVisibility(View.VISIBLE);
			tv12.setVisibility(View.VISIBLE);
		}else{
			tv8.setVisibility(View.GONE);
			tv12.setVisibility(View.GONE);
		}

		// The lin block shows only when the stored iscustom value is exactly "1"; any other value
		// hides it.
		if(SpUtils.getSpUserValue("iscustom").equals("1")){
			lin.setVisibility(View.VISIBLE);
		}else{
			lin.setVisibility(View.GONE);
		}
		
		return v;
	}
	

}
