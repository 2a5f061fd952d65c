/*
 * Binds a list of carton production plan records to the rows of an Android list view. The list
 * view calls getCount to size itself and getView for each visible row. getView inflates the row
 * layout only when no recycled view is offered, then fills twenty-two text fields from the record
 * at that position. It also shrinks the font of long texts and stripes the row background by
 * position. Three measurement fields go through getByTwo for two-decimal output, and every method
 * reads the same list given to the constructor.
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
import com.syvetra.entity.cartonreport.CartonProducePlanEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListCartonProducePlanAdapter extends BaseAdapter{

	private Context mContext;
    /**
     * The caller's list is kept by reference, so getCount and getView always see its current
     * contents; after changing it the owner has to notify the adapter so the list view redraws.
     */
    private List<CartonProducePlanEntity> listEntity;
    
    public ListCartonProducePlanAdapter(Context mContext,
            List<CartonProducePlanEntity> listEntity) {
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
		// The position doubles as the row id, so an id only identifies the same record while the
		// list order stays unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		
		// A recycled row is reused as is; every field below is overwritten on each call, so
		// nothing from the previous record stays visible in it.
		if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.rel_carton_produce_plan, parent, false);
        }
		TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
		TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);
		TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
		TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.tvPaperBoardCode);
		TextView tvBillVolume = VHUtils.ViewHolder.get(convertView, R.id.tvBillVolume);
		TextView tvBillSquare = VHUtils.ViewHolder.get(convertView, R.id.tvBillSquare);
		TextView tvBillSquareMeterFiveLayers = VHUtils.ViewHolder.get(convertView, R.id.tvBillSquareMeterFiveLayers);
		TextView tvCartonName = VHUtils.ViewHolder.get(convertView, R.id.tvCartonName);
		TextView tvCartonCode = VHUtils.ViewHolder.get(convertView, R.id.tvCartonCode);
		TextView tvCartonSpec = VHUtils.ViewHolder.get(convertView, R.id.tvCartonSpec);
		TextView tvPaperBoardSpec = VHUtils.ViewHolder.get(convertView, R.id.tvPaperBoardSpec);
		TextView tvPitCode = VHUtils.ViewHolder.get(convertView, R.id.tvPitCode);
		TextView tvSetDate = VHUtils.ViewHolder.get(convertView, R.id.tvSetDate);
		TextView tvTimeBeginProduce = VHUtils.ViewHolder.get(convertView, R.id.tvTimeBeginProduce);
		TextView tvOrderCode = VHUtils.ViewHolder.get(convertView, R.id.tvOrderCode);
		TextView tvStockCode = VHUtils.ViewHolder.get(convertView, R.id.tvStockCode);
		TextView tvHoleType = VHUtils.ViewHolder.get(convertView, R.id.tvHoleType);
		TextView tvProduceRemark = VHUtils.ViewHolder.get(convertView, R.id.tvProduceRemark);
		TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.tvShippingRemark);
		TextView tvProcessPath = VHUtils.ViewHolder.get(convertView, R.id.tvProcessPath);
		TextView tvDeliveryDate = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryDate);
		TextView tvProducePlanDate = VHUtils.ViewHolder.get(convertView, R.id.tvProducePlanDate);

		
		tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
		tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
		tvAmount.setText(listEntity.get(position).getAmount());
		tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
		// These three values are parsed as doubles and shown with two decimals, e.g. "12.5"
		// becomes "12.50". A null or empty value shows as empty text; non-numeric text throws here
		// and breaks the whole list.
		tvBillVolume.setText(getByTwo(listEntity.get(position).getBillVolume()));
		tvBillSquare.setText(getByTwo(listEntity.get(position).getBillSquare()));
		tvBillSquareMeterFiveLayers.setText(getByTwo(listEntity.get(position).getBillSquareMeterFiveLayers()));
		tvCartonName.setText(listEntity.get(position).getCartonName());
		tvCartonCode.setText(listEntity.get(position).getCartonCode());
		tvCartonSpec.setText(listEntity.get(position).getCartonSpec());
		tvPaperBoardSpec.setText(listEntity.get(position).getPaperBoardSpec());
		tvPitCode.setText(listEntity.get(position).getPitCode());
		tvSetDate.setText(listEntity.get(position).getSetDate());
		tvTimeBeginProduce.setText(listEntity.get(position).getTimeBeginProduce());
		tvOrderCode.setText(listEntity.get(position).getOrderCode());
		tvStockCode.setText(listEntity.get(position).getStockCode());
		tvHoleType.setText(listEntity.get(position).getHoleType());
		tvProduceRemark.setText(listEntity.get(position).getProduceRemark());
		tvShippingRemark.setText(listEntity.get(position).getShippingRemark());
		tvProcessPath.setText(listEntity.get(position).getProcessPath());
		tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
		tvProducePlanDate.setText(listEntity.get(position).getProducePlanDate());
		
		// Names longer than ten characters drop from 14sp to 10sp, so an eleven-character name
		// gets 10sp and a ten-character one 14sp. Both branches set a size because a recycled row
		// keeps whatever size its last record needed. This check has no null guard, unlike the
		// remark checks below, so every record needs a carton name.
		if (listEntity.get(position).getCartonName().length()>10){
			tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else {
			tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		
		if (listEntity.get(position).getShippingRemark() != null && listEntity.get(position).getShippingRemark().length()>10){
			tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else {
			tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		
		if (listEntity.get(position).getProduceRemark() != null && listEntity.get(position).getProduceRemark().length()>10){
			tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else {
			tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		
		// The process path may be up to thirteen characters before it shrinks; a null path counts
		// as short and keeps 14sp.
		if (listEntity.get(position).getProcessPath() != null && listEntity.get(position).getProcessPath().length()>13){
			tvProcessPath.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else {
			tvProcessPath.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		
		LinearLayout mlin = (LinearLayout)VHUtils.ViewHolder.get(convertView, R.id.rcpp_mlin);
		// Even positions (0, 2, 4…) get gray2 and odd ones get bai. Both branches must run for the
		// same recycling reason as the text sizes.
		if (position%2==0){
            mlin.setBackgroundResource(R.color.gray2);
        }else{
        	mlin.setBackgroundResource(R.color.bai);
        }
		
        return convertView;
	}
	
	/**
     * @param str
     * @return 格式化字符串
     */
    private String getByTwo (String str) {
        // Whitespace-only text such as "  " counts as blank, so it returns empty text and never
        // reaches the parser.
        if (str == null || str.trim().length() == 0) {
            return "";
        }
        // The pattern gives at least one integer digit and exactly two decimals, so 3 becomes
        // "3.00" and 0.5 becomes "0.50". DecimalFormat uses the default locale's symbols, so the
        // separator need not be a dot.
        DecimalFormat df = new DecimalFormat("0.00");
        // Double.valueOf also accepts exponent forms, so "1E3" is shown as "1000.00".
        return df.format(Double.valueOf(str));
    }
	
 // 格式化金额，去除科学计数法
    private String money(String str) {
        // Rewrites scientific notation as plain digits, for example "1E+3" becomes "1000"; the
        // BigDecimal constructor throws on null or non-numeric text.
        return new BigDecimal(str).toPlainString();
    }
}
