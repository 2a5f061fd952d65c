/*
 * Binds carton storage order records to list view rows. getView reuses or inflates the row layout
 * and copies sixteen fields of the record at that position into it. Four measurement fields are
 * parsed and shown with two decimals, the address, shipping remark and carton name get a smaller
 * font when long, and rows alternate background colours. getCount, getItem and getView all read
 * the list given to the constructor.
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
import com.syvetra.entity.cartonreport.CartonStorageOrderEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListCartonStorageOrderAdapter extends BaseAdapter {

    private Context mContext;
    private List<CartonStorageOrderEntity> listEntity;

    public ListCartonStorageOrderAdapter(Context mContext,
            List<CartonStorageOrderEntity> listEntity) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // When a recycled row is offered it is reused, and every field is rewritten below so no
        // text from the previous record remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.rel_item_carton_storage_order, parent, false);
        }
        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView tvAmount = VHUtils.ViewHolder.get(convertView, R.id.tvAmount);
        TextView tvPriceCarton = VHUtils.ViewHolder.get(convertView, R.id.tvPriceCarton);
        TextView tvStorageAmount = VHUtils.ViewHolder.get(convertView, R.id.tvStorageAmount);
        TextView tvBillVolume = VHUtils.ViewHolder.get(convertView, R.id.tvBillVolume);
        TextView tvBillSquare = VHUtils.ViewHolder.get(convertView, R.id.tvBillSquare);
        TextView tvBillSquareMeterFiveLayers = VHUtils.ViewHolder.get(convertView,
                R.id.tvBillSquareMeterFiveLayers);
        TextView tvBillWeight = VHUtils.ViewHolder.get(convertView, R.id.tvBillWeight);
        TextView tvPaperBoardCode = VHUtils.ViewHolder.get(convertView, R.id.tvPaperBoardCode);
        TextView tvCartonSpec = VHUtils.ViewHolder.get(convertView, R.id.tvCartonSpec);
        TextView tvDeliveryDate = VHUtils.ViewHolder.get(convertView, R.id.tvDeliveryDate);
        TextView tvStockCode = VHUtils.ViewHolder.get(convertView, R.id.tvStockCode);
        TextView tvAddress = VHUtils.ViewHolder.get(convertView, R.id.tvAddress);
        TextView tvShippingRemark = VHUtils.ViewHolder.get(convertView, R.id.tvShippingRemark);
        TextView tvCartonName = VHUtils.ViewHolder.get(convertView, R.id.tvCartonName);
        TextView tvCartonCode = VHUtils.ViewHolder.get(convertView, R.id.tvCartonCode);

        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvAmount.setText(listEntity.get(position).getAmount());
        tvPriceCarton.setText(listEntity.get(position).getPriceCarton());
        tvStorageAmount.setText(listEntity.get(position).getStorageAmount());
        // Volume, square, five-layer square and weight are parsed with Double.valueOf before
        // formatting; there is no blank check here, so each must be numeric text, e.g. "4" shows
        // as "4.00".
        tvBillVolume.setText(
                getByTwo(Double.valueOf(listEntity.get(position).getBillVolume()).doubleValue()));
        tvBillSquare.setText(
                getByTwo(Double.valueOf(listEntity.get(position).getBillSquare()).doubleValue()));
        // The boxed Double is unboxed automatically to fit getByTwo(double), which gives the same
        // result as the explicit doubleValue calls around it.
        tvBillSquareMeterFiveLayers.setText(getByTwo(
                Double.valueOf(listEntity.get(position).getBillSquareMeterFiveLayers())));
        tvBillWeight.setText(
                getByTwo(Double.valueOf(listEntity.get(position).getBillWeight()).doubleValue()));
        tvPaperBoardCode.setText(listEntity.get(position).getPaperBoardCode());
        tvCartonSpec.setText(listEntity.get(position).getCartonSpec());
        tvDeliveryDate.setText(listEntity.get(position).getDeliveryDate());
        tvStockCode.setText(listEntity.get(position).getStockCode());
        tvAddress.setText(listEntity.get(position).getAddress());
        tvShippingRemark.setText(listEntity.get(position).getShippingRemark());

        tvCartonName.setText(listEntity.get(position).getCartonName());
        tvCartonCode.setText(listEntity.get(position).getCartonCode());

        // Addresses shrink to 10sp when longer than nine characters, one less than the ten used
        // for remarks and names. None of the three checks guards against null, so records must
        // supply all three texts. Both branches set a size because recycled rows keep their
        // earlier size.
        if (listEntity.get(position).getAddress().length() > 9) {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (listEntity.get(position).getShippingRemark().length() > 10) {
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvShippingRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        if (listEntity.get(position).getCartonName().length() > 10) {
            tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvCartonName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        LinearLayout mlin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.rcso_mlin);
        // Even positions get gray2 and odd ones get bai, set on every call because recycled rows
        // keep their previous background.
        if (position % 2 == 0) {
            mlin.setBackgroundResource(R.color.gray2);
        } else {
            mlin.setBackgroundResource(R.color.bai);
        }

        return convertView;
    }

    /**
     * @param str
     * @return 格式化字符串
     */
    private String getByTwo(double str) {
        // Always gives two decimals with at least one integer digit, so 12 becomes "12.00"; the
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(str);
    }

    // 格式化金额，去除科学计数法
    private String money(String str) {
        // Turns scientific notation into plain digits, for example "1E+3" becomes "1000"; null or
        // non-numeric text makes the constructor throw.
        return new BigDecimal(str).toPlainString();
    }

}
