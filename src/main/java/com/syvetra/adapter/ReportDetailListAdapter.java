/*
 * Draws the steps of an approval history as a vertical timeline, one ToexamineEntity per row. The
 * top row is shown in the highlight colour #289CFF and every other row in grey #999999, including
 * the connector lines and the dot drawable. Each row's state text joins the state, the leader name
 * and the flow explanation, with the remark on a third line only when one is present. The list is
 * read by reference, so the caller orders it.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.toexamine.ToexamineEntity;

import java.util.List;

public class ReportDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ToexamineEntity> listEntity;

    public ReportDetailListAdapter(Context mContext, List<ToexamineEntity> listEntity) {
        this.mContext = mContext;
        this.listEntity = listEntity;
    }

    @Override
    public int getCount() {
        return listEntity.size();
    }

    @Override
    public Object getItem(int i) {
        return listEntity.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_report_detail_item, viewGroup, false);
        }
        TextView tvState = (TextView) VHUtils.ViewHolder.get(view, R.id.lrdi_tvstate);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(view, R.id.lrdi_tvtime);
        TextView tvUserName = (TextView) VHUtils.ViewHolder.get(view, R.id.lrdi_tvusername);
        // These three views draw the timeline: a top connector, a dot and a bottom connector.
        View viewBottom = VHUtils.ViewHolder.get(view, R.id.lrdi_view_bottom);
        View viewYuan = VHUtils.ViewHolder.get(view, R.id.lrdi_view_yuan);
        View viewTop = VHUtils.ViewHolder.get(view, R.id.lrdi_view_top);
        String state;
        // The last row gets no suffix, and every earlier row has the fixed suffix added after the
        // leader name.
        if (i==listEntity.size()-1) {
            state="";
        }else {
            state="  审批";
        }
        // getRemark must not be null, since equals is called on it. With remark "" the text is
        // state, newline, leader name, suffix, four spaces, flow explanation, and then a trailing
        // newline; with a remark, that remark follows the second newline.
        tvState.setText((!listEntity.get(i).getRemark().equals("")) ? (listEntity.get(i).getState() + "\n" + listEntity.get(i).getLeaderName() + state + "    " + listEntity.get(i).getFlowExplain()+"\n"+ listEntity.get(i).getRemark()) : (listEntity.get(i).getState() + "\n" + listEntity.get(i).getLeaderName() + state + "    " + listEntity.get(i).getFlowExplain()+"\n"));
        tvTime.setText(listEntity.get(i).getSetDate());
        // The leader name is shown twice: inside the state text and in its own view.
        tvUserName.setText(listEntity.get(i).getLeaderName());
        // Only position 0 is highlighted, so the first entry of the list gets the emphasis.
        if (i == 0) {
            viewBottom.setBackgroundColor(Color.parseColor("#289CFF"));
            viewTop.setBackgroundColor(Color.parseColor("#289CFF"));
            viewYuan.setBackgroundResource(R.drawable.report_list_view_main);
            tvState.setTextColor(Color.parseColor("#289CFF"));
            tvTime.setTextColor(Color.parseColor("#289CFF"));
            tvUserName.setTextColor(Color.parseColor("#289CFF"));
        } else {
            // Every grey-branch colour and drawable is set as well, so a recycled former top row
            // loses its highlight.
            viewBottom.setBackgroundColor(Color.parseColor("#999999"));
            viewTop.setBackgroundColor(Color.parseColor("#999999"));
            viewYuan.setBackgroundResource(R.drawable.report_list_view_gray);
            tvState.setTextColor(Color.parseColor("#999999"));
            tvTime.setTextColor(Color.parseColor("#999999"));
            tvUserName.setTextColor(Color.parseColor("#999999"));
        }

        return view;
    }
}
