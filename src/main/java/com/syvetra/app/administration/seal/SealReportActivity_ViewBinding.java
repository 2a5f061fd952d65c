/*
 * Binds SealReportActivity's annotated views. The constructor looks up each view in source,
 * throwing when a required view is missing, casts it into the activity's field, and wires the five
 * clickable views to onViewClicked. It keeps those five views so that unbind can detach their
 * listeners. unbind clears every bound field and listener and may run only once.
 */
package com.syvetra.app.administration.seal;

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

// Generated code from gen butterknife. Do not modify!
public class SealReportActivity_ViewBinding<T extends SealReportActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These five view references exist only so that unbind can remove their click listeners.
   */
  private View headBackView;

  private View btnUpdatePhotoView;

  private View btnPostView;

  private View btnImageView;

  private View tvPlayView;

  public SealReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    headBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click bindings use a single lookup-and-cast call and keep no extra reference
    // here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", EditText.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(view, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    btnUpdatePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    btnImageView = view;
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
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinpaly = finder.findRequiredViewAsType(source, R.id.afi_linpaly, "field 'mLinpaly'", LinearLayout.class);
    target.mLinMoney = finder.findRequiredViewAsType(source, R.id.afi_lin_money, "field 'mLinMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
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
    target.mLinMoney = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    headBackView.setOnClickListener(null);
    headBackView = null;
    btnUpdatePhotoView.setOnClickListener(null);
    btnUpdatePhotoView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    btnImageView.setOnClickListener(null);
    btnImageView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
