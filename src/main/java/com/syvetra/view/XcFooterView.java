/*
 * Builds a centred row in code, holding a fixed-size ProgressBar and a label. The row moves
 * between three states as the refresh layout calls in: pull text, loading text with the spinner,
 * and the idle state set by reset, in which the spinner is gone. Both a release below fraction 1
 * and onFinish return it to idle.
 */
package com.syvetra.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Load-more footer of TwinklingRefreshLayout: a text that follows the pull, and a spinner while
 * loading.
 */
public class XcFooterView extends LinearLayout implements IBottomView {
    private ProgressBar mProgress;
    private TextView tvText;

    public XcFooterView(Context context) {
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
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // A fraction below 1 shows the pull text, and 1 or more shows the release text; for
        // example, 0.6 gives pull and 1.2 gives release.
        tvText.setText(fraction < 1f ? "上拉加载更多" : "释放加载更多");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mProgress.setVisibility(VISIBLE);
        tvText.setText("正在加载...");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
        // At 1 or more, the release text stays until startAnim or reset changes it.
        if (fraction < 1f) {
            reset();
        }
    }

    @Override
    public void onFinish() {
        reset();
    }

    @Override
    public void reset() {
        mProgress.setVisibility(GONE);
        tvText.setText("上拉加载更多");
    }
}
