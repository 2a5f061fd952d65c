/*
 * Holds one row of a paper-intake listing as 41 text fields, each with a plain getter and setter
 * and nothing else. No method reads or changes another field, so the object keeps no rules between
 * values: a caller fills whichever fields it has and reads them back unchanged. Since no
 * constructor is declared, the compiler-supplied no-argument one leaves every field null until its
 * setter runs.
 */
package com.syvetra.entity.report;

/**
 * Declares no equals, hashCode or toString, so two rows holding the same values are still distinct
 * objects in sets and maps and print as the default Object text.
 */
public class PaperInListShowEntity {

    /**
     * Fields start with a capital letter, so each setter can assign without this; bean
     * introspection over getName reports the property as name, while reflection on the fields
     * themselves reports Name.
     */
    private String Name;
    private String ClassBig;
    private String ClassSmall;
    private String Abbreviation;
    private String PaperInType;
    private String PaperInCode;
    /**
     * Date is a String field here, not a date type; no date class is imported, so the text is
     * stored and returned with no parsing or format check.
     */
    private String Date;
    private String SequentCode;
    private String PaperCode;
    private String PaperWeight;
    private String StructureCode;
    /**
     * The weight fields are independent strings; setting one never recalculates another, so a
     * caller that changes WeightIn or WeightDeducted must set Weight itself if the values are
     * meant to agree.
     */
    private String WeightIn;
    private String WeightDelivery;
    private String WeightDeducted;
    private String WeightOut;
    private String Weight;
    /**
     * Prices, amounts and tax are kept as text, so no rounding or arithmetic happens here; "12.50"
     * and "12.5" stay different strings and must be parsed by the caller, for instance with
     * BigDecimal, before they are summed or compared.
     */
    private String Price;
    private String MoneyPaper;
    private String MoneyDeducted;
    private String MoneyDelivery;
    private String Freight;
    /**
     * The no-tax figures sit beside the taxed ones with no link between them; nothing here derives
     * MoneyPaperNoTax from MoneyPaper and Tax.
     */
    private String MoneyPaperNoTax;
    private String MoneyDeductedNoTax;
    private String MoneyDeliveryNoTax;
    private String FreightNoTax;
    private String Tax;
    private String PriceNoTax;
    private String PaperWidth;
    private String OriginCode;
    private String Name1;
    private String Degree;
    /**
     * These flag-like values are strings too, so any text or null is accepted, and the meaning of
     * each value rests with the code that writes and reads it.
     */
    private String IsNotComplete;
    private String IsNotGood;
    private String Storage;
    private String Brand;
    private String Remark;
    private String DeductedReason;
    private String Commission;
    private String Freight1;
    /**
     * Bean introspection keeps SID as the property name because its first two letters are upper
     * case, unlike Name, which maps to name.
     */
    private String SID;
    private String PaperPrice;
	/**
	 * Returns the stored reference; String is immutable, so a caller cannot alter the held value
	 * through it.
	 */
	public String getName() {
		return Name;
	}
	/**
	 * Accepts null and overwrites any earlier value without a check, the same as every other
	 * setter in this class.
	 */
	public void setName(String name) {
		Name = name;
	}
	public String getClassBig() {
		return ClassBig;
	}
	public void setClassBig(String classBig) {
		ClassBig = classBig;
	}
	public String getClassSmall() {
		return ClassSmall;
	}
	public void setClassSmall(String classSmall) {
		ClassSmall = classSmall;
	}
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}
	public String getPaperInType() {
		return PaperInType;
	}
	public void setPaperInType(String paperInType) {
		PaperInType = paperInType;
	}
	public String getPaperInCode() {
		return PaperInCode;
	}
	public void setPaperInCode(String paperInCode) {
		PaperInCode = paperInCode;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getSequentCode() {
		return SequentCode;
	}
	public void setSequentCode(String sequentCode) {
		SequentCode = sequentCode;
	}
	public String getPaperCode() {
		return PaperCode;
	}
	public void setPaperCode(String paperCode) {
		PaperCode = paperCode;
	}
	public String getPaperWeight() {
		return PaperWeight;
	}
	public void setPaperWeight(String paperWeight) {
		PaperWeight = paperWeight;
	}
	public String getStructureCode() {
		return StructureCode;
	}
	public void setStructureCode(String structureCode) {
		StructureCode = structureCode;
	}
	public String getWeightIn() {
		return WeightIn;
	}
	public void setWeightIn(String weightIn) {
		WeightIn = weightIn;
	}
	public String getWeightDelivery() {
		return WeightDelivery;
	}
	public void setWeightDelivery(String weightDelivery) {
		WeightDelivery = weightDelivery;
	}
	public String getWeightDeducted() {
		return WeightDeducted;
	}
	public void setWeightDeducted(String weightDeducted) {
		WeightDeducted = weightDeducted;
	}
	public String getWeightOut() {
		return WeightOut;
	}
	public void setWeightOut(String weightOut) {
		WeightOut = weightOut;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	public String getPrice() {
		return Price;
	}
	public void setPrice(String price) {
		Price = price;
	}
	public String getMoneyPaper() {
		return MoneyPaper;
	}
	public void setMoneyPaper(String moneyPaper) {
		MoneyPaper = moneyPaper;
	}
	public String getMoneyDeducted() {
		return MoneyDeducted;
	}
	public void setMoneyDeducted(String moneyDeducted) {
		MoneyDeducted = moneyDeducted;
	}
	public String getMoneyDelivery() {
		return MoneyDelivery;
	}
	public void setMoneyDelivery(String moneyDelivery) {
		MoneyDelivery = moneyDelivery;
	}
	public String getFreight() {
		return Freight;
	}
	public void setFreight(String freight) {
		Freight = freight;
	}
	public String getMoneyPaperNoTax() {
		return MoneyPaperNoTax;
	}
	public void setMoneyPaperNoTax(String moneyPaperNoTax) {
		MoneyPaperNoTax = moneyPaperNoTax;
	}
	public String getMoneyDeductedNoTax() {
		return MoneyDeductedNoTax;
	}
	public void setMoneyDeductedNoTax(String moneyDeductedNoTax) {
		MoneyDeductedNoTax = moneyDeductedNoTax;
	}
	public String getMoneyDeliveryNoTax() {
		return MoneyDeliveryNoTax;
	}
	public void setMoneyDeliveryNoTax(String moneyDeliveryNoTax) {
		MoneyDeliveryNoTax = moneyDeliveryNoTax;
	}
	public String getFreightNoTax() {
		return FreightNoTax;
	}
	public void setFreightNoTax(String freightNoTax) {
		FreightNoTax = freightNoTax;
	}
	public String getTax() {
		return Tax;
	}
	public void setTax(String tax) {
		Tax = tax;
	}
	public String getPriceNoTax() {
		return PriceNoTax;
	}
	public void setPriceNoTax(String priceNoTax) {
		PriceNoTax = priceNoTax;
	}
	public String getPaperWidth() {
		return PaperWidth;
	}
	public void setPaperWidth(String paperWidth) {
		PaperWidth = paperWidth;
	}
	public String getOriginCode() {
		return OriginCode;
	}
	public void setOriginCode(String originCode) {
		OriginCode = originCode;
	}
	public String getName1() {
		return Name1;
	}
	public void setName1(String name1) {
		Name1 = name1;
	}
	public String getDegree() {
		return Degree;
	}
	public void setDegree(String degree) {
		Degree = degree;
	}
	public String getIsNotComplete() {
		return IsNotComplete;
	}
	public void setIsNotComplete(String isNotComplete) {
		IsNotComplete = isNotComplete;
	}
	public String getIsNotGood() {
		return IsNotGood;
	}
	public void setIsNotGood(String isNotGood) {
		IsNotGood = isNotGood;
	}
	public String getStorage() {
		return Storage;
	}
	public void setStorage(String storage) {
		Storage = storage;
	}
	public String getBrand() {
		return Brand;
	}
	public void setBrand(String brand) {
		Brand = brand;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getDeductedReason() {
		return DeductedReason;
	}
	public void setDeductedReason(String deductedReason) {
		DeductedReason = deductedReason;
	}
	public String getCommission() {
		return Commission;
	}
	public void setCommission(String commission) {
		Commission = commission;
	}
	public String getFreight1() {
		return Freight1;
	}
	public void setFreight1(String freight1) {
		Freight1 = freight1;
	}
	public String getPaperPrice() {
		return PaperPrice;
	}
	public void setPaperPrice(String paperPrice) {
		PaperPrice = paperPrice;
	}
	public String getSID() {
		return SID;
	}
	public void setSID(String sid) {
		SID = sid;
	}

}
