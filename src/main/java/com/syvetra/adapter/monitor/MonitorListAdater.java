/*
 * Builds one row per area name. Each row shows the area as its title and holds a nested grid
 * listing the video channels in that area. For every row, getView scans the full entity list,
 * keeps the entities whose getArea() equals the row's area, and gives them to a new
 * MonitorListGridAdapter. Entities whose area is not in mAreas never appear.
 */
package com.syvetra.adapter.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xc.utils.VHUtils;
import com.xc.view.MyGridView;
import com.syvetra.app.R;
import com.syvetra.entity.hkvideo.VideoInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class MonitorListAdater extends BaseAdapter {

    private Context mContext;

    private List<String> mAreas;

    private List<VideoInfoEntity> listEntity;

    public MonitorListAdater(Context mContext, List<String> mAreas, List<VideoInfoEntity> mlist) {
        this.mContext = mContext;
        this.mAreas = mAreas;
        this.listEntity = mlist;
    }

    @Override
    public int getCount() {
        // The row count comes from the area list, not the entity list, so an area with no matching
        // entities still gets a row with an empty grid.
        return mAreas.size();
    }

    @Override
    public Object getItem(int i) {
        return mAreas.get(i);
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.list_grid_item, viewGroup, false);
        }
        TextView tvTitle = VHUtils.ViewHolder.get(view, R.id.lgi_tvtitle);
        tvTitle.setText(mAreas.get(i).toString());

        MyGridView gridView = VHUtils.ViewHolder.get(view, R.id.lgi_gridview);

        // The filter runs again on each bind, at a cost of one full pass over listEntity per row.
        // getArea() must be non-null, because equals is called on it.
        List<VideoInfoEntity> list = new ArrayList<>();
        for (int j = 0; j < listEntity.size(); j++) {
            if (listEntity.get(j).getArea().equals(mAreas.get(i))) {
                list.add(listEntity.get(j));
            }
        }

        MonitorListGridAdapter adapter = new MonitorListGridAdapter(mContext, list);
        // A fresh adapter is set on every bind, so a recycled row never keeps the channels of the
        // area it showed before.
        gridView.setAdapter(adapter);


        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
