/*
 * Binds ProduceDialyActivity's view fields and click handling. The constructor looks up each
 * required view by id and casts it into the target's field. The five clickable views also get a
 * debouncing listener that forwards to onViewClicked, and they are kept in fields so that unbind
 * can remove those listeners. unbind nulls the target's fields and this binding's references, and
 * it may run only once.
 */
package com.syvetra.app.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ProduceDialyActivity_ViewBinding<T extends ProduceDialyActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null marks a binding that has already
   * been released.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can take their listeners off again.
   */
  private View viewImageBack;

  private View viewTitle;

  private View viewHeadLeft;

  private View viewDate;

  private View viewHeadRight;

  public ProduceDialyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = finder.findRequiredView(source, R.id.pdi_imageback, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.pdi_imageback, "field 'mImageBack'", ImageButton.class);
    viewImageBack = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pdi_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.pdi_title, "field 'tvTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, the main layout and the four summary text views take no clicks, so they are found
    // and cast in one call and not kept.
    target.mListView = finder.findRequiredViewAsType(source, R.id.pdi_hlistview, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.pdi_tvdate, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.pdi_tvdate, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelMain = finder.findRequiredViewAsType(source, R.id.pdi_main_lin, "field 'mRelMain'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.pdi_head_left, "field 'imageLeft' and method 'onViewClicked'");
    target.imageLeft = finder.castView(view, R.id.pdi_head_left, "field 'imageLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pdi_head_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.pdi_head_right, "field 'imageRight'", ImageView.class);
    viewHeadRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv1 = finder.findRequiredViewAsType(source, R.id.pdi_txt1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.pdi_txt2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.pdi_txt3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.pdi_txt4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageBack = null;
    target.tvTitle = null;
    target.mListView = null;
    target.tvDate = null;
    target.mRelMain = null;
    target.imageLeft = null;
    target.imageRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Clearing the listeners stops the views from holding a reference to the target after
    // unbinding.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;

    this.target = null;
  }
}
