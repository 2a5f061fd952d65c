/*
 * Edit text that shows a clear icon in the right compound-drawable slot only while it has focus
 * and non-empty text. Releasing a touch over that icon empties the text. The focus and text
 * callbacks both toggle the slot. The touch handler takes a non-null right drawable as the sign
 * that the icon is showing.
 */
package com.xc.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时右边显示"×"，点一下清空内容。
 */
public class ClearEditText extends EditText {
    /**
     * The icon is kept here while the right slot is empty, so it can be put back.
     */
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局里没有给 drawableRight 时用系统的清除图标
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable == null) {
            drawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // Drawables set through setCompoundDrawables need bounds; one line height makes the
            // icon a square as tall as the text.
            drawable.setBounds(0, 0, getLineHeight(), getLineHeight());
        }
        mClearDrawable = drawable;
        setClearIconVisible(false);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setClearIconVisible(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // This callback can fire from the superclass constructor before mClearDrawable is
        // assigned, and the check skips it then.
        if (mClearDrawable != null) {
            setClearIconVisible(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from the left edge of the right drawable to the inner right padding.
        // For example, width 300, total right padding 60 and plain padding 10 give x from 240 to
        // 290.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event is always passed on, so the normal cursor and focus handling still runs after
        // clearing.
        return super.onTouchEvent(event);
    }
}
