/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the pull-up footer the
 * layout shows and drives. fraction is the pull distance over the load distance (>= 1 means
 * releasing now loads more); heights are in pixels.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void onFinish();

    void reset();
}
