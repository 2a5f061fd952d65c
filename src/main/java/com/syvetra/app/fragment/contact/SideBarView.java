/*
 * Draws the 27 index letters stacked in equal cells down the view and turns a touch's y position
 * into a cell index. mChoose carries the highlighted index from the touch events to onDraw: it is
 * set on press or when the drag enters a new cell, and reset to -1 on release or cancel.
 */
package com.syvetra.app.fragment.contact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 通讯录右侧的字母索引条：A-Z 和 #，按下、滑动、松开时通知 LetterSelectListener。
 */
public class SideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is highlighted; otherwise it is an index into LETTERS.
     */
    private int mChoose = -1;
    private LetterSelectListener mListener;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted with scaledDensity, so the letters follow the system font size setting.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterSelectListen(LetterSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 540 px tall bar gives 27 cells of 20 px each.
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? Color.parseColor("#289CFF") : Color.parseColor("#666666"));
            // The baseline sits half a cell plus half the text size below the cell top, roughly
            // centring the glyph; with 20 px cells and 24 px text, C (i = 2) is drawn at 40 + 22 =
            // 62 px.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + (itemHeight + mPaint.getTextSize()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example with 540 px height: y = 95 gives 95 / 540 * 27 = 4.75, so index 4, "E". A finger
        // dragged above the top or below the bottom is held at "A" or "#".
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mChoose = index;
                if (mListener != null) {
                    mListener.onLetterSelected(LETTERS[index]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within one cell report nothing; only a change of cell calls
                // onLetterChanged.
                if (index != mChoose) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    // The released letter comes from the final event's position.
                    mListener.onLetterReleased(LETTERS[index]);
                }
                break;
        }
        invalidate();
        // Returning true for every event, the down included, keeps the following move and up
        // events coming to this view.
        return true;
    }

    public interface LetterSelectListener {

        void onLetterSelected(String letter);

        void onLetterChanged(String letter);

        void onLetterReleased(String letter);
    }
}
