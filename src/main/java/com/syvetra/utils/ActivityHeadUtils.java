package com.syvetra.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：状态栏涂成标题栏的主色。
 */
public class ActivityHeadUtils {

    public static void initWindow(Activity activity) {
        setStatusBarColor(activity, Color.parseColor("#289CFF"));
    }

    /**
     * 浅色状态栏：背景为 color，图标和文字变为深色（6.0 及以上）
     */
    public static void setStatusBarLightMode(Activity activity, int color) {
        setStatusBarColor(activity, color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //注意：是设置状态栏背景颜色，不是虚拟按键栏背景颜色
            window.setStatusBarColor(color);
        }
    }
}
