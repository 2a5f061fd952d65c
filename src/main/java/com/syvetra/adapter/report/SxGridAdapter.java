/*
 * Shows a list of strings as grid cells, with one cell highlighted as selected. The selected
 * position lives in the public index field, set by setSeclection. getView compares each position
 * with it, giving the match the grid_sx_border background and its own text colour, and all others
 * grid_tv_sx_border and another colour.
 */
package com.syvetra.adapter.report;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;

import java.util.List;

/**
 * dialog Grid 适配类
 *
 */

public class SxGridAdapter extends BaseAdapter{

	/**
	 * -1 means no cell is selected, since positions start at 0.
	 */
	public int index = -1;
	private Context mContext;
    private List<String> list;
    
    public SxGridAdapter(Context mContext,List<String> items){
        this.list = items;
        this.mContext = mContext;
    }
    //设置index
	public void setSeclection(int index){
		// This only stores the index; the highlight moves when getView runs again, for example
		// after the caller invokes notifyDataSetChanged.
		this.index = index;
	}
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    //给View赋值
    @Override
    public View getView(final int position, View v, ViewGroup group) {
    	if(v==null){
    		v = LayoutInflater.from(mContext).inflate(R.layout.grid_storage_dialog_txt, group, false);
    	}
    	TextView tv = VHUtils.ViewHolder.get(v, R.id.gsdt_txt);
        tv.setText(list.get(position).toString());
        // Both branches set colour and background, because a recycled cell may still carry the
        // selected styling.
        if (index == position) {
			tv.setTextColor(Color.parseColor("#289CFF"));
			tv.setBackgroundResource(R.drawable.grid_sx_border);
		}else{
			tv.setTextColor(Color.parseColor("#4B4B56"));
			tv.setBackgroundResource(R.drawable.grid_tv_sx_border);
		}
        if(list.get(position).length()>6){
        	// The one-argument setTextSize is in sp; a 7-character label gets 10sp, and 6 or fewer
        	// stay at 14sp.
        	tv.setTextSize(10);
        }else{
        	tv.setTextSize(14);
        }
        return v;
    }


}
