/*
 * Draws a round check state entirely in onDraw, using one reused Paint and Path, sized by the
 * smaller side of the view. setChecked stores the state and invalidates, so both toggle and
 * setChecked lead to a redraw.
 */
package com.syvetra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box drawn in code: a grey ring when unchecked, a filled circle with a white tick when
 * checked. A tap does not toggle it; callers toggle it in their own click listeners.
 */
public class CheckBoxSample extends View implements Checkable {
    private boolean mChecked;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mTick = new Path();

    public CheckBoxSample(Context context) {
        this(context, null);
    }

    public CheckBoxSample(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets the view take taps and run click listeners even though it never
        // changes its own state.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20dp unless the layout gives a size.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        // resolveSize lets the layout override the 20dp default. For example, at density 2 the
        // default is 40px: an EXACTLY spec of 60 gives 60, an AT_MOST spec of 30 gives 30, and
        // UNSPECIFIED gives 40.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The radius is half the smaller side less 2px, and the stroke width is a twelfth of that
        // side; for example, a 40px view gives r = 18 and a stroke of about 3.33.
        float r = size / 2 - 2;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mPaint.setStrokeWidth(size / 12);
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#3A8EE6"));
            canvas.drawCircle(cx, cy, r, mPaint);
            // The path is rebuilt on every draw from the current radius, so a size change needs no
            // extra handling.
            mTick.reset();
            // The tick runs from left of centre, down to a low point, then up to the right. With r
            // = 18 and centre (20, 20) the points are (11, 20), (17.75, 26) and (29, 14).
            mTick.moveTo(cx - r / 2, cy);
            mTick.lineTo(cx - r / 8, cy + r / 3);
            mTick.lineTo(cx + r / 2, cy - r / 3);
            // The tick is stroked rather than filled, using the stroke width set above.
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.parseColor("#BBBBBB"));
            canvas.drawCircle(cx, cy, r, mPaint);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // invalidate triggers a redraw with the new state.
        invalidate();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
