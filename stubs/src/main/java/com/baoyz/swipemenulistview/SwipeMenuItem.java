/*
 * Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview): one button of a swipe menu, its
 * background, width in pixels, title, title size in sp and title colour.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;

public class SwipeMenuItem {
    int background;
    int width;
    String title;
    int titleSize = 14;
    int titleColor = Color.WHITE;

    public SwipeMenuItem(Context context) {
    }

    /** Background drawable resource. */
    public void setBackground(int resId) {
        background = resId;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
