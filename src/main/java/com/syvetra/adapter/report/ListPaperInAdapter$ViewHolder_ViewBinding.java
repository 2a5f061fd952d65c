/*
 * Fills every view field of a ListPaperInAdapter.ViewHolder from a row view, and later clears
 * them. The constructor looks up thirty-four views by id, thirty-three as TextView and the row
 * container as LinearLayout, and assigns each to the matching holder field. unbind sets the same
 * fields to null and then drops the target, so a binding can be undone only once. source is what
 * the finder searches, here the inflated row view that the holder passes to ButterKnife.bind.
 */
package com.syvetra.adapter.report;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class ListPaperInAdapter$ViewHolder_ViewBinding<T extends ListPaperInAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats a null here as a second call and
   * rejects it.
   */
  protected T target;

  public ListPaperInAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field in the quoted text if the id is
    // missing from source or the view has another type. A layout lacking any of these ids
    // therefore cannot be bound.
    target.tvName = finder.findRequiredViewAsType(source, R.id.paperinlist_Name, "field 'tvName'", TextView.class);
    target.tvAbbreviation = finder.findRequiredViewAsType(source, R.id.paperinlist_Abbreviation, "field 'tvAbbreviation'", TextView.class);
    target.tvPaperInType = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperInType, "field 'tvPaperInType'", TextView.class);
    target.tvPaperInCode = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperInCode, "field 'tvPaperInCode'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.paperinlist_Date, "field 'tvDate'", TextView.class);
    target.tvSequentCode = finder.findRequiredViewAsType(source, R.id.paperinlist_SequentCode, "field 'tvSequentCode'", TextView.class);
    target.tvPaperCode = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperCode, "field 'tvPaperCode'", TextView.class);
    target.tvPaperWeight = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperWeight, "field 'tvPaperWeight'", TextView.class);
    target.tvWeightIn = finder.findRequiredViewAsType(source, R.id.paperinlist_WeightIn, "field 'tvWeightIn'", TextView.class);
    target.tvWeightDelivery = finder.findRequiredViewAsType(source, R.id.paperinlist_WeightDelivery, "field 'tvWeightDelivery'", TextView.class);
    target.tvWeightDeducted = finder.findRequiredViewAsType(source, R.id.paperinlist_WeightDeducted, "field 'tvWeightDeducted'", TextView.class);
    target.tvWeight = finder.findRequiredViewAsType(source, R.id.paperinlist_Weight, "field 'tvWeight'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.paperinlist_Price, "field 'tvPrice'", TextView.class);
    target.tvMoneyPaper = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyPaper, "field 'tvMoneyPaper'", TextView.class);
    target.tvMoneyDeducted = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyDeducted, "field 'tvMoneyDeducted'", TextView.class);
    target.tvMoneyDelivery = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyDelivery, "field 'tvMoneyDelivery'", TextView.class);
    target.tvFreight = finder.findRequiredViewAsType(source, R.id.paperinlist_Freight, "field 'tvFreight'", TextView.class);
    target.tvMoneyPaperNoTax = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyPaperNoTax, "field 'tvMoneyPaperNoTax'", TextView.class);
    target.tvMoneyDeductedNoTax = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyDeductedNoTax, "field 'tvMoneyDeductedNoTax'", TextView.class);
    target.tvMoneyDeliveryNoTax = finder.findRequiredViewAsType(source, R.id.paperinlist_MoneyDeliveryNoTax, "field 'tvMoneyDeliveryNoTax'", TextView.class);
    target.tvFreightNoTax = finder.findRequiredViewAsType(source, R.id.paperinlist_FreightNoTax, "field 'tvFreightNoTax'", TextView.class);
    target.tvPriceNoTax = finder.findRequiredViewAsType(source, R.id.paperinlist_PriceNoTax, "field 'tvPriceNoTax'", TextView.class);
    target.tvPaperWidth = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperWidth, "field 'tvPaperWidth'", TextView.class);
    target.tvName1 = finder.findRequiredViewAsType(source, R.id.paperinlist_Name1, "field 'tvName1'", TextView.class);
    target.tvDegree = finder.findRequiredViewAsType(source, R.id.paperinlist_Degree, "field 'tvDegree'", TextView.class);
    target.tvIsNotComplete = finder.findRequiredViewAsType(source, R.id.paperinlist_IsNotComplete, "field 'tvIsNotComplete'", TextView.class);
    target.tvIsNotGood = finder.findRequiredViewAsType(source, R.id.paperinlist_IsNotGood, "field 'tvIsNotGood'", TextView.class);
    target.tvStorage = finder.findRequiredViewAsType(source, R.id.paperinlist_Storage, "field 'tvStorage'", TextView.class);
    target.tvBrand = finder.findRequiredViewAsType(source, R.id.paperinlist_Brand, "field 'tvBrand'", TextView.class);
    target.tvCommission = finder.findRequiredViewAsType(source, R.id.paperinlist_Commission, "field 'tvCommission'", TextView.class);
    target.tvPaperPrice = finder.findRequiredViewAsType(source, R.id.paperinlist_PaperPrice, "field 'tvPaperPrice'", TextView.class);
    target.tvDeductedReason = finder.findRequiredViewAsType(source, R.id.paperinlist_DeductedReason, "field 'tvDeductedReason'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.paperinlist_Remark, "field 'tvRemark'", TextView.class);
    // The row container is the only field that is not a TextView; the adapter recolours it to
    // stripe the rows.
    target.mLin = finder.findRequiredViewAsType(source, R.id.paperinlist_lin, "field 'mLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the null check and all the field writes use the same reference.
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the holder's references to the row's views. After this, any read
    // of these fields in getView would throw NullPointerException.
    target.tvName = null;
    target.tvAbbreviation = null;
    target.tvPaperInType = null;
    target.tvPaperInCode = null;
    target.tvDate = null;
    target.tvSequentCode = null;
    target.tvPaperCode = null;
    target.tvPaperWeight = null;
    target.tvWeightIn = null;
    target.tvWeightDelivery = null;
    target.tvWeightDeducted = null;
    target.tvWeight = null;
    target.tvPrice = null;
    target.tvMoneyPaper = null;
    target.tvMoneyDeducted = null;
    target.tvMoneyDelivery = null;
    target.tvFreight = null;
    target.tvMoneyPaperNoTax = null;
    target.tvMoneyDeductedNoTax = null;
    target.tvMoneyDeliveryNoTax = null;
    target.tvFreightNoTax = null;
    target.tvPriceNoTax = null;
    target.tvPaperWidth = null;
    target.tvName1 = null;
    target.tvDegree = null;
    target.tvIsNotComplete = null;
    target.tvIsNotGood = null;
    target.tvStorage = null;
    target.tvBrand = null;
    target.tvCommission = null;
    target.tvPaperPrice = null;
    target.tvDeductedReason = null;
    target.tvRemark = null;
    target.mLin = null;

    // Clearing target marks the binding as spent for the check above.
    this.target = null;
  }
}
