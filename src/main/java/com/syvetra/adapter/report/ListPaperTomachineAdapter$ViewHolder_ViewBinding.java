/*
 * Connects each view field of ListPaperTomachineAdapter.ViewHolder to its view in a row layout,
 * and clears those fields again. The constructor performs every lookup immediately, so a layout
 * that lacks one of the ids fails when the row is bound, not later when the field is first used.
 * unbind nulls the same fields and then drops the target, so a second call throws.
 */
package com.syvetra.adapter.report;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ListPaperTomachineAdapter$ViewHolder_ViewBinding<T extends ListPaperTomachineAdapter.ViewHolder> implements Unbinder {
  /**
   * Set until unbind; after unbind the null value marks the bindings as cleared.
   */
  protected T target;

  public ListPaperTomachineAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each quoted description names the field in the error raised when the id is missing from the
    // source or its view has another type.
    target.tvName = finder.findRequiredViewAsType(source, R.id.papertomachine_Name, "field 'tvName'", TextView.class);
    target.tvAbbreviation = finder.findRequiredViewAsType(source, R.id.papertomachine_Abbreviation, "field 'tvAbbreviation'", TextView.class);
    target.tvPaperCode = finder.findRequiredViewAsType(source, R.id.papertomachine_PaperCode, "field 'tvPaperCode'", TextView.class);
    target.tvPaperWidth = finder.findRequiredViewAsType(source, R.id.papertomachine_PaperWidth, "field 'tvPaperWidth'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.papertomachine_Price, "field 'tvPrice'", TextView.class);
    target.tvPaperWeight = finder.findRequiredViewAsType(source, R.id.papertomachine_PaperWeight, "field 'tvPaperWeight'", TextView.class);
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.papertomachine_Brand, "field 'tvBrand'", TextView.class);
    target.tvName1 = finder.findRequiredViewAsType(source, R.id.papertomachine_Name1, "field 'tvName1'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.papertomachine_Price1, "field 'tvPrice1'", TextView.class);
    target.tvSequentCode = finder.findRequiredViewAsType(source, R.id.papertomachine_SequentCode, "field 'tvSequentCode'", TextView.class);
    target.tvWeightBegin = finder.findRequiredViewAsType(source, R.id.papertomachine_WeightBegin, "field 'tvWeightBegin'", TextView.class);
    target.tvWeightPeel = finder.findRequiredViewAsType(source, R.id.papertomachine_WeightPeel, "field 'tvWeightPeel'", TextView.class);
    target.tvWeightEnd = finder.findRequiredViewAsType(source, R.id.papertomachine_WeightEnd, "field 'tvWeightEnd'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.papertomachine_Weight, "field 'tvWeight'", TextView.class);
    target.tvPaperMoney = finder.findRequiredViewAsType(source, R.id.papertomachine_PaperMoney, "field 'tvPaperMoney'", TextView.class);
    target.tvIsNotComplete = finder.findRequiredViewAsType(source, R.id.papertomachine_IsNotComplete, "field 'tvIsNotComplete'", TextView.class);
    target.tvTimeToMachine = finder.findRequiredViewAsType(source, R.id.papertomachine_TimeToMachine, "field 'tvTimeToMachine'", TextView.class);
    target.tvTimeTakeBack = finder.findRequiredViewAsType(source, R.id.papertomachine_TimeTakeBack, "field 'tvTimeTakeBack'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.papertomachine_Remark, "field 'tvRemark'", TextView.class);
    // mLin is the only field bound as a LinearLayout, so the layout element with this id must be
    // of that type.
    target.mLin = finder.findRequiredViewAsType(source, R.id.papertomachine_lin, "field 'mLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first unbind sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled so that the holder no longer keeps references to the row's
    // views.
    target.tvName = null;
    target.tvAbbreviation = null;
    target.tvPaperCode = null;
    target.tvPaperWidth = null;
    target.tvPrice = null;
    target.tvPaperWeight = null;
    target.tvBrand = null;
    target.tvName1 = null;
    target.tvPrice1 = null;
    target.tvSequentCode = null;
    target.tvWeightBegin = null;
    target.tvWeightPeel = null;
    target.tvWeightEnd = null;
    target.tvWeight = null;
    target.tvPaperMoney = null;
    target.tvIsNotComplete = null;
    target.tvTimeToMachine = null;
    target.tvTimeTakeBack = null;
    target.tvRemark = null;
    target.mLin = null;

    // Cleared last, after the fields, so that the guard above catches any later call.
    this.target = null;
  }
}
