/*
 * Shows stock entries in the same row layout used for reimbursement items, reading each entry from
 * the caller's list by position. getView inflates only when no recycled row is given. It hides the
 * approver field, then writes the row number, state, user name, title and date.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.function.StockEntity;

import java.util.List;

public class StockListAdapter extends BaseAdapter {
    private Context mContext;
    private List<StockEntity> listEntity;

    public StockListAdapter(Context context, List<StockEntity> listEntity) {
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
        // Appends a period to the row number, so a row value of 3 reads "3.".
        tvSID.setText(listEntity.get(position).getROW()+".");
        // The approver field is hidden on every call, so a recycled row that once showed it stays
        // hidden.
        tvApproveName.setVisibility(View.GONE);

        tvState.setText(listEntity.get(position).getState());
        tvTitle.setText(listEntity.get(position).getUserName());
        // The content field shows the entry's title here, not a remark.
        tvContent.setText(listEntity.get(position).getTitle());
        // Only the first ten characters of the date are shown. A date shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        tvTime.setText(listEntity.get(position).getSetDate().substring(0, 10));
        return convertView;
    }


}
