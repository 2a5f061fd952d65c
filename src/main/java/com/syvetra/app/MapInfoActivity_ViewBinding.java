/*
 * Binds six views of a MapInfoActivity layout to the activity's fields and sends every click on
 * them to the single onViewClicked method. unbind undoes all of this. The constructor looks up
 * each view in source through the Finder, casts it, and stores it on the target. It also keeps a
 * private reference so unbind can later detach the listener. unbind may run only once: it clears
 * the target's fields, removes each listener and drops the target, and a second call throws.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MapInfoActivity_ViewBinding<T extends MapInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark that the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove their click listeners. The target's own
   * fields are nulled separately.
   */
  private View viewHeadBack;

  private View viewHeadTitle;

  private View viewPhoneMapAll;

  private View viewPhoneMapUser;

  private View viewPhoneMapLishi;

  private View viewPhoneMapDw;

  public MapInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no head_back, so a missing id shows up at bind
    // time instead of as a later null. The description string names the field and method for that
    // error.
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    // All six listeners call the same onViewClicked, which must tell the views apart by id. The
    // debouncing wrapper ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // head_title is a TextView but still gets a click listener, so onViewClicked also receives
    // taps on the title.
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.head_title, "field 'tvTitle'", TextView.class);
    viewHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_map_all, "field 'btnMapAll' and method 'onViewClicked'");
    target.btnMapAll = finder.castView(view, R.id.phone_map_all, "field 'btnMapAll'", ImageButton.class);
    viewPhoneMapAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_map_user, "field 'btnMapUser' and method 'onViewClicked'");
    target.btnMapUser = finder.castView(view, R.id.phone_map_user, "field 'btnMapUser'", ImageButton.class);
    viewPhoneMapUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_map_lishi, "field 'btnMapLishi' and method 'onViewClicked'");
    target.btnMapLishi = finder.castView(view, R.id.phone_map_lishi, "field 'btnMapLishi'", ImageButton.class);
    viewPhoneMapLishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_map_dw, "field 'imageMapDw' and method 'onViewClicked'");
    target.imageMapDw = finder.castView(view, R.id.phone_map_dw, "field 'imageMapDw'", ImageButton.class);
    viewPhoneMapDw = view;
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
    // this.target is null only after an earlier unbind completed, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageBack = null;
    target.tvTitle = null;
    target.btnMapAll = null;
    target.btnMapUser = null;
    target.btnMapLishi = null;
    target.imageMapDw = null;

    // Removing the listeners before dropping the references means the views no longer hold
    // anonymous classes that capture target.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewPhoneMapAll.setOnClickListener(null);
    viewPhoneMapAll = null;
    viewPhoneMapUser.setOnClickListener(null);
    viewPhoneMapUser = null;
    viewPhoneMapLishi.setOnClickListener(null);
    viewPhoneMapLishi = null;
    viewPhoneMapDw.setOnClickListener(null);
    viewPhoneMapDw = null;

    this.target = null;
  }
}
