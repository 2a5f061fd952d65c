/*
 * Turns a list of EcamineEntity records into rows of the list_report_list_item layout. The adapter
 * keeps a reference to the caller's list rather than a copy, so the row count and order follow
 * that list at the moment each row is bound. getView fills the text fields from one record and
 * picks a type icon by exact match on the record's approve name.
 */
package com.syvetra.adapter.ecamine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.DateHelp;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.toexamine.EcamineEntity;

import java.util.List;

public class EcamineListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Shared with the caller, so every position passed to getItem and getView must be below its
     * current size.
     */
    private List<EcamineEntity> listEntity;

    public EcamineListAdapter(Context context, List<EcamineEntity> listEntity) {
        this.mContext = context;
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
        // The id is the position itself, so ids change whenever the list is reordered or items are
        // removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Rows are recycled: a non-null convertView still shows its previous record, so every
        // field below is set again, even when the value is empty.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_report_list_item, viewGroup, false);
        TextView lrli_tvtitle = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtitle);//用户名
        TextView lrli_tvtime = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtime);//时间
        TextView lrli_tvcontent = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvcontent);//内容
        TextView lrli_tvsid = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvsid);//类型图标
        TextView lrli_tvsid2 = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvsid2);//序列数字
        TextView lrli_tvstate = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvstate);//状态
        TextView lrli_tvApproveName = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvApproveName);//类型
        // Shows the row number followed by a dot, e.g. a ROWID of 7 is shown as "7.".
        lrli_tvsid2.setText(listEntity.get(position).getROWID() + ".");
        TextView lrli_tvapprovename = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lrli_tvapprovename);//类型
        // A null approve name is shown as "" here, as in the view below.
        lrli_tvapprovename.setText("类型：" + (listEntity.get(position).getApproveName() != null ? listEntity.get(position).getApproveName() : ""));
        lrli_tvstate.setText(listEntity.get(position).getState());//状态
        lrli_tvtitle.setText(listEntity.get(position).getUserName());//用户名
        // The same null check feeds a second type field, which shows the bare name without the
        // "类型：" prefix used above.
        if (listEntity.get(position).getApproveName() != null) {
            lrli_tvApproveName.setText(listEntity.get(position).getApproveName());
        } else {
            lrli_tvApproveName.setText("");
        }
        // getRemark is expected to be non-null because equals is called on it; an empty remark
        // clears the text that a recycled row may still hold.
        if (listEntity.get(position).getRemark().equals("")) {
            lrli_tvcontent.setText("");//内容
        } else {
            lrli_tvcontent.setText(listEntity.get(position).getRemark());//内容
        }
        DateHelp.timeStamp(listEntity.get(position).getSetDate(), null);
        lrli_tvtime.setText(listEntity.get(position).getSetDate());//时间
        // Clears the icon first, so a recycled row shows no icon from its previous record when the
        // approve name is null or matches none of the cases below.
        lrli_tvsid.setBackgroundResource(0);
        if (listEntity.get(position).getApproveName() != null) {
            // Matching is by exact string. The five names ending in 重要事项 all share
            // xc_image_money6, and any other name leaves the background cleared.
            switch (listEntity.get(position).getApproveName()) {
                case "报帐审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money1);
                    break;
                case "特价审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money9);
                    break;
                case "工作日志":
                    lrli_tvsid.setBackgroundResource(R.mipmap.list_image_report);
                    break;
                case "个人借款":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money2);
                    break;
                case "公务借款":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money3);
                    break;
                case "人事重要事项":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money6);
                    break;
                case "财务重要事项":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money6);
                    break;
                case "行政重要事项":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money6);
                    break;
                case "生产重要事项":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money6);
                    break;
                case "业务重要事项":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money6);
                    break;
                case "纸板开户":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money10);
                    break;
                case "盖章申请":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money7);
                    break;
                case "采购申请":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money8);
                    break;
                case "客户拜访记录":
                    lrli_tvsid.setBackgroundResource(R.mipmap.list_image_baifang);
                    break;
                case "公司报帐":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money4);
                    break;
                case "付款审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money5);
                    break;
                case "客户信用额":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money12);
                    break;
            }
        }
        return convertView;
    }
}
