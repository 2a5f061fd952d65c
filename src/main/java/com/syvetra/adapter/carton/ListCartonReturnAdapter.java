/*
 * Binds carton return records to list view rows. For each visible row, getView reuses or inflates
 * the return item layout and copies twenty fields of the record at that position into its text
 * views. It adds a percent sign to the discount rate, shrinks the font of long carton names and
 * alternates the row background. getCount, getItem and getView all index the same list passed to
 * the constructor.
 */
package com.syvetra.adapter.carton;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonReturnEntity;

import java.util.List;

public class ListCartonReturnAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The list is held by reference, so later changes to it appear once the owner notifies the
     * adapter and the list view redraws.
     */
    private List<CartonReturnEntity> listEntity;

    public ListCartonReturnAdapter(Context mContext, List<CartonReturnEntity> listEntity) {
        super();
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
        // Row ids are plain positions, so they stay tied to a record only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // When the list view offers a recycled row it is reused, and all twenty fields are set
        // again below so no text from its previous record remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.rel_carton_return_item, parent, false);
        }
        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView tvLastMoney = VHUtils.ViewHolder.get(convertView, R.id.tvLastMoney);
        TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
        TextView tvCartonAmountDelivery = VHUtils.ViewHolder.get(convertView,
                R.id.tvCartonAmountDelivery);
        TextView tvCartonName = VHUtils.ViewHolder.get(convertView, R.id.tvCartonName);
        TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);
        TextView tvFreight = VHUtils.ViewHolder.get(convertView, R.id.tvFreight);
        TextView tvReason = VHUtils.ViewHolder.get(convertView, R.id.tvReason);
        TextView tvCode = VHUtils.ViewHolder.get(convertView, R.id.tvCode);
        TextView tvSetDate = VHUtils.ViewHolder.get(convertView, R.id.tvSetDate);
        TextView tvDeliveryCode = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryCode);
        TextView tvOrderCode = VHUtils.ViewHolder.get(convertView, R.id.tvOrderCode);
        TextView tvPriceCarton = VHUtils.ViewHolder.get(convertView, R.id.tvPriceCarton);
        TextView tvRateOfDiscount = VHUtils.ViewHolder.get(convertView, R.id.tvRateOfDiscount);
        TextView tvSquareFiveLayers = VHUtils.ViewHolder.get(convertView,
                R.id.tvSquareFiveLayers);
        TextView tvCartonSpec = VHUtils.ViewHolder.get(convertView, R.id.tvCartonSpec);
        TextView tvPlateNumber = VHUtils.ViewHolder.get(convertView, R.id.tvPlateNumber);
        TextView tvSetMan = VHUtils.ViewHolder.get(convertView, R.id.tvSetMan);
        TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.tvPaperBoardCode);
        TextView tvCartonCode = VHUtils.ViewHolder.get(convertView, R.id.tvCartonCode);

        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvLastMoney.setText(listEntity.get(position).getLastMoney());
        tvAmount.setText(listEntity.get(position).getAmount());
        tvCartonAmountDelivery.setText(listEntity.get(position).getCartonAmountDelivery());
        tvCartonName.setText(listEntity.get(position).getCartonName());
        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
        tvFreight.setText(listEntity.get(position).getFreight());
        tvReason.setText(listEntity.get(position).getReason());
        tvCode.setText(listEntity.get(position).getCode());
        tvSetDate.setText(listEntity.get(position).getSetDate());
        tvDeliveryCode.setText(listEntity.get(position).getDeliveryCode());
        tvOrderCode.setText(listEntity.get(position).getOrderCode());
        tvPriceCarton.setText(listEntity.get(position).getPriceCarton());
        // The rate gets a literal percent sign by string concatenation, so a rate of 15 reads
        // "15%".
        tvRateOfDiscount.setText(listEntity.get(position).getRateOfDiscount() + "%");
        tvSquareFiveLayers.setText(listEntity.get(position).getSquareFiveLayers());
        tvCartonSpec.setText(listEntity.get(position).getCartonSpec());
        tvPlateNumber.setText(listEntity.get(position).getPlateNumber());
        tvSetMan.setText(listEntity.get(position).getSetMan());
        tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
        tvCartonCode.setText(listEntity.get(position).getCartonCode());

        // Carton names over ten characters use 10sp and shorter ones 14sp. Both sizes are set
        // explicitly because a recycled row keeps the size its last record needed. The length call
        // has no null check, so every record needs a carton name.
        if (listEntity.get(position).getCartonName().length() > 10) {
            tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        LinearLayout mlin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
        // Row stripes: even positions get gray2 and odd positions get bai. Both branches are
        // required because recycled rows keep their old background.
        if (position % 2 == 0) {
            mlin.setBackgroundResource(R.color.gray2);
        } else {
            mlin.setBackgroundResource(R.color.bai);
        }

        return convertView;
    }

}
