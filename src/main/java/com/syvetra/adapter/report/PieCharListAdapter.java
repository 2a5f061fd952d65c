/*
 * Fills list_piechar_item rows from EquipmentEntity values, showing user name, time and value.
 * Each row also paints a swatch cell with the colour at the same index in the supplied colour
 * array. The time text passes through money, which rewrites it as a plain decimal string. Colours
 * are matched to entries by position, so the array needs at least as many elements as the list.
 */
package com.syvetra.adapter.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.function.EquipmentEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 饼图列表适配类
 *
 */
public class PieCharListAdapter extends BaseAdapter {

	private Context mContext;
	private List<EquipmentEntity> listEntity;
	private Integer[] colors;
	
	/**
	 * Both list and colours are read by position in getView; the colours array index i belongs to
	 * list entry i.
	 */
	public PieCharListAdapter(Context mContext, List<EquipmentEntity> listEntity, Integer[] colors){
		this.mContext = mContext;
		this.listEntity = listEntity;
		this.colors = colors;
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_piechar_item, parent, false);
		}
		//给TextView赋值
		TextView lpi_tvname = VHUtils.ViewHolder.get(convertView, R.id.lpi_tvname);
		TextView lpi_tvtime = VHUtils.ViewHolder.get(convertView, R.id.lpi_tvtime);
		TextView lpi_tvvalue = VHUtils.ViewHolder.get(convertView, R.id.lpi_tvvalue);
		TextView lpi_tv1 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv1);
		
		lpi_tvname.setText(listEntity.get(position).getUserName());
		// getTime must return a valid decimal string, since money parses it with BigDecimal.
		lpi_tvtime.setText(money(listEntity.get(position).getTime()));
		lpi_tvvalue.setText(listEntity.get(position).getValue());

		// The Integer is unboxed to an ARGB int; an array shorter than the list, or a null
		// element, makes this line throw.
		lpi_tv1.setBackgroundColor(colors[position]);
		
		return convertView;
	}
	
	
	private String money(String money){
		
		// The text must be a valid decimal. toPlainString drops exponent notation, so "1.5E+3"
		// becomes "1500", while "12.50" stays "12.50" because the scale is kept.
		BigDecimal bigDecimal = new BigDecimal(money);
		return bigDecimal.toPlainString();
	}

}
