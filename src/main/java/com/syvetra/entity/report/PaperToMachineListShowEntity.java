/*
 * Represents one row of a listing of paper sent to a machine, held as 22 text fields with a getter
 * and setter each. The object does no work of its own: values go in through setters and come out
 * unchanged through getters. With no declared constructor, every field is null until set.
 */
package com.syvetra.entity.report;

public class PaperToMachineListShowEntity {

    private String Name;
    private String ClassBig;
    private String ClassSmall;
    private String SequentCode;
    private String Name1;
    private String Abbreviation;
    private String PaperCode;
    private String PaperWidth;
    private String Price;
    private String PaperWeight;
    private String Brand;
    /**
     * Price1 and Price are separate fields with no tie between them; setting one leaves the other
     * as it was.
     */
    private String Price1;
    /**
     * The begin, peel, end and net weight strings are stored independently, so nothing here checks
     * or computes Weight from WeightBegin, WeightPeel and WeightEnd; callers parse them before any
     * arithmetic.
     */
    private String WeightBegin;
    private String WeightPeel;
    private String WeightEnd;
    private String Weight;
    private String PaperMoney;
    private String Remark;
    private String IsNotComplete;
    /**
     * Times are plain text, so their format is whatever the writer supplies, and sorting them as
     * strings matches time order only with one fixed-width format: "10:00" sorts before "9:05".
     */
    private String TimeToMachine;
    private String TimeTakeBack;
    private String SID;

	public String getName() {
		return Name;
	}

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

	public String getSequentCode() {
		return SequentCode;
	}

	public void setSequentCode(String sequentCode) {
		SequentCode = sequentCode;
	}

	public String getName1() {
		return Name1;
	}

	public void setName1(String name1) {
		Name1 = name1;
	}

	public String getAbbreviation() {
		return Abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}

	public String getPaperCode() {
		return PaperCode;
	}

	public void setPaperCode(String paperCode) {
		PaperCode = paperCode;
	}

	public String getPaperWidth() {
		return PaperWidth;
	}

	public void setPaperWidth(String paperWidth) {
		PaperWidth = paperWidth;
	}

	public String getPrice() {
		return Price;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public String getPaperWeight() {
		return PaperWeight;
	}

	public void setPaperWeight(String paperWeight) {
		PaperWeight = paperWeight;
	}

	public String getBrand() {
		return Brand;
	}

	public void setBrand(String brand) {
		Brand = brand;
	}

	public String getPrice1() {
		return Price1;
	}

	public void setPrice1(String price1) {
		Price1 = price1;
	}

	public String getWeightBegin() {
		return WeightBegin;
	}

	public void setWeightBegin(String weightBegin) {
		WeightBegin = weightBegin;
	}

	public String getWeightPeel() {
		return WeightPeel;
	}

	public void setWeightPeel(String weightPeel) {
		WeightPeel = weightPeel;
	}

	public String getWeightEnd() {
		return WeightEnd;
	}

	public void setWeightEnd(String weightEnd) {
		WeightEnd = weightEnd;
	}

	public String getWeight() {
		return Weight;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	public String getPaperMoney() {
		return PaperMoney;
	}

	public void setPaperMoney(String paperMoney) {
		PaperMoney = paperMoney;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getIsNotComplete() {
		return IsNotComplete;
	}

	public void setIsNotComplete(String isNotComplete) {
		IsNotComplete = isNotComplete;
	}

	public String getTimeToMachine() {
		return TimeToMachine;
	}

	public void setTimeToMachine(String timeToMachine) {
		TimeToMachine = timeToMachine;
	}

	public String getTimeTakeBack() {
		return TimeTakeBack;
	}

	public void setTimeTakeBack(String timeTakeBack) {
		TimeTakeBack = timeTakeBack;
	}

	public String getSID() {
		return SID;
	}

	/**
	 * Bean introspection reports this pair as the property SID, not sID, because the name starts
	 * with two capitals.
	 */
	public void setSID(String sid) {
		SID = sid;
	}

}
