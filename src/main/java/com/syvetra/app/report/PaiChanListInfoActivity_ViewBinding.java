/*
 * Binds nineteen views of a PaiChanListInfoActivity to its fields. Clicks on nine of them all go
 * to the single onViewClicked method: the back and select image buttons, the date, product line,
 * mf, row-select and row-edit controls, and the left and right header images. The constructor
 * looks up each id in source in order and throws at the first missing id or wrong view type. The
 * nine clickable views are also held in private fields, so unbind can detach their listeners after
 * nulling the activity's fields. unbind works once and throws when repeated.
 */
package com.syvetra.app.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

/**
 * 排产
 */
public class PaiChanListInfoActivity_ViewBinding<T extends PaiChanListInfoActivity> implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which also serves as the flag that
   * the bindings are released.
   */
  protected T target;

  /**
   * Each view field below mirrors one clickable target field and is kept only so unbind can remove
   * that view's listener.
   */
  private View viewImageback;

  private View viewImageSelect;

  private View viewBtnDate;

  private View viewBtnProductLine;

  private View viewBtnMf;

  private View viewBtnSelectRow;

  private View viewBtnSelectRowEdit;

  private View viewImageLeft;

  private View viewImageRight;

  /**
   * If a lookup throws partway, the fields assigned earlier stay set and the listeners already
   * attached remain, because no unbinder is returned.
   */
  public PaiChanListInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.pol_imageback, "field 'mImageback' and method 'onViewClicked'");
    target.mImageback = finder.castView(view, R.id.pol_imageback, "field 'mImageback'", ImageButton.class);
    viewImageback = view;
    // All nine listeners call the same onViewClicked, so the activity must tell them apart by the
    // id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one step, and unbind only nulls
    // their fields.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.pol_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.pol_imageselect, "field 'mImageSelect' and method 'onViewClicked'");
    target.mImageSelect = finder.castView(view, R.id.pol_imageselect, "field 'mImageSelect'", ImageButton.class);
    viewImageSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mListView = finder.findRequiredViewAsType(source, R.id.pol_hlistview, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.pol_btn_date, "field 'btnDate' and method 'onViewClicked'");
    // Checked against TextView rather than Button, so any TextView subclass at this id passes the
    // cast.
    target.btnDate = finder.castView(view, R.id.pol_btn_date, "field 'btnDate'", TextView.class);
    viewBtnDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pol_btn_ProductLine, "field 'btnProductLine' and method 'onViewClicked'");
    target.btnProductLine = finder.castView(view, R.id.pol_btn_ProductLine, "field 'btnProductLine'", Button.class);
    viewBtnProductLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pol_btn_mf, "field 'btnMf' and method 'onViewClicked'");
    target.btnMf = finder.castView(view, R.id.pol_btn_mf, "field 'btnMf'", Button.class);
    viewBtnMf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pol_btn_selectrow, "field 'btnSelectRow' and method 'onViewClicked'");
    target.btnSelectRow = finder.castView(view, R.id.pol_btn_selectrow, "field 'btnSelectRow'", Button.class);
    viewBtnSelectRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pol_btn_selectrowedit, "field 'btnSelectRowEdit' and method 'onViewClicked'");
    target.btnSelectRowEdit = finder.castView(view, R.id.pol_btn_selectrowedit, "field 'btnSelectRowEdit'", Button.class);
    viewBtnSelectRowEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinRow = finder.findRequiredViewAsType(source, R.id.pol_lin_row, "field 'mLinRow'", LinearLayout.class);
    target.mLinSx = finder.findRequiredViewAsType(source, R.id.pol_lin_sx, "field 'mLinSx'", LinearLayout.class);
    target.edLength = finder.findRequiredViewAsType(source, R.id.pol_ed_length, "field 'edLength'", EditText.class);
    target.edWidth = finder.findRequiredViewAsType(source, R.id.pol_ed_width, "field 'edWidth'", EditText.class);
    // The header ids use the pdi_ prefix but are searched in the same source as the pol_ views, so
    // that hierarchy must contain them too.
    view = finder.findRequiredView(source, R.id.pdi_head_left, "field 'imageLeft' and method 'onViewClicked'");
    target.imageLeft = finder.castView(view, R.id.pdi_head_left, "field 'imageLeft'", ImageView.class);
    viewImageLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pdi_head_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = finder.castView(view, R.id.pdi_head_right, "field 'imageRight'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Four plain text views, stored without listeners.
    target.tv1 = finder.findRequiredViewAsType(source, R.id.pdi_txt1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.pdi_txt2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.pdi_txt3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.pdi_txt4, "field 'tv4'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step nulls this.target, a second call fails here before any field or
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all nineteen view fields so the activity no longer holds its views.
    target.mImageback = null;
    target.tvTitle = null;
    target.mImageSelect = null;
    target.mListView = null;
    target.btnDate = null;
    target.btnProductLine = null;
    target.btnMf = null;
    target.btnSelectRow = null;
    target.btnSelectRowEdit = null;
    target.mLinRow = null;
    target.mLinSx = null;
    target.edLength = null;
    target.edWidth = null;
    target.imageLeft = null;
    target.imageRight = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Listeners are removed through the private copies because the target fields were nulled
    // above. Each listener captures target, so one left attached would keep the activity reachable
    // from its view.
    viewImageback.setOnClickListener(null);
    viewImageback = null;
    viewImageSelect.setOnClickListener(null);
    viewImageSelect = null;
    viewBtnDate.setOnClickListener(null);
    viewBtnDate = null;
    viewBtnProductLine.setOnClickListener(null);
    viewBtnProductLine = null;
    viewBtnMf.setOnClickListener(null);
    viewBtnMf = null;
    viewBtnSelectRow.setOnClickListener(null);
    viewBtnSelectRow = null;
    viewBtnSelectRowEdit.setOnClickListener(null);
    viewBtnSelectRowEdit = null;
    viewImageLeft.setOnClickListener(null);
    viewImageLeft = null;
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;

    // Set last, so the guard above only trips after a complete unbind.
    this.target = null;
  }
}
