/*
 * Looks up each of the payment page's thirteen bound views by id, casts it to the field's type and
 * stores it on the target activity. The five clickable views are wired to onViewClicked through
 * debouncing listeners and are also kept in private fields, so unbind can detach those listeners.
 * unbind clears every bound field and the target, and a second call throws IllegalStateException.
 */
package com.syvetra.app.business.businesspayment;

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

public class PaymentBusinessReportActivity_ViewBinding<T extends PaymentBusinessReportActivity> implements Unbinder {
  /**
   * The bound activity; unbind clears it, and a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are held only so that unbind can remove their listeners.
   */
  private View viewHeadBack;

  private View viewAfiBtnUpdatePhoto;

  private View viewAfiBtnPost;

  private View viewAfiBtnImage;

  private View viewAfiTvPlay;

  public PaymentBusinessReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is missing, so every id here
    // must exist in the layout the activity set before binding.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // The debouncing listener ignores a tap that arrives before the previous click is handled,
    // then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", EditText.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(view, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    viewAfiBtnUpdatePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    viewAfiBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    viewAfiBtnImage = view;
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
    viewAfiTvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinpaly = finder.findRequiredViewAsType(source, R.id.afi_linpaly, "field 'mLinpaly'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, so a second unbind throws.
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

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewAfiBtnUpdatePhoto.setOnClickListener(null);
    viewAfiBtnUpdatePhoto = null;
    viewAfiBtnPost.setOnClickListener(null);
    viewAfiBtnPost = null;
    viewAfiBtnImage.setOnClickListener(null);
    viewAfiBtnImage = null;
    viewAfiTvPlay.setOnClickListener(null);
    viewAfiTvPlay = null;

    // Nulling target marks this binding as cleared.
    this.target = null;
  }
}
