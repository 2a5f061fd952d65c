/*
 * Supplies a fixed array of fragments to a pager, one page per element, and keeps pages alive by
 * doing nothing in destroyItem.
 */
package com.syvetra.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

/**
 * 标签页Fragment适配器
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private Fragment fragments[];

    public TabFragmentAdapter(FragmentManager fm, Fragment fragments[]) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // For any position below the array length, the modulo returns the position unchanged.
        return fragments[position % fragments.length];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面
    }
}
