/*
 * Binds a caller-owned list of CustomRegestEntity records to rows of the
 * list_reimbursement_list_item layout. The list is kept by reference, so the caller's later edits
 * appear after notifyDataSetChanged. Each row shows a numbered index, the state, the user name,
 * the customer name and the date part of the set date, and the approver field is hidden.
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
import com.syvetra.entity.function.CustomRegestEntity;

import java.util.List;

public class CustomRegestListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CustomRegestEntity> listEntity;

    public CustomRegestListAdapter(Context mContext, List<CustomRegestEntity> listEntity) {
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
        // The position serves as the id, so ids follow row order rather than the record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The parent is passed only for layout params, with attachToRoot false, because the
            // AdapterView adds the row itself; a recycled view is reused as given.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_reimbursement_list_item, viewGroup, false);
        }
        TextView tvTitle = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtitle);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtime);
        TextView tvContent = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvcontent);
        TextView tvState = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvstate);
        TextView tvApproveName = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvapprovename);
        TextView tvSID = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvsid);
        // A period is appended to the ROW value, so ROW 3 shows as "3.".
        tvSID.setText(listEntity.get(i).getROW() + ".");
        // The approver view is hidden on every bind, so a recycled row never shows it here.
        tvApproveName.setVisibility(View.GONE);
        tvState.setText(listEntity.get(i).getState());
        tvTitle.setText(listEntity.get(i).getUserName());
        tvContent.setText(listEntity.get(i).getCustomName());
        // Only the first ten characters are kept, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd";
        // a set date shorter than ten characters throws StringIndexOutOfBoundsException.
        tvTime.setText(listEntity.get(i).getSetDate().substring(0, 10));
        return view;
    }
}
