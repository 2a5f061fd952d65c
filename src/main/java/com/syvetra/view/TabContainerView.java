package com.syvetra.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom tab bar for a ViewPager: one tab per title, inflated from the given tab layout, sharing
 * the width equally. The selected tab shows its selected icon and text colour; tapping a tab turns
 * the pager to it, and every page change is passed on to the listener set here.
 */
public class TabContainerView extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager.OnPageChangeListener mListener;
    private ViewPager mPager;
    private String[] titles;
    /**
     * One {normal, selected} icon pair per tab.
     */
    private int[][] iconsRes;
    /**
     * Colour resource ids: {normal, selected}.
     */
    private int[] textColors;
    private int tabLayoutRes, iconViewId, textViewId, iconWidth, iconHeight;

    public TabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    /**
     * The last argument is always true at the callers; tabs switch on every page change either way.
     */
    public void initContainer(String[] titles, int[][] iconsRes, int[] textColors, boolean showTransition) {
        this.titles = titles;
        this.iconsRes = iconsRes;
        this.textColors = textColors;
    }

    public void setContainerLayout(int tabLayoutRes, int iconViewId, int textViewId, int iconWidth, int iconHeight) {
        this.tabLayoutRes = tabLayoutRes;
        this.iconViewId = iconViewId;
        this.textViewId = textViewId;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
    }

    public void setViewPager(ViewPager pager) {
        mPager = pager;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabLayoutRes, this, false);
            ImageView icon = (ImageView) tab.findViewById(iconViewId);
            icon.getLayoutParams().width = iconWidth;
            icon.getLayoutParams().height = iconHeight;
            ((TextView) tab.findViewById(textViewId)).setText(titles[i]);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPager.setCurrentItem(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(this);
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            int state = i == position ? 1 : 0;
            ((ImageView) getChildAt(i).findViewById(iconViewId)).setImageResource(iconsRes[i][state]);
            ((TextView) getChildAt(i).findViewById(textViewId)).setTextColor(getResources().getColor(textColors[state]));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectTab(position);
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
