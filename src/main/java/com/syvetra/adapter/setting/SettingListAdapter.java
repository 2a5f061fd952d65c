/*
 * Feeds a ListView with settings rows. The count, item and id all follow positions in titles.
 * getView either builds a horizontal row in code or refills a recycled one, always reading the
 * icon from child 0 and the label from child 1.
 */
package com.syvetra.adapter.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.DensityUtils;

/**
 * Settings rows, an icon and a label each; the row is built in code. One row per title: images
 * may hold more entries than titles, and the extra ones are not shown.
 */
public class SettingListAdapter extends BaseAdapter {
    private Context mContext;
    private String[] titles;
    private int[] images;

    public SettingListAdapter(Context context, String[] titles, int[] images) {
        this.mContext = context;
        this.titles = titles;
        this.images = images;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is built only when the list has none to recycle. Recycled rows were built
        // here, which is what makes the casts below hold.
        if (convertView == null) {
            // 14 dp converted to pixels, used as the row padding on all sides and as the gap
            // between icon and label.
            int pad = DensityUtils.dp2px(mContext, 14);
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            // The icon is a fixed 22 dp square whatever the drawable's size.
            int size = DensityUtils.dp2px(mContext, 22);
            row.addView(new ImageView(mContext), new LinearLayout.LayoutParams(size, size));
            TextView tvTitle = new TextView(mContext);
            tvTitle.setTextSize(15);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setPadding(pad, 0, 0, 0);
            row.addView(tvTitle);
            convertView = row;
        }
        ViewGroup row = (ViewGroup) convertView;
        ((ImageView) row.getChildAt(0)).setImageResource(images[position]);
        ((TextView) row.getChildAt(1)).setText(titles[position]);
        return convertView;
    }
}
