/*
 * Backs a list with parallel arrays: row i shows title i, type label i and image i, and a marker
 * view is shown only on the row whose position equals the index passed in at construction. Row
 * views are reused when a convertView comes back, so getView resets every field on each call.
 */
package com.syvetra.adapter.qrcode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;

public class ProjectListAdapter extends BaseAdapter {
	
	/**
	 * Its length is the row count; mTitleType and mImages are read at the same index, so shorter
	 * arrays make getView throw ArrayIndexOutOfBoundsException.
	 */
	private String[] mTitles;
	private String[] mTitleType;
	private int[] mImages ;
	private int mIndex;// 当前选中的position
	private Context mContext;
	
	public ProjectListAdapter(Context context,int[] mImages,String[] mTitles,String[] mTitleType,int mIndex){
		this.mImages = mImages;
		this.mTitles = mTitles;
		this.mIndex = mIndex;
		mContext = context;
		this.mTitleType = mTitleType;
	}
	
	@Override
	public int getCount() {
		return mTitles.length;
	}

	@Override
	public Object getItem(int position) {
		return mTitles[position];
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
			v = li.inflate(R.layout.list_project_item, parent, false);
		}

		TextView tv = VHUtils.ViewHolder.get(v, R.id.list_project_item_title);
		TextView tv2 = VHUtils.ViewHolder.get(v, R.id.list_project_item_tv1);
		TextView tv3 = VHUtils.ViewHolder.get(v, R.id.list_project_item_titleType);
		ImageView iv = VHUtils.ViewHolder.get(v, R.id.list_project_item_image);
		tv.setText(mTitles[position]);
		tv3.setText(mTitleType[position]);
		// INVISIBLE keeps the marker's space so rows stay aligned, and the else branch clears a
		// marker left on a reused row.
		if (mIndex == position) {
			tv2.setVisibility(View.VISIBLE);
		}else {
			tv2.setVisibility(View.INVISIBLE);
		}
		iv.setImageResource(mImages[position]);
		
		return v;
	}

}
