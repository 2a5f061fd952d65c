/*
 * Looks up the QR screen's views by ID, stores them in the activity's fields, and routes the back
 * title, share image and save button to onViewClicked. unbind clears those fields and listeners
 * and may be called only once.
 */
package com.syvetra.app.qrcode;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class QrCodeActivity_ViewBinding<T extends QrCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners it installed.
   */
  private View tvBackTitleClickView;
  private View mImageRightClickView;
  private View btnSaveClickView;

  public QrCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with its description string if the layout lacks the ID or the
    // view has another type, so every ID used here must exist in the activity's layout.
    View view = finder.findRequiredView(source, R.id.ahb_tv_back_title, "field 'tvBackTitle' and method 'onViewClicked'");
    target.tvBackTitle = finder.castView(view, R.id.ahb_tv_back_title, "field 'tvBackTitle'", TextView.class);
    tvBackTitleClickView = view;
    // The debouncing base class drops rapid repeated clicks before they reach onViewClicked, which
    // picks the action by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.ahb_tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ahb_right_image, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.ahb_right_image, "field 'mImageRight'", ImageView.class);
    mImageRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.mImageCode = finder.findRequiredViewAsType(source, R.id.mImageCode, "field 'mImageCode'", ImageView.class);
    target.ahbBackRel = finder.findRequiredViewAsType(source, R.id.ahb_back_rel, "field 'ahbBackRel'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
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
    // A second unbind throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBackTitle = null;
    target.tvTitle = null;
    target.mImageRight = null;
    target.mListView = null;
    target.mImageCode = null;
    target.ahbBackRel = null;
    target.btnSave = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views
    // stop keeping the activity reachable.
    tvBackTitleClickView.setOnClickListener(null);
    tvBackTitleClickView = null;
    mImageRightClickView.setOnClickListener(null);
    mImageRightClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;

    this.target = null;
  }
}
