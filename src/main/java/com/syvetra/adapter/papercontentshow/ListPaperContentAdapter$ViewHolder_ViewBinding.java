/*
 * Fills each view field of a ListPaperContentAdapter.ViewHolder from the row layout and clears
 * them again later. The constructor asks the Finder to locate each id inside source and cast the
 * result to the field's type. It writes 29 TextViews and one LinearLayout into the holder. unbind
 * sets every one of those fields to null and then drops the holder, so the bindings can be
 * released only once.
 */
package com.syvetra.adapter.papercontentshow;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ListPaperContentAdapter$ViewHolder_ViewBinding<T extends ListPaperContentAdapter.ViewHolder> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value means the bindings are
   * already cleared.
   */
  protected T target;

  public ListPaperContentAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field description is used in that error message.
    target.tvAbbreviation = finder.findRequiredViewAsType(source, R.id.tvAbbreviation, "field 'tvAbbreviation'", TextView.class);
    // Most ids use the rlpi_ prefix, but tvAbbreviation and mLin use other ids. Each id here must
    // match the @BindView id on the same holder field.
    target.tvPaperName = finder.findRequiredViewAsType(source, R.id.rlpi_PaperName, "field 'tvPaperName'", TextView.class);
    target.tvClassBig = finder.findRequiredViewAsType(source, R.id.rlpi_ClassBig, "field 'tvClassBig'", TextView.class);
    target.tvClassSmall = finder.findRequiredViewAsType(source, R.id.rlpi_ClassSmall, "field 'tvClassSmall'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.rlpi_Date, "field 'tvDate'", TextView.class);
    target.tvSequentCode = finder.findRequiredViewAsType(source, R.id.rlpi_SequentCode, "field 'tvSequentCode'", TextView.class);
    target.tvPaperCode = finder.findRequiredViewAsType(source, R.id.rlpi_PaperCode, "field 'tvPaperCode'", TextView.class);
    target.tvPaperWeight = finder.findRequiredViewAsType(source, R.id.rlpi_PaperWeight, "field 'tvPaperWeight'", TextView.class);
    target.tvWeightIn = finder.findRequiredViewAsType(source, R.id.rlpi_WeightIn, "field 'tvWeightIn'", TextView.class);
    target.tvWeightDelivery = finder.findRequiredViewAsType(source, R.id.rlpi_WeightDelivery, "field 'tvWeightDelivery'", TextView.class);
    target.tvWeightDeducted = finder.findRequiredViewAsType(source, R.id.rlpi_WeightDeducted, "field 'tvWeightDeducted'", TextView.class);
    target.tvWeightProduce = finder.findRequiredViewAsType(source, R.id.rlpi_WeightProduce, "field 'tvWeightProduce'", TextView.class);
    target.tvWeightInventory = finder.findRequiredViewAsType(source, R.id.rlpi_WeightInventory, "field 'tvWeightInventory'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.rlpi_Weight, "field 'tvWeight'", TextView.class);
    target.tvPaperPrice = finder.findRequiredViewAsType(source, R.id.rlpi_PaperPrice, "field 'tvPaperPrice'", TextView.class);
    target.tvCommission = finder.findRequiredViewAsType(source, R.id.rlpi_Commission, "field 'tvCommission'", TextView.class);
    target.tvFreight = finder.findRequiredViewAsType(source, R.id.rlpi_Freight, "field 'tvFreight'", TextView.class);
    target.tvPaperMoney = finder.findRequiredViewAsType(source, R.id.rlpi_PaperMoney, "field 'tvPaperMoney'", TextView.class);
    target.tvPaperWidth = finder.findRequiredViewAsType(source, R.id.rlpi_PaperWidth, "field 'tvPaperWidth'", TextView.class);
    target.tvOriginName = finder.findRequiredViewAsType(source, R.id.rlpi_OriginName, "field 'tvOriginName'", TextView.class);
    target.tvDegree = finder.findRequiredViewAsType(source, R.id.rlpi_Degree, "field 'tvDegree'", TextView.class);
    target.tvIsNotComplete = finder.findRequiredViewAsType(source, R.id.rlpi_IsNotComplete, "field 'tvIsNotComplete'", TextView.class);
    target.tviIsNotGood = finder.findRequiredViewAsType(source, R.id.rlpi_IsNotGood, "field 'tviIsNotGood'", TextView.class);
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.rlpi_Brand, "field 'tvBrand'", TextView.class);
    target.tvWeightOut = finder.findRequiredViewAsType(source, R.id.rlpi_WeightOut, "field 'tvWeightOut'", TextView.class);
    target.tvPaperLength = finder.findRequiredViewAsType(source, R.id.rlpi_PaperLength, "field 'tvPaperLength'", TextView.class);
    target.tvDays = finder.findRequiredViewAsType(source, R.id.rlpi_Days, "field 'tvDays'", TextView.class);
    target.tvDeductedReason = finder.findRequiredViewAsType(source, R.id.rlpi_DeductedReason, "field 'tvDeductedReason'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.rlpi_Remark, "field 'tvRemark'", TextView.class);
    // The only view not bound as a TextView; the holder uses it for the row background.
    target.mLin = finder.findRequiredViewAsType(source, R.id.h_lpi_lin, "field 'mLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from keeping references to the row's views after
    // unbinding.
    target.tvAbbreviation = null;
    target.tvPaperName = null;
    target.tvClassBig = null;
    target.tvClassSmall = null;
    target.tvDate = null;
    target.tvSequentCode = null;
    target.tvPaperCode = null;
    target.tvPaperWeight = null;
    target.tvWeightIn = null;
    target.tvWeightDelivery = null;
    target.tvWeightDeducted = null;
    target.tvWeightProduce = null;
    target.tvWeightInventory = null;
    target.tvWeight = null;
    target.tvPaperPrice = null;
    target.tvCommission = null;
    target.tvFreight = null;
    target.tvPaperMoney = null;
    target.tvPaperWidth = null;
    target.tvOriginName = null;
    target.tvDegree = null;
    target.tvIsNotComplete = null;
    target.tviIsNotGood = null;
    target.tvBrand = null;
    target.tvWeightOut = null;
    target.tvPaperLength = null;
    target.tvDays = null;
    target.tvDeductedReason = null;
    target.tvRemark = null;
    target.mLin = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
