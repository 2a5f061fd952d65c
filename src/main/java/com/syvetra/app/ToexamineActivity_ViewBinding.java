/*
 * Attaches ToexamineActivity's view fields and its click handler to the views found in source. The
 * constructor fetches each required view by id and type and writes it to the target. Five views
 * also get a debouncing listener that calls onViewClicked with the clicked view, and they are kept
 * in private fields: the two header image buttons and the no, yes and play buttons. All five share
 * that one handler, so it must tell them apart from the view it receives. unbind nulls every bound
 * field, removes the five listeners and clears target; calling it again throws
 * IllegalStateException.
 */
package com.syvetra.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xc.view.MyGridView;
import com.xc.view.MyListView;

public class ToexamineActivity_ViewBinding<T extends ToexamineActivity> implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  protected T target;

  /**
   * These clickable views are stored separately from the target's fields so unbind can still reach
   * them to remove their listeners.
   */
  private View imageBackView;

  private View imageRightView;

  private View btnNoView;

  private View btnYesView;

  private View btnPlayView;

  public ToexamineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if head_back is absent from source, with a message naming the field
    // and the click method that needed it.
    view = finder.findRequiredView(source, R.id.head_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = finder.castView(view, R.id.head_back, "field 'imageBack'", ImageButton.class);
    imageBackView = view;
    // The debouncing wrapper lets a rapid double tap on any of these views trigger onViewClicked
    // only once until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and fails with the field name if
    // the view is missing or of another type.
    target.tvHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'tvHeadTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.head_image_right, "field 'imageRight'", ImageButton.class);
    imageRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.ari_tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.ari_tvContent, "field 'tvContent'", TextView.class);
    target.tvInfo = finder.findRequiredViewAsType(source, R.id.ari_tvinfo, "field 'tvInfo'", TextView.class);
    // The list and grid fields use the custom MyListView and MyGridView types, so the layout must
    // declare those exact classes at these ids or the cast fails.
    target.mListView = finder.findRequiredViewAsType(source, R.id.ari_listview, "field 'mListView'", MyListView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.ari_username, "field 'tvUserName'", TextView.class);
    // The no and yes buttons both go to the same onViewClicked as the header buttons.
    view = finder.findRequiredView(source, R.id.ari_btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = finder.castView(view, R.id.ari_btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ari_btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = finder.castView(view, R.id.ari_btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // edBz is the only EditText bound here.
    target.edBz = finder.findRequiredViewAsType(source, R.id.ari_ed_bz, "field 'edBz'", EditText.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.ari_gridview, "field 'mGridView'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.ari_btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = finder.castView(view, R.id.ari_btn_play, "field 'btnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle1 = finder.findRequiredViewAsType(source, R.id.ari_tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTime1 = finder.findRequiredViewAsType(source, R.id.ari_tv_time1, "field 'tvTime1'", TextView.class);
    target.tvContent1 = finder.findRequiredViewAsType(source, R.id.ari_tv_Content1, "field 'tvContent1'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.ari_tvTime, "field 'tvTime'", TextView.class);
    target.mFileLin = finder.findRequiredViewAsType(source, R.id.ari_file_lin, "field 'mFileLin'", LinearLayout.class);
    // mRel is bound as a LinearLayout, so the view with that id must be a LinearLayout or a
    // subclass of it.
    target.mRel = finder.findRequiredViewAsType(source, R.id.ati_mrel, "field 'mRel'", LinearLayout.class);
    // mScollview is the last lookup; every required view is resolved before the constructor
    // returns, so a missing id fails at bind time.
    target.mScollview = finder.findRequiredViewAsType(source, R.id.ari_scollview, "field 'mScollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind stops here before touching the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, so the target's view fields are null
    // after unbind.
    target.imageBack = null;
    target.tvHeadTitle = null;
    target.imageRight = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvInfo = null;
    target.mListView = null;
    target.tvUserName = null;
    target.btnNo = null;
    target.btnYes = null;
    target.edBz = null;
    target.mGridView = null;
    target.btnPlay = null;
    target.tvTitle1 = null;
    target.tvTime1 = null;
    target.tvContent1 = null;
    target.tvTime = null;
    target.mFileLin = null;
    target.mRel = null;
    target.mScollview = null;

    // Detaching each listener drops the anonymous class that references the target, and nulling
    // the stored view releases it from this binding.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;

    // Clearing target last marks this binding as spent for the guard above.
    this.target = null;
  }
}
