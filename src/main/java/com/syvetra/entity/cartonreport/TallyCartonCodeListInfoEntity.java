/*
 * Carries one record as 23 String values, each read and written only through its own getter and
 * setter pair. Only the implicit no-argument constructor exists, so an instance starts with every
 * field null and is filled field by field in any order. Nothing is parsed, checked or derived:
 * counts, measures, prices and money stay as the text set.
 */
package com.syvetra.entity.cartonreport;

public class TallyCartonCodeListInfoEntity {
    /**
     * Fields are capitalized, so a tool following JavaBeans naming sees the accessor-derived names
     * (stockCode, businessMan and so on) rather than these.
     */
    private String StockCode;
    private String BusinessMan;
    private String CartonName;
    private String CartonCode;
    private String DeliveryCode;
    private String OrderCode;
    private String SetDate;
    private String CustomCode;
    private String Abbreviation;
    private String Anxious;
    private String PaperBoardCode;
    private String CartonSpec;
    /**
     * CartonAmountDelivery, PriceCarton and DeliveryMoney are independent strings. No product or
     * total is computed here, so consistency among them is left to whoever sets them.
     */
    private String CartonAmountDelivery;
    /**
     * Volume, SquareMeter and SquareMeterFiveLayers have different names from the Bill-prefixed
     * fields of CartonStorageOrderEntity. A copy between the two classes that matches by property
     * name will not pair them.
     */
    private String Volume;
    private String SquareMeter;
    private String SquareMeterFiveLayers;
    private String Weight;
    private String DeliveryDate;
    private String Amount;
    private String Address;
    private String ShippingRemark;
    private String PriceCarton;
    private String DeliveryMoney;

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }

    public String getCartonName() {
        return CartonName;
    }

    public void setCartonName(String cartonName) {
        CartonName = cartonName;
    }

    public String getCartonCode() {
        return CartonCode;
    }

    public void setCartonCode(String cartonCode) {
        CartonCode = cartonCode;
    }

    /**
     * Getters return the stored reference, or null if the setter was never called.
     */
    public String getDeliveryCode() {
        return DeliveryCode;
    }

    /**
     * Setters store the value as given, including null or empty text, and replace any earlier
     * value. The lowercase parameter differs from the field, so the bare name on the left is the
     * field.
     */
    public void setDeliveryCode(String deliveryCode) {
        DeliveryCode = deliveryCode;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    /**
     * SetDate and DeliveryDate are text, so sorting or comparing them follows character order.
     * That matches time order only when all values share one fixed-width format.
     */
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

    public String getCartonSpec() {
        return CartonSpec;
    }

    public void setCartonSpec(String cartonSpec) {
        CartonSpec = cartonSpec;
    }

    public String getCartonAmountDelivery() {
        return CartonAmountDelivery;
    }

    public void setCartonAmountDelivery(String cartonAmountDelivery) {
        CartonAmountDelivery = cartonAmountDelivery;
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

    /**
     * Amount is separate from CartonAmountDelivery; nothing here relates the two.
     */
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

    public String getPriceCarton() {
        return PriceCarton;
    }

    public void setPriceCarton(String priceCarton) {
        PriceCarton = priceCarton;
    }

    public String getDeliveryMoney() {
        return DeliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        DeliveryMoney = deliveryMoney;
    }


}
