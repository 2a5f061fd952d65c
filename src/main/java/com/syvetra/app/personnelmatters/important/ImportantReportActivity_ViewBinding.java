/*
 * Connects an already inflated layout to the fields and click handler of ImportantReportActivity,
 * and later disconnects it. The constructor looks up each required view by ID through the Finder,
 * casts it to the field's declared type and stores it directly in the target. For five of those
 * views it also installs a listener that forwards to target.onViewClicked. unbind reverses all of
 * this and may run only once per binding, after which the target's view fields are null.
 */
package com.syvetra.app.personnelmatters.important;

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

public class ImportantReportActivity_ViewBinding<T extends ImportantReportActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received a click listener, kept so unbind can detach those listeners even after the
   * target's fields have been cleared.
   */
  private View imageBackClickView;
  private View btnUpdatePhotoClickView;
  private View btnPostClickView;
  private View btnImageClickView;
  private View tvPlayClickView;

  /**
   * The local variable view is reused for each clickable view: the view is looked up once, cast
   * into the field, remembered, then given its listener. The descriptive strings appear in the
   * error thrown when an ID is missing or the view has the wrong type, so a layout change that
   * drops any of these IDs fails here rather than later at first use.
   */
  public ImportantReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    imageBackClickView = view;
    // Every clickable view forwards to the same onViewClicked, so that method has to tell the
    // source apart by view ID; the debouncing base class drops repeated clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", EditText.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    target.btnUpdatePhoto = finder.castView(view, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto'", TextView.class);
    btnUpdatePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    btnPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhotoTitle = finder.findRequiredViewAsType(source, R.id.afi_tv_photo_title, "field 'tvPhotoTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.afi_btn_image, "field 'btnImage' and method 'onViewClicked'");
    target.btnImage = finder.castView(view, R.id.afi_btn_image, "field 'btnImage'", ImageView.class);
    btnImageClickView = view;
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
    tvPlayClickView = view;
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
    // Copying into a local and checking for null makes a second unbind fail loudly instead of
    // working on cleared state.
    T target = this.target;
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

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable through them.
    imageBackClickView.setOnClickListener(null);
    imageBackClickView = null;
    btnUpdatePhotoClickView.setOnClickListener(null);
    btnUpdatePhotoClickView = null;
    btnPostClickView.setOnClickListener(null);
    btnPostClickView = null;
    btnImageClickView.setOnClickListener(null);
    btnImageClickView = null;
    tvPlayClickView.setOnClickListener(null);
    tvPlayClickView = null;

    // Cleared last, which is what the null check at the start of unbind relies on to reject a
    // second call.
    this.target = null;
  }
}
