/*
 * Looks up each view the activity declares by resource id, assigns it to the matching field, and
 * routes clicks on the four clickable views to onViewClicked. It keeps those four views so unbind
 * can detach their listeners, then clears every field and the target; a second unbind throws
 * because target is already null.
 */
package com.syvetra.app.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.haibin.calendarview.CalendarView;
import com.syvetra.app.R;

public class TestSignActivity_ViewBinding<T extends TestSignActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind and then used as the
   * already-cleared check.
   */
  protected T target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners.
   */
  private View viewAtsTvBack;

  private View viewAtsTvMonth;

  private View viewAtsTvSignIn;

  private View viewAtsTvSignOut;

  public TestSignActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field, and the method where present, in the error raised
    // when the view is absent or has the wrong type.
    target.mCalendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = finder.findRequiredView(source, R.id.ats_tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.ats_tv_back, "field 'tvBack'", TextView.class);
    viewAtsTvBack = view;
    // Every clickable view forwards to the same onViewClicked, which tells the views apart by id.
    // The debouncing listener drops repeat clicks arriving before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The month label gets a click handler too, although onViewClicked has no case for its id.
    view = finder.findRequiredView(source, R.id.ats_tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = finder.castView(view, R.id.ats_tv_month, "field 'tvMonth'", TextView.class);
    viewAtsTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime1 = finder.findRequiredViewAsType(source, R.id.ats_tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTime2 = finder.findRequiredViewAsType(source, R.id.ats_tv_time2, "field 'tvTime2'", TextView.class);
    view = finder.findRequiredView(source, R.id.ats_tv_signIn, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = finder.castView(view, R.id.ats_tv_signIn, "field 'btnSign'", Button.class);
    viewAtsTvSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ats_tv_signOut, "field 'btnSignback' and method 'onViewClicked'");
    target.btnSignback = finder.castView(view, R.id.ats_tv_signOut, "field 'btnSignback'", Button.class);
    viewAtsTvSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is rejected rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCalendarView = null;
    target.tvBack = null;
    target.tvMonth = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.btnSign = null;
    target.btnSignback = null;
    target.tvAddress = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewAtsTvBack.setOnClickListener(null);
    viewAtsTvBack = null;
    viewAtsTvMonth.setOnClickListener(null);
    viewAtsTvMonth = null;
    viewAtsTvSignIn.setOnClickListener(null);
    viewAtsTvSignIn = null;
    viewAtsTvSignOut.setOnClickListener(null);
    viewAtsTvSignOut = null;

    this.target = null;
  }
}
