package com.syvetra.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syvetra.application.AppData;

/**
 * 弹出短提示；不在主线程调用时转到主线程显示。
 */
public class TsUtils {

    private static Handler mHandler = new Handler(Looper.getMainLooper());

    public static void Ts(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppData.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(AppData.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
