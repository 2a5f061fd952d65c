/*
 * Shows a caller-owned list of CustomVisitEntity records in the same list_reimbursement_list_item
 * row layout used for custom registrations, only filled from different fields. Each row shows the
 * SID as its number, the state, the abbreviation as the title, the remark as the body and the date
 * part of the set date. The approver view is always hidden, and the list is read by reference, so
 * callers change it and then call notifyDataSetChanged.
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
import com.syvetra.entity.function.CustomVisitEntity;

import java.util.List;

public class CustomvisitListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomVisitEntity> listEntity;

    public CustomvisitListAdapter(Context mContext, List<CustomVisitEntity> listEntity) {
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
            // A new row is inflated only when there is no view to recycle; otherwise the old one
            // is refilled below.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_reimbursement_list_item, viewGroup, false);
        }
        TextView tvTitle = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtitle);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtime);
        TextView tvContent = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvcontent);
        TextView tvState = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvstate);
        TextView tvApproveName = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvapprovename);
        TextView tvSID = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvsid);
        // SID is shown with a trailing period, e.g. SID 12 becomes "12.".
        tvSID.setText(listEntity.get(i).getSID() + ".");
        // The approver slot is hidden on each bind, so this list never shows approvers.
        tvApproveName.setVisibility(View.GONE);
        tvState.setText(listEntity.get(i).getState());
        tvTitle.setText(listEntity.get(i).getAbbreviation());
        tvContent.setText(listEntity.get(i).getRemark());
        // Expects a set date of at least ten characters and keeps only that prefix; a shorter
        // value throws.
        tvTime.setText(listEntity.get(i).getSetDate().substring(0, 10));
        return view;
    }
}
