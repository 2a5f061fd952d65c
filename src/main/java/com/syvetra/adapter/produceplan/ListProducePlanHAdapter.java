/*
 * Fills the rows of a production-scheduling list from a list of scheduled-order entries. getView
 * inflates the row layout only when no recycled row is passed, then copies each entry's fields
 * into fixed text views. Rows get alternating backgrounds, a 1-based sequence number, and smaller
 * fonts for a long production remark or press line. getByTwo formats three area and volume fields
 * to two decimals, while weight is shown as the entry supplies it.
 */
package com.syvetra.adapter.produceplan;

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
import com.syvetra.entity.produceplan.ProducePlanOrderShow;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 排产列表适配器
 */
public class ListProducePlanHAdapter extends BaseAdapter {
    /**
     * The list is held by reference, and getCount, getItem and getView all read it, so changes to
     * it must be followed by a refresh of the list view.
     */
    private List<ProducePlanOrderShow> listEntity;
    private Context mContext;

    public ListProducePlanHAdapter(Context mContext, List<ProducePlanOrderShow> listEntity) {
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
        // Using the position as the id means ids are not stable when entries move.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A non-null view is a recycled row still showing an earlier position, so every text,
        // background and font size below is set again on each call.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_paichan_item, parent,false);
        }

        LinearLayout h_lpi_lin=(LinearLayout) VHUtils.ViewHolder.get(view,R.id.h_lpi_lin);
        // Odd positions use gray2 and even positions use bai; setting the colour in both branches
        // stops a recycled row from keeping the wrong stripe.
        if(position%2==1){
            h_lpi_lin.setBackgroundResource(R.color.gray2);
        }else {
            h_lpi_lin.setBackgroundResource(R.color.bai);
        }
        TextView h_lpi_tvteam = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tvteam);
        TextView h_lpi_tv0 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv0);
        TextView h_lpi_tv1 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv1);
        TextView h_lpi_tv2 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv2);
        TextView h_lpi_tv3 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv3);
        TextView h_lpi_tv4 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv4);
        TextView h_lpi_tv41 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv41);
        TextView h_lpi_tv5 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv5);
        TextView h_lpi_tv6 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv6);
        TextView h_lpi_tv7 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv7);
        TextView h_lpi_tv8 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv8);
        TextView h_lpi_tv9 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv9);
        TextView h_lpi_tv10 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv10);
        TextView h_lpi_tv11 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv11);
        TextView h_lpi_tv12 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv12);
        TextView h_lpi_tv13 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv13);
        TextView h_lpi_tv14 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv14);
        TextView h_lpi_tv15 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv15);
        TextView h_lpi_tv20 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv20);
        TextView h_lpi_tv21 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv21);
        TextView h_lpi_tv22 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv22);
        TextView h_lpi_tv23 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv23);
        TextView h_lpi_tv24 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv24);
        TextView h_lpi_tv25 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv25);
        TextView h_lpi_tv26 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv26);
        TextView h_lpi_tv27 = (TextView) VHUtils.ViewHolder.get(view, R.id.h_lpi_tv27);
        // Integer addition happens before string concatenation, so position 4 shows "5": the
        // sequence number starts at 1.
        h_lpi_tv0.setText(position + 1 + "");//加序号
        h_lpi_tv15.setText(listEntity.get(position).getBusinessMan());//业务员
        // The plan paper width is written to both h_lpi_tv4 and h_lpi_tv41.
        h_lpi_tv4.setText(listEntity.get(position).getPlanPaperWidth());//名幅
        h_lpi_tv41.setText(listEntity.get(position).getPlanPaperWidth());
        h_lpi_tvteam.setText(listEntity.get(position).getTeamName());//（班组）
        h_lpi_tv3.setText(listEntity.get(position).getAbbreviation());//客户简称
        h_lpi_tv13.setText(listEntity.get(position).getProduceIndex());//生产序号
        h_lpi_tv1.setText(listEntity.get(position).getOrderCode());//订单编号
        h_lpi_tv2.setText(listEntity.get(position).getPaperBoardCode());//纸板编号
        h_lpi_tv5.setText(listEntity.get(position).getSpecProduce());//规格
        h_lpi_tv12.setText(listEntity.get(position).getAmount());//数量
        h_lpi_tv8.setText(listEntity.get(position).getInAmount());
        h_lpi_tv11.setText(listEntity.get(position).getProduceRemark());//生产备注
        h_lpi_tv7.setText(listEntity.get(position).getPressLine());//压线
        h_lpi_tv6.setText(listEntity.get(position).getPaperKai());//纸开
        h_lpi_tv9.setText(listEntity.get(position).getAmountProduce());
        h_lpi_tv10.setText(listEntity.get(position).getDeviceName());//机台
        h_lpi_tv14.setText(listEntity.get(position).getPlanPaperLength());//纸长（工单纸长）
        h_lpi_tv20.setText(listEntity.get(position).getTheEdge());
        h_lpi_tv21.setText(listEntity.get(position).getAmountToProduce());//排产订单的数量
        h_lpi_tv22.setText(listEntity.get(position).getProducePlanDate());//排产日期
        h_lpi_tv23.setText(listEntity.get(position).getTimeBeginProduce());//排产开始时间
        // These three values are converted to a double and passed to getByTwo, so 12.3 displays as
        // "12.30".
        h_lpi_tv24.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeterFiveLayers()))); //总平方米
        h_lpi_tv25.setText(getByTwo(Double.valueOf(listEntity.get(position).getVolume()))); //总方量
        h_lpi_tv26.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeter())));//大张平方米
        // Unlike the three fields above, weight is set as text without two-decimal formatting.
        h_lpi_tv27.setText(listEntity.get(position).getWeight());//重量

        //生产备注过长时，调节字体大小
        if(listEntity.get(position).getProduceRemark().length()>12){
            h_lpi_tv11.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            h_lpi_tv11.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        //压线过长时，调节字体大小
        if(listEntity.get(position).getPressLine().length()>12){
            h_lpi_tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
        }else{
            h_lpi_tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
        return view;
    }
    /**
     * 处理保留两位小数及显示的问题
     */
    private String getByTwo(double d) {
        // US symbols make the separator "." on every locale, which the BigDecimal constructor
        // needs in order to parse the formatted text.
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        // Round-tripping through BigDecimal keeps the two-decimal text: 7.0 gives "7.00", and
        // 0.125 gives "0.12" under DecimalFormat's default half-even rounding.
        BigDecimal decimal = new BigDecimal(df.format(d));
        return decimal.toPlainString();
    }
}
