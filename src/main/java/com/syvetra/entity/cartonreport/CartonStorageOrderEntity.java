/*
 * Carries one record as 18 String values, each read and written through its getter and setter
 * pair. Its only constructor takes 16 of them and leaves CartonCode and CartonName null until
 * their setters are called. Code that reads those two must set them first or handle null. No value
 * is parsed or checked, and no field is computed from another.
 */
package com.syvetra.entity.cartonreport;

public class CartonStorageOrderEntity {

    /**
     * CartonCode and CartonName are the two fields the constructor does not fill.
     */
    private String CartonCode;
    private String CartonName;
    private String CustomCode;
    private String Abbreviation;
    private String Anxious;
    private String PaperBoardCode;
    private String CartonSpec;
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
    private String StorageAmount;

    /**
     * Returns null unless setCartonCode has been called after construction.
     */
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

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built with these 16 arguments in this order. The parameters share the fields' exact names,
     * so each assignment needs this. Without it the parameter would be assigned to itself and the
     * field would stay null. All parameters are String, so swapping two, such as BillSquare and
     * BillVolume, compiles and stores each in the other's field.
     */
    public CartonStorageOrderEntity(String CustomCode, String Abbreviation, String Anxious, String PaperBoardCode, String CartonSpec, String BillVolume, String BillSquare, String BillSquareMeterFiveLayers, String BillWeight, String DeliveryDate, String StockCode, String Amount, String Address, String ShippingRemark, String PriceCarton, String StorageAmount) {
        this.CustomCode = CustomCode;
        this.Abbreviation = Abbreviation;
        this.Anxious = Anxious;
        this.PaperBoardCode = PaperBoardCode;
        this.CartonSpec = CartonSpec;
        this.BillVolume = BillVolume;
        this.BillSquare = BillSquare;
        this.BillSquareMeterFiveLayers = BillSquareMeterFiveLayers;
        this.BillWeight = BillWeight;
        this.DeliveryDate = DeliveryDate;
        this.StockCode = StockCode;
        this.Amount = Amount;
        this.Address = Address;
        this.ShippingRemark = ShippingRemark;
        this.PriceCarton = PriceCarton;
        this.StorageAmount = StorageAmount;
    }

    /**
     * The setters below use lowercase parameters, which differ from the capitalized fields, so the
     * bare field name on the left of each assignment is unambiguous.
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

    /**
     * BillVolume, BillSquare, BillSquareMeterFiveLayers and BillWeight are text. Arithmetic on
     * them needs parsing by the caller, and null or non-numeric values are not caught here.
     */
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

    /**
     * PriceCarton and Amount are stored independently, and no total is computed from them here.
     */
    public String getPriceCarton() {
        return PriceCarton;
    }

    public void setPriceCarton(String priceCarton) {
        PriceCarton = priceCarton;
    }

    /**
     * StorageAmount is independent of Amount; nothing here compares them or keeps one within the
     * other.
     */
    public String getStorageAmount() {
        return StorageAmount;
    }

    public void setStorageAmount(String storageAmount) {
        StorageAmount = storageAmount;
    }


}
