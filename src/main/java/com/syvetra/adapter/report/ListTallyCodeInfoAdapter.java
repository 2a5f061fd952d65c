/*
 * Fills rel_tallycode_info_list_item rows with one TallyCodeListInfoEntity each, copying eighteen
 * string fields into text views. Two of them, square meter and five-layer square meter, are
 * reformatted to two decimals by getByTwo before display; the rest are shown as given. After
 * filling, each row gets an alternating background, and the address and abbreviation cells shrink
 * their font when their text is long. Both branches are always set, so recycled rows carry no
 * stale styling.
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
import com.syvetra.entity.report.TallyCodeListInfoEntity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * 理货单二级页列表适配
 *
 */
public class ListTallyCodeInfoAdapter extends BaseAdapter {

	private Context mContext;
	private List<TallyCodeListInfoEntity> listEntity;
	/**
	 * This instance is never used; formatting is done by getByTwo.
	 */
	private NumberFormat numberFormat = NumberFormat.getInstance() ;
	/**
	 * The list is kept as passed and must be non-null, since getCount and getView read it directly
	 * on every call.
	 */
	public ListTallyCodeInfoAdapter(Context mContext, List<TallyCodeListInfoEntity> listEntity){
		this.mContext = mContext;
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
		if(convertView == null){
			// A layout is inflated only when no recycled row is handed in; parent with
			// attachToRoot false supplies layout parameters without attaching the row.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_tallycode_info_list_item, parent, false);
		}
		TextView tvOrderCode = VHUtils.ViewHolder.get(convertView, R.id.tvOrderCode);
		TextView tvDeliveryCode = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryCode);
		TextView tvSetDate = VHUtils.ViewHolder.get(convertView, R.id.tvSetDate);
		TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
		TextView tvDeliveryMoney = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryMoney);
		TextView tvPricePaperBoard = VHUtils.ViewHolder.get(convertView, R.id.tvPricePaperBoard);
		TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.tvPaperBoardCode);
		TextView tvSpec = VHUtils.ViewHolder.get(convertView, R.id.tvSpec);
		TextView tvPaperboardAmountDelivery = VHUtils.ViewHolder.get(convertView, R.id.tvPaperboardAmountDelivery);
		TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
		TextView tvVolume = VHUtils.ViewHolder.get(convertView, R.id.tvVolume);
		TextView tvSquareMeter = VHUtils.ViewHolder.get(convertView, R.id.tvSquareMeter);
		TextView tvSquareMeterFiveLayers = VHUtils.ViewHolder.get(convertView, R.id.tvSquareMeterFiveLayers);
		TextView tvAddress = VHUtils.ViewHolder.get(convertView, R.id.tvAddress);
		TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.tvShippingRemark);
		TextView tvDeliveryMoneySquare = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryMoneySquare);
		TextView tvStockCode = VHUtils.ViewHolder.get(convertView, R.id.tvStockCode);
		TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);

		tvOrderCode.setText(listEntity.get(position).getOrderCode());
		tvDeliveryCode.setText(listEntity.get(position).getDeliveryCode());
		tvSetDate.setText(listEntity.get(position).getSetDate());
		tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
		tvDeliveryMoney.setText(listEntity.get(position).getDeliveryMoney());
		tvPricePaperBoard.setText(listEntity.get(position).getPricePaperBoard());
		tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
		tvSpec.setText(listEntity.get(position).getSpec());
		tvPaperboardAmountDelivery.setText(listEntity.get(position).getPaperboardAmountDelivery());
		tvAmount.setText(listEntity.get(position).getAmount());
		tvVolume.setText(listEntity.get(position).getVolume());
		// getByTwo parses the value as a double, so both square-meter getters must return numeric,
		// non-null strings or building this row throws.
		tvSquareMeter.setText(getByTwo(listEntity.get(position).getSquareMeter()));
		tvSquareMeterFiveLayers.setText(getByTwo(listEntity.get(position).getSquareMeterFiveLayers()));
		tvAddress.setText(listEntity.get(position).getAddress());
		tvShippingRemark.setText(listEntity.get(position).getShippingRemark());
		tvDeliveryMoneySquare.setText(listEntity.get(position).getDeliveryMoneySquare());
		tvStockCode.setText(listEntity.get(position).getStockCode());
		tvBusinessMan.setText(listEntity.get(position).getBusinessMan());

		LinearLayout re = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
		// Same parity striping as the other report adapters: row 4 gets gray2 and row 5 (5 % 2 =
		// 1) gets bai.
		if(position%2 == 0){
			re.setBackgroundResource(R.color.gray2);
		}else{
			re.setBackgroundResource(R.color.bai);
		}
		// An address longer than 9 characters drops to 10sp: 10 characters gives 10sp, 9 keeps
		// 14sp. The address must not be null, since its length is read.
		if(listEntity.get(position).getAddress().length()>9){
			tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);			
		}else{
			tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		// The abbreviation uses a threshold of 7, so an 8-character abbreviation is drawn at 10sp
		// and a 7-character one at 14sp; it too must be non-null.
		if(listEntity.get(position).getAbbreviation().length()>7){
			tvAbbreviation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}else{
			tvAbbreviation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}

		return convertView;
	}
	
	
    /**
     * 保留两位小数
     */
	private String getByTwo(String num){
    	// Double.valueOf parses the text, and the pattern "0.00" prints at least one integer digit
    	// and exactly two decimals: "5" becomes "5.00", ".5" becomes "0.50", and "3.14159" becomes
    	// "3.14". Rounding follows DecimalFormat's default half-even mode, and the decimal
    	// separator comes from the default locale.
    	return new DecimalFormat("0.00").format(Double.valueOf(num));
	}
}
