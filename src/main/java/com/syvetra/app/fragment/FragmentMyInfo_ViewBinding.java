/*
 * Wires a FragmentMyInfo's views into its fields and later detaches them. The constructor looks up
 * each required view in source and assigns the image, list and name views directly. For the four
 * title views it also keeps the raw View and attaches a debouncing click listener that forwards to
 * target.onViewClicked. unbind nulls the target's fields, removes those listeners and drops
 * target, so it can run only once.
 */
package com.syvetra.app.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvetra.app.R;

public class FragmentMyInfo_ViewBinding<T extends FragmentMyInfo> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it; the other three title views work the
   * same way.
   */
  private View viewTitle1;

  private View viewTitle2;

  private View viewTitle3;

  private View viewTitle4;

  public FragmentMyInfo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mUserImage = finder.findRequiredViewAsType(source, R.id.myinfo_userimage, "field 'mUserImage'", SimpleDraweeView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.myinfo_listview, "field 'mListView'", ListView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.myinfo_username, "field 'tvUserName'", TextView.class);
    // The description names both the field and the handler, so a missing view's error says what
    // needed it.
    view = finder.findRequiredView(source, R.id.myinfo_tv1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = finder.castView(view, R.id.myinfo_tv1, "field 'tvTitle1'", TextView.class);
    viewTitle1 = view;
    // Debouncing drops rapid repeat taps, and the tapped view is passed on, so one handler serves
    // all four titles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_tv2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = finder.castView(view, R.id.myinfo_tv2, "field 'tvTitle2'", TextView.class);
    viewTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_tv3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = finder.castView(view, R.id.myinfo_tv3, "field 'tvTitle3'", TextView.class);
    viewTitle3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfo_tv4, "field 'tvTitle4' and method 'onViewClicked'");
    target.tvTitle4 = finder.castView(view, R.id.myinfo_tv4, "field 'tvTitle4'", TextView.class);
    viewTitle4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this check a second call would fail with a NullPointerException on the null target
    // instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserImage = null;
    target.mListView = null;
    target.tvUserName = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvTitle4 = null;

    // Each listener is removed before its view reference is dropped, so the views keep no callback
    // into the fragment.
    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;
    viewTitle2.setOnClickListener(null);
    viewTitle2 = null;
    viewTitle3.setOnClickListener(null);
    viewTitle3 = null;
    viewTitle4.setOnClickListener(null);
    viewTitle4 = null;

    this.target = null;
  }
}
