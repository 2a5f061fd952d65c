/*
 * Connects an EquipmentAddActivity to its inflated layout. The constructor looks up each required
 * view through the Finder and stores it in the activity's fields. Six clickable views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those six views are kept in
 * private fields so unbind can detach their listeners later. unbind must run once after
 * construction: it nulls the activity fields, clears the listeners and drops target, and a second
 * call throws IllegalStateException.
 */
package com.syvetra.app.equipment;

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

public class EquipmentAddActivity_ViewBinding<T extends EquipmentAddActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove the listener that captures target.
   */
  private View viewHeadBack;

  private View viewAfiBtnUpdatePhoto;

  private View viewAfiBtnPost;

  private View viewAfiBtnImage;

  private View viewAfiTvPlay;

  private View viewAciBtnCustom;

  public EquipmentAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each clickable lookup, because findRequiredView and castView are two
    // separate steps there.
    View view;
    // Butter Knife's findRequiredView throws if the view is absent, and its message names the
    // field and method in the quoted text.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    viewHeadBack = view;
    // Butter Knife's debouncing listener ignores a second click delivered before the first one's
    // re-enable post runs, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and are not kept for
    // unbind.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edBz = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edBz'", EditText.class);
    view = finder.findRequiredView(source, R.id.afi_btn_update_photo, "field 'btnUpdatePhoto' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, which is the type btnUpdatePhoto is
    // declared with here.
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
    view = finder.findRequiredView(source, R.id.aci_btn_custom, "field 'btnCustom' and method 'onViewClicked'");
    target.btnCustom = finder.castView(view, R.id.aci_btn_custom, "field 'btnCustom'", Button.class);
    viewAciBtnCustom = view;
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
    // Guards against a double unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the activity's view fields releases its references to the view hierarchy.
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
    target.btnCustom = null;

    // Each listener holds target, so clearing it breaks the link from the view back to the
    // activity.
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
    viewAciBtnCustom.setOnClickListener(null);
    viewAciBtnCustom = null;

    // Cleared last, so any later unbind call hits the guard above.
    this.target = null;
  }
}
