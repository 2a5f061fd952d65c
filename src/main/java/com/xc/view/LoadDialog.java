/*
 * Builds a titleless loading dialog in code: a spinning ProgressBar followed by a message, laid
 * out in a padded white horizontal row.
 */
package com.xc.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xc.utils.DensityUtils;

public class LoadDialog {

    //加载框：转圈加提示文字；返回的对话框还没有显示，由调用者 show()
    public static Dialog createLoadingDialog(Context context, String message) {
        // 16dp in pixels, used around the row and as the gap between the spinner and the message.
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextColor(Color.DKGRAY);
        tvMessage.setTextSize(16);
        tvMessage.setPadding(padding, 0, 0, 0);
        layout.addView(tvMessage);

        Dialog dialog = new Dialog(context);
        // Set before setContentView, as the window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Outside touches are ignored, but the back key can still cancel, because cancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
