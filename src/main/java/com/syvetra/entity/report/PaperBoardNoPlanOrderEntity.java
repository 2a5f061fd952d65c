/*
 * Carries one order row for a report as plain text values, with a constructor that fills 26 of its
 * 28 fields and a getter and setter for every field. Nothing here parses, validates or derives a
 * value: each setter stores its argument and each getter returns the stored reference. Quantities,
 * prices, dates and sizes therefore stay strings, and null or empty text is kept exactly as given.
 * BillSquareFiveLayers and BillWeight sit outside the constructor and are filled only by their
 * setters after construction. The class is Serializable, so its String fields are written out with
 * an instance when it is serialized.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * Declaring the 26-argument constructor removes Java's default no-argument constructor, so any
 * code that creates an instance must supply all 26 values in the declared order.
 */
public class PaperBoardNoPlanOrderEntity implements Serializable{
    /**
     * The constructor does not assign this field, so on a freshly built instance it is null until
     * setBillSquareFiveLayers is called.
     */
    private String BillSquareFiveLayers;//五层面积
    /**
     * Like BillSquareFiveLayers, this field is not a constructor parameter and stays null until
     * setBillWeight runs.
     */
    private String BillWeight;//箱型/层楞/五层重量KG
    private String OrderCode;//合同号
    private String Layer;//层楞
    private String CustomCode;//客户编号
    /**
     * Held as text, so a reader that needs a number must parse it itself, and empty or non-numeric
     * text would not parse.
     */
    private String Amount;//合同数量
    private String Abbreviation;//客户简称
    private String BusinessMan;//业务员
    private String PaperBoardCode;//纸板库存编号
    /**
     * Spec and the size fields below are independent strings; changing one through its setter
     * leaves the others as they were.
     */
    private String Spec;
    private String PaperKai;
    private String SetMan;
    /**
     * SetDate and DeliveryDate are stored in whatever format the caller supplied; this class
     * neither checks nor converts them.
     */
    private String SetDate;
    private String DeliveryDate;
    private String PaperBoardWidth;
    private String PaperBoardLength;
    private String PaperWidth;
    /**
     * LargeAmount is kept apart from Amount, and nothing here relates the two values.
     */
    private String LargeAmount;
    /**
     * PricePaperBoard and PriceSquare sit side by side with no conversion between them, so setting
     * one does not update the other.
     */
    private String PricePaperBoard;
    private String PriceSquare;
    private String OrderType;
    private String ProduceRemark;
    private String ShippingRemark;
    private String PressureType;
    private String PlanPaperLength;
    /**
     * BillVolume, BillSquare and TotalMoney are stored as passed rather than computed from Amount
     * or the prices, so they match those fields only if the caller supplied consistent values.
     */
    private String BillVolume;
    private String BillSquare;
    private String TotalMoney;

    /**
     * On an instance made by the constructor this returns null until the setter below has been
     * called.
     */
    public String getBillSquareFiveLayers() {
        return BillSquareFiveLayers;
    }

    /**
     * Together with the other BillSquareFiveLayers setter call sites, this is the one place in the
     * class that assigns the field.
     */
    public void setBillSquareFiveLayers(String billSquareFiveLayers) {
        BillSquareFiveLayers = billSquareFiveLayers;
    }

    public String getBillWeight() {
        return BillWeight;
    }

    public void setBillWeight(String billWeight) {
        BillWeight = billWeight;
    }

    /**
     * All parameters are String and are bound by position, so swapping two arguments still
     * compiles but stores each value in the other's field. For example, the 24th argument becomes
     * BillVolume, the 25th BillSquare and the 26th TotalMoney. BillSquareFiveLayers and BillWeight
     * are not parameters and remain null after this runs.
     */
    public PaperBoardNoPlanOrderEntity(String orderCode,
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
                                       String totalMoney) {
        // The assignments follow the parameter list one-to-one. Adding a field that the
        // constructor should fill therefore needs a new parameter, an assignment here, and a
        // matching getter and setter.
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
    }

    /**
     * Getters hand back the stored reference directly, so a null passed to the constructor comes
     * back as null.
     */
    public String getOrderCode() {
        return OrderCode;
    }

    /**
     * Setters replace the value without checks, so null or empty text is accepted and overwrites
     * what the constructor stored.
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
     * The returned total is not recomputed when amounts or prices change through their setters; it
     * is whatever was last stored here.
     */
    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }
}
