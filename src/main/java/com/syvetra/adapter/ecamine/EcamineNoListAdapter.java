/*
 * Binds EcamineEntity records into rows of list_no_ecamine_item and adds a checkbox to each row
 * for picking records. Two lists stay in step by index: listEntity holds the records, and
 * listCheckboxStr holds one flag string per record, where "1" means checked. isCheckBox switches
 * all rows between showing the checkbox and showing the type icon. Checkbox changes go to the
 * FragmentEcamineNo passed to the constructor through the CheckBoxClick interface.
 */
package com.syvetra.adapter.ecamine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.xc.utils.DateHelp;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.app.fragment.FragmentEcamineNo;
import com.syvetra.entity.toexamine.EcamineEntity;

import java.util.List;

public class EcamineNoListAdapter extends BaseAdapter {

    private Context mContext;
    private List<EcamineEntity> listEntity;
    /**
     * Parallel to listEntity: index i holds the flag for record i. "1" means checked and any other
     * string means unchecked, so this list must be at least as long as listEntity.
     */
    private List<String> listCheckboxStr;
    /**
     * False at the start, so rows first show the type icon instead of the checkbox.
     */
    private boolean isCheckBoxShown = false;
    private CheckBoxClick mCheckBoxClick;

    public EcamineNoListAdapter(Context context, FragmentEcamineNo fragmentReportNo, List<EcamineEntity> listEntity, List<String> listCheckboxStr) {
        this.mContext = context;
        this.listEntity = listEntity;
        this.listCheckboxStr = listCheckboxStr;
        // The fragment is stored as the listener, so FragmentEcamineNo has to implement
        // CheckBoxClick for this assignment to compile.
        this.mCheckBoxClick = fragmentReportNo;
    }

    //判断是否需要复选框
    public void isCheckBox(boolean isCheck) {
        // Only getView reads this flag, so rows already on screen change only after the list
        // rebinds them.
        isCheckBoxShown = isCheck;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null)
            view = LayoutInflater.from(mContext).inflate(R.layout.list_no_ecamine_item, viewGroup, false);
        CheckBox chennelChecked = (CheckBox) VHUtils.ViewHolder.get(view, R.id.lrli_cbox);
        TextView lrli_tvtitle = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtitle);//用户名
        TextView lrli_tvtime = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvtime);//时间
        TextView lrli_tvcontent = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvcontent);//内容
        TextView lrli_tvsid = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvsid);//类型图标
        TextView lrli_tvsid2 = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvsid2);//序列数字
        TextView lrli_tvstate = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvstate);//状态
        TextView lrli_tvApproveName = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvApproveName);//类型
        TextView lrli_tvapprovename = (TextView) VHUtils.ViewHolder.get(view, R.id.lrli_tvapprovename);//类型
        lrli_tvapprovename.setText("类型：" + (listEntity.get(position).getApproveName() != null ? listEntity.get(position).getApproveName() : ""));//类型
        lrli_tvstate.setText(listEntity.get(position).getState());//状态
        lrli_tvtitle.setText(listEntity.get(position).getUserName());//用户名
        lrli_tvsid2.setText(listEntity.get(position).getROWID() + ".");//序列
        // A new listener is attached on every bind and replaces the one left on a recycled row, so
        // the callback always reports this row's current position.
        chennelChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mCheckBoxClick.mBoxClick(position, isChecked);
            }
        });
        if (listEntity.get(position).getApproveName() != null) {
            lrli_tvApproveName.setText(listEntity.get(position).getApproveName());
        } else {
            lrli_tvApproveName.setText("");
        }
        // getRemark must be non-null because equals is called on it; an empty remark clears the
        // text left from a recycled row.
        if (listEntity.get(position).getRemark().equals("")) {
            lrli_tvcontent.setText("");//内容
        } else {
            lrli_tvcontent.setText(listEntity.get(position).getRemark());//内容
        }
        DateHelp.timeStamp(listEntity.get(position).getSetDate(), null);
        lrli_tvtime.setText(listEntity.get(position).getSetDate());//时间
        // The checked state is restored from listCheckboxStr because a recycled row's CheckBox
        // keeps its earlier state. The listener is already attached at this point, so if this call
        // changes the state, the change is also reported to mBoxClick for this position.
        if (listCheckboxStr.get(position).equals("1")) {
            //如果是1表示选中
            chennelChecked.setChecked(true);
        } else {
            //否则表示未选中
            chennelChecked.setChecked(false);
        }
        //根据条目状态显示复选框
        if (isCheckBoxShown) {
            //需要显示复选框
            chennelChecked.setVisibility(View.VISIBLE);
            // The checkbox and the type icon share one place in the row: one is VISIBLE and the
            // other GONE, chosen by isCheckBoxShown.
            lrli_tvsid.setVisibility(View.GONE);
        } else {
            //隐藏复选框
            chennelChecked.setVisibility(View.GONE);
            lrli_tvsid.setVisibility(View.VISIBLE);
        }
        // Uses the same icon table as the plain record list, plus three payment and receipt names.
        // 财务收款审批 reuses the xc_image_money7 icon of 盖章申请.
        if (listEntity.get(position).getApproveName() != null) {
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
                case "财务收款审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money7);
                    break;
                case "业务付款审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money13);
                    break;
                case "业务收款审批":
                    lrli_tvsid.setBackgroundResource(R.mipmap.xc_image_money14);
                    break;
            }
        }
        return view;
    }


    /**
     * Implemented by the list's owner to hear about checkbox changes. position indexes both
     * listEntity and listCheckboxStr, and isChoose is the new checked state.
     */
    public interface CheckBoxClick {
        void mBoxClick(int position, boolean isChoose);
    }
}
