/*
 * Dialog whose texts and click callback are stored at construction and bound to the
 * xc_dialog_basic layout in onCreate. onCreate fills in the title and content, hides the third
 * button, and hands the left and right buttons to initButton with indexes 1 and 2. initButton sets
 * each button's text and visibility and a listener that reports the index and then dismisses.
 */
package com.xc.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xc.utils.R;

/**
 * 标题、内容和最多两个按钮（文字为空的按钮不显示）的对话框，按钮回调 onClick(1 左 / 2 右) 后关闭。
 * 给的不是 Activity（如 Application）时，作为应用级悬浮窗口显示。
 */
public class BasicDialog extends Dialog {
    private String titleStr, contentStr, leftStr, rightStr;
    private BasicDialogClick dialogClick;

    public BasicDialog(Context context, String title, String content, String leftText, String rightText, BasicDialogClick dialogClick) {
        super(context);
        this.titleStr = title;
        this.contentStr = content;
        this.leftStr = leftText;
        this.rightStr = rightText;
        this.dialogClick = dialogClick;
        // An Activity context gives a normal app window; any other context needs a system window
        // type. From Android O that type is the overlay type, because apps can no longer use the
        // toast type there.
        if (!(context instanceof Activity)) {
            getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the window refuses the feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xc_dialog_basic);
        // Full width with content height, on a transparent window background so that the layout's
        // own background shows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside do not close the dialog, although the back key still can.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_title)).setText(titleStr);
        ((TextView) findViewById(R.id.dialog_content)).setText(contentStr);
        findViewById(R.id.dialog_btn_other).setVisibility(View.GONE);
        initButton((TextView) findViewById(R.id.dialog_btn_left), leftStr, 1);
        initButton((TextView) findViewById(R.id.dialog_btn_right), rightStr, 2);
    }

    private void initButton(TextView button, String text, final int index) {
        button.setText(text);
        // Null or empty text hides the button, so passing "" for one side gives a one-button
        // dialog.
        button.setVisibility(text == null || text.equals("") ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogClick != null) {
                    dialogClick.onClick(index);
                }
                // Dismisses after the callback, whether or not a callback was given.
                BasicDialog.this.dismiss();
            }
        });
    }

    public interface BasicDialogClick {
        void onClick(int index);
    }
}
