/*
 * Wires FinanceInsertActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's matching field. It also gives the five clickable views a listener that
 * forwards to onViewClicked. Those views are kept in private fields so unbind can detach their
 * listeners and clear every reference. unbind clears target last, so a second call is rejected
 * with IllegalStateException.
 */
package com.syvetra.app.money.finance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class FinanceInsertActivity_ViewBinding<T extends FinanceInsertActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The views that carry click listeners, kept so unbind can remove the listeners; head_back has
   * no field in the activity and is reachable only through viewHeadBack.
   */
  private View viewFinancInsertBtnUpdatePhoto;

  private View viewFinancInsertBtnPost;

  private View viewFinancInsertBtnImage;

  private View viewFinancInsertPlay;

  private View viewHeadBack;

  public FinanceInsertActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is absent or the view has
    // another type, so the layout must contain every bound id.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.financ_insert_ed_title, "field 'edTitle'", EditText.class);
    target.edRemark = finder.findRequiredViewAsType(source, R.id.financ_insert_remark, "field 'edRemark'", EditText.class);
    // Clickable views are found first and cast in a separate step, because the same view is also
    // kept for unbind and given a listener.
    view = finder.findRequiredView(source, R.id.financ_insert_btn_update_photo, "field 'btnUpdateImage' and method 'onViewClicked'");
    target.btnUpdateImage = finder.castView(view, R.id.financ_insert_btn_update_photo, "field 'btnUpdateImage'", TextView.class);
    viewFinancInsertBtnUpdatePhoto = view;
    // The debouncing listener ignores repeated clicks in quick succession, then passes the clicked
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.financ_insert_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.financ_insert_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.financ_insert_btn_post, "field 'btnPost'", Button.class);
    viewFinancInsertBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.financ_insert_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.financ_insert_btn_image, "field 'btnImage'", ImageView.class);
    viewFinancInsertBtnImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnRecord, mGridView and the text fields get no click listener here; the activity attaches
    // its own touch and item listeners to them.
    target.btnRecord = finder.findRequiredViewAsType(source, R.id.financ_insert_btnRecord, "field 'btnRecord'", TextView.class);
    view = finder.findRequiredView(source, R.id.financ_insert_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = finder.castView(view, R.id.financ_insert_play, "field 'btnPlay'", Button.class);
    viewFinancInsertPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRel = finder.findRequiredViewAsType(source, R.id.financ_insert_bgrel, "field 'mRel'", RelativeLayout.class);
    // head_back is bound only for its click, since the activity has no field for it.
    view = finder.findRequiredView(source, R.id.head_back, "method 'onViewClicked'");
    viewHeadBack = view;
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
    // Guards against a second unbind, since the second pass would find target and the stored views
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so any activity code that touches them later
    // sees null.
    target.tvTitle = null;
    target.edTitle = null;
    target.edRemark = null;
    target.btnUpdateImage = null;
    target.mGridView = null;
    target.btnPost = null;
    target.btnImage = null;
    target.btnRecord = null;
    target.btnPlay = null;
    target.mRel = null;

    // Each listener is detached before its view reference is dropped, so those views no longer
    // call back into the target.
    viewFinancInsertBtnUpdatePhoto.setOnClickListener(null);
    viewFinancInsertBtnUpdatePhoto = null;
    viewFinancInsertBtnPost.setOnClickListener(null);
    viewFinancInsertBtnPost = null;
    viewFinancInsertBtnImage.setOnClickListener(null);
    viewFinancInsertBtnImage = null;
    viewFinancInsertPlay.setOnClickListener(null);
    viewFinancInsertPlay = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
