/*
 * Binds TypeReportActivity's header back button and title, two text inputs, a grid view, a post
 * button, several text views and two linear layouts from a layout source through Butter Knife's
 * Finder. Three views (back, post and tvPlay) forward taps to the activity's single onViewClicked.
 * Those views are also kept here so unbind can strip their listeners. Lookups run in the
 * constructor in a fixed order and stop at the first missing id. unbind nulls all eleven fields,
 * removes the listeners and clears the target.
 */
package com.syvetra.app.list;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class TypeReportActivity_ViewBinding<T extends TypeReportActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this listener; the other two View fields serve the same
   * purpose.
   */
  private View imageBackView;

  private View btnPostView;

  private View tvPlayView;

  public TypeReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves two uses: the view is cast into imageBack and also given a click listener.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvTitle'", TextView.class);
    target.edTitle = finder.findRequiredViewAsType(source, R.id.afi_ed_title, "field 'edTitle'", EditText.class);
    target.edRemark = finder.findRequiredViewAsType(source, R.id.afi_ed_bz, "field 'edRemark'", EditText.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.afi_gridview, "field 'mGridView'", GridView.class);
    // Post, back and play all route to onViewClicked, which must tell them apart by the clicked
    // view.
    view = finder.findRequiredView(source, R.id.afi_btn_post, "field 'btnPost' and method 'onViewClicked'");
    target.btnPost = finder.castView(view, R.id.afi_btn_post, "field 'btnPost'", Button.class);
    btnPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnLuyin and tvLyName are bound as plain TextViews with no listener, so taps on them are not
    // routed through this binding.
    target.btnLuyin = finder.findRequiredViewAsType(source, R.id.afi_gridview_btnluyin, "field 'btnLuyin'", TextView.class);
    target.tvLyName = finder.findRequiredViewAsType(source, R.id.tvMusicName, "field 'tvLyName'", TextView.class);
    // The view with id btnMusicPlay is cast to TextView; if the layout declares that id on a view
    // that is not a TextView, castView fails.
    view = finder.findRequiredView(source, R.id.btnMusicPlay, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = finder.castView(view, R.id.btnMusicPlay, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinpaly = finder.findRequiredViewAsType(source, R.id.afi_linpaly, "field 'mLinpaly'", LinearLayout.class);
    target.mLinMoney = finder.findRequiredViewAsType(source, R.id.afi_lin_money, "field 'mLinMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null only at the end, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.tvTitle = null;
    target.edTitle = null;
    target.edRemark = null;
    target.mGridView = null;
    target.btnPost = null;
    target.btnLuyin = null;
    target.tvLyName = null;
    target.tvPlay = null;
    target.mLinpaly = null;
    target.mLinMoney = null;

    // Detaching the listeners removes the anonymous classes that hold the activity, so these views
    // stop referencing it.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnPostView.setOnClickListener(null);
    btnPostView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;

    this.target = null;
  }
}
