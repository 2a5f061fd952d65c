/*
 * Shows one PaperBoardStorageOrderEntity per row of rel_item_storage_order, filling nineteen text
 * views that are looked up by id on every call. Four numeric fields (price, total money, volume
 * and square) arrive as strings, are parsed with Double.valueOf and are shown with two decimals
 * through getByTwo; the other fields are shown as given. Long production and shipping remarks get
 * smaller text, and rows are colored by whether the position is odd or even.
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
import com.syvetra.entity.report.PaperBoardStorageOrderEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 纸板入库回单统计
 */
public class ListStorageOrderAdapter extends BaseAdapter {

    private Context mContext;
    private List<PaperBoardStorageOrderEntity> listEntity;

    public ListStorageOrderAdapter(Context mContext, List<PaperBoardStorageOrderEntity> listEntity) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item_storage_order, parent, false);
        }

        TextView riso_tv1 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv1);
        TextView riso_tv2 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv2);
        TextView riso_tv3 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv3);
        TextView riso_tv4 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv4);
        TextView riso_tv5 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv5);
        TextView riso_tv6 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv6);
        TextView riso_tv7 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv7);
        TextView riso_tv8 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv8);
        TextView riso_tv9 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv9);
        TextView riso_tv10 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv10);
        TextView riso_tv11 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv11);
        TextView riso_tv12 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv12);
        TextView riso_tv13 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv13);
        TextView riso_tv14 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv14);
        TextView riso_tv15 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv15);
        TextView riso_tv16 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv16);
        TextView riso_tv17 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv17);
        TextView riso_tv18 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv18);
        TextView riso_tv19 = VHUtils.ViewHolder.get(convertView, R.id.riso_tv19);

        riso_tv1.setText(listEntity.get(position).getAbbreviation());
        riso_tv2.setText(listEntity.get(position).getAmount());
        riso_tv3.setText(listEntity.get(position).getStorageAmount());
        riso_tv4.setText(listEntity.get(position).getBusinessMan());
        riso_tv5.setText(listEntity.get(position).getOrderType());
        String pricePaperBoard = listEntity.get(position).getPricePaperBoard();
        // pricePaperBoard must be numeric text: a null makes Double.valueOf throw
        // NullPointerException, and non-numeric text throws NumberFormatException, failing the
        // whole row. "12.5" is shown as "12.50".
        riso_tv6.setText(getByTwo(Double.valueOf(pricePaperBoard)));
        String totalMoney = listEntity.get(position).getTotalMoney();
        // The same parsing rules apply to totalMoney and to the volume and square values on the
        // next two lines.
        riso_tv7.setText(getByTwo(Double.valueOf(totalMoney)));
        riso_tv8.setText(getByTwo(Double.valueOf(listEntity.get(position).getBillVolume())));
        riso_tv9.setText(getByTwo(Double.valueOf(listEntity.get(position).getBillSquare())));
        riso_tv10.setText(listEntity.get(position).getPressureType());
        riso_tv11.setText(listEntity.get(position).getPlanPaperLength());
        riso_tv12.setText(listEntity.get(position).getPaperBoardCode());
        riso_tv13.setText(listEntity.get(position).getSpec());
        riso_tv14.setText(listEntity.get(position).getPaperKai());
        riso_tv15.setText(listEntity.get(position).getSetMan());
        riso_tv16.setText(listEntity.get(position).getSetDate());
        riso_tv17.setText(listEntity.get(position).getDeliveryDate());
        riso_tv18.setText(listEntity.get(position).getProduceRemark());
        riso_tv19.setText(listEntity.get(position).getShippingRemark());
        // getProduceRemark must not be null; 11 or more characters give 10sp, otherwise 14sp, and
        // both sizes are set for recycled rows.
        if (listEntity.get(position).getProduceRemark().length() > 10) {
            riso_tv18.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            riso_tv18.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // The same 10-character limit applies to the shipping remark, which also must not be null.
        if (listEntity.get(position).getShippingRemark().length() > 10) {
            riso_tv19.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            riso_tv19.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }


        /***
         *    布局背景色
         */

        LinearLayout mLin = VHUtils.ViewHolder.get(convertView, R.id.riso_mlin);
        // Even positions get gray2 and odd positions get bai; both are set because recycled rows
        // keep their old color.
        if (position % 2 == 0) {
            mLin.setBackgroundResource(R.color.gray2);
        } else {
            mLin.setBackgroundResource(R.color.bai);
        }


        return convertView;
    }

    //格式化

    private String getByTwo(double num) {
        // The "0.00" pattern always gives two decimals and at least one integer digit, with no
        // grouping: 3 gives "3.00" and 1234.5 gives "1234.50". The decimal separator comes from
        // the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    private String money(String s) {
        // Throws NumberFormatException for text that is not a decimal number; toPlainString writes
        // the value without an exponent, so "1E+3" gives "1000".
        BigDecimal bd = new BigDecimal(s);
        return bd.toPlainString();
    }

}
