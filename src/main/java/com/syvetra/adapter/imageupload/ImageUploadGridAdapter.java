/*
 * Feeds a grid with one cell per stored image file path, plus one trailing placeholder cell that
 * shows a bundled mipmap image. getCount reports one more than the path list, and getView uses the
 * position to choose the kind of cell. A path cell loads the image as a file URI and shows its
 * delete icon. The placeholder hides that icon. Delete taps go to the listener registered through
 * setOnDeleteItemClickListener, which receives the tapped position.
 */
package com.syvetra.adapter.imageupload;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xc.utils.VHUtils;
import com.syvetra.app.R;

import java.util.List;

public class ImageUploadGridAdapter extends BaseAdapter {

    private List<String> listStr;

    private Context mContext;

    private ImageUploadGridAdapter.DeleteItemClickListener itemClickListener;


    public ImageUploadGridAdapter(List<String> list, Context mContext) {
        this.listStr = list;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // The extra 1 is the placeholder cell. For example, 3 paths give 4 cells, and position 3
        // is the placeholder. An empty list still gives one cell.
        return listStr.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return listStr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_report_item_info, parent, false);
        }
        final ImageView mIvDelete = VHUtils.ViewHolder.get(convertView, R.id.grii_image_delete);
        // A new click listener is set on every bind so that a recycled cell reports its current
        // position rather than the position it was first built for.
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is not checked, so setOnDeleteItemClickListener must be
                // called before any visible delete icon can be tapped.
                itemClickListener.onDeleteItemClick(position);
            }
        });
        SimpleDraweeView imageView = VHUtils.ViewHolder.get(convertView, R.id.grii_image);
        if (position < listStr.size()) {
            imageView.setImageURI("file://" + listStr.get(position));
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            // The extra last cell shows the "add image" placeholder
            Uri uri = new Uri.Builder()
                    .scheme("res").path(String.valueOf(R.mipmap.image_upload)).build();
            imageView.setImageURI(uri);
            // GONE hides the delete icon on the placeholder, so a delete click can only report a
            // position below listStr.size().
            mIvDelete.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setOnDeleteItemClickListener(ImageUploadGridAdapter.DeleteItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface DeleteItemClickListener {
        void onDeleteItemClick(int position);
    }
}
