/*
 * Fills TypeListActivity's header, swipe-menu list, refresh layout and empty-state views from a
 * layout source. Taps on the right header button, the back button and the no-data panel go to the
 * activity's onViewClicked. Each lookup goes through the Finder by resource id, and clickable
 * views are also stored here so unbind can detach their listeners. unbind clears the activity's
 * six fields, removes the three listeners and then drops the target, so a repeat call throws.
 */
package com.syvetra.app.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.syvetra.app.R;

public class TypeListActivity_ViewBinding<T extends TypeListActivity> implements Unbinder {
  protected T target;

  /**
   * These three View fields exist only so unbind can remove the listeners.
   */
  private View imageRightView;

  private View imageBackView;

  private View nodataRelView;

  public TypeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    // A missing id makes the lookup fail here instead of leaving the field null; the string names
    // the field and method for the error.
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    imageRightView = view;
    // Shared handler: onViewClicked receives the clicked view and has to branch on it for all
    // three sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the refresh layout get no click listeners here, so unbind only nulls these two
    // fields.
    target.mListView = finder.findRequiredViewAsType(source, R.id.list_listview, "field 'mListView'", SwipeMenuListView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.list_refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.list_nodata_rel, "field 'mNodataRel' and method 'onViewClicked'");
    target.mNodataRel = finder.castView(view, R.id.list_nodata_rel, "field 'mNodataRel'", RelativeLayout.class);
    nodataRelView = view;
    // Tapping the no-data panel reaches the same onViewClicked as the two header buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so calling unbind twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mNodataRel = null;

    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    nodataRelView.setOnClickListener(null);
    nodataRelView = null;

    this.target = null;
  }
}
