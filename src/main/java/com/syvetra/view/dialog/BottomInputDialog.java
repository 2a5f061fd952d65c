/*
 * Shows a full-width panel at the bottom of the screen with one text field and up to two buttons.
 * The caller gives both button captions and both callbacks at construction. onCreate inflates the
 * layout, styles the window, then wires the views in initview. Pressing a button hands the trimmed
 * field text to that button's callback and then dismisses the dialog.
 */
package com.syvetra.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.syvetra.app.R;

/**
 * 底部弹出两个按钮-1个编辑
 */
public class BottomInputDialog extends Dialog {
    private Context mContext;
    private Button btnLeft, btnRight;
    private EditText edContent;
    private OnLeftClick leftClick;
    private OnRightClick rightClick;
    /**
     * Button captions. An empty string hides the matching button, which leaves its callback
     * unreachable from the UI. Both must be non-null, because equals is called on them.
     */
    private String leftStr, rightStr;


    public BottomInputDialog(Context context, String left, String right, OnLeftClick leftClick, OnRightClick rightClick) {
        super(context);
        this.mContext = context;
        this.leftClick = leftClick;
        this.rightClick = rightClick;
        this.leftStr = left;
        this.rightStr = right;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_input_info);
        // These window settings follow setContentView: bottom gravity, full width with the height
        // fitted to the content, and a transparent background so the layout's own drawable shows.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        initview();
    }

    private void initview() {
        btnLeft = (Button) findViewById(R.id.dlii_btn_left);
        btnRight = (Button) findViewById(R.id.dlii_btn_right);
        edContent = (EditText) findViewById(R.id.dlii_edcontent);
        btnLeft.setText(leftStr);
        btnRight.setText(rightStr);

        // GONE removes the button from the layout and frees its space, unlike INVISIBLE.
        if (leftStr.equals("")) {
            btnLeft.setVisibility(View.GONE);
        }

        if (rightStr.equals("")) {
            btnRight.setVisibility(View.GONE);
        }

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss and gets the text trimmed at both ends, so "
                // abc " arrives as "abc".
                leftClick.leftClick(edContent.getText().toString().trim());
                dismiss();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick.rightClick(edContent.getText().toString().trim());
                dismiss();
            }
        });

    }


    public interface OnLeftClick {
        public void leftClick(String content);
    }

    public interface OnRightClick {
        public void rightClick(String content);
    }
}
