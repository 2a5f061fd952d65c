/*
 * Holds one PopupWindow that wraps a given view at its content size and cannot take focus. Callers
 * show it at a gravity and offset within a parent view and dismiss it later.
 */
package com.xc.utils.audiorecoder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 显示给定 view 的 PopupWindow（录音、放音时的话筒）。不获取焦点，按住录音的手势不受影响。
 */
public class PopupWindowFactory {
    private PopupWindow mPop;

    public PopupWindowFactory(Context context, View view) {
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPop.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        mPop.dismiss();
    }
}
