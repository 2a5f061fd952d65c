/*
 * Shows one row per PaperToMachineListShowEntity in report_papertomachine_item and keeps each
 * row's views in a ViewHolder stored as the row's tag. getView gets the holder from a recycled
 * row, or inflates a new row, binds a new holder through ButterKnife and tags the row with it. It
 * then copies nineteen string fields into the holder's views, shrinks the remark text when it is
 * long, and sets the background by whether the position is odd or even. The list is held by
 * reference and is never copied.
 */
package com.syvetra.adapter.report;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvetra.app.R;
import com.syvetra.entity.report.PaperToMachineListShowEntity;

import java.util.List;

/**
 * 成品纸明细报表
 */
public class ListPaperTomachineAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list itself; getCount, getItem and getView always read its current contents.
     */
    private List<PaperToMachineListShowEntity> listEntity;

    public ListPaperTomachineAdapter(Context mContext, List<PaperToMachineListShowEntity> listEntity) {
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled row always carries the holder set at the tag step below, because every row
        // this adapter returns is tagged when it is inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_papertomachine_item, parent, false);
            // Binding happens only once per inflated row; recycled rows skip the lookups.
            holder = new ViewHolder(convertView);
            // Without the tag, the recycled-row branch above would get null and fail at the first
            // setText.
            convertView.setTag(holder);
        }

        // Every one of the nineteen text fields is overwritten on each call, so a recycled row
        // never shows values left over from its old position.
        holder.tvName.setText(listEntity.get(position).getName());
        holder.tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        holder.tvSequentCode.setText(listEntity.get(position).getSequentCode());
        holder.tvPaperCode.setText(listEntity.get(position).getPaperCode());
        holder.tvPaperWeight.setText(listEntity.get(position).getPaperWeight());
        holder.tvWeight.setText(listEntity.get(position).getWeight());
        holder.tvPrice.setText(listEntity.get(position).getPrice());
        holder.tvPrice1.setText(listEntity.get(position).getPrice1());
        holder.tvPaperWidth.setText(listEntity.get(position).getPaperWidth());
        holder.tvName1.setText(listEntity.get(position).getName1());
        holder.tvIsNotComplete.setText(listEntity.get(position).getIsNotComplete());
        holder.tvBrand.setText(listEntity.get(position).getBrand());
        holder.tvRemark.setText(listEntity.get(position).getRemark());
        holder.tvWeightBegin.setText(listEntity.get(position).getWeightBegin());
        holder.tvWeightPeel.setText(listEntity.get(position).getWeightPeel());
        holder.tvWeightEnd.setText(listEntity.get(position).getWeightEnd());
        holder.tvPaperMoney.setText(listEntity.get(position).getPaperMoney());

        holder.tvTimeToMachine.setText(listEntity.get(position).getTimeToMachine());

        holder.tvTimeTakeBack.setText(listEntity.get(position).getTimeTakeBack());

        // getRemark must not be null, because length() is called on it. Both sizes are set
        // explicitly for recycled rows: an 11-character remark gives 10sp, and a 10-character
        // remark gives 14sp.
        if (listEntity.get(position).getRemark().length() > 10) {
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Even positions get gray2 and odd positions get bai; both branches are needed because a
        // recycled row keeps its old color.
        if (position % 2 == 0) {
            holder.mLin.setBackgroundResource(R.color.gray2);
        } else {
            holder.mLin.setBackgroundResource(R.color.bai);
        }

        return convertView;
    }

    /**
     * The fields are not private because the generated ViewBinding assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.papertomachine_Name)
        TextView tvName;//        tv1：papertomachine_Name
        @BindView(R.id.papertomachine_Abbreviation)
        TextView tvAbbreviation;//        tv2：papertomachine_Abbreviation
        @BindView(R.id.papertomachine_PaperCode)
        TextView tvPaperCode;//        tv3：papertomachine_PaperCode
        @BindView(R.id.papertomachine_PaperWidth)
        TextView tvPaperWidth;//        tv4：papertomachine_PaperWidth
        @BindView(R.id.papertomachine_Price)
        TextView tvPrice;//        tv5：papertomachine_Price
        @BindView(R.id.papertomachine_PaperWeight)
        TextView tvPaperWeight;//        tv6：papertomachine_PaperWeight
        @BindView(R.id.papertomachine_Brand)
        TextView tvBrand;//        tv7：papertomachine_Brand
        @BindView(R.id.papertomachine_Name1)
        TextView tvName1;//        tv8：papertomachine_Name1
        @BindView(R.id.papertomachine_Price1)
        TextView tvPrice1;//        tv9：papertomachine_Price1
        @BindView(R.id.papertomachine_SequentCode)
        TextView tvSequentCode;//        tv10：papertomachine_SequentCode
        @BindView(R.id.papertomachine_WeightBegin)
        TextView tvWeightBegin;//        tv12：papertomachine_WeightBegin
        @BindView(R.id.papertomachine_WeightPeel)
        TextView tvWeightPeel;// tv13：papertomachine_WeightPeel
        @BindView(R.id.papertomachine_WeightEnd)
        TextView tvWeightEnd;//        tv14：papertomachine_WeightEnd
        @BindView(R.id.papertomachine_Weight)
        TextView tvWeight;//        tv15：papertomachine_Weight
        @BindView(R.id.papertomachine_PaperMoney)
        TextView tvPaperMoney;//        tv16：papertomachine_PaperMoney
        @BindView(R.id.papertomachine_IsNotComplete)
        TextView tvIsNotComplete;//        tv11：papertomachine_IsNotComplete
        @BindView(R.id.papertomachine_TimeToMachine)
        TextView tvTimeToMachine;//        tv17：papertomachine_TimeToMachine
        @BindView(R.id.papertomachine_TimeTakeBack)
        TextView tvTimeTakeBack;//        tv18：papertomachine_TimeTakeBack
        @BindView(R.id.papertomachine_Remark)
        TextView tvRemark;//        tv19：papertomachine_Remark

        //            布局背景色
        //            papertomachine_lin
        @BindView(R.id.papertomachine_lin)
        LinearLayout mLin;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
