/*
 * Displays each string of a list in its own list_xuhao_item row, reusing recycled rows and
 * striping them by position parity.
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

import java.util.List;

/**
 * 序号列表适配
 *
 */
public class ListXhAdapter extends BaseAdapter {

	private Context mContext;
	private List<String> listEntity;
	
	/**
	 * The list must be non-null; it is read directly by getCount and getView.
	 */
	public ListXhAdapter(Context mContext, List<String> listEntity){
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			// A new row is inflated only when no recycled one is offered.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.list_xuhao_item, parent, false);
		}
		//给TextView赋值
		TextView tView = VHUtils.ViewHolder.get(convertView, R.id.lxi_tv1);
		tView.setText(listEntity.get(position));
		
		//设置LinearLayout背景颜色
		LinearLayout re = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
		// Same parity rule as the other report adapters here: position 0 is gray2, position 1 is
		// bai, and both branches reset a reused row.
		if(position%2 == 0){
			re.setBackgroundResource(R.color.gray2);
		}else{
			re.setBackgroundResource(R.color.bai);
		}

		return convertView;
	}

}
