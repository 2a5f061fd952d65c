/*
 * Shows each PaperBoardNotPlanEntity of a list as one row of the rel_item9 layout, with ten text
 * cells filled from the entity's getters and a background that alternates from row to row. The
 * adapter keeps the list it is given, and getCount, getItem and getView all read it by position,
 * so any index passed in must stay below listEntity.size().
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
import com.syvetra.entity.report.PaperBoardNotPlanEntity;

import java.util.List;

public class ListPaperBoardOrderNotPlanAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so the adapter reads the caller's current contents on every
     * call.
     */
    private List<PaperBoardNotPlanEntity> listEntity;

    public ListPaperBoardOrderNotPlanAdapter(Context mContext, List<PaperBoardNotPlanEntity> listEntity) {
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
        // The row id is just the position, so an item's id shifts when rows are inserted or
        // removed before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null view causes inflation; a recycled row is reused as it is, and the inflated
        // row takes the parent's layout params without being attached to it.
        if (view == null) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.rel_item9, viewGroup, false);
        }

        TextView lpi_tv1 = VHUtils.ViewHolder.get(view, R.id.lpi_tv1);

        TextView lpi_tv2 = VHUtils.ViewHolder.get(view, R.id.lpi_tv2);
        TextView lpi_tv3 = VHUtils.ViewHolder.get(view, R.id.lpi_tv3);
        TextView lpi_tv4 = VHUtils.ViewHolder.get(view, R.id.lpi_tv4);
        TextView lpi_tv5 = VHUtils.ViewHolder.get(view, R.id.lpi_tv5);
        TextView lpi_tv6 = VHUtils.ViewHolder.get(view, R.id.lpi_tv6);
        TextView lpi_tv7 = VHUtils.ViewHolder.get(view, R.id.lpi_tv7);
        TextView lpi_tv8 = VHUtils.ViewHolder.get(view, R.id.lpi_tv8);
        TextView lpi_tv9 = VHUtils.ViewHolder.get(view, R.id.lpi_tv9);
        TextView lpi_tv10 = VHUtils.ViewHolder.get(view, R.id.lpi_tv10);


        lpi_tv1.setText(listEntity.get(i).getLayer());
        lpi_tv2.setText(listEntity.get(i).getBillMoney());
        lpi_tv3.setText(listEntity.get(i).getBillSquare());
        lpi_tv4.setText(listEntity.get(i).getBillVolumn());
        lpi_tv5.setText(listEntity.get(i).getPlanPaperLength());

        lpi_tv6.setText(listEntity.get(i).getPaperBoardAmount());
        lpi_tv7.setText(listEntity.get(i).getCustomAmount());

        lpi_tv8.setText(listEntity.get(i).getOrderAmount());
        lpi_tv9.setText(listEntity.get(i).getBillSquareFiveLayers());
        lpi_tv10.setText(listEntity.get(i).getBillWeight());
        LinearLayout m_lin=VHUtils.ViewHolder.get(view, R.id.rel_mlin);
        // Both branches set a colour because a recycled row keeps its last one: position 0 gets
        // gray2, 1 gets bai, 2 gets gray2 again.
        if (i % 2 == 0) {
            m_lin.setBackgroundResource(R.color.gray2);
        } else {
            m_lin.setBackgroundResource(R.color.bai);
        }

        return view;
    }
}
