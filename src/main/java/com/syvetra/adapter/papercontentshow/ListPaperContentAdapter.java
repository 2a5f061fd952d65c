/*
 * Shows one list row per PaperContentShow record, with about thirty text columns. Each row's views
 * are bound once through a ButterKnife ViewHolder stored in the row's tag and reused when the row
 * is recycled. Every bind rewrites all columns from the record and then applies three per-row
 * rules. Long remarks get a smaller font. Rows alternate between two background colours. The four
 * money columns are blanked unless the stored permission string contains the money permission
 * code.
 */
package com.syvetra.adapter.papercontentshow;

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
import com.syvetra.entity.papercontentshow.PaperContentShow;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.util.List;

public class ListPaperContentAdapter extends BaseAdapter {

    private Context mContext;

    private List<PaperContentShow> listEntity;

    public ListPaperContentAdapter(Context mContext, List<PaperContentShow> mlist) {
        this.mContext = mContext;
        this.listEntity = mlist;
    }

    @Override
    public int getCount() {
        // One row per record; an empty list shows no rows.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A recycled view already holds its ViewHolder in the tag set below. The tag must not be
        // replaced with another type, or this cast fails.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.rel_list_papercontent_item, viewGroup, false);
            // The holder constructor binds all views at once; this throws if the layout lacks any
            // required id.
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Every column is rewritten on each bind, because a recycled row still shows the values of
        // the record it last displayed.
        holder.tvAbbreviation.setText(listEntity.get(i).getAbbreviation());
        holder.tvPaperName.setText(listEntity.get(i).getPaperName());
        holder.tvClassBig.setText(listEntity.get(i).getClassBig());
        holder.tvClassSmall.setText(listEntity.get(i).getClassSmall());
        holder.tvDate.setText(listEntity.get(i).getDate());
        holder.tvSequentCode.setText(listEntity.get(i).getSequentCode());
        holder.tvPaperCode.setText(listEntity.get(i).getPaperCode());
        holder.tvPaperWeight.setText(listEntity.get(i).getPaperWeight());
        holder.tvWeightIn.setText(listEntity.get(i).getWeightIn());
        holder.tvWeightDelivery.setText(listEntity.get(i).getWeightDelivery());
        holder.tvWeightDeducted.setText(listEntity.get(i).getWeightDeducted());
        holder.tvWeightProduce.setText(listEntity.get(i).getWeightProduce());
        holder.tvWeightInventory.setText(listEntity.get(i).getWeightInventory());
        holder.tvWeight.setText(listEntity.get(i).getWeight());
        // Price, commission, freight and money are filled here, then overwritten further down
        // according to the permission check.
        holder.tvPaperPrice.setText(listEntity.get(i).getPaperPrice());
        holder.tvCommission.setText(listEntity.get(i).getCommission());
        holder.tvFreight.setText(listEntity.get(i).getFreight());
        holder.tvPaperMoney.setText(listEntity.get(i).getPaperMoney());
        holder.tvPaperWidth.setText(listEntity.get(i).getPaperWidth());
        holder.tvOriginName.setText(listEntity.get(i).getOriginName());
        holder.tvDegree.setText(listEntity.get(i).getDegree());
        holder.tvIsNotComplete.setText(listEntity.get(i).getIsNotComplete());
        holder.tviIsNotGood.setText(listEntity.get(i).getIsNotGood());
        holder.tvBrand.setText(listEntity.get(i).getBrand());
        holder.tvWeightOut.setText(listEntity.get(i).getWeightOut());
        holder.tvPaperLength.setText(listEntity.get(i).getPaperLength());
        holder.tvDays.setText(listEntity.get(i).getDays());
        holder.tvDeductedReason.setText(listEntity.get(i).getDeductedReason());
        holder.tvRemark.setText(listEntity.get(i).getRemark());


        // getRemark() must be non-null here. For example, an 11-character remark gets 10sp, while
        // a remark of exactly 10 characters gets 14sp. Both branches set a size so that recycled
        // rows do not keep the old one.
        if (listEntity.get(i).getRemark().length() > 10) {
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            holder.tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


        // Even positions use gray2 and odd positions use bai; for example, rows 0, 1 and 2 show
        // gray2, bai and gray2. Setting a colour in both branches matters for recycled views.
        if (i % 2== 0) {
            holder.mLin.setBackgroundResource(R.color.gray2);
        } else {
            holder.mLin.setBackgroundResource(R.color.bai);
        }


        // Money columns are only shown to users holding the matching permission
        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_YZCC_MONEY)){
            // The check is a substring test on the stored permission string, so the code only has
            // to appear somewhere within it.
            holder.tvPaperPrice.setText(listEntity.get(i).getPaperPrice());
            holder.tvPaperMoney.setText(listEntity.get(i).getPaperMoney());
            holder.tvCommission.setText(listEntity.get(i).getCommission());
            holder.tvFreight.setText(listEntity.get(i).getFreight());
        }else {
            // The cells stay visible but empty. This has to come after the unconditional setText
            // calls above, or the amounts would remain on screen.
            holder.tvPaperPrice.setText("");
            holder.tvPaperMoney.setText("");
            holder.tvCommission.setText("");
            holder.tvFreight.setText("");
        }


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tvAbbreviation)
        TextView tvAbbreviation;
        @BindView(R.id.rlpi_PaperName)
        TextView tvPaperName;
        @BindView(R.id.rlpi_ClassBig)
        TextView tvClassBig;
        @BindView(R.id.rlpi_ClassSmall)
        TextView tvClassSmall;
        @BindView(R.id.rlpi_Date)
        TextView tvDate;
        @BindView(R.id.rlpi_SequentCode)
        TextView tvSequentCode;
        @BindView(R.id.rlpi_PaperCode)
        TextView tvPaperCode;
        @BindView(R.id.rlpi_PaperWeight)
        TextView tvPaperWeight;
        @BindView(R.id.rlpi_WeightIn)
        TextView tvWeightIn;
        @BindView(R.id.rlpi_WeightDelivery)
        TextView tvWeightDelivery;
        @BindView(R.id.rlpi_WeightDeducted)
        TextView tvWeightDeducted;
        @BindView(R.id.rlpi_WeightProduce)
        TextView tvWeightProduce;
        @BindView(R.id.rlpi_WeightInventory)
        TextView tvWeightInventory;
        @BindView(R.id.rlpi_Weight)
        TextView tvWeight;
        @BindView(R.id.rlpi_PaperPrice)
        TextView tvPaperPrice;
        @BindView(R.id.rlpi_Commission)
        TextView tvCommission;
        @BindView(R.id.rlpi_Freight)
        TextView tvFreight;
        @BindView(R.id.rlpi_PaperMoney)
        TextView tvPaperMoney;
        @BindView(R.id.rlpi_PaperWidth)
        TextView tvPaperWidth;
        @BindView(R.id.rlpi_OriginName)
        TextView tvOriginName;
        @BindView(R.id.rlpi_Degree)
        TextView tvDegree;
        @BindView(R.id.rlpi_IsNotComplete)
        TextView tvIsNotComplete;
        @BindView(R.id.rlpi_IsNotGood)
        TextView tviIsNotGood;
        @BindView(R.id.rlpi_Brand)
        TextView tvBrand;
        @BindView(R.id.rlpi_WeightOut)
        TextView tvWeightOut;
        @BindView(R.id.rlpi_PaperLength)
        TextView tvPaperLength;
        @BindView(R.id.rlpi_Days)
        TextView tvDays;
        @BindView(R.id.rlpi_DeductedReason)
        TextView tvDeductedReason;
        @BindView(R.id.rlpi_Remark)
        TextView tvRemark;
        @BindView(R.id.h_lpi_lin)
        LinearLayout mLin;

        /**
         * Runs the generated binding for this holder against the row view; unbinding is never
         * called from this adapter.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
