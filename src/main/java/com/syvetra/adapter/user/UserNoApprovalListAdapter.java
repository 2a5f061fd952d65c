/*
 * Binds approval entries into rows of the user_no_appoval_list_item layout, one UserApprovalEntity
 * per position. The list is held by reference, so the list view reads it again through getCount
 * and getView. Each getView call refills a row from its entity, then picks the status text and
 * stamp visibility from the index fixed at construction. It then maps the entry's approve name to
 * a numeric type, and that type to an icon. Rows are reused, so every shown field is set again on
 * each call.
 */
package com.syvetra.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.user.UserApprovalEntity;

import java.util.List;

public class UserNoApprovalListAdapter extends BaseAdapter {
    private Context mContext;
    private List<UserApprovalEntity> listEntity;
    /**
     * Status mode shared by every row, set once by the constructor. In getView, values 1 to 3 give
     * fixed status texts, while 4 and 5 show each entry's own state.
     */
    private int mIndex;
    public UserNoApprovalListAdapter(Context context,
                                     List<UserApprovalEntity> listEntity, int index) {
        this.mContext = context;
        this.listEntity = listEntity;
        mIndex=index;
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

        // A null convertView means no row is free to reuse, so one is inflated. Otherwise the
        // recycled row's views are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.user_no_appoval_list_item, parent, false);

        }

