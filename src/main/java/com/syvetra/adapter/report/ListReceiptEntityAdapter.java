/*
 * Shows one ReceiptEntity per row of rel_item3, looking up ten text views by id on every call,
 * including for recycled rows. getView copies the entity's string fields into them, cuts long
 * abbreviations short, shrinks the text of long remarks and long bank accounts, and sets the
 * background by whether the position is odd or even. The list is held by reference, so the rows
 * always reflect its current contents.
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
import com.syvetra.entity.report.ReceiptEntity;

import java.util.List;

public class ListReceiptEntityAdapter extends BaseAdapter {

    private Context mContext;
    private List<ReceiptEntity> listEntity;

    public ListReceiptEntityAdapter(Context mContext, List<ReceiptEntity> listEntity) {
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
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when none is recycled; either way all ten views are refilled
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rel_item3, parent, false);
        }

        TextView lpi_tv1 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv1);
        TextView lpi_tv2 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv2);
        TextView lpi_tv3 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv3);
        TextView lpi_tv4 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv4);
        TextView lpi_tv5 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv5);
        TextView lpi_tv6 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv6);
        TextView lpi_tv7 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv7);
        TextView lpi_tv8 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv8);
        TextView lpi_tv9 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv9);
        TextView lpi_tv10 = VHUtils.ViewHolder.get(convertView, R.id.lsdi_tv10);


        lpi_tv1.setText(listEntity.get(position).getState());
        lpi_tv2.setText(listEntity.get(position).getCode());
        lpi_tv3.setText(listEntity.get(position).getMoney());

        // getAbbreviation must not be null. Above 10 characters, the first 8 are kept and "..." is
        // added, so a 12-character value shows as 11 characters; a value of exactly 10 is shown
        // whole.
        if (listEntity.get(position).getAbbreviation().length() > 10) {
            lpi_tv4.setText(listEntity.get(position).getAbbreviation().substring(0, 8) + "...");
        } else {
            lpi_tv4.setText(listEntity.get(position).getAbbreviation());
        }


        lpi_tv5.setText(listEntity.get(position).getReceiptsDate());
        lpi_tv6.setText(listEntity.get(position).getConfirmMan());
        lpi_tv7.setText(listEntity.get(position).getBankAccount());

        /***
         *    布局背景色
         */

        LinearLayout mLin = VHUtils.ViewHolder.get(convertView, R.id.rel_mlin);
        // Even positions get gray2 and odd positions get bai; the else branch resets recycled
        // rows.
        if (position % 2 == 0) {
            mLin.setBackgroundResource(R.color.gray2);
        } else {
            mLin.setBackgroundResource(R.color.bai);
        }

        lpi_tv8.setText(listEntity.get(position).getType());
        lpi_tv9.setText(listEntity.get(position).getBusinessMan());
        lpi_tv10.setText(listEntity.get(position).getRemark());
        // The limit here is 11 characters: a 12-character remark drops to 10sp and an 11-character
        // remark stays at 14sp. getRemark must not be null.
        if (listEntity.get(position).getRemark().length() > 11) {
            lpi_tv10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            lpi_tv10.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // A 9-character bank account is shown at 10sp and an 8-character one at 14sp;
        // getBankAccount must not be null.
        if (listEntity.get(position).getBankAccount().length() > 8) {
            lpi_tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            lpi_tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        return convertView;
    }

}
