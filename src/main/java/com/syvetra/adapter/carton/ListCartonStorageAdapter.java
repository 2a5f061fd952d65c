/*
 * Binds carton storage summary records to list view rows and fills eight text fields per row
 * straight from the record, with no number formatting or font changes. getView reuses a recycled
 * row when one is offered, otherwise inflates the item layout, then stripes the background by
 * position. The two private helpers turn a double into two-decimal text and a numeric string into
 * plain notation.
 */
package com.syvetra.adapter.carton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.cartonreport.CartonStorageEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListCartonStorageAdapter extends BaseAdapter {

    private Context mContext;
    private List<CartonStorageEntity> listEntity;

    public ListCartonStorageAdapter(Context mContext, List<CartonStorageEntity> listEntity) {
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
        // Recycled rows are reused; each of the eight fields is overwritten below, so stale text
        // from an earlier record cannot show.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.rel_item_carton_cc, parent, false);
        }
        TextView tvAbbreviation = VHUtils.ViewHolder.get(convertView, R.id.tvAbbreviation);
        TextView tvOrderAmount = VHUtils.ViewHolder.get(convertView, R.id.tvOrderAmount);
        TextView tvStorageAmount = VHUtils.ViewHolder.get(convertView, R.id.tvStorageAmount);
        TextView tvBillVolumn = VHUtils.ViewHolder.get(convertView, R.id.tvBillVolumn);
        TextView tvBillSquare = VHUtils.ViewHolder.get(convertView, R.id.tvBillSquare);
        TextView tvBillMoney = VHUtils.ViewHolder.get(convertView, R.id.tvBillMoney);
        TextView tvBillSquareFiveLayers = VHUtils.ViewHolder.get(convertView,
                R.id.tvBillSquareFiveLayers);
        TextView tvBusinessMan = VHUtils.ViewHolder.get(convertView, R.id.tvBusinessMan);

        tvAbbreviation.setText(listEntity.get(position).getAbbreviation());
        tvOrderAmount.setText(listEntity.get(position).getOrderAmount());
        tvStorageAmount.setText(listEntity.get(position).getStorageAmount());
        tvBillVolumn.setText(listEntity.get(position).getBillVolumn());
        tvBillSquare.setText(listEntity.get(position).getBillSquare());
        tvBillMoney.setText(listEntity.get(position).getBillMoney());
        tvBillSquareFiveLayers.setText(listEntity.get(position).getBillSquareFiveLayers());
        tvBusinessMan.setText(listEntity.get(position).getBusinessMan());

        // Even positions get gray2 and odd ones get bai. The colour is set on every call because a
        // recycled row would otherwise keep its old stripe.
        LinearLayout mlin = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.ricc_mlin);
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
        // "0.00" always prints two decimals and at least one integer digit, so 7 becomes "7.00"
        // and 1.5 becomes "1.50", using the default locale's separator.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(str);
    }

    // 格式化金额，去除科学计数法
    private String money(String str) {
        // Converts scientific notation to plain digits, e.g. "2.5E+2" becomes "250"; null or
        // non-numeric input makes the BigDecimal constructor throw.
        return new BigDecimal(str).toPlainString();
    }
}
