/*
 * Binds a fragment's views by resource id into its fields and sends clicks on two text views to
 * the fragment's single onViewClicked handler. The constructor looks up each required view in
 * source through the Finder, casting it to the field's type, and keeps the two clickable views so
 * unbind can detach their listeners. unbind then nulls every bound field and both kept views, and
 * it may run only once per binding.
 */
package com.syvetra.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FragmentEcamineNo_ViewBinding<T extends FragmentEcamineNo> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on the tvSetBox view.
     */
    private View sclickView;

    private View eclickView;

    public FragmentEcamineNo_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mListView = finder.findRequiredViewAsType(source, R.id.fen_listview, "field 'mListView'", ListView.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.fen_swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view;
        view = finder.findRequiredView(source, R.id.fne_tvSetBox, "field 'tvSetBox' and method 'onViewClicked'");
        target.tvSetBox = finder.castView(view, R.id.fne_tvSetBox, "field 'tvSetBox'", TextView.class);
        sclickView = view;
        // The debouncing listener suppresses near-simultaneous repeat clicks. It passes the
        // clicked view on, so the fragment can tell tvSetBox from tvState by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.fne_tvState, "field 'tvState' and method 'onViewClicked'");
        target.tvState = finder.castView(view, R.id.fne_tvState, "field 'tvState'", TextView.class);
        eclickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLinbottom = finder.findRequiredViewAsType(source, R.id.fne_linbottom, "field 'mLinbottom'", LinearLayout.class);
        target.mNodataRel = finder.findRequiredViewAsType(source, R.id.mNodataRel, "field 'mNodataRel'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // On a second unbind, target is already null, so this throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mSwipeRefreshLayout = null;
        target.tvSetBox = null;
        target.tvState = null;
        target.mLinbottom = null;
        target.mNodataRel = null;

        sclickView.setOnClickListener(null);
        sclickView = null;
        eclickView.setOnClickListener(null);
        eclickView = null;

        // Clearing target last marks the binding as spent for the check above.
        this.target = null;
    }
}
