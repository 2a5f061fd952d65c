/*
 * Full-screen image viewer that pages through a list of image sources with a PhotoViewPager backed
 * by MyImageAdapter, opening at a caller-given index. A one-based "current/total" counter follows
 * each page change, and the cancel text dismisses the dialog. Touch-outside handling is not set
 * here, so it stays at the dialog's default.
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
import com.syvetra.view.image.MyImageAdapter;
import com.syvetra.view.image.PhotoViewPager;

import java.util.List;

public class ImageNetWorkDialog extends Dialog{

    private Context mContext;
    private List<String> imageUrls;
    /**
     * Zero-based index of the visible page. It starts at the constructor value and is updated from
     * onPageSelected.
     */
    private int currentPosition;
    private MyImageAdapter adapter;
    private PhotoViewPager mViewPager;
    private TextView mTvImageCount;
    private TextView btnCancel;

    public ImageNetWorkDialog(Context context, List<String> imageUrls, int currentPosition) {
        super(context);
        this.mContext = context;
        this.imageUrls = imageUrls;
        this.currentPosition = currentPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.xc_dialog_image);
        // Full-screen window with a transparent background, so only the inflated layout is
        // visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initview();

    }

    private void initview(){
        mViewPager = (PhotoViewPager) findViewById(R.id.view_pager_photo);
        mTvImageCount = (TextView) findViewById(R.id.tv_image_count);
        btnCancel = (TextView)findViewById(R.id.tv_image_cancel);

        adapter = new MyImageAdapter(imageUrls, mContext);
        mViewPager.setAdapter(adapter);
        // Opens directly on the requested page without a scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // Adds one for display: index 0 of 4 images shows "1/4".
        mTvImageCount.setText((currentPosition + 1) + "/" + imageUrls.size());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the stored index and the counter in step with the page the user selected.
                currentPosition = position;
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
