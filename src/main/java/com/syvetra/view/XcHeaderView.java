/*
 * Builds a centred row in code, holding a fixed-size ProgressBar and a label. The row moves
 * between pull text, refreshing text with the spinner, and the idle state set by reset. A release
 * below fraction 1 returns it to idle, and onFinish also reports the end of the finish animation
 * straight away.
 */
package com.syvetra.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

/**
 * Refresh header of TwinklingRefreshLayout: a text that follows the pull, and a spinner while
 * refreshing.
 */
public class XcHeaderView extends LinearLayout implements IHeaderView {
    private ProgressBar mProgress;
    private TextView tvText;

    public XcHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12dp converted to pixels serves as the vertical padding, the label's left gap and half
        // the spinner's side; at density 3 that is 36px padding and a 72px spinner.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(pad * 2, pad * 2));
        tvText = new TextView(context);
        tvText.setPadding(pad, 0, 0, 0);
        addView(tvText);
        // Starts in the idle state.
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        // A fraction below 1 shows the pull text, and 1 or more shows the release text; for
        // example, 0.6 gives pull and 1.2 gives release.
        tvText.setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // At 1 or more, the release text stays until startAnim or reset changes it.
        if (fraction < 1f) {
            reset();
        }
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mProgress.setVisibility(VISIBLE);
        tvText.setText("正在刷新...");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        reset();
        // There is no finish animation of its own, so the end is reported right after reset; the
        // listener passed in must not be null.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        mProgress.setVisibility(GONE);
        tvText.setText("下拉刷新");
    }
}
