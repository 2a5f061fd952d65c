/*
 * Binds a list of production daily-report entries to rows of a scrolling list. The list view calls
 * getCount to size the list and getView for each visible row. getView inflates the row layout only
 * when no recycled row is passed, then copies the fields of the entry at that position into fixed
 * text views, alternates the row background and shrinks two fields' fonts when their text is long.
 * Four numeric fields go through getByTwo so they show exactly two decimals.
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
import com.syvetra.entity.producedialy.ProduceDialyShowEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 生产日报列表适配类
 */

public class ListProduceDialyAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, not a copy, and every adapter method indexes into it, so
     * any change to it must be followed by a refresh of the list view.
     */
    private List<ProduceDialyShowEntity> listEntity;
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context mContext;

    public ListProduceDialyAdapter(Context mContext, List<ProduceDialyShowEntity> listEntity) {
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
        // The position doubles as the id, so ids change when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row still holding the texts and styles of an
        // earlier position, which is why every field, background and font size below is set on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.produce_dialy_list_item, parent,false);
        }
        LinearLayout linearLayout = (LinearLayout) VHUtils.ViewHolder.get(convertView, R.id.pdli_lin_bg);
        // Odd positions get gray2 and even ones bai, so position 0 is bai and position 1 is gray2;
        // both branches are needed because a recycled row keeps its old background.
        if (position % 2 == 1) {
            linearLayout.setBackgroundResource(R.color.gray2);
        } else {
            linearLayout.setBackgroundResource(R.color.bai);
        }
        TextView tvPccm = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvpccm);
        TextView tvDd = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvdd);
        TextView tvKh = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvkh);
        TextView tvCz = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvcz);
        TextView tvMf = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvmf);
        TextView tvQc = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvqc);
        TextView tvSl = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvsl);
        TextView tvKs = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvks);
        TextView tvYx = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvyx);
        TextView tvEndTime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_endtime);
        TextView tvBz = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tvbz);
        tvPccm.setText(listEntity.get(position).getBillPaperLength());//工单纸长
        tvDd.setText(listEntity.get(position).getOrderCode());//订单
        tvKh.setText(listEntity.get(position).getAbbreviation());
        tvCz.setText(listEntity.get(position).getPaperBoardCode());//纸质
        tvMf.setText(listEntity.get(position).getPaperWidth());//名幅
        tvQc.setText(listEntity.get(position).getPaperBoardLength());//切长
        tvSl.setText(listEntity.get(position).getAmount());//数量
        tvKs.setText(listEntity.get(position).getPaperKai());//纸开
        // The press line must be non-null here. When it is empty only the cut width is shown;
        // otherwise width and press line are joined by "=", so width "500" and press line
        // "100+300+100" show "500=100+300+100".
        if (listEntity.get(position).getPressLine().equals("")) {
            tvYx.setText(listEntity.get(position).getPaperBoardWidth());//切宽
        } else {
            tvYx.setText(listEntity.get(position).getPaperBoardWidth() + "=" + listEntity.get(position).getPressLine());//切宽=压线
        }
        tvEndTime.setText(listEntity.get(position).getEndTime());//结束时间
        tvBz.setText(listEntity.get(position).getProduceRemark());//生产备注
        // A remark of 11 or more characters uses 10sp and a shorter one uses 14sp; the remark must
        // be non-null.
        if (listEntity.get(position).getProduceRemark().length() > 10) {//当生产备注字数多时，字体变小
            tvBz.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvBz.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        TextView tv1 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv1);
        TextView tv2 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv2);
        TextView tv3 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv3);
        TextView tv4 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv4);
        TextView tv5 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv5);
        TextView tv6 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv6);
        TextView tv7 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv7);
        TextView tv8 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv8);
        TextView tv9 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv9);
        TextView tv10 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv10);
        TextView tv11 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv11);
        TextView tv12 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv12);
        TextView tv13 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv13);
        TextView tv14 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv14);
        TextView tv15 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv15);
        TextView tv16 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv16);
        TextView tv17 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv17);
        TextView tv18 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv18);
        TextView tv19 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.pdli_tv19);
        tv1.setText(listEntity.get(position).getDeviceName());
        tv2.setText(listEntity.get(position).getProduceNo());
        tv3.setText(listEntity.get(position).getDate()); //工件日期
        tv4.setText(listEntity.get(position).getTeamName());//班组
        tv5.setText(listEntity.get(position).getPitCode());//坑数
        tv6.setText(listEntity.get(position).getLargeAmount());
        tv7.setText(listEntity.get(position).getLargeAmountProduce());
        tv8.setText(listEntity.get(position).getNotGood());//不良数量
        tv9.setText(listEntity.get(position).getStartTime());//班次开始时间
        tv10.setText(listEntity.get(position).getWorkDutionSFM());//有效时间
        tv11.setText(listEntity.get(position).getStopTimeSFM());//停机时间时：分
        tv12.setText(listEntity.get(position).getStopCount());//停机次数
        tv13.setText(listEntity.get(position).getSetMan());
        // The cut width also appears here on its own, apart from the combined text in tvYx.
        tv14.setText(listEntity.get(position).getPaperBoardWidth());//切宽
        tv15.setText(listEntity.get(position).getAllTimeSFM());//总时间时：分
        // Each of these four values is converted to a double and formatted by getByTwo, so 12.3
        // shows as "12.30".
        tv16.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeterFiveLayers()))); //总平方米
        tv17.setText(getByTwo(Double.valueOf(listEntity.get(position).getVolume()))); //总方量
        tv18.setText(getByTwo(Double.valueOf(listEntity.get(position).getSquareMeter())));//大张平方米
        tv19.setText(getByTwo(Double.valueOf(listEntity.get(position).getWeight())));//重量
        // Only the press line's length is tested, not the combined "width=press line" text shown
        // in tvYx; 12 or more characters drop the cell to 10sp.
        if (listEntity.get(position).getPressLine().length() > 11) {
            tvYx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        } else {
            tvYx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        return convertView;
    }

    /**
     * 处理保留两位小数及显示的问题
     */
    private String getByTwo(double d) {
        // US symbols make the decimal separator "." on every device locale, which the BigDecimal
        // constructor below needs in order to parse the text.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Round-tripping through BigDecimal keeps the two-decimal text: 7.0 gives "7.00", and
        // 0.125 gives "0.12" under DecimalFormat's default half-even rounding.
        BigDecimal decimal = new BigDecimal(df.format(d));
        return decimal.toPlainString();
    }
}
