/*
 * Supplies ViewPager pages that each show one image from a list of local URI strings in a zoomable
 * PhotoView. A page's view is created when its position is needed and removed when it is
 * destroyed. The view itself serves as the page key.
 */
package com.syvetra.view.image;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class MyImageLocalAdapter extends PagerAdapter {
    public static final String TAG = "MyImageLocalAdapter";
    private List<String> imageUrls;
    private Context mContext;


    public MyImageLocalAdapter(List<String> imageUrls, Context context) {

        this.imageUrls = imageUrls;
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final String imgUrl = imageUrls.get(position);
        final PhotoView photoView = new PhotoView(mContext);
        // Each string is parsed as a URI and loaded straight into the view, with no caching
        // between pages.
        photoView.setImageURI(Uri.parse(imgUrl));
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return photoView;
    }

    @Override
    public int getCount() {
        // A null list is treated as having zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager discard and recreate every page on
        // notifyDataSetChanged, so list changes show up at once.
        return POSITION_NONE;
    }


}
