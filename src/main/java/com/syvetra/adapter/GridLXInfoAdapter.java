/*
 * Fills grid cells from three parallel arrays: a title, an image resource id and a text for each
 * cell, matched by index. The cell count comes from titles alone.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;

public class GridLXInfoAdapter extends BaseAdapter {
    private Context mContext;
    private String[] titles;
    private int[] images;
    private String[] czs;
    /**
     * images and czs must each be at least as long as titles, or binding a cell past their end
     * throws ArrayIndexOutOfBoundsException.
     */
    public GridLXInfoAdapter(Context mContext,String[] titles,int[] images,String[] czs){
        this.titles = titles;
        this.mContext = mContext;
        this.images = images;
        this.czs = czs;
    }
    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int i) {
        // The item is only the title string; the image and text are reached by the same index.
        return titles[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.grid_lx_item,viewGroup,false);
        }
        ImageView image = (ImageView) VHUtils.ViewHolder.get(view,R.id.gli_image);
        TextView title = (TextView) VHUtils.ViewHolder.get(view,R.id.gli_tvtitle);
        TextView txt = (TextView) VHUtils.ViewHolder.get(view,R.id.gli_tvtcontent);
        // Text, image and title are all set on each bind, so a recycled cell keeps nothing from
        // its last position.
        txt.setText(czs[i]);
        image.setImageResource(images[i]);
        title.setText(titles[i]);
        return view;
    }
}
