/*
 * Holds one line of a delivery and order listing in 22 text fields, each with a getter and a
 * setter that store and return the value unchanged. The fields keep no rules between them, so
 * figures that look derived are only as consistent as the caller makes them. No constructor is
 * declared, so new objects start with all fields null.
 */
package com.syvetra.entity.report;

public class TallyCodeListInfoEntity {

    private String BusinessMan;
    private String DeliveryCode;
    private String OrderCode;
    private String SetDate;
    private String CustomCode;
    private String Abbreviation;
    private String Anxious;
    private String PaperBoardCode;
    private String Spec;
    /**
     * PaperboardAmountDelivery and Amount are distinct fields; setting one does not change the
     * other.
     */
    private String PaperboardAmountDelivery;
    private String Volume;
    /**
     * SquareMeter and SquareMeterFiveLayers are separate inputs; neither is computed from Spec,
     * Volume or the delivered amount here.
     */
    private String SquareMeter;
    private String SquareMeterFiveLayers;
    private String Weight;
    private String DeliveryDate;
    private String StockCode;
    private String Amount;
    private String Address;
    private String ShippingRemark;
    /**
     * Price and money values are text, so a price of "3.20" for 100 pieces is never multiplied
     * here; DeliveryMoney and DeliveryMoneySquare must be supplied already worked out.
     */
    private String PricePaperBoard;
    private String DeliveryMoney;
    private String DeliveryMoneySquare;
	public String getBusinessMan() {
		return BusinessMan;
	}
	public void setBusinessMan(String businessMan) {
		BusinessMan = businessMan;
	}
	public String getDeliveryCode() {
		return DeliveryCode;
	}
	public void setDeliveryCode(String deliveryCode) {
		DeliveryCode = deliveryCode;
	}
	public String getOrderCode() {
		return OrderCode;
	}
	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
	}
	public String getCustomCode() {
		return CustomCode;
	}
	public void setCustomCode(String customCode) {
		CustomCode = customCode;
	}
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}
	public String getAnxious() {
		return Anxious;
	}
	public void setAnxious(String anxious) {
		Anxious = anxious;
	}
	public String getPaperBoardCode() {
		return PaperBoardCode;
	}
	public void setPaperBoardCode(String paperBoardCode) {
		PaperBoardCode = paperBoardCode;
	}
	public String getSpec() {
		return Spec;
	}
	public void setSpec(String spec) {
		Spec = spec;
	}
	/**
	 * The accessor keeps the lower-case b in Paperboard, matching its field, while PaperBoardCode
	 * uses a capital B; code that looks properties up by name must use each spelling as written.
	 */
	public String getPaperboardAmountDelivery() {
		return PaperboardAmountDelivery;
	}
	public void setPaperboardAmountDelivery(String paperboardAmountDelivery) {
		PaperboardAmountDelivery = paperboardAmountDelivery;
	}
	public String getVolume() {
		return Volume;
	}
	public void setVolume(String volume) {
		Volume = volume;
	}
	public String getSquareMeter() {
		return SquareMeter;
	}
	public void setSquareMeter(String squareMeter) {
		SquareMeter = squareMeter;
	}
	public String getSquareMeterFiveLayers() {
		return SquareMeterFiveLayers;
	}
	public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
		SquareMeterFiveLayers = squareMeterFiveLayers;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	public String getDeliveryDate() {
		return DeliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		DeliveryDate = deliveryDate;
	}
	public String getStockCode() {
		return StockCode;
	}
	public void setStockCode(String stockCode) {
		StockCode = stockCode;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getShippingRemark() {
		return ShippingRemark;
	}
	public void setShippingRemark(String shippingRemark) {
		ShippingRemark = shippingRemark;
	}
	public String getPricePaperBoard() {
		return PricePaperBoard;
	}
	public void setPricePaperBoard(String pricePaperBoard) {
		PricePaperBoard = pricePaperBoard;
	}
	public String getDeliveryMoney() {
		return DeliveryMoney;
	}
	public void setDeliveryMoney(String deliveryMoney) {
		DeliveryMoney = deliveryMoney;
	}
	public String getDeliveryMoneySquare() {
		return DeliveryMoneySquare;
	}
	public void setDeliveryMoneySquare(String deliveryMoneySquare) {
		DeliveryMoneySquare = deliveryMoneySquare;
	}
	
}
