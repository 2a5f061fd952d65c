/*
 * Binds EcamineEntity records into rows of list_report_yes_list_item, showing the user name, time,
 * remark, row number, state and type of each record. This list shows no type icon. Instead, a
 * state marker view gets one of two backgrounds depending on whether the state text is exactly
 * 审批中.
 */
package com.syvetra.adapter.ecamine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.DateHelp;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.toexamine.EcamineEntity;

import java.util.List;

public class EcamineYesListAdapter extends BaseAdapter {

    private Context mContext;
    private List<EcamineEntity> listEntity;

    public EcamineYesListAdapter(Context context, List<EcamineEntity> listEntity) {
        this.mContext = context;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_report_yes_list_item, viewGroup, false);
        TextView lryli_tvtitle = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvtitle);//用户名
        TextView lryli_tvtime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvtime);//时间
        TextView lryli_tvcontent = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvcontent);//内容
        TextView lryli_tvsid = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvsid);//序列数字
        TextView lryli_tvstate = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvstate);//状态
        View lryli_view_state = VHUtils.ViewHolder.get(convertView, R.id.lryli_view_state);//状态
        TextView lryli_tvapprovename = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lryli_tvapprovename);//类型
        // getState must be non-null. Exactly "审批中" selects report_yes_list_view_main, and any
        // other state, including an empty one, selects report_yes_list_view_bai, so a recycled
        // row's marker is always reset.
        if (listEntity.get(position).getState().equals("审批中")) {
            lryli_view_state.setBackgroundResource(R.drawable.report_yes_list_view_main);//状态
        } else {
            lryli_view_state.setBackgroundResource(R.drawable.report_yes_list_view_bai);//状态
        }
        lryli_tvapprovename.setText(listEntity.get(position).getApproveName());//类型
        lryli_tvstate.setText(listEntity.get(position).getState());//状态
        // Row number followed by a dot, e.g. a ROWID of 12 is shown as "12.".
        lryli_tvsid.setText(listEntity.get(position).getROWID() + ".");//序列数字
        lryli_tvtitle.setText(listEntity.get(position).getUserName());//用户名
        // getRemark must be non-null because equals is called on it; an empty remark clears the
        // text that a recycled row still shows.
        if (listEntity.get(position).getRemark().equals("")) {
            lryli_tvcontent.setText("");//内容
        } else {
            lryli_tvcontent.setText(listEntity.get(position).getRemark());//内容
        }
        DateHelp.timeStamp(listEntity.get(position).getSetDate(), null);
        lryli_tvtime.setText(listEntity.get(position).getSetDate());//时间
        return convertView;
    }
}
