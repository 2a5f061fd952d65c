/*
 * Fills the activity's annotated view fields with views looked up by id in the source, and routes
 * clicks on five of those views to onViewClicked through debouncing listeners. The clicked views
 * are also kept in private fields so that unbind can remove their listeners later. unbind nulls
 * every bound field and throws if it is called a second time.
 */
package com.syvetra.app.money.reimbursementofficial;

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

public class ReimbursementOfficialReportActivity_ViewBinding<T extends ReimbursementOfficialReportActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can detach the click listener from each of these views.
   */
  private View headBackClick;
  private View updatePhotoClick;
  private View postClick;
  private View imageClick;
  private View playClick;

  /**
   * Each required lookup fails with the quoted description if the id is missing or the view has
   * the wrong type, so a layout change shows up at bind time.
   */
  public ReimbursementOfficialReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One lookup serves both the field and the click binding, which is why the description names
    // the field and the method together.
    View headBack = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(headBack, R.id.head_back, "field 'imageBack'", ImageButton.class);
    headBackClick = headBack;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // dispatched, so a quick double tap reaches onViewClicked only once.
    headBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single step, with nothing kept for
    // unbind.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", EditText.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    View updatePhoto = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(updatePhoto, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    updatePhotoClick = updatePhoto;
    updatePhoto.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    View post = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(post, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    postClick = post;
    post.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    View image = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(image, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    imageClick = image;
    image.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnLuyin = finder.findRequiredViewAsType(source, R.id.afi_gridview_btnluyin, "field 'btnLuyin'", TextView.class);
    target.tvLyName = finder.findRequiredViewAsType(source, R.id.afi_luyinname, "field 'tvLyName'", TextView.class);
    View play = finder.findRequiredView(source, R.id.afi_tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = finder.castView(play, R.id.afi_tv_play, "field 'tvPlay'", Button.class);
    playClick = play;
    play.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind finds target already null and throws instead of clearing again.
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

    // Removing the listeners stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    headBackClick.setOnClickListener(null);
    headBackClick = null;
    updatePhotoClick.setOnClickListener(null);
    updatePhotoClick = null;
    postClick.setOnClickListener(null);
    postClick = null;
    imageClick.setOnClickListener(null);
    imageClick = null;
    playClick.setOnClickListener(null);
    playClick = null;

    // Clearing target last is what makes a repeated unbind throw.
    this.target = null;
  }
}
