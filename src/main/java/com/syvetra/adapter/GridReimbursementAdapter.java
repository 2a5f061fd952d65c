/*
 * Shows a grid of images from a list of URI strings, passing each string to SimpleDraweeView
 * unchanged, so every entry must already be a full URI. Each cell also wires its delete icon to a
 * DeleteItemClickListener with its position, but the icon is then hidden, so this grid only views
 * images.
 */
package com.syvetra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;

import java.util.List;

public class GridReimbursementAdapter extends BaseAdapter {
    private List<String> listStr;
    private Context mContext;
    /**
     * This is null until setOnDeleteItemClickListener is called.
     */
    private DeleteItemClickListener itemClickListener;

    public GridReimbursementAdapter(List<String> listStr, Context mContext) {
        this.listStr = listStr;
        this.mContext = mContext;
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.grid_report_item_info, viewGroup, false);
        }
        ImageView delete = (ImageView) VHUtils.ViewHolder.get(view, R.id.grii_image_delete);
        // A new listener is set on each bind, so a recycled cell reports its current position, not
        // the one it first showed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onDeleteItemClick(i);
            }
        });
        // The icon is hidden after the listener is set, so its click handler is not reached from
        // the screen.
        delete.setVisibility(View.GONE);
        SimpleDraweeView images = (SimpleDraweeView) VHUtils.ViewHolder.get(view, R.id.grii_image);
        // The string is used as the image URI as it stands.
        images.setImageURI(listStr.get(i));
        return view;
    }

    public void setOnDeleteItemClickListener(DeleteItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of the cell whose delete icon was tapped.
     */
    public interface DeleteItemClickListener {
        void onDeleteItemClick(int position);
    }
}
