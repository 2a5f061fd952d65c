/*
 * Creates a new PhotoView for each page the ViewPager instantiates, adds it to the container and
 * returns it as the page key. It then subscribes to a decoded-image fetch for that page's URL,
 * with the callbacks run on the UI thread. Because the view is the key, isViewFromObject compares
 * identity and destroyItem removes the same view.
 */
package com.syvetra.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * Pager over network image URLs, one zoomable PhotoView per page; the twin of MyImageLocalAdapter.
 * Each image is fetched through Fresco's pipeline and shown when it arrives.
 */
public class MyImageAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private Context mContext;

    public MyImageAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final PhotoView photoView = new PhotoView(mContext);
        container.addView(photoView);
        // The subscriber runs through the UI-thread executor, so setting the bitmap on photoView
        // happens on the main thread.
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(imageUrls.get(position)), mContext)
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        // The pipeline recycles its bitmap after this call, so the page keeps a copy.
                        if (bitmap != null) {
                            photoView.setImageBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
                        }
                    }

                    // On failure the page stays blank.
                    @Override
                    protected void onFailureImpl(DataSource dataSource) {
                    }
                }, UiThreadImmediateExecutorService.getInstance());
        return photoView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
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
        // POSITION_NONE makes notifyDataSetChanged rebuild every page, which fetches each image
        // again.
        return POSITION_NONE;
    }
}