        TextView tvtitle = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtitle);//名称
        TextView tvtime = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvtime);//日期
        TextView tvcontent = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvcontent);//内容
        TextView tvsid = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvsid);//显示字或者图片
        TextView tvSid2 = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvsid2);//序号
        TextView tvappoval = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvappoval);//同意状态
        TextView tvApproveName = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvApproveName);//类型
        ImageView yjImg = VHUtils.ViewHolder.get(convertView, R.id.lrli_yj_rel);//印章
        TextView textView = VHUtils.ViewHolder.get(convertView, R.id.lrli_tvapprovename);
        // A fixed label prefix joined to the entry's approve name.
        textView.setText("\u7c7b\u578b\uff1a"+ listEntity.get(position).getApproveName());
        tvtitle.setText(listEntity.get(position).getUserName());
        // The row number is the entity's ROWID with a period appended, so an id of 3 shows as
        // "3.".
        tvSid2.setText(listEntity.get(position).getROWID() + ".");
        // A null approve name shows as empty text, so a reused row does not keep the previous
        // entry's type.
        if (listEntity.get(position).getApproveName() !=null){
            tvApproveName.setText(listEntity.get(position).getApproveName());
        }else{
            tvApproveName.setText("");
        }
        // Both branches set the text, so a recycled row never keeps the previous entry's remark.
        if (listEntity.get(position).getRemark().equals("")) {
            tvcontent.setText("");
        } else {
            tvcontent.setText(listEntity.get(position).getRemark());
        }
        tvtime.setText(listEntity.get(position).getSetDate());

        // Any index outside 1 to 5 leaves the status text and stamp view as the layout or the
        // reused row had them. In modes 2 to 5 the stamp is hidden, and its background is set
        // while it stays hidden.
        switch (mIndex) {
            case 1:
                tvappoval.setText("\u5f85\u5ba1\u6279");
                break;
            case 2:
                tvappoval.setText("\u5df2\u540c\u610f");
                yjImg.setVisibility(View.GONE);
                yjImg.setBackgroundResource(R.mipmap.xc_image_yinzhang);
                break;
            case 3:
                tvappoval.setText("\u88ab\u9a73\u56de");
                yjImg.setVisibility(View.GONE);
                yjImg.setBackgroundResource(R.mipmap.xc_image_yinzhang);
                break;
            case 4:
                tvappoval.setText(listEntity.get(position).getState());
                yjImg.setVisibility(View.GONE);
                yjImg.setBackgroundResource(R.mipmap.xc_image_yinzhang);
                break;
            case 5:
                tvappoval.setText(listEntity.get(position).getState());
                yjImg.setVisibility(View.GONE);
                yjImg.setBackgroundResource(R.mipmap.xc_image_yinzhang);
                break;
        }

        // Clearing the icon first means a recycled row shows no icon when the name is null or
        // matches no case.
        tvsid.setBackgroundResource(0);
        // The name maps in two steps, text to a type code and code to an icon, so several names
        // can share one icon; codes 5 to 9 all use xc_image_money6. For example, a name matching
        // the first case gives type 1, and type 1 selects xc_image_money1.
        if (listEntity.get(position).getApproveName() != null) {
            int type = -1;
            switch (listEntity.get(position).getApproveName()) {
                case "\u62a5\u5e10\u5ba1\u6279":
                    type = 1;
                    break;
                case "\u7279\u4ef7\u5ba1\u6279":
                    type = 2;
                    break;
                case "\u4e2a\u4eba\u501f\u6b3e":
                    type = 3;
                    break;
                case "\u516c\u52a1\u501f\u6b3e":
                    type = 4;
                    break;
                case "\u884c\u653f\u91cd\u8981\u4e8b\u9879":
                    type = 7;
                    break;
                case "\u4e1a\u52a1\u91cd\u8981\u4e8b\u9879":
                    type = 9;
                    break;
                case "\u751f\u4ea7\u91cd\u8981\u4e8b\u9879":
                    type = 8;
                    break;
                case "\u4eba\u4e8b\u91cd\u8981\u4e8b\u9879":
                    type = 6;
                    break;
                case "\u8d22\u52a1\u91cd\u8981\u4e8b\u9879":
                    type = 5;
                    break;
                case "\u76d6\u7ae0\u7533\u8bf7":
                    type = 11;
                    break;
                case "\u516c\u53f8\u62a5\u5e10":
                    type = 14;
                    break;
                case "\u5de5\u4f5c\u65e5\u5fd7":
                    type = 0;
                    break;
                case "\u5ba2\u6237\u62dc\u8bbf\u8bb0\u5f55":
                    type = 13;
                    break;
                case "\u91c7\u8d2d\u7533\u8bf7":
                    type = 12;
                    break;
                case "\u7eb8\u677f\u5f00\u6237":
                    type = 10;
                    break;
                case "\u4ed8\u6b3e\u5ba1\u6279":
                    type = 15;
                    break;
                case "\u5ba2\u6237\u4fe1\u7528\u989d":
                    type = 16;
                    break;
                // An unknown name leaves type at -1, which matches no icon case, so the row
                // keeps the cleared background.
                default:
                    break;
            }

            // Every code from 0 to 16 that the switch above can yield has an icon case here; -1
            // has none.
            switch (type) {
                case 0:
                    tvsid.setBackgroundResource(R.mipmap.list_image_report);//工作日志
                    break;
                case 1:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money1);//报帐
                    break;
                case 2:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money9);//特价
                    break;
                case 3:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money2);//个人借款
                    break;
                case 4:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money3);// 公务借款
                    break;
                case 5:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money6);//财务重要事项
                    break;
                case 6:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money6);//人事重要事项
                    break;
                case 7:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money6);//行政重要事项
                    break;
                case 8:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money6);//生产重要事项
                    break;
                case 9:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money6);//业务重要事项
                    break;
                case 10:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money10);//纸板开户
                    break;
                case 11:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money7);//盖章申请
                    break;
                case 12:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money8);//采购申请
                    break;
                case 13:
                    tvsid.setBackgroundResource(R.mipmap.list_image_baifang);//客户拜访记录
                    break;
                case 14:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money4);//公司报帐
                    break;
                case 15:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money5);//付款审批
                    break;
                case 16:
                    tvsid.setBackgroundResource(R.mipmap.xc_image_money12);//客户信用额
                    break;
            }
        }

        return convertView;
    }
}
