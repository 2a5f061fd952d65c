/*
 * Shows each PaperBoardStorageEntity as one row of the rel_item10 layout, with eight text cells
 * and alternating row backgrounds. Bill money is the only reformatted column: getByTwo gives it
 * two decimals and money turns the result into a plain digit string. Every other cell shows its
 * getter's value directly.
 */
package com.syvetra.adapter.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.report.PaperBoardStorageEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ListPaperBoardStorageAdapter extends BaseAdapter {
    private Context mContext;
    private List<PaperBoardStorageEntity> listEntity;

    public ListPaperBoardStorageAdapter(Context mContext, List<PaperBoardStorageEntity> listEntity) {
        this.mContext = mContext;
        this.listEntity = listEntity;
    }

    @Override
    public int getCount() {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.mContext).inflate(R.layout.rel_item10, viewGroup, false);
        }

        TextView rel_tv1 = VHUtils.ViewHolder.get(view, R.id.rel_tv1);
        TextView rel_tv2 = VHUtils.ViewHolder.get(view, R.id.rel_tv2);
        TextView rel_tv3 = VHUtils.ViewHolder.get(view, R.id.rel_tv3);
        TextView rel_tv4 = VHUtils.ViewHolder.get(view, R.id.rel_tv4);
        TextView rel_tv5 = VHUtils.ViewHolder.get(view, R.id.rel_tv5);
        // From here the local names and ids differ: rel_tv6 to rel_tv8 hold the views with ids
        // rel_tv7 to rel_tv9, and the id rel_tv6 is not looked up.
        TextView rel_tv6 = VHUtils.ViewHolder.get(view, R.id.rel_tv7);
        TextView rel_tv7 = VHUtils.ViewHolder.get(view, R.id.rel_tv8);
        TextView rel_tv8 = VHUtils.ViewHolder.get(view, R.id.rel_tv9);

        rel_tv1.setText(listEntity.get(i).getAbbreviation());

        // Example: a bill money of 1234.5 is shown as "1234.50". If getBillMoney returns text that
        // Double.valueOf cannot parse, NumberFormatException is thrown before the row is drawn.
        rel_tv2.setText(money(getByTwo(Double.valueOf(listEntity.get(i).getBillMoney()))));

        rel_tv3.setText(listEntity.get(i).getBillSquare());
        rel_tv4.setText(listEntity.get(i).getBillVolumn());

        rel_tv5.setText(listEntity.get(i).getStorageAmount());
        rel_tv6.setText(listEntity.get(i).getOrderAmount());
        rel_tv7.setText(listEntity.get(i).getBillSquareFiveLayers());
        rel_tv8.setText(listEntity.get(i).getBusinessMan());


        LinearLayout m_lin = VHUtils.ViewHolder.get(view, R.id.rel_mlin);
        if (i % 2 == 0) {
            m_lin.setBackgroundResource(R.color.gray2);
        } else {
            /*改变背景颜色*/
            m_lin.setBackgroundResource(R.color.bai);
        }

        return view;
    }

    /**
     * DecimalFormat rounds half-even by default, so 0.125 gives "0.12" and 3 gives "3.00".
     */
    private String getByTwo(double v) {
        String style = "0.00";
        DecimalFormat df = new DecimalFormat(style);
        return df.format(v);/*返回的是String类型*/
    }

    /*科学计数法转换为普通数字字符串*/
    private String money(String mo) {
        // new BigDecimal throws NumberFormatException on text it cannot parse. toPlainString
        // writes any exponent out in full, so "1.5E3" returns "1500".
        BigDecimal bigDecimal = new BigDecimal(mo);
        return bigDecimal.toPlainString();
    }
}
