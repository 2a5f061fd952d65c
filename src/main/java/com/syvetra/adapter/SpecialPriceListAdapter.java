/*
 * Binds special-price entries to list rows, reading each entry by index from the caller's list.
 * getView reuses a passed row or inflates a new one. It then copies the entry's state, date, user,
 * abbreviation, offered price, remark and board code into text views. The remark block is shown or
 * hidden per entry.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.function.SpecialPriceEntity;

import java.util.List;

public class SpecialPriceListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SpecialPriceEntity> listEntity;

    public SpecialPriceListAdapter(Context context, List<SpecialPriceEntity> listEntity) {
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
        // Returns the position itself, so an id follows the slot rather than the entry and changes
        // when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 自定义视图
        if (convertView == null) {
            // A new row is inflated only when there is no view to recycle, so everything below
            // must overwrite what an earlier entry left in the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_specialprice_list, parent, false);
        }
        TextView tvState = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvState);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvtime);
        TextView tvUserName = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvUserName);
        TextView tvAbbreviation = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvAbbreviation);
        TextView tvPrice = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvprice);
        TextView tvRemork = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_tvremork);
        LinearLayout linRemork = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.lspl_lin_remork);
        TextView tvzbinfo = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lspl_zbinfo);

        tvState.setText(listEntity.get(position).getState());

        tvTime.setText(listEntity.get(position).getSetDate());
        tvUserName.setText(listEntity.get(position).getUserName());
        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvPrice.setText(listEntity.get(position).getPriceOffer());
        tvRemork.setText(listEntity.get(position).getRemark());
        // Visibility is set in both branches because a recycled row may still carry the previous
        // entry's setting. Only an exactly empty remark hides the block, and a null remark throws
        // because equals is called on it.
        if (listEntity.get(position).getRemark().equals("")) {
            linRemork.setVisibility(View.GONE);
        } else {
            linRemork.setVisibility(View.VISIBLE);
        }
        tvzbinfo.setText(listEntity.get(position).getPaperBoardCode());
        return convertView;
    }


}
