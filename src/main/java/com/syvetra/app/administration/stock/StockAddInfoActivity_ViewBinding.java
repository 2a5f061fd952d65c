/*
 * Fills the activity's bound fields by id through the Finder and sends clicks on the header right,
 * back, photo and report views to onViewClicked. The constructor keeps each clickable view so
 * unbind can later clear its listener. unbind then nulls the target's fields and its own
 * reference, so a second call throws IllegalStateException.
 */
package com.syvetra.app.administration.stock;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyGridView;
import com.syvetra.app.R;

public class StockAddInfoActivity_ViewBinding<T extends StockAddInfoActivity> implements Unbinder {
  protected T target;

  private View imageRightView;

  private View imageBackView;

  private View photoView;

  private View reportView;

  public StockAddInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'mImageRight' and method 'onViewClicked'");
    target.mImageRight = finder.castView(view, R.id.head_image_right, "field 'mImageRight'", ImageButton.class);
    imageRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.head_back, "field 'mImageBack' and method 'onViewClicked'");
    target.mImageBack = finder.castView(view, R.id.head_back, "field 'mImageBack'", ImageButton.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.asai_photo, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = finder.castView(view, R.id.asai_photo, "field 'btnPhoto'", TextView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The grid and the row container get no click handling here; grid item clicks are set up in
    // initview.
    target.mGridView = finder.findRequiredViewAsType(source, R.id.asai_gridview, "field 'mGridView'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.asai_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = finder.castView(view, R.id.asai_report, "field 'btnReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.addHotelNameView = finder.findRequiredViewAsType(source, R.id.asai_addView, "field 'addHotelNameView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.mImageRight = null;
    target.mImageBack = null;
    target.btnPhoto = null;
    target.mGridView = null;
    target.btnReport = null;
    target.addHotelNameView = null;

    // Listeners are cleared so these views stop holding the activity after unbinding.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    reportView.setOnClickListener(null);
    reportView = null;

    this.target = null;
  }
}
