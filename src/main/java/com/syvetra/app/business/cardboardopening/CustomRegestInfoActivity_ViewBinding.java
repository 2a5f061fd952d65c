/*
 * Wires the detail activity's layout to its fields and click handler, and undoes that wiring on
 * request. The constructor looks up each required view by id in the source object, casts it to the
 * field's type and stores it on the target. Five of those views also get a click listener that
 * forwards to onViewClicked. unbind clears every field and listener once and refuses to run a
 * second time.
 */
package com.syvetra.app.business.cardboardopening;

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

public class CustomRegestInfoActivity_ViewBinding<T extends CustomRegestInfoActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View imageRightClickView;

  private View backClickView;

  private View phoneClickView;

  private View noClickView;

  private View yesClickView;

  public CustomRegestInfoActivity_ViewBinding(final T target, Finder finder, Object object) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.tvHeadTitle = finder.findRequiredViewAsType(object, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    // Clickable views are found first as a plain View and then cast, so one reference serves both
    // the field and the listener.
    view = finder.findRequiredView(object, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    imageRightClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding; all five listeners
    // share the single onViewClicked switch, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(object, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(object, R.id.ari_username, "field 'tvUserName'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(object, R.id.aci_ed1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(object, R.id.aci_ed2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(object, R.id.aci_ed3, "field 'tv3'", TextView.class);
    // The phone text view gets a listener too, which is what lets a tap on the number open the
    // dialer.
    view = finder.findRequiredView(object, R.id.aci_ed4, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.aci_ed4, "field 'tvPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv5 = finder.findRequiredViewAsType(object, R.id.aci_ed5, "field 'tv5'", TextView.class);
    target.tv6 = finder.findRequiredViewAsType(object, R.id.aci_ed6, "field 'tv6'", TextView.class);
    target.tv7 = finder.findRequiredViewAsType(object, R.id.aci_ed7, "field 'tv7'", TextView.class);
    target.tv8 = finder.findRequiredViewAsType(object, R.id.aci_ed8, "field 'tv8'", TextView.class);
    target.tv9 = finder.findRequiredViewAsType(object, R.id.aci_ed9, "field 'tv9'", TextView.class);
    target.tv10 = finder.findRequiredViewAsType(object, R.id.aci_ed10, "field 'tv10'", TextView.class);
    target.tv11 = finder.findRequiredViewAsType(object, R.id.aci_ed11, "field 'tv11'", TextView.class);
    target.mGridView = finder.findRequiredViewAsType(object, R.id.ari_gridview, "field 'mGridView'", MyGridView.class);
    target.mFileLin = finder.findRequiredViewAsType(object, R.id.ari_file_lin, "field 'mFileLin'", LinearLayout.class);
    target.tvInfo = finder.findRequiredViewAsType(object, R.id.ari_tvinfo, "field 'tvInfo'", TextView.class);
    target.mListView = finder.findRequiredViewAsType(object, R.id.ari_listview, "field 'mListView'", MyListView.class);
    target.edBz = finder.findRequiredViewAsType(object, R.id.ari_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(object, R.id.ari_btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.ari_btn_no, "field 'btnNo'", Button.class);
    noClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(object, R.id.ari_btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.ari_btn_yes, "field 'btnYes'", Button.class);
    yesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinBottom = finder.findRequiredViewAsType(object, R.id.aci_lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    target.tvBottom = finder.findRequiredViewAsType(object, R.id.aci_tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.imageBack = null;
    target.tvUserName = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvPhone = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.tv11 = null;
    target.mGridView = null;
    target.mFileLin = null;
    target.tvInfo = null;
    target.mListView = null;
    target.edBz = null;
    target.btnNo = null;
    target.btnYes = null;
    target.mLinBottom = null;
    target.tvBottom = null;

    // Listeners are detached so the views stop holding the anonymous listeners, which themselves
    // capture the target.
    imageRightClickView.setOnClickListener(null);
    imageRightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    noClickView.setOnClickListener(null);
    noClickView = null;
    yesClickView.setOnClickListener(null);
    yesClickView = null;

    // Nulling target last is what makes any later unbind call fail the check at the top.
    this.target = null;
  }
}
