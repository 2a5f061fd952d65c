/*
 * Shows a list of strings as rows of list_sx_info with one selected row. The row at mPosition gets
 * a flat #E0E0E0 background, and every other row gets the btn_click_color_gray drawable.
 */
package com.syvetra.adapter.ecamine;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;

import java.util.List;

public class SxListAdapter extends BaseAdapter {
    private List<String> listStr;
    private Context mContext;
    /**
     * Index of the highlighted row. It is 0 at the start, so the first row is highlighted before
     * any setPosition call, and an index outside the list highlights no row.
     */
    private int mPosition = 0;

    public SxListAdapter(Context context, List<String> mlist) {
        this.listStr = mlist;
        this.mContext = context;
    }

    //更换颜色的下标
    public void setPosition(int position) {
        // No rebind happens here, so the caller has to refresh the list before the new highlight
        // is shown.
        mPosition = position;
    }

    @Override
    public int getCount() {
        return listStr.size();
    }

    @Override
    public Object getItem(int i) {
        return listStr.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_sx_info, viewGroup, false);
        TextView lsi_tvtitle = (TextView) VHUtils.ViewHolder.get(convertView, R.id.lsi_tvtitle);//text文字
        lsi_tvtitle.setText(listStr.get(position));//text文字
        // Every row gets one of the two backgrounds, so a recycled row that was highlighted before
        // is reset when it is shown at another position.
        if (mPosition == position) {
            lsi_tvtitle.setBackgroundColor(Color.parseColor("#E0E0E0"));
        } else {
            lsi_tvtitle.setBackgroundResource(R.drawable.btn_click_color_gray);
        }
        return convertView;
    }
}
