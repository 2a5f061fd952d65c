/*
 * Fills the activity's view fields from the layout and routes clicks on the title, the back button
 * and the OK button to onViewClicked, then undoes all of it on unbind. Each view with a listener
 * is also kept in its own field, so unbind can still detach the listener after the target's fields
 * are nulled.
 */
package com.syvetra.app.user;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  private View viewHeadTitle;

  private View viewHeadBack;

  private View viewBtnOK;

  public AgreementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.head_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.head_title, "field 'tvTitle'", TextView.class);
    viewHeadTitle = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views take no clicks, so they are cast directly and not kept for unbind.
    target.tvAgreement = finder.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.headImagePrint = finder.findRequiredViewAsType(source, R.id.head_image_print, "field 'headImagePrint'", ImageButton.class);
    view = finder.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = finder.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    viewBtnOK = view;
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
    // A second unbind call throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mImageBack = null;
    target.tvAgreement = null;
    target.headImagePrint = null;
    target.btnOK = null;

    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;

    this.target = null;
  }
}
