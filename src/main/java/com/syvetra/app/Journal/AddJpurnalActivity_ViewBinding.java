/*
 * Connects an AddJpurnalActivity to its layout: the constructor looks up each required view by id,
 * casts it into the matching activity field, and routes clicks on five of them to onViewClicked
 * through debouncing listeners. Each clickable view is also kept in a private field so unbind can
 * detach its listener. unbind clears the activity's fields and those listeners and can run only
 * once; a second call throws.
 */
package com.syvetra.app.Journal;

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

public class AddJpurnalActivity_ViewBinding<T extends AddJpurnalActivity> implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is what the already-cleared check tests.
   */
  protected T target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View headBackView;

  private View updatePhotoView;

  private View postView;

  private View imageView;

  private View playView;

  public AddJpurnalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup before it is stored in its own field.
    View view;
    // The description string names the field and method in the error raised when the layout has no
    // view with this id.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    headBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", TextView.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(view, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    updatePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a click listener; its touch handling is set later by StartListener once
    // permissions are granted.
    target.btnLuyin = finder.findRequiredViewAsType(source, R.id.afi_gridview_btnluyin, "field 'btnLuyin'", TextView.class);
    target.tvLyName = finder.findRequiredViewAsType(source, R.id.afi_luyinname, "field 'tvLyName'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = finder.castView(view, R.id.afi_tv_play, "field 'tvPlay'", Button.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLinpaly = finder.findRequiredViewAsType(source, R.id.afi_linpaly, "field 'mLinpaly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvHeadTitle = null;
    target.edTitle = null;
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

    // Removing the listeners stops the views from holding the activity through their click
    // handlers.
    headBackView.setOnClickListener(null);
    headBackView = null;
    updatePhotoView.setOnClickListener(null);
    updatePhotoView = null;
    postView.setOnClickListener(null);
    postView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    playView.setOnClickListener(null);
    playView = null;

    // Marks this binding as used, so the guard above rejects another call.
    this.target = null;
  }
}
