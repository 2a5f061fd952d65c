/*
 * Full-screen image viewer that pages through a list of image sources with a PhotoViewPager backed
 * by MyImageLocalAdapter, starting at a given index. A counter shows the one-based position over
 * the total and is refreshed on each page change. The cancel text closes the viewer. Touching
 * outside does not dismiss it, so it closes through the cancel control or the back key.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvetra.app.R;
import com.syvetra.view.image.MyImageLocalAdapter;
import com.syvetra.view.image.PhotoViewPager;

import java.util.List;

public class ImageLocalDialog extends Dialog{
    private Context mContext;
    private List<String> imageUrls;
    /**
     * Zero-based index of the page shown. It is seeded by the constructor and overwritten on every
     * page selection.
     */
    private int currentPosition;
    private MyImageLocalAdapter adapter;
    private PhotoViewPager mViewPager;
    private TextView mTvImageCount;
    private TextView btnCancel;

    public ImageLocalDialog(Context context, List<String> imageUrls, int currentPosition) {
        super(context);
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.currentPosition = currentPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.xc_dialog_image);
        // MATCH_PARENT in both dimensions plus a transparent window background lets the layout
        // cover the whole screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        initview();

    }

    private void initview(){
        mViewPager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
        mTvImageCount = (TextView) findViewById(R.id.tv_image_count);
        btnCancel = (TextView)findViewById(R.id.tv_image_cancel);

        adapter = new MyImageLocalAdapter(imageUrls, mContext);
        mViewPager.setAdapter(adapter);
        // Passing false jumps straight to the start page with no scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based: with 5 images and currentPosition 2 it reads "3/5".
        mTvImageCount.setText((currentPosition + 1) + "/" + imageUrls.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // Refreshes the counter to match the page the user swiped to.
                mTvImageCount.setText((currentPosition + 1) + "/" + imageUrls.size());
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
