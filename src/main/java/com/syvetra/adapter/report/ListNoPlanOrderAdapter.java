/*
 * Renders each PaperBoardNoPlanOrderEntity in the list as one row of
 * R.layout.rel_item_noplan_order with twenty text columns. Unit price, total money, bill volume
 * and bill square are parsed as doubles and passed through getByTwo. Every other column, including
 * five-layer square and bill weight, shows its value as given. Each getView call refills a
 * recycled row completely, covering the text, two remark font sizes and the stripe colour, since
 * any of them may still hold a former row's state.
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

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.report.PaperBoardNoPlanOrderEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListNoPlanOrderAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held as passed in; every adapter method indexes into it directly, so it must be non-null and
     * positions must stay below its size.
     */
    private List<PaperBoardNoPlanOrderEntity> listEntity;

    public ListNoPlanOrderAdapter(Context mContext, List<PaperBoardNoPlanOrderEntity> listEntity) {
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
        // Returns the position itself as the id, so ids follow slots, not entities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // A new row is inflated only when the list widget offers none to reuse; attachToRoot
            // is false so the widget can attach the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item_noplan_order, parent, false);
        }

        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.riso_tv1);
        TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.riso_tv2);
        TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.riso_tv4);
        TextView tvOrderType = VHUtils.ViewHolder.get(convertView, R.id.riso_tv5);
        TextView tvPricePaperBoard = VHUtils.ViewHolder.get(convertView, R.id.riso_tv6);

        TextView tvTotalMoney = VHUtils.ViewHolder.get(convertView, R.id.riso_tv7);

        TextView tvBillVolume = VHUtils.ViewHolder.get(convertView, R.id.riso_tv8);
        TextView tvBillSquare = VHUtils.ViewHolder.get(convertView, R.id.riso_tv9);
        TextView tvPressureType = VHUtils.ViewHolder.get(convertView, R.id.riso_tv10);


        TextView tvPlanPaperLength = VHUtils.ViewHolder.get(convertView, R.id.riso_tv11);
        TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.riso_tv12);
        TextView tvSpec = VHUtils.ViewHolder.get(convertView, R.id.riso_tv13);

        TextView tvPaperKai = VHUtils.ViewHolder.get(convertView, R.id.riso_tv14);
        TextView tvSetMan = VHUtils.ViewHolder.get(convertView, R.id.riso_tv15);
        TextView tvSetDate = VHUtils.ViewHolder.get(convertView, R.id.riso_tv16);

        TextView tvDeliveryDate = VHUtils.ViewHolder.get(convertView, R.id.riso_tv17);
        TextView tvProduceRemark = VHUtils.ViewHolder.get(convertView, R.id.riso_tv18);
        TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.riso_tv19);

        TextView tvBillSquareFiveLayers = VHUtils.ViewHolder.get(convertView, R.id.riso_tv20);
        TextView tvBillWeight = VHUtils.ViewHolder.get(convertView, R.id.riso_tv21);

        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvAmount.setText(listEntity.get(position).getAmount());
        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
        tvOrderType.setText(listEntity.get(position).getOrderType());
        // These four values go through Double.valueOf, which throws on null or non-numeric input,
        // so their getters must return numbers. A total of "1250" shows as "1250.00" and a price
        // of "3.456" as "3.46".
        tvPricePaperBoard.setText(getByTwo(Double.valueOf(listEntity.get(position).getPricePaperBoard())));
        tvTotalMoney.setText(getByTwo(Double.valueOf(listEntity.get(position).getTotalMoney())));
        tvBillVolume.setText(getByTwo(Double.valueOf(listEntity.get(position).getBillVolume())));
        tvBillSquare.setText(getByTwo(Double.valueOf(listEntity.get(position).getBillSquare())));
        tvPressureType.setText(listEntity.get(position).getPressureType());
        tvPlanPaperLength.setText(listEntity.get(position).getPlanPaperLength());
        tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
        tvSpec.setText(listEntity.get(position).getSpec());
        tvPaperKai.setText(listEntity.get(position).getPaperKai());
        tvSetMan.setText(listEntity.get(position).getSetMan());
        tvSetDate.setText(listEntity.get(position).getSetDate());
        tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tvProduceRemark.setText(listEntity.get(position).getProduceRemark());
        tvShippingRemark.setText(listEntity.get(position).getShippingRemark());
        // Unlike the four values above, five-layer square and bill weight skip getByTwo, so they
        // keep whatever digits the entity holds.
        tvBillSquareFiveLayers.setText(listEntity.get(position).getBillSquareFiveLayers());
        tvBillWeight.setText(listEntity.get(position).getBillWeight());

        // Remarks longer than ten characters shrink to 10sp, and ten or fewer use 14sp. Both
        // remarks must be non-null since their lengths are read, and the else branches undo a
        // small size left on a recycled row.
        if(listEntity.get(position).getProduceRemark().length() > 10){
            tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if(listEntity.get(position).getShippingRemark().length() > 10){
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else {
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


        LinearLayout layout;
        layout = VHUtils.ViewHolder.get(convertView, R.id.riso_mlin);
        // Even positions are coloured gray2 and odd ones bai. Setting a colour in both branches
        // keeps recycled rows from showing the wrong stripe.
        if (position % 2 == 0) {
            layout.setBackgroundResource(R.color.gray2);
        } else {
            layout.setBackgroundResource(R.color.bai);

        }


        return convertView;
    }

    /**
     * 保留两位小数
     */
    private String getByTwo(double str) {
        // The pattern "0.00" pads and rounds to two places, so 7 gives "7.00" and 0.125 gives
        // "0.12" under DecimalFormat's default half-even rounding.
        return new DecimalFormat("0.00").format(str);
    }


    /**
     * 用来解决 科学计数法的问题
     */
    private String money(String num) {
        BigDecimal bd = new BigDecimal(num);
        return bd.toPlainString();  //toPlainString()表示不用科学计数法
    }
}
