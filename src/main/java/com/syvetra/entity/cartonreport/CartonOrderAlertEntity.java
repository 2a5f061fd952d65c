/*
 * Holds one carton order row as 34 String properties with plain getters and setters and no other
 * logic. The class declares no constructor, so instances come from the implicit no-arg constructor
 * with every field null and are filled through the setters in any order. Cost, total and rate
 * values are stored as given rather than computed from one another.
 */
package com.syvetra.entity.cartonreport;

/**
 * The class does not override equals, hashCode or toString, so instances compare by identity.
 */
public class CartonOrderAlertEntity {
    private String NoInvoice;
    private String OrderCode;
    private String PaperBoardCode;
    private String ModelName;
    private String ModelCode;
    private String CartonCode;
    private String CartonName;
    private String Address;
    private String SetMan;
    private String Layer;
    private String PitCode;
    private String Color;
    /**
     * WPressLine and HPressLine start with two capitals, so under the bean rule that leaves such
     * names unchanged their properties are WPressLine and HPressLine, not wPressLine, unlike a
     * field such as CartonLength whose property is cartonLength.
     */
    private String WPressLine;
    private String HPressLine;
    /**
     * CartonLength, CartonWidth, CartonHeight and CartonSpec are separate strings; setting the
     * three dimensions does not build or update CartonSpec.
     */
    private String CartonLength;
    private String CartonWidth;
    private String CartonHeight;
    private String CartonSpec;
    private String ProduceRemark;
    private String ShippingRemark;
    private String Amount;
    /**
     * CostOfCarton, MoneyCost, MoneyTotal and CostRate are not linked here; for example setting
     * MoneyCost to "80" and MoneyTotal to "100" leaves CostRate null until a caller sets it.
     */
    private String CostOfCarton;
    private String MoneyCost;
    private String MoneyTotal;
    private String Process;
    private String CostRate;
    /**
     * SetDate and DeliveryDate are plain text, so no date parsing or ordering check between them
     * happens in this class.
     */
    private String SetDate;
    private String ProducePlanCode;
    private String DeliveryDate;
    private String StockCode;
    private String CustomCode;
    private String Abbreviation;
    private String PriceCarton;
    private String BusinessMan;

    /**
     * Getters and setters return and store the reference as given, accepting null and empty
     * strings; a second set replaces the first value.
     */
    public String getNoInvoice() {
        return NoInvoice;
    }

    public void setNoInvoice(String noInvoice) {
        NoInvoice = noInvoice;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public String getModelCode() {
        return ModelCode;
    }

    public void setModelCode(String modelCode) {
        ModelCode = modelCode;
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

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getSetMan() {
        return SetMan;
    }

    public void setSetMan(String setMan) {
        SetMan = setMan;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    public String getPitCode() {
        return PitCode;
    }

    public void setPitCode(String pitCode) {
        PitCode = pitCode;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getWPressLine() {
        return WPressLine;
    }

    /**
     * The parameter has the same name as the field, so the assignment needs this. to reach the
     * field; without it the parameter would be assigned to itself and WPressLine would stay
     * unchanged.
     */
    public void setWPressLine(String WPressLine) {
        this.WPressLine = WPressLine;
    }

    public String getHPressLine() {
        return HPressLine;
    }

    /**
     * Same shadowing as in setWPressLine: without this. the field HPressLine would stay unchanged.
     */
    public void setHPressLine(String HPressLine) {
        this.HPressLine = HPressLine;
    }

    public String getCartonLength() {
        return CartonLength;
    }

    public void setCartonLength(String cartonLength) {
        CartonLength = cartonLength;
    }

    public String getCartonWidth() {
        return CartonWidth;
    }

    public void setCartonWidth(String cartonWidth) {
        CartonWidth = cartonWidth;
    }

    public String getCartonHeight() {
        return CartonHeight;
    }

    public void setCartonHeight(String cartonHeight) {
        CartonHeight = cartonHeight;
    }

    public String getCartonSpec() {
        return CartonSpec;
    }

    public void setCartonSpec(String cartonSpec) {
        CartonSpec = cartonSpec;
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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getCostOfCarton() {
        return CostOfCarton;
    }

    public void setCostOfCarton(String costOfCarton) {
        CostOfCarton = costOfCarton;
    }

    public String getMoneyCost() {
        return MoneyCost;
    }

    public void setMoneyCost(String moneyCost) {
        MoneyCost = moneyCost;
    }

    public String getMoneyTotal() {
        return MoneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        MoneyTotal = moneyTotal;
    }

    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    /**
     * Returns only the stored CostRate text; it does not divide MoneyCost by MoneyTotal or apply
     * any other formula.
     */
    public String getCostRate() {
        return CostRate;
    }

    public void setCostRate(String costRate) {
        CostRate = costRate;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getProducePlanCode() {
        return ProducePlanCode;
    }

    public void setProducePlanCode(String producePlanCode) {
        ProducePlanCode = producePlanCode;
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

    /**
     * PriceCarton is independent of CostOfCarton and Amount; this getter's result does not change
     * when those fields are set.
     */
    public String getPriceCarton() {
        return PriceCarton;
    }

    public void setPriceCarton(String priceCarton) {
        PriceCarton = priceCarton;
    }

    /**
     * Returns null if setBusinessMan was never called, as with every getter here.
     */
    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }
}
