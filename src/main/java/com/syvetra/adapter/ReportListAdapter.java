/*
 * Fills list rows with report entries taken by position from a list the caller supplies, which the
 * adapter holds by reference. getView inflates a row only when no recycled view is passed. It then
 * writes the entry's row number, state, user name, remark and date into that row, colouring the
 * state text by its value.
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
import com.syvetra.entity.user.UserReportEntity;

import java.util.List;

public class ReportListAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserReportEntity> listEntity;

    public ReportListAdapter(Context context, List<UserReportEntity> listEntity) {
        super();
        this.mContext = context;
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
        // 自定义视图
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_reimbursement_list_item, parent, false);
        }
        TextView tvTitle = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtitle);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtime);
        TextView tvContent = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvcontent);
        TextView tvState = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvstate);
        TextView tvApproveName = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvapprovename);
        TextView tvSID = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvsid);
        // A period is appended to the row number, so a row value of 3 reads "3.".
        tvSID.setText(listEntity.get(position).getROW() + ".");

        tvApproveName.setVisibility(View.GONE);

        tvState.setText(listEntity.get(position).getState());
        // Rows are recycled, so the state colour is set in both branches. The in-approval text
        // "审批中" gets the first colour and every other state gets the second. getState must not be
        // null here, because equals is called on it.
        if (listEntity.get(position).getState().equals("审批中")) {
            tvState.setTextColor(Color.parseColor("#DD6B55"));
        } else {
            tvState.setTextColor(Color.parseColor("#289CFF"));
        }
        tvTitle.setText(listEntity.get(position).getUserName());
        tvContent.setText(listEntity.get(position).getRemark());

        // Only the first ten characters of the date are shown. A date shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        tvTime.setText(listEntity.get(position).getSetDate().substring(0, 10));
        return convertView;
    }


}
