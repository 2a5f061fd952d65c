/*
 * Wires CardBoardAddUserActivity's annotated fields and its click handler to the views of its
 * layout, and undoes that wiring on request. The constructor finds each view by id through the
 * Finder, casts it to the field's type, and on the seven clickable views installs a listener that
 * calls onViewClicked. It keeps those seven views so unbind can clear their listeners after
 * nulling the activity's fields. unbind may run only once per binding.
 */
package com.syvetra.app.business.cardboardopening;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyGridView;
import com.syvetra.app.R;
import com.syvetra.view.CheckBoxSample;

public class CardBoardAddUserActivity_ViewBinding<T extends CardBoardAddUserActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener installed on it; the other six view fields serve
   * the same purpose.
   */
  private View headBackView;

  private View photoView;

  private View reportView;

  private View check1View;

  private View check2View;

  private View check3View;

  private View check4View;

  /**
   * findRequiredView fails when an id is missing from the source, and castView fails when the view
   * is not of the stated class; the text argument names the field in that error.
   */
  public CardBoardAddUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvHeadTitle'");
    target.tvHeadTitle = finder.castView(view, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // The description names both the field and the method because this view is also a click
    // target.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    headBackView = view;
    // DebouncingOnClickListener filters out a burst of repeated clicks and passes the tapped view
    // to doClick, which hands it to onViewClicked so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Edit fields are not click targets, so only the field is assigned and no view is kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.acai_ed1, "field 'mEd1'");
    target.mEd1 = finder.castView(view, R.id.acai_ed1, "field 'mEd1'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed2, "field 'mEd2'");
    target.mEd2 = finder.castView(view, R.id.acai_ed2, "field 'mEd2'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed3, "field 'mEd3'");
    target.mEd3 = finder.castView(view, R.id.acai_ed3, "field 'mEd3'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed4, "field 'mEd4'");
    target.mEd4 = finder.castView(view, R.id.acai_ed4, "field 'mEd4'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed7, "field 'mEd7'");
    target.mEd7 = finder.castView(view, R.id.acai_ed7, "field 'mEd7'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed8, "field 'mEd8'");
    target.mEd8 = finder.castView(view, R.id.acai_ed8, "field 'mEd8'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed9, "field 'mEd9'");
    target.mEd9 = finder.castView(view, R.id.acai_ed9, "field 'mEd9'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed10, "field 'mEd10'");
    target.mEd10 = finder.castView(view, R.id.acai_ed10, "field 'mEd10'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_ed11, "field 'mEd11'");
    target.mEd11 = finder.castView(view, R.id.acai_ed11, "field 'mEd11'", EditText.class);
    view = finder.findRequiredView(source, R.id.acai_photo, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = finder.castView(view, R.id.acai_photo, "field 'btnPhoto'", TextView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.acai_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = finder.castView(view, R.id.acai_report, "field 'btnReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // All four checkboxes call the same onViewClicked, where the pairing between them is handled.
    view = finder.findRequiredView(source, R.id.acaui_check1, "field 'mCheck1' and method 'onViewClicked'");
    target.mCheck1 = finder.castView(view, R.id.acaui_check1, "field 'mCheck1'", CheckBoxSample.class);
    check1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.acaui_check2, "field 'mCheck2' and method 'onViewClicked'");
    target.mCheck2 = finder.castView(view, R.id.acaui_check2, "field 'mCheck2'", CheckBoxSample.class);
    check2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.acaui_check3, "field 'mCheck3' and method 'onViewClicked'");
    target.mCheck3 = finder.castView(view, R.id.acaui_check3, "field 'mCheck3'", CheckBoxSample.class);
    check3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.acaui_check4, "field 'mCheck4' and method 'onViewClicked'");
    target.mCheck4 = finder.castView(view, R.id.acaui_check4, "field 'mCheck4'", CheckBoxSample.class);
    check4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The grid gets no listener here; the activity sets its item-click listener itself in
    // initview.
    view = finder.findRequiredView(source, R.id.acai_gridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.acai_gridview, "field 'mGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.imageBack = null;
    target.mEd1 = null;
    target.mEd2 = null;
    target.mEd3 = null;
    target.mEd4 = null;
    target.mEd7 = null;
    target.mEd8 = null;
    target.mEd9 = null;
    target.mEd10 = null;
    target.mEd11 = null;
    target.btnPhoto = null;
    target.btnReport = null;
    target.mCheck1 = null;
    target.mCheck2 = null;
    target.mCheck3 = null;
    target.mCheck4 = null;
    target.mGridView = null;

    // A null listener stops taps from reaching the activity after unbind.
    headBackView.setOnClickListener(null);
    headBackView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    check1View.setOnClickListener(null);
    check1View = null;
    check2View.setOnClickListener(null);
    check2View = null;
    check3View.setOnClickListener(null);
    check3View = null;
    check4View.setOnClickListener(null);
    check4View = null;

    this.target = null;
  }
}
