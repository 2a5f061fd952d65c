/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the pull-down header the
 * layout shows and drives. fraction is the pull distance over the refresh distance (>= 1 means
 * releasing now refreshes); heights are in pixels.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
