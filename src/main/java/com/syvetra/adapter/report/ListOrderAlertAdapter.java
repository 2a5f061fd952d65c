/*
 * Renders PaperBoardOrderAlertEntity rows into R.layout.rel_item_yjdd, twenty-one text columns per
 * row. Values are copied as given, except two rates that get a percent sign appended. For every
 * row bound, the saved user value under "powerstr" is searched for PowerConfig.ZB_LR. The result
 * decides whether the paper money, paper rate, paper cost and no-invoice columns are shown or
 * removed from the layout. The production-remark font size and the row stripe are also set on
 * every call, because rows are recycled.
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
import com.syvetra.entity.report.PaperBoardOrderAlertEntity;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.power.PowerConfig;

import java.util.List;

public class ListOrderAlertAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Referenced, not copied; each adapter method reads it on every call, so it must be non-null.
     */
    private List<PaperBoardOrderAlertEntity> listEntity;

    public ListOrderAlertAdapter(Context mContext, List<PaperBoardOrderAlertEntity> listEntity) {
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
        // The position doubles as the id, so it does not follow an entity if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflates only when there is no row to recycle; attachToRoot is false because the
            // list widget adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item_yjdd, parent, false);
        }

        // The stripe container is fetched first but only coloured at the end of getView.
        LinearLayout layout = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);

        TextView tvOrderCode = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv1);
        TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv2);
        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv3);
        TextView tvPricePaperBoard = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv4);

        TextView tvSetDate = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv5);
        TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv6);
        TextView tvMoneyTotal = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv7);

        TextView tvMoneyPaper = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv8);
        TextView tvPaperRate = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv9);
        TextView tvMoneyProcess = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv10);
        TextView tvPriceSquare = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv11);
        TextView tvCostOfPaper = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv12);

        TextView tvBillVolume = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv13);
        TextView tvBillSquare = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv14);

        TextView tvProducePlanCode = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv15);
        TextView tvProduceRemark = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv16);
        TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv17);

        TextView tvTheEdge = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv18);
        TextView tvTheEdgeRate = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tv19);
        TextView tvNoInvoice = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tvNoInvoice);
        TextView tvChangePrice = VHUtils.ViewHolder.get(convertView, R.id.yjdd_tvChangePrice);


        tvOrderCode.setText(listEntity.get(position).getOrderCode());
        tvAmount.setText(listEntity.get(position).getAmount());
        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvPricePaperBoard.setText(listEntity.get(position).getPricePaperBoard());
        tvSetDate.setText(listEntity.get(position).getSetDate());

        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());
        tvMoneyTotal.setText(listEntity.get(position).getMoneyTotal());
        tvMoneyPaper.setText(listEntity.get(position).getMoneyPaper());
        // The sign is added by string concatenation, with no rounding, so a paper rate of 12.5
        // shows as "12.5%". The edge rate below is shown the same way.
        tvPaperRate.setText(listEntity.get(position).getPaperRate() + "%");
        tvMoneyProcess.setText(listEntity.get(position).getMoneyProcess());
        tvPriceSquare.setText(listEntity.get(position).getPriceSquare());
        tvCostOfPaper.setText(listEntity.get(position).getCostOfPaper());

        tvBillVolume.setText(listEntity.get(position).getBillVolume());
        tvBillSquare.setText(listEntity.get(position).getBillSquare());

        tvProducePlanCode.setText(listEntity.get(position).getProducePlanCode());
        tvProduceRemark.setText(listEntity.get(position).getProduceRemark());
        tvShippingRemark.setText(listEntity.get(position).getShippingRemark());

        tvTheEdge.setText(listEntity.get(position).getTheEdge());
        tvTheEdgeRate.setText(listEntity.get(position).getTheEdgeRate() + "%");
        tvChangePrice.setText(listEntity.get(position).getChangePrice());
        tvNoInvoice.setText(listEntity.get(position).getNoInvoice());

        // getSpUserValue is called for every row bound, and its result must be non-null since
        // contains is called on it. contains is a substring test, so ZB_LR matches anywhere in the
        // stored string. Both branches set each column's visibility so a recycled row never keeps
        // the previous row's setting.
        if (SpUtils.getSpUserValue("powerstr").contains(PowerConfig.ZB_LR)) {
            tvMoneyPaper.setVisibility(View.VISIBLE);
            tvPaperRate.setVisibility(View.VISIBLE);
            tvCostOfPaper.setVisibility(View.VISIBLE);
            tvNoInvoice.setVisibility(View.VISIBLE);
            tvChangePrice.setVisibility(View.VISIBLE);

        } else {//没有收票信息的查看权限
            // GONE rather than INVISIBLE removes these columns from layout, so the remaining
            // columns close up instead of leaving blank space.
            tvMoneyPaper.setVisibility(View.GONE);
            tvPaperRate.setVisibility(View.GONE);
            tvCostOfPaper.setVisibility(View.GONE);
            tvNoInvoice.setVisibility(View.GONE);
            tvChangePrice.setVisibility(View.VISIBLE);
        }

        // A production remark over ten characters is set to 10sp, and ten or fewer get 14sp,
        // resetting any size left on a recycled row. The remark must be non-null because its
        // length is read.
        if (listEntity.get(position).getProduceRemark().length() > 10) {
            tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvProduceRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Stripes by parity, gray2 on even positions and bai on odd ones, with both branches
        // needed for recycled rows.
        if (position % 2 == 0) {
            layout.setBackgroundResource(R.color.gray2);
        } else {
            layout.setBackgroundResource(R.color.bai);

        }
        return convertView;
    }
}
