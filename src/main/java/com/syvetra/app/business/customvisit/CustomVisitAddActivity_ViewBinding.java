/*
 * Wires the views of a CustomVisitAddActivity layout into the activity's fields and sends clicks
 * on five of them to its onViewClicked. The constructor looks up each view by resource id in the
 * source, casts it to the field's widget type and stores it on the target. The five clickable
 * views are also kept in private fields. unbind must run once after the constructor: it nulls the
 * target's view fields, removes the listeners from the saved views and then clears target, so a
 * second call throws.
 */
package com.syvetra.app.business.customvisit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;
import com.syvetra.view.SpinnerEditText;

public class CustomVisitAddActivity_ViewBinding<T extends CustomVisitAddActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the back button; the four view fields below
   * do the same for their own views.
   */
  private View viewHeadBack;

  private View viewUpdatePhoto;

  private View viewPost;

  private View viewImage;

  private View viewPlay;

  /**
   * Every lookup is required, so a missing id makes the Finder throw, with the quoted description
   * naming the field and method that needed it. findRequiredView plus castView is used where the
   * view also gets a listener; findRequiredViewAsType is used where only the field is set.
   */
  public CustomVisitAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view to
    // onViewClicked, which tells the buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(view, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    viewUpdatePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnLuyin = finder.findRequiredViewAsType(source, R.id.afi_gridview_btnluyin, "field 'btnLuyin'", TextView.class);
    target.tvLyName = finder.findRequiredViewAsType(source, R.id.afi_luyinname, "field 'tvLyName'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = finder.castView(view, R.id.afi_tv_play, "field 'tvPlay'", Button.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinpaly = finder.findRequiredViewAsType(source, R.id.afi_linpaly, "field 'mLinpaly'", LinearLayout.class);
    target.edAbblication = finder.findRequiredViewAsType(source, R.id.afi_ed_abblication, "field 'edAbblication'", SpinnerEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since the last step of this method clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
    target.edBz = null;
    target.btnUpdatePhoto = null;
    target.mGridView = null;
    target.btnPost = null;
    target.tvPhotoTitle = null;
    target.btnImage = null;
    target.btnLuyin = null;
    target.tvLyName = null;
    target.tvPlay = null;
    target.mLinpaly = null;
    target.edAbblication = null;

    // Listeners are removed from the saved views too, so those views stop holding anonymous
    // listeners that reference the activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewUpdatePhoto.setOnClickListener(null);
    viewUpdatePhoto = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;

    this.target = null;
  }
}
