/*
 * Fills FragmentWorkbench's three view fields with views looked up by id in the source, and clears
 * them again on unbind.
 */
package com.syvetra.app.fragment;

import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.syvetra.app.R;

public class FragmentWorkbench_ViewBinding<T extends FragmentWorkbench> implements Unbinder {
  protected T target;

  public FragmentWorkbench_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, and the quoted field name is used in the error reported when the
    // view is missing or of the wrong type.
    target.mGridView = finder.findRequiredViewAsType(source, R.id.fragment_work_gridview, "field 'mGridView'", GridView.class);
    target.mBanner = finder.findRequiredViewAsType(source, R.id.fragment_work_banner, "field 'mBanner'", ConvenientBanner.class);
    target.mBannerRel = finder.findRequiredViewAsType(source, R.id.fragment_work_banner_rel, "field 'mBannerRel'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;
    target.mBanner = null;
    target.mBannerRel = null;

    this.target = null;
  }
}
