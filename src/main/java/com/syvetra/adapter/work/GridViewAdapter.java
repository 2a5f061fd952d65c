/*
 * Feeds a draggable grid of titled icons, with titles from strList and icons from the parallel
 * images array matched by index. hideView marks one slot to draw as a blank placeholder, and
 * showHideView clears that mark. swapView moves an item and keeps the mark on its new slot. Each
 * of these calls notifyDataSetChanged so the grid redraws from the updated data.
 */
package com.syvetra.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.xc.utils.XcLog;
import com.syvetra.app.R;

import java.util.List;

/**
 * Grid adapter whose items can be hidden and reordered by drag; images is indexed by position and
 * is reordered along with strList.
 */
public class GridViewAdapter extends BaseAdapter {

	private List<String> strList;
	private Context context;

	//当前隐藏的position
	private int hidePosition = -1;

	/**
	 * Icon resource ids, one per title. The array length never changes, so it must be at least as
	 * long as strList.
	 */
	private int[] images;

	public GridViewAdapter(Context context, List<String> strList,
						   int[] images) {
		this.context = context;
		this.strList = strList;
		this.images = images;
	}

	@Override
	public int getCount() {
		return strList.size();
	}

	@Override
	public String getItem(int position) {
		return strList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.test_gridview_item, parent, false);
		}

		TextView textView = VHUtils.ViewHolder.get(convertView, R.id.tgi_txt);
		LinearLayout linearLayout = VHUtils.ViewHolder.get(convertView, R.id.tgi_lin);
		ImageView imageView = VHUtils.ViewHolder.get(convertView, R.id.tgi_image);

		textView.setText(strList.get(position));
		imageView.setImageResource(images[position]);

		// The hidden slot shows empty text and a gray drawable as a placeholder. The else branch
		// overwrites the values set just above.
		if(position != hidePosition){
			textView.setText(strList.get(position));
			imageView.setImageResource(images[position]);
		}else{
			textView.setText("");
			imageView.setImageResource(R.drawable.btn_click_color_gray);
		}
		return convertView;
	}

	/**
	 * 隐藏指定position视图
	 * @param posititon
	 */
	public void hideView(int posititon) {
		hidePosition = posititon;
		notifyDataSetChanged();
	}

	/**
	 * 显示被隐藏的视图
	 */
	public void showHideView() {
		hidePosition = -1;
		notifyDataSetChanged();
	}

	/**
	 * 移除指定posititon视图
	 * @param posititon
	 */
	public void removeView(int posititon) {
		// The titles shrink and later images shift down one slot, so each title keeps its image.
		strList.remove(posititon);
		System.arraycopy(images, posititon + 1, images, posititon, images.length - posititon - 1);
		notifyDataSetChanged();
	}

	/***
	 * 两项位置替换
	 * @param startPosition
	 * @param endPosition
	 */
	public void swapView(int startPosition, int endPosition) {
		// Insert then remove so the item lands on endPosition. With [A,B,C,D], moving 1 to 3
		// inserts B at 4 giving [A,B,C,D,B], then removing index 1 leaves [A,C,D,B]. Moving 3 to 1
		// inserts D at 1 and removes the old copy, now at index 4.
		if(startPosition<endPosition){
			strList.add(endPosition + 1, getItem(startPosition));
			strList.remove(startPosition);
		}else if(startPosition>endPosition){
			strList.add(endPosition, getItem(startPosition));
			strList.remove(startPosition + 1);
		}
		moveImage(startPosition, endPosition);
		// The hidden slot follows the dragged item to its new place.
		hidePosition = endPosition;
		notifyDataSetChanged();
		XcLog.e(strList.toString());
	}

	/**
	 * Moves one image id from "from" to "to" and shifts the ids between them by one, the same
	 * rotation swapView applies to strList. For example, from 1 to 3 copies slots 2 and 3 into 1
	 * and 2, then puts the old slot 1 at 3. Equal positions copy nothing and leave the array
	 * unchanged.
	 */
	private void moveImage(int from, int to) {
		int moved = images[from];
		if (from < to) {
			System.arraycopy(images, from + 1, images, from, to - from);
		} else {
			System.arraycopy(images, to, images, to + 1, from - to);
		}
		images[to] = moved;
	}
}
