/*
 * Lists video channels by name in a grid, one cell per entity. Tapping a name sends two broadcasts
 * through the context in this order. The first is "action_start_rendering", carrying the channel
 * name and number. The second is "edit.dialog", with no extras.
 */
package com.syvetra.adapter.monitor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.syvetra.app.R;
import com.syvetra.entity.hkvideo.VideoInfoEntity;

import java.util.List;

public class MonitorListGridAdapter  extends BaseAdapter {

    private Context mContext;

    private List<VideoInfoEntity> listEntity;

    public MonitorListGridAdapter(Context mContext, List<VideoInfoEntity> mlist) {
        this.mContext = mContext;
        this.listEntity = mlist;
    }

    @Override
    public int getCount() {
        // Each cell maps directly to one entity of the list passed in.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_monitor_txt, parent, false);
        }

        final TextView tvTitle = VHUtils.ViewHolder.get(convertView, R.id.gmt_txt);
        tvTitle.setText(listEntity.get(position).getChanelName());
        // The listener is replaced on every bind so that the captured position matches the entity
        // this recycled cell now shows.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("action_start_rendering");
                // The name is read back from the TextView, which holds the getChanelName() value
                // set just above.
                intent.putExtra("ChanelName",tvTitle.getText().toString());
                intent.putExtra("ChanelNo",listEntity.get(position).getChanelNo());
                mContext.sendBroadcast(intent);

                // Sent after the rendering broadcast and with no extras, so receivers get only the
                // action.
                Intent dialogintent = new Intent("edit.dialog");
                mContext.sendBroadcast(dialogintent);
            }
        });

        return convertView;
    }



}
