/*
 * Shows each PaperInListShowEntity as one row of the report_paperinlist_item layout, with
 * thirty-three text cells and a striped background. The first call for a row inflates the layout
 * and builds a ViewHolder, whose Butter Knife binding looks up all the views once. The holder is
 * stored as the view's tag, so a recycled view skips those lookups. getView then copies each
 * entity field into its cell, shrinks the text of the deducted reason and remark when they are
 * long, and picks the row colour by position.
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
import com.syvetra.entity.report.PaperInListShowEntity;

import java.util.List;

public class ListPaperInAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy. After changing it, the caller must call
     * notifyDataSetChanged for the ListView to redraw.
     */
    private List<PaperInListShowEntity> listEntity;

    public ListPaperInAdapter(Context mContext, List<PaperInListShowEntity> listObject) {
        this.mContext = mContext;
        this.listEntity = listObject;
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
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound. setTag is what lets later calls find the holder
        // on recycled rows; without it getTag would return null and the holder reads below would
        // throw.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.report_paperinlist_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder from its own first inflation. Every cell, text
            // size and background is overwritten below, so no value from the previous row
            // survives.
            holder = (ViewHolder) convertView.getTag();
        }


        // Each getter's value is displayed unchanged, with no formatting or null handling.
        holder.tvName.setText(listEntity.get(position).getName());
        holder.tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        holder.tvPaperInType.setText(listEntity.get(position).getPaperInType());
        holder.tvPaperInCode.setText(listEntity.get(position).getPaperInCode());
        holder.tvDate.setText(listEntity.get(position).getDate());
        holder.tvSequentCode.setText(listEntity.get(position).getSequentCode());
        holder.tvPaperCode.setText(listEntity.get(position).getPaperCode());
        holder.tvPaperWeight.setText(listEntity.get(position).getPaperWeight());
        holder.tvWeightIn.setText(listEntity.get(position).getWeightIn());
        holder.tvWeightDelivery.setText(listEntity.get(position).getWeightDelivery());
        holder.tvWeightDeducted.setText(listEntity.get(position).getWeightDeducted());
        holder.tvWeight.setText(listEntity.get(position).getWeight());
        holder.tvPrice.setText(listEntity.get(position).getPrice());
        holder.tvMoneyPaper.setText(listEntity.get(position).getMoneyPaper());
        holder.tvMoneyDeducted.setText(listEntity.get(position).getMoneyDeducted());
        holder.tvMoneyDelivery.setText(listEntity.get(position).getMoneyDelivery());
        holder.tvFreight.setText(listEntity.get(position).getFreight());


        holder.tvMoneyPaperNoTax.setText(listEntity.get(position).getMoneyPaperNoTax());
        holder.tvMoneyDeductedNoTax.setText(listEntity.get(position).getMoneyDeductedNoTax());
        holder.tvMoneyDeliveryNoTax.setText(listEntity.get(position).getMoneyDeliveryNoTax());
        holder.tvFreightNoTax.setText(listEntity.get(position).getFreightNoTax());
        holder.tvPriceNoTax.setText(listEntity.get(position).getPriceNoTax());


        holder.tvPaperWidth.setText(listEntity.get(position).getPaperWidth());
        holder.tvName1.setText(listEntity.get(position).getName1());
        holder.tvDegree.setText(listEntity.get(position).getDegree());
        holder.tvIsNotComplete.setText(listEntity.get(position).getIsNotComplete());
        holder.tvIsNotGood.setText(listEntity.get(position).getIsNotGood());
        holder.tvStorage.setText(listEntity.get(position).getStorage());
        holder.tvBrand.setText(listEntity.get(position).getBrand());
        holder.tvCommission.setText(listEntity.get(position).getCommission());
        holder.tvPaperPrice.setText(listEntity.get(position).getPaperPrice());
        holder.tvDeductedReason.setText(listEntity.get(position).getDeductedReason());
        holder.tvRemark.setText(listEntity.get(position).getRemark());


        // Long text gets a smaller font: a 12-character reason is shown at 10sp, and one of
        // exactly 10 characters at 14sp. Both branches set a size because a recycled row keeps its
        // last one. getDeductedReason must not return null, or length() throws
        // NullPointerException.
        if (listEntity.get(position).getDeductedReason().length()>10){
            holder.tvDeductedReason.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            holder.tvDeductedReason.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        // The remark follows the same rule but is judged separately, so a row can show a 10sp
        // remark beside a 14sp reason.
        if (listEntity.get(position).getRemark().length()>10){
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }


        // Even positions get gray2 and odd ones bai, so rows 0, 1 and 2 are gray2, bai and gray2.
        // Both colours are set on every call for the same recycling reason.
        if (position % 2 ==0){
            holder.mLin.setBackgroundResource(R.color.gray2);

        }else{
            holder.mLin.setBackgroundResource(R.color.bai);

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.paperinlist_PaperInType)
        TextView tvPaperInType;
        @BindView(R.id.paperinlist_Name)
        TextView tvName;
        @BindView(R.id.paperinlist_Abbreviation)
        TextView tvAbbreviation;
        @BindView(R.id.paperinlist_PaperInCode)
        TextView tvPaperInCode;
        @BindView(R.id.paperinlist_Date)
        TextView tvDate;
        @BindView(R.id.paperinlist_SequentCode)
        TextView tvSequentCode;
        @BindView(R.id.paperinlist_PaperWeight)
        TextView tvPaperWeight;
        @BindView(R.id.paperinlist_PaperCode)
        TextView tvPaperCode;
        @BindView(R.id.paperinlist_Weight)
        TextView tvWeight;
        @BindView(R.id.paperinlist_WeightIn)
        TextView tvWeightIn;
        @BindView(R.id.paperinlist_WeightDeducted)
        TextView tvWeightDeducted;
        @BindView(R.id.paperinlist_WeightDelivery)
        TextView tvWeightDelivery;
        @BindView(R.id.paperinlist_Price)
        TextView tvPrice;

        @BindView(R.id.paperinlist_MoneyPaper)
        TextView tvMoneyPaper;
        @BindView(R.id.paperinlist_MoneyDeducted)
        TextView tvMoneyDeducted;
        @BindView(R.id.paperinlist_MoneyDelivery)
        TextView tvMoneyDelivery;
        @BindView(R.id.paperinlist_Freight)
        TextView tvFreight;

        @BindView(R.id.paperinlist_MoneyPaperNoTax)
        TextView tvMoneyPaperNoTax;
        @BindView(R.id.paperinlist_MoneyDeductedNoTax)
        TextView tvMoneyDeductedNoTax;
        @BindView(R.id.paperinlist_MoneyDeliveryNoTax)
        TextView tvMoneyDeliveryNoTax;
        @BindView(R.id.paperinlist_FreightNoTax)
        TextView tvFreightNoTax;
        @BindView(R.id.paperinlist_PriceNoTax)
        TextView tvPriceNoTax;
        @BindView(R.id.paperinlist_PaperPrice)
        TextView tvPaperPrice;
        @BindView(R.id.paperinlist_DeductedReason)
        TextView tvDeductedReason;
        @BindView(R.id.paperinlist_Remark)
        TextView tvRemark;
        @BindView(R.id.paperinlist_PaperWidth)
        TextView tvPaperWidth;

        @BindView(R.id.paperinlist_Name1)
        TextView tvName1;
        @BindView(R.id.paperinlist_Degree)
        TextView tvDegree;

        @BindView(R.id.paperinlist_IsNotComplete)
        TextView tvIsNotComplete;

        @BindView(R.id.paperinlist_IsNotGood)
        TextView tvIsNotGood;

        @BindView(R.id.paperinlist_Storage)
        TextView tvStorage;

        @BindView(R.id.paperinlist_Brand)
        TextView tvBrand;

        @BindView(R.id.paperinlist_Commission)
        TextView tvCommission;
        /**
         * The row container whose background getView alternates.
         */
        @BindView(R.id.paperinlist_lin)
        LinearLayout mLin;
        /**
         * Binding happens in the constructor, so the holder is complete before getView stores it
         * as the tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
