/*
 * Shows one TuoHuoEntity per row in the rel_item4 layout, copying thirty-four string fields into
 * text views with ids lti_tv1 to lti_tv15 and lti_tv18 to lti_tv36. The list given to the
 * constructor is read on every call, so it must stay non-null and hold the data being shown. Each
 * call reuses a recycled row when one is offered and rewrites every cell. It then sets an
 * alternating background and sizes the reason cell's font by its length, setting both branches so
 * reused rows lose earlier styling.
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
import com.syvetra.entity.report.TuoHuoEntity;

import java.util.List;

/**
 * 脱货MAIN 列表适配
 *
 */
public class ListTuoHuoAdapter extends BaseAdapter {

	private Context mContext;
	private List<TuoHuoEntity> listEntity;
	
	/**
	 * The field refers to the same list the caller passed, so changes to it appear once the widget
	 * refreshes; the context is used only to inflate rows.
	 */
	public ListTuoHuoAdapter(Context mContext, List<TuoHuoEntity> listEntity){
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
		// The id is simply the position, so it does not follow an entry that moves within the
		// list.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// Inflation happens only when convertView is null; otherwise the previous row's views
			// are reused and every value below overwrites them.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item4, parent, false);
		}
		TextView lti_tv1 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv1);
		TextView lti_tv2 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv2);
		TextView lti_tv3 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv3);
		TextView lti_tv4 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv4);
		TextView lti_tv5 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv5);
		TextView lti_tv6 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv6);
		TextView lti_tv7 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv7);
		TextView lti_tv8 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv8);
		TextView lti_tv9 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv9);
		TextView lti_tv10 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv10);
		TextView lti_tv11 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv11);
		TextView lti_tv12 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv12);
		TextView lti_tv13 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv13);
		TextView lti_tv14 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv14);
		TextView lti_tv15 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv15);
		TextView lti_tv18 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv18);
		TextView lti_tv19 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv19);
		TextView lti_tv20 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv20);
		TextView lti_tv21 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv21);
		TextView lti_tv22 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv22);
		TextView lti_tv23 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv23);
		TextView lti_tv24 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv24);
		TextView lti_tv25 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv25);
		TextView lti_tv26 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv26);
		TextView lti_tv27 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv27);
		TextView lti_tv28 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv28);
		TextView lti_tv29 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv29);
		TextView lti_tv30 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv30);
		TextView lti_tv31 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv31);
		TextView lti_tv32 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv32);
		TextView lti_tv33 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv33);
		TextView lti_tv34 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv34);
		TextView lti_tv35 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv35);
		TextView lti_tv36 = VHUtils.ViewHolder.get(convertView, R.id.lti_tv36);
		
		// Every cell is rewritten on each call, including empty values, so a recycled row never
		// shows data from the entry it held before.
		lti_tv1.setText(listEntity.get(position).getCode());
        lti_tv2.setText(listEntity.get(position).getDate());
        lti_tv3.setText(listEntity.get(position).getDeliveryCode());
        lti_tv4.setText(listEntity.get(position).getOrderCode());
        lti_tv5.setText(listEntity.get(position).getAmount());
        lti_tv6.setText(listEntity.get(position).getMoney());
        lti_tv7.setText(listEntity.get(position).getFreight());
        // The reason text set here is measured again below to choose the font size of this same
        // cell.
        lti_tv8.setText(listEntity.get(position).getReason());
        lti_tv9.setText(listEntity.get(position).getPricePaperBoard());
        lti_tv10.setText(listEntity.get(position).getAbbreviation());
        lti_tv11.setText(listEntity.get(position).getPaperBoardCode());
        lti_tv12.setText(listEntity.get(position).getRateOfDiscount());
        lti_tv13.setText(listEntity.get(position).getPaperBoardWidth());
        lti_tv14.setText(listEntity.get(position).getPaperBoardLength());
        lti_tv15.setText(listEntity.get(position).getPlateNumber());
        lti_tv18.setText(listEntity.get(position).getPlateNumberEx());
        lti_tv19.setText(listEntity.get(position).getTeamName());
        lti_tv20.setText(listEntity.get(position).getMoneyDistcounted());
        lti_tv21.setText(listEntity.get(position).getReturnSquare());
        lti_tv22.setText(listEntity.get(position).getDeliveryMan());
        lti_tv23.setText(listEntity.get(position).getSquareMeterFiveLayers());
        lti_tv24.setText(listEntity.get(position).getFreightSquare());
        lti_tv25.setText(listEntity.get(position).getReturnVolumn());
        lti_tv26.setText(listEntity.get(position).getProcessMode());
        lti_tv27.setText(listEntity.get(position).getPricSpec());
        lti_tv28.setText(listEntity.get(position).getSpecEx());
        lti_tv29.setText(listEntity.get(position).getReturnAmount());
        lti_tv30.setText(listEntity.get(position).getLayer());
        lti_tv31.setText(listEntity.get(position).getPitCode());
        lti_tv32.setText(listEntity.get(position).getBusinessMan());
        lti_tv33.setText(listEntity.get(position).getSetMan());
        lti_tv34.setText(listEntity.get(position).getSetDate());
        lti_tv35.setText(listEntity.get(position).getConfirmMan());
        lti_tv36.setText(listEntity.get(position).getConfirmDate());
 		LinearLayout re = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
 		// Row 0 gets gray2, row 1 (1 % 2 = 1) gets bai, row 2 gray2 again; both branches run on
 		// recycled rows so a stripe never carries over.
 		if(position%2 == 0){
 			re.setBackgroundResource(R.color.gray2);
 		}else{
 			re.setBackgroundResource(R.color.bai);
 		}
		// A reason longer than 9 characters shrinks to 10sp: 12 characters gives 10sp, 9 keeps
		// 14sp. getReason must not return null, since its length is read.
		if(listEntity.get(position).getReason().length()>9){
			lti_tv8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else{
			lti_tv8.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		return convertView;
	}

}
