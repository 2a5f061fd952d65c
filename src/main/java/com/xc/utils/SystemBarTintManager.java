/*
 * Puts a view the height of the status bar at the top of the activity's decor view and colours it,
 * so a status bar made transparent elsewhere shows a chosen tint. The view stays hidden until it
 * is enabled; syncbarcolor enables it and applies a colour resource in one call.
 */
package com.xc.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 给透明状态栏着色：在窗口顶部放一块状态栏高度的色块，默认不显示。
 */
public class SystemBarTintManager {
    private View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        // Added last, the tint view draws over the decor's existing content.
        decorView.addView(mStatusBarTintView);
    }

    // 激活状态栏设置
    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        mStatusBarTintView.setBackgroundColor(color);
    }

    //用颜色资源给状态栏着色
    public void syncbarcolor(int colorId) {
        setStatusBarTintEnabled(true);
        setStatusBarTintColor(mStatusBarTintView.getResources().getColor(colorId));
    }
}
