/*
 * Connects a ReportMapActivity to its layout views and later disconnects it. The constructor finds
 * the back button, the title text and the map view by id and stores them in the activity's fields.
 * Clicks on the first two go to the activity's onViewClicked. unbind reverses each step and works
 * only once.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;

public class ReportMapActivity_ViewBinding<T extends ReportMapActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners. The map view gets no listener, so it has no
   * such field.
   */
  private View imageBackBoundView;
  private View tvHeadTitleBoundView;

  public ReportMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
      view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
      target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
      imageBackBoundView = view;
      // Both listeners call the same onViewClicked with the tapped view, so the activity must tell
      // the two sources apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onViewClicked(v);
          }
      });
      view = finder.findRequiredView(source, R.id.head_title, "field 'tvHeadTitle' and method 'onViewClicked'");
    target.tvHeadTitle = finder.castView(view, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    tvHeadTitleBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMapView = finder.findRequiredViewAsType(source, R.id.arum_map, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvHeadTitle = null;
    target.mMapView = null;

    imageBackBoundView.setOnClickListener(null);
    imageBackBoundView = null;
    tvHeadTitleBoundView.setOnClickListener(null);
    tvHeadTitleBoundView = null;

    this.target = null;
  }
}
