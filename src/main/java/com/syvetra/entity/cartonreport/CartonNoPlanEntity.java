/*
 * Carries one row of carton order data as 25 String properties, built through a single 24-argument
 * constructor and then read or changed through plain getters and setters. The constructor fills
 * every field except OrderCode, which stays null until setOrderCode is called, so a caller that
 * needs it must set it after construction. No value is parsed, validated or derived from another.
 */
package com.syvetra.entity.cartonreport;

/**
 * Declaring the 24-argument constructor removes Java's implicit no-arg constructor, so every
 * instance must be created through it and a call to new CartonNoPlanEntity() does not compile.
 */
public class CartonNoPlanEntity {
    private String CustomCode;
    private String Abbreviation;
    private String BusinessMan;
    private String Anxious;
    private String PaperBoardCode;
    private String CartonSpec;
    private String CartonCode;
    private String CartonName;
    private String BillVolume;
    private String BillSquare;
    private String BillSquareMeterFiveLayers;
    private String BillWeight;
    private String DeliveryDate;
    private String StockCode;
    private String Amount;
    private String Address;
    private String ShippingRemark;
    private String PriceCarton;
    private String TotalMoney;
    /**
     * Amount1 and ShippingRemark1 are independent of Amount and ShippingRemark; the constructor
     * takes them as separate arguments and no setter copies one into the other.
     */
    private String Amount1;
    private String ShippingRemark1;
    private String ProduceRemark;
    private String OrderType;
    private String PrintStyle;
    /**
     * OrderCode is the only field without a constructor parameter, so it is null on every new
     * instance.
     */
    private String OrderCode;

    /**
     * Returns null unless setOrderCode has run after construction.
     */
    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    /**
     * All 24 parameters are Strings assigned by position, so swapping two arguments, for example
     * passing cartonName where cartonCode is expected, compiles and silently stores each value in
     * the other's field. The order runs from customCode first to printStyle last, matching the
     * assignments below; amount1 and shippingRemark1 come after totalMoney, not beside amount and
     * shippingRemark.
     */
    public CartonNoPlanEntity(String customCode, String abbreviation,
                              String businessMan, String anxious,
                              String paperBoardCode, String cartonSpec,
                              String cartonCode, String cartonName,
                              String billVolume, String billSquare,
                              String billSquareMeterFiveLayers,
                              String billWeight, String deliveryDate,
                              String stockCode, String amount,
                              String address, String shippingRemark,
                              String priceCarton, String totalMoney,
                              String amount1, String shippingRemark1,
                              String produceRemark, String orderType,
                              String printStyle) {
        // Each argument is stored as given, with null and empty strings accepted and no trimming,
        // so the field holds the same String reference that was passed.
        CustomCode = customCode;
        Abbreviation = abbreviation;
        BusinessMan = businessMan;
        Anxious = anxious;
        PaperBoardCode = paperBoardCode;
        CartonSpec = cartonSpec;
        CartonCode = cartonCode;
        CartonName = cartonName;
        BillVolume = billVolume;
        BillSquare = billSquare;
        BillSquareMeterFiveLayers = billSquareMeterFiveLayers;
        BillWeight = billWeight;
        DeliveryDate = deliveryDate;
        StockCode = stockCode;
        Amount = amount;
        Address = address;
        ShippingRemark = shippingRemark;
        PriceCarton = priceCarton;
        TotalMoney = totalMoney;
        Amount1 = amount1;
        ShippingRemark1 = shippingRemark1;
        ProduceRemark = produceRemark;
        OrderType = orderType;
        PrintStyle = printStyle;
    }

    /**
     * The getters return the stored reference directly and the setters overwrite it without
     * checks, so a later setter call replaces a value given to the constructor.
     */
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

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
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

    public String getCartonCode() {
        return CartonCode;
    }

    public void setCartonCode(String cartonCode) {
        CartonCode = cartonCode;
    }

    public String getCartonName() {
        return CartonName;
    }

    public void setCartonName(String cartonName) {
        CartonName = cartonName;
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

    public String getBillSquareMeterFiveLayers() {
        return BillSquareMeterFiveLayers;
    }

    public void setBillSquareMeterFiveLayers(String billSquareMeterFiveLayers) {
        BillSquareMeterFiveLayers = billSquareMeterFiveLayers;
    }

    public String getBillWeight() {
        return BillWeight;
    }

    public void setBillWeight(String billWeight) {
        BillWeight = billWeight;
    }

    /**
     * DeliveryDate is held as text with no date parsing, so its format is exactly what the caller
     * supplied.
     */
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

    public String getPriceCarton() {
        return PriceCarton;
    }

    public void setPriceCarton(String priceCarton) {
        PriceCarton = priceCarton;
    }

    /**
     * TotalMoney is not computed from PriceCarton and Amount; constructing with priceCarton "2"
     * and amount "10" leaves TotalMoney as whatever string was passed for it, not "20".
     */
    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getAmount1() {
        return Amount1;
    }

    public void setAmount1(String amount1) {
        Amount1 = amount1;
    }

    public String getShippingRemark1() {
        return ShippingRemark1;
    }

    public void setShippingRemark1(String shippingRemark1) {
        ShippingRemark1 = shippingRemark1;
    }

    public String getProduceRemark() {
        return ProduceRemark;
    }

    public void setProduceRemark(String produceRemark) {
        ProduceRemark = produceRemark;
    }

    public String getOrderType() {
        return OrderType;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public String getPrintStyle() {
        return PrintStyle;
    }

    public void setPrintStyle(String printStyle) {
        PrintStyle = printStyle;
    }
}
