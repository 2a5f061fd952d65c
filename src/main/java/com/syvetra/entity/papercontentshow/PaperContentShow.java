/*
 * Holds one row of paper stock data for display: names and classes, arrival date and batch,
 * several weights, price, commission, freight, amount, size, origin, condition flags, brand,
 * remarks, and date and day counts. Every value is a String, numeric ones included, so formatting
 * and arithmetic stay with the caller. It implements Serializable, and since all its fields are
 * Strings an instance can pass through Java serialization as is. There is no explicit constructor,
 * so an instance starts with every field null and is filled through setters.
 */
package com.syvetra.entity.papercontentshow;

import java.io.Serializable;

public class PaperContentShow implements Serializable{

	/**
	 * 纸的名字简称
	 */
	private String Abbreviation;
	/**
	 * 纸品名称
	 */
	private String PaperName;
	/**
	 * 纸品大类
	 */
	private String ClassBig;
	/**
	 * 纸品小类
	 */
	private String ClassSmall;
	/**
	 * 来纸日期
	 */
	private String Date;
	/**
	 * 批号
	 */
	private String SequentCode;
	/**
	 * 纸品代号
	 */
	private String PaperCode;
	/**
	 * 纸品定重
	 */
	private String PaperWeight;
	/**
	 * 入库重量
	 */
	private String WeightIn;
	/**
	 * 执行重量
	 */
	private String WeightDelivery;
	/**
	 * 暂存重量
	 */
	private String WeightDeducted;
	/**
	 * 生产重量
	 */
	private String WeightProduce;
	/**
	 * 库存重量
	 */
	private String WeightInventory;
	/**
	 * 重量
	 */
	private String Weight;
	/**
	 * 纸品单价
	 */
	private String PaperPrice;
	/**
	 * 元/五层
	 */
	private String Commission;
	/**
	 * 运费标准
	 */
	private String Freight;
	/**
	 * 来纸金额
	 */
	private String PaperMoney;
	/**
	 * 纸品幅宽
	 */
	private String PaperWidth;
	/**
	 * 产地
	 */
	private String OriginName;
	/**
	 * Has no description of its own; it is stored and returned unchanged through getDegree and
	 * setDegree, like the other fields.
	 */
	private String Degree;
	/**
	 * 是否不全
	 */
	private String IsNotComplete;
	/**
	 * 是否不良
	 */
	private String IsNotGood;
	/**
	 * 品牌
	 */
	private String Brand;
	/**
	 * 备注
	 */
	private String Remark;
	/**
	 * 原因
	 */
	private String DeductedReason;
	/**
	 * 出库重量
	 */
	private String WeightOut;
	/**
	 * 纸品长度
	 */
	private String PaperLength;
	
	/**
	 * 天数
	 */
	private String Days;
	/**
	 * 设置日期
	 */
	private String SetDate;
	
	
	
	
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}
	public String getPaperName() {
		return PaperName;
	}
	public void setPaperName(String paperName) {
		PaperName = paperName;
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
	/**
	 * Date and SetDate are distinct fields holding text dates, and no format is enforced on
	 * either.
	 */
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
	/**
	 * The weight fields (in, delivery, deducted, produce, inventory, out and plain Weight) are
	 * independent strings, and nothing here keeps them consistent, so changing one leaves the
	 * others as they were. Compared as text they also misorder: "100" sorts before "99".
	 */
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
	public String getWeightProduce() {
		return WeightProduce;
	}
	public void setWeightProduce(String weightProduce) {
		WeightProduce = weightProduce;
	}
	public String getWeightInventory() {
		return WeightInventory;
	}
	public void setWeightInventory(String weightInventory) {
		WeightInventory = weightInventory;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	/**
	 * Price, commission, freight and amount are separate strings. PaperMoney is not derived from
	 * price and weight in this class, so it must be set on its own.
	 */
	public String getPaperPrice() {
		return PaperPrice;
	}
	public void setPaperPrice(String paperPrice) {
		PaperPrice = paperPrice;
	}
	public String getCommission() {
		return Commission;
	}
	public void setCommission(String commission) {
		Commission = commission;
	}
	public String getFreight() {
		return Freight;
	}
	public void setFreight(String freight) {
		Freight = freight;
	}
	public String getPaperMoney() {
		return PaperMoney;
	}
	public void setPaperMoney(String paperMoney) {
		PaperMoney = paperMoney;
	}
	public String getPaperWidth() {
		return PaperWidth;
	}
	public void setPaperWidth(String paperWidth) {
		PaperWidth = paperWidth;
	}
	public String getOriginName() {
		return OriginName;
	}
	public void setOriginName(String originName) {
		OriginName = originName;
	}
	public String getDegree() {
		return Degree;
	}
	public void setDegree(String degree) {
		Degree = degree;
	}
	/**
	 * The flag is kept as a String, not a boolean. The class gives no meaning to any value, so
	 * callers compare its text.
	 */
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

	/**
	 * Stored apart from WeightDeducted; setting one does not touch the other.
	 */
	public String getDeductedReason() {
		return DeductedReason;
	}
	public void setDeductedReason(String deductedReason) {
		DeductedReason = deductedReason;
	}
	public String getWeightOut() {
		return WeightOut;
	}
	public void setWeightOut(String weightOut) {
		WeightOut = weightOut;
	}
	public String getPaperLength() {
		return PaperLength;
	}
	public void setPaperLength(String paperLength) {
		PaperLength = paperLength;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
	}
	/**
	 * Days is stored as text and is not computed here from Date or SetDate.
	 */
	public String getDays() {
		return Days;
	}
	public void setDays(String days) {
		Days = days;
	}
	
	
	
}
