/*
 * Shows one row per PaperQueryStatEntity in a list widget. getView inflates rel_item8 only when no
 * recycled row is passed in, copies seven string fields into the row's text views, and sets the
 * row background by whether the position is odd or even. The list is held by reference, so
 * getCount and getView always read its current contents.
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
import com.syvetra.entity.report.PaperQueryStatEntity;

import java.util.List;

/**
 * 纸张查询统计报表
 */
public class ListPaperQueryStatAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept as the caller's own list, not a copy; getCount and getItem read straight from it.
     */
    private List<PaperQueryStatEntity> listEntity;

    public ListPaperQueryStatAdapter(Context mContext, List<PaperQueryStatEntity> listEntity) {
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
        // The row id is just the position, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; attachToRoot is false because the list widget adds the
        // returned row to its parent itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item8, parent, false);
        }

        // The views are looked up on every call, for new and recycled rows alike, because every
        // row is given fresh text below.
        TextView lpi_tv1 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv1);
        TextView lpi_tv2 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv2);
        TextView lpi_tv2_1 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv2_1);
        TextView lpi_tv3 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv3);
        TextView lpi_tv4 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv4);
        TextView lpi_tv5 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv5);
        TextView lpi_tv6 = VHUtils.ViewHolder.get(convertView, R.id.lpi_tv6);


        lpi_tv1.setText(listEntity.get(position).getPaperMoney());
        lpi_tv2.setText(listEntity.get(position).getPaperName());
        lpi_tv2_1.setText(listEntity.get(position).getPaperCode());
        lpi_tv3.setText(listEntity.get(position).getAmount());
        lpi_tv4.setText(listEntity.get(position).getWeight());
        lpi_tv5.setText(listEntity.get(position).getPaperLength());
        lpi_tv6.setText(listEntity.get(position).getMinDays());

        /***
         *    布局背景色
         */

        LinearLayout mLin = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
        // Both branches must set a color: a recycled row keeps the background of its old position,
        // so row 3 (bai) reused at position 4 must be set back to gray2.
        if (position % 2 == 0) {
            mLin.setBackgroundResource(R.color.gray2);
        } else {
            mLin.setBackgroundResource(R.color.bai);
        }


        return convertView;
    }
}
