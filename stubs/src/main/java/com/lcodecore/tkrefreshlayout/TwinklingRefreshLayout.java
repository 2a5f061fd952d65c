/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout; served by no registry
 * here): a FrameLayout around one list. Pulling the list down from its top past the refresh
 * distance and letting go starts a refresh (the header shows, the listener's onRefresh runs) until
 * finishRefreshing; pulling up at its end does the same for load-more until finishLoadmore. With
 * auto load-more, scrolling to the end of the list starts a load-more by itself.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A simplified pull layout: the list and the header or footer move only by translation and jump
 * straight to each new offset, with no animation between positions and no overscroll bounce after
 * a fling, unlike the library.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final int NONE = 0, DOWN = 1, UP = 2;

    private final int touchSlop;
    private final float headHeight, maxHeadHeight, bottomHeight, maxBottomHeight;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean autoLoadMore;
    private boolean refreshing, loadingMore, atEnd;
    private int pulling = NONE;
    private float downY, offset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = getTarget();
            if (!autoLoadMore || target == null) {
                return;
            }
            boolean end = target.canScrollVertically(-1) && !target.canScrollVertically(1);
            if (end && !atEnd && !refreshing && !loadingMore) {
                startLoadMore();
            }
            atEnd = end;
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        // These heights are fixed here: 60 dp to refresh and at most 120 dp for the header, 50 dp
        // and 100 dp for the footer; the library has setters such as setHeaderHeight and
        // setMaxHeadHeight for them.
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        bottomHeight = 50 * density;
        maxBottomHeight = 100 * density;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) {
            removeView(headerView.getView());
        }
        headerView = header;
        if (header != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) {
            removeView(bottomView.getView());
        }
        bottomView = bottom;
        if (bottom != null) {
            addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    /** Shows the header as refreshing and calls the listener's onRefresh. */
    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        setOffset(headHeight);
        if (headerView != null) {
            headerView.startAnim(maxHeadHeight, headHeight);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (headerView == null) {
            setOffset(0);
            return;
        }
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                setOffset(0);
            }
        });
    }

    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        if (bottomView != null) {
            bottomView.onFinish();
        }
        setOffset(0);
    }

    private void startLoadMore() {
        if (refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        setOffset(-bottomHeight);
        if (bottomView != null) {
            bottomView.startAnim(maxBottomHeight, bottomHeight);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    /** The list: the one child that is neither header nor footer. */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView()) && (bottomView == null || child != bottomView.getView())) {
                return child;
            }
        }
        return null;
    }

    /** Moves the list by offset (down > 0, up < 0) and slides the header or footer in by as much. */
    private void setOffset(float offset) {
        this.offset = offset;
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (headerView != null) {
            View v = headerView.getView();
            v.setTranslationY(Math.max(offset, 0) - v.getHeight());
        }
        if (bottomView != null) {
            View v = bottomView.getView();
            v.setTranslationY(v.getHeight() + Math.min(offset, 0));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setOffset(offset);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackPull(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        return true;
    }

    /** Follows a pull; true once a pull has begun, so the layout takes the gesture from the list. */
    private boolean trackPull(MotionEvent ev) {
        View target = getTarget();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loadingMore || target == null) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (pulling == NONE) {
                    if (dy > touchSlop && enableRefresh && !target.canScrollVertically(-1)) {
                        pulling = DOWN;
                    } else if (dy < -touchSlop && !target.canScrollVertically(1)) {
                        pulling = UP;
                    }
                }
                if (pulling == DOWN) {
                    float dist = Math.max(0, Math.min(dy / 2, maxHeadHeight));
                    setOffset(dist);
                    if (headerView != null) {
                        headerView.onPullingDown(dist / headHeight, maxHeadHeight, headHeight);
                    }
                } else if (pulling == UP) {
                    float dist = Math.max(0, Math.min(-dy / 2, maxBottomHeight));
                    setOffset(-dist);
                    if (bottomView != null) {
                        bottomView.onPullingUp(dist / bottomHeight, maxBottomHeight, bottomHeight);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == DOWN) {
                    float fraction = offset / headHeight;
                    if (headerView != null) {
                        headerView.onPullReleasing(fraction, maxHeadHeight, headHeight);
                    }
                    if (fraction >= 1f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setOffset(0);
                    }
                } else if (pulling == UP) {
                    float fraction = -offset / bottomHeight;
                    if (bottomView != null) {
                        bottomView.onPullReleasing(fraction, maxBottomHeight, bottomHeight);
                    }
                    if (fraction >= 1f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        startLoadMore();
                    } else {
                        setOffset(0);
                    }
                }
                pulling = NONE;
                break;
        }
        return pulling != NONE;
    }
}
