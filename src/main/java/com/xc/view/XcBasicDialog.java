/*
 * Builds a dialog with a title, a message and up to three buttons, each reporting a fixed tag to
 * one OnItemClick listener. Callers set the texts through the chained setters and then show the
 * dialog. onCreate runs initview, which copies the fields into the views, so setter calls made
 * after the first show no longer reach the views. Every button tap calls the listener, when one
 * was given, and then dismisses the dialog.
 */
package com.xc.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xc.utils.R;

public class XcBasicDialog extends Dialog {
    private Context mContext;
    private TextView tvTitle, tvContent;
    private TextView btnLeft, btnRight, btnOther;
    private String titleStr, contentStr;
    /**
     * Labels start empty so that unset buttons are hidden. A label set to null fails at the equals
     * check in initview, so labels must stay non-null.
     */
    private String leftStr = "", rightStr = "", otherStr = "";
    private OnItemClick itemClick = null;

    public XcBasicDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public XcBasicDialog(@NonNull Context context, OnItemClick itemClick) {
        super(context);
        this.mContext = context;
        this.itemClick = itemClick;
    }

    public XcBasicDialog setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public XcBasicDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public XcBasicDialog setLeftStr(String leftStr) {
        this.leftStr = leftStr;
        return this;
    }

    public XcBasicDialog setRightStr(String rightStr) {
        this.rightStr = rightStr;
        return this;
    }

    public XcBasicDialog setOherStr(String otherStr) {
        this.otherStr = otherStr;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.xc_dialog_basic);
        initview();
        // These are set after setContentView so that the window spans the full screen width while
        // its height follows the content. The transparent background leaves only the layout's own
        // drawing visible.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Outside taps are ignored, but the back key still cancels the dialog, which dismisses it
        // without calling the listener.
        setCanceledOnTouchOutside(false);
    }

    private void initview() {
        btnOther = findViewById(R.id.dialog_btn_other);
        btnLeft = findViewById(R.id.dialog_btn_left);
        btnRight = findViewById(R.id.dialog_btn_right);
        tvTitle = findViewById(R.id.dialog_title);
        tvContent = findViewById(R.id.dialog_content);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    // The listener runs before dismiss, so the dialog is still showing while it
                    // runs.
                    itemClick.itemClick(1);
                }
                XcBasicDialog.this.dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.itemClick(2);
                }
                XcBasicDialog.this.dismiss();
            }
        });

        btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.itemClick(0);
                }
                XcBasicDialog.this.dismiss();
            }
        });

        tvTitle.setText(titleStr);
        tvContent.setText(contentStr);
        btnLeft.setText(leftStr);
        btnRight.setText(rightStr);
        btnOther.setText(otherStr);

        // Buttons without a label are hidden
        if (otherStr.equals("")) {
            btnOther.setVisibility(View.GONE);
        }
        if (leftStr.equals("")) {
            btnLeft.setVisibility(View.GONE);
        }
        if (rightStr.equals("")) {
            btnRight.setVisibility(View.GONE);
        }
    }

    public interface OnItemClick {
        // tag: 0 = other button, 1 = left button, 2 = right button
        void itemClick(int tag);
    }
}
