/*
 * Shows notices in a list, splitting each remark on the "_-_" separator into a title and a body. A
 * remark with no separator becomes a body with an empty title. Every body is prefixed with the
 * tv_kg string resource, and the user name and the full set date are shown as given. The notice
 * list is held by reference from the caller.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.notice.NoticeEntity;

import java.util.List;

public class NoticeListAdapter extends BaseAdapter {
    private List<NoticeEntity> listEntity;
    private Context mContext;

    public NoticeListAdapter(List<NoticeEntity> listEntity, Context mContext) {
        this.listEntity = listEntity;
        this.mContext = mContext;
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
        if (null == view) {
            // A new row is inflated only when there is none to recycle, with attachToRoot false
            // because the list adds it.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_notice_item, viewGroup, false);
        }
        TextView tvTitle = (TextView) VHUtils.ViewHolder.get(view, R.id.notice_tvtitle);
        TextView tvRemark = (TextView) VHUtils.ViewHolder.get(view, R.id.notice_tvremark);
        TextView tvUserName = (TextView) VHUtils.ViewHolder.get(view, R.id.notice_tvusername);
        TextView tvTime = (TextView) VHUtils.ViewHolder.get(view, R.id.notice_tvtime);
        // With no separator the whole remark is shown as the body and the title is cleared, so a
        // recycled row does not keep an older title in that case.
        if (listEntity.get(i).getRemark().split("_-_").length == 1) {
            tvTitle.setText("");
            tvRemark.setText(mContext.getResources().getText(R.string.tv_kg) + listEntity.get(i).getRemark());
        } else {
            // With a separator, the text before the first "_-_" is the title and the text between
            // the first and second is the body; e.g. "A_-_B_-_C" shows title A and body B, and C
            // is dropped.
            tvTitle.setText(listEntity.get(i).getRemark().split("_-_")[0]);
            // The remark is split again here rather than reused, so any text after a second
            // separator is never shown.
            tvRemark.setText(mContext.getResources().getText(R.string.tv_kg) + listEntity.get(i).getRemark().split("_-_")[1]);
        }
        tvUserName.setText(listEntity.get(i).getUserName());
        // The set date is shown whole, unlike the cut ten-character date in the other lists.
        tvTime.setText(listEntity.get(i).getSetDate());
        return view;
    }
}
