/*
 * Carries one order row plus its StorageAmount as 27 text fields, all filled by the single
 * constructor, with a getter and setter for each. The fields and parameters follow
 * PaperBoardNoPlanOrderEntity's constructor list in the same order, with storageAmount appended as
 * the 27th. It has no BillSquareFiveLayers or BillWeight and does not implement Serializable.
 * Accessors store and return strings unchanged, with no parsing or checks, so amounts, prices and
 * dates are whatever text the caller supplied.
 */
package com.syvetra.entity.report;

/**
 * The explicit constructor removes the no-argument one, so every instance is built with all 27
 * values.
 */
public class PaperBoardStorageOrderEntity {
    private String OrderCode;
    private String Layer;
    private String CustomCode;
    /**
     * Amount, LargeAmount and StorageAmount are independent strings; nothing here checks one
     * against another.
     */
    private String Amount;
    private String Abbreviation;
    private String BusinessMan;
    private String PaperBoardCode;
    private String Spec;
    private String PaperKai;
    private String SetMan;
    /**
     * SetDate and DeliveryDate keep whatever format the caller used; this class does not parse
     * them.
     */
    private String SetDate;
    private String DeliveryDate;
    private String PaperBoardWidth;
    private String PaperBoardLength;
    private String PaperWidth;
    private String LargeAmount;
    /**
     * PricePaperBoard and PriceSquare have no conversion between them here, so setting one leaves
     * the other unchanged.
     */
    private String PricePaperBoard;
    private String PriceSquare;
    private String OrderType;
    private String ProduceRemark;
    private String ShippingRemark;
    private String PressureType;
    private String PlanPaperLength;
    /**
     * BillVolume, BillSquare and TotalMoney are taken as passed, not computed from the amount or
     * price fields, so they stay fixed when those fields change through setters.
     */
    private String BillVolume;
    private String BillSquare;
    private String TotalMoney;
    private String StorageAmount;

    /**
     * Binding is positional over 27 String parameters: the 24th is billVolume, the 26th totalMoney
     * and the 27th storageAmount. An argument list reused from PaperBoardNoPlanOrderEntity's
     * 26-argument constructor compiles here only after a 27th value is added.
     */
    public PaperBoardStorageOrderEntity(String orderCode,
                                        String layer,
                                        String customCode,
                                        String amount,
                                        String abbreviation,
                                        String businessMan,
                                        String paperBoardCode,
                                        String spec,
                                        String paperKai,
                                        String setMan,
                                        String setDate,
                                        String deliveryDate,
                                        String paperBoardWidth,
                                        String paperBoardLength,
                                        String paperWidth,
                                        String largeAmount,
                                        String pricePaperBoard,
                                        String priceSquare,
                                        String orderType,
                                        String produceRemark,
                                        String shippingRemark,
                                        String pressureType,
                                        String planPaperLength,
                                        String billVolume,
                                        String billSquare,
                                        String totalMoney,
                                        String storageAmount) {
        // Every field is assigned in this constructor, so a field is null only when null was
        // passed for it.
        OrderCode = orderCode;
        Layer = layer;
        CustomCode = customCode;
        Amount = amount;
        Abbreviation = abbreviation;
        BusinessMan = businessMan;
        PaperBoardCode = paperBoardCode;
        Spec = spec;
        PaperKai = paperKai;
        SetMan = setMan;
        SetDate = setDate;
        DeliveryDate = deliveryDate;
        PaperBoardWidth = paperBoardWidth;
        PaperBoardLength = paperBoardLength;
        PaperWidth = paperWidth;
        LargeAmount = largeAmount;
        PricePaperBoard = pricePaperBoard;
        PriceSquare = priceSquare;
        OrderType = orderType;
        ProduceRemark = produceRemark;
        ShippingRemark = shippingRemark;
        PressureType = pressureType;
        PlanPaperLength = planPaperLength;
        BillVolume = billVolume;
        BillSquare = billSquare;
        TotalMoney = totalMoney;
        // Assigned last, matching its place as the final parameter; adding a field means adding a
        // parameter and an assignment in step.
        StorageAmount = storageAmount;
    }

    /**
     * Getters return the stored reference directly, so a null constructor argument comes back as
     * null.
     */
    public String getOrderCode() {
        return OrderCode;
    }

    /**
     * Setters overwrite without checks, so null or empty text replaces what the constructor
     * stored.
     */
    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    public String getCustomCode() {
        return CustomCode;
    }

    public void setCustomCode(String customCode) {
        CustomCode = customCode;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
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

    public String getPaperKai() {
        return PaperKai;
    }

    public void setPaperKai(String paperKai) {
        PaperKai = paperKai;
    }

    public String getSetMan() {
        return SetMan;
    }

    public void setSetMan(String setMan) {
        SetMan = setMan;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getPaperBoardWidth() {
        return PaperBoardWidth;
    }

    public void setPaperBoardWidth(String paperBoardWidth) {
        PaperBoardWidth = paperBoardWidth;
    }

    public String getPaperBoardLength() {
        return PaperBoardLength;
    }

    public void setPaperBoardLength(String paperBoardLength) {
        PaperBoardLength = paperBoardLength;
    }

    public String getPaperWidth() {
        return PaperWidth;
    }

    public void setPaperWidth(String paperWidth) {
        PaperWidth = paperWidth;
    }

    public String getLargeAmount() {
        return LargeAmount;
    }

    public void setLargeAmount(String largeAmount) {
        LargeAmount = largeAmount;
    }

    public String getPricePaperBoard() {
        return PricePaperBoard;
    }

    public void setPricePaperBoard(String pricePaperBoard) {
        PricePaperBoard = pricePaperBoard;
    }

    public String getPriceSquare() {
        return PriceSquare;
    }

    public void setPriceSquare(String priceSquare) {
        PriceSquare = priceSquare;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getProduceRemark() {
        return ProduceRemark;
    }

    public void setProduceRemark(String produceRemark) {
        ProduceRemark = produceRemark;
    }

    public String getShippingRemark() {
        return ShippingRemark;
    }

    public void setShippingRemark(String shippingRemark) {
        ShippingRemark = shippingRemark;
    }

    public String getPressureType() {
        return PressureType;
    }

    public void setPressureType(String pressureType) {
        PressureType = pressureType;
    }

    public String getPlanPaperLength() {
        return PlanPaperLength;
    }

    public void setPlanPaperLength(String planPaperLength) {
        PlanPaperLength = planPaperLength;
    }

    public String getBillVolume() {
        return BillVolume;
    }

    public void setBillVolume(String billVolume) {
        BillVolume = billVolume;
    }

    public String getBillSquare() {
        return BillSquare;
    }

    public void setBillSquare(String billSquare) {
        BillSquare = billSquare;
    }

    /**
     * Returns the stored total, which is not recomputed when prices or amounts are changed through
     * their setters.
     */
    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    /**
     * Returns whatever the constructor or the most recent setStorageAmount call stored.
     */
    public String getStorageAmount() {
        return StorageAmount;
    }

    public void setStorageAmount(String storageAmount) {
        StorageAmount = storageAmount;
    }
}
