/*
 * Wires StockInfoActivity's layout to its fields and click handler, and undoes that wiring on
 * unbind. The constructor looks up every bound view in source, stores it into the matching field
 * of the target, and for the four clickable views attaches a listener that forwards to
 * onViewClicked. It keeps those four views so unbind can detach their listeners, then clears every
 * field and its own target.
 */
package com.syvetra.app.administration.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyGridView;
import com.xc.view.MyListView;
import com.syvetra.app.R;

public class StockInfoActivity_ViewBinding<T extends StockInfoActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * These four view fields are held only so unbind can remove the listeners; the target's own
   * fields are simply nulled.
   */
  private View viewHeadImageRight;

  private View viewHeadBack;

  private View viewBtnNo;

  private View viewBtnYes;

  /**
   * Every lookup is required: a missing id or wrong type throws with the quoted field description,
   * so the layout must contain all seventeen views.
   */
  public StockInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // Clickable views are found untyped first so the same View can be cast into the field and also
    // receive the listener.
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    viewHeadImageRight = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views need no listener, so they are fetched already cast.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.aci_username, "field 'tvUserName'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.aci_tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.aci_tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.aci_tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.aci_tv4, "field 'tv4'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.aci_gridview, "field 'mGridView'", MyGridView.class);
    target.mFileLin = finder.findRequiredViewAsType(source, R.id.aci_file_lin, "field 'mFileLin'", LinearLayout.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.aci_tvinfo, "field 'tvInfo'", TextView.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.aci_listview, "field 'mListView'", MyListView.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.aci_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.aci_btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.aci_btn_no, "field 'btnNo'", Button.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.aci_btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.aci_btn_yes, "field 'btnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBottom = finder.findRequiredViewAsType(source, R.id.aci_lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.aci_tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran; a second call fails fast instead of touching nulled
    // views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.imageBack = null;
    target.tvUserName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.mGridView = null;
    target.mFileLin = null;
    target.tvInfo = null;
    target.mListView = null;
    target.edBz = null;
    target.btnNo = null;
    target.btnYes = null;
    target.mLinBottom = null;
    target.tvBottom = null;

    // Detaching the listeners stops the views holding the activity through these callbacks, which
    // capture target.
    viewHeadImageRight.setOnClickListener(null);
    viewHeadImageRight = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;

    // Set last, so any later unbind throws.
    this.target = null;
  }
}
