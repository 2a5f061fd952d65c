/*
 * Carries one record as 32 String values that must all be supplied at construction; each can then
 * be read or replaced through its getter and setter pair. The single constructor is positional and
 * every parameter is a String. Passing two values in the wrong order therefore compiles and runs,
 * leaving each value in the other's field. No value is parsed, checked or derived from another, so
 * amounts, prices, rates and sizes stay as the text given.
 */
package com.syvetra.entity.cartonreport;

public class CartonReturnEntity {
    /**
     * Fields are capitalized, so under JavaBeans naming the property names come from the accessors
     * (state, code, date and so on). SID keeps its two capitals.
     */
    private String SID;
    private String State;
    private String Code;
    /**
     * Date is a field name here, not a type. No date type is imported, so it holds text and any
     * date handling falls to the caller.
     */
    private String Date;
    private String SetDate;
    private String CustomCode;
    private String OrderCode;
    private String DeliveryCode;
    /**
     * PriceCarton, Amount, RateOfDiscount, LastMoney and Freight are independent strings. This
     * class never computes one from the others, so keeping them consistent is up to whoever sets
     * them.
     */
    private String PriceCarton;
    private String Amount;
    private String ProcessMode;
    private String RateOfDiscount;
    private String LastMoney;
    private String Reason;
    private String PlateNumber;
    private String Driver;
    private String SetMan;
    private String Freight;
    private String CartonAmountDelivery;
    private String CartonLength;
    private String CartonWidth;
    private String CartonHeight;
    private String CartonSpec;
    private String PaperBoardCode;
    private String SignBackAmount;
    private String CartonCode;
    private String CartonName;
    private String SquareTotal;
    private String Volume;
    private String SquareFiveLayers;
    private String Abbreviation;
    private String BusinessMan;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance starts
     * with all 32 fields assigned from the arguments. The arguments follow the same order as the
     * field declarations, and null is accepted for any of them. Example: passing the code text
     * where state belongs and the state text where code belongs stores them in State and Code the
     * wrong way round, and nothing detects it.
     */
    public CartonReturnEntity(String SID, String state, String code, String date, String setDate, String customCode, String orderCode, String deliveryCode, String priceCarton, String amount, String processMode, String rateOfDiscount, String lastMoney, String reason, String plateNumber, String driver, String setMan, String freight, String cartonAmountDelivery, String cartonLength, String cartonWidth, String cartonHeight, String cartonSpec, String paperBoardCode, String signBackAmount, String cartonCode, String cartonName, String squareTotal, String volume, String squareFiveLayers, String abbreviation, String businessMan) {
        // SID is the only parameter whose name matches its field exactly, so it alone needs this.
        // The rest differ by case and assign to the field directly.
        this.SID = SID;
        // Each remaining line copies one argument into the field of the matching name. The order
        // of these assignments has no effect, since none of them reads another field.
        State = state;
        Code = code;
        Date = date;
        SetDate = setDate;
        CustomCode = customCode;
        OrderCode = orderCode;
        DeliveryCode = deliveryCode;
        PriceCarton = priceCarton;
        Amount = amount;
        ProcessMode = processMode;
        RateOfDiscount = rateOfDiscount;
        LastMoney = lastMoney;
        Reason = reason;
        PlateNumber = plateNumber;
        Driver = driver;
        SetMan = setMan;
        Freight = freight;
        CartonAmountDelivery = cartonAmountDelivery;
        CartonLength = cartonLength;
        CartonWidth = cartonWidth;
        CartonHeight = cartonHeight;
        CartonSpec = cartonSpec;
        PaperBoardCode = paperBoardCode;
        SignBackAmount = signBackAmount;
        CartonCode = cartonCode;
        CartonName = cartonName;
        SquareTotal = squareTotal;
        Volume = volume;
        SquareFiveLayers = squareFiveLayers;
        Abbreviation = abbreviation;
        BusinessMan = businessMan;
    }

    /**
     * Getters return the stored reference, which is null if null was passed in. String is
     * immutable, so callers cannot alter the entity through it.
     */
    public String getSID() {
        return SID;
    }

    /**
     * Setters overwrite a single field without checks and leave the other 31 as they were.
     */
    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Returns text, not a date object. Values compare correctly only if they share one format,
     * since string order and time order otherwise differ.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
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

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getDeliveryCode() {
        return DeliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        DeliveryCode = deliveryCode;
    }

    public String getPriceCarton() {
        return PriceCarton;
    }

    public void setPriceCarton(String priceCarton) {
        PriceCarton = priceCarton;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getProcessMode() {
        return ProcessMode;
    }

    public void setProcessMode(String processMode) {
        ProcessMode = processMode;
    }

    public String getRateOfDiscount() {
        return RateOfDiscount;
    }

    public void setRateOfDiscount(String rateOfDiscount) {
        RateOfDiscount = rateOfDiscount;
    }

    public String getLastMoney() {
        return LastMoney;
    }

    public void setLastMoney(String lastMoney) {
        LastMoney = lastMoney;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getDriver() {
        return Driver;
    }

    public void setDriver(String driver) {
        Driver = driver;
    }

    public String getSetMan() {
        return SetMan;
    }

    public void setSetMan(String setMan) {
        SetMan = setMan;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getCartonAmountDelivery() {
        return CartonAmountDelivery;
    }

    public void setCartonAmountDelivery(String cartonAmountDelivery) {
        CartonAmountDelivery = cartonAmountDelivery;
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

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
    }

    /**
     * SignBackAmount and CartonAmountDelivery are separate strings, and no relation between them
     * is enforced here.
     */
    public String getSignBackAmount() {
        return SignBackAmount;
    }

    public void setSignBackAmount(String signBackAmount) {
        SignBackAmount = signBackAmount;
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

    public String getSquareTotal() {
        return SquareTotal;
    }

    public void setSquareTotal(String squareTotal) {
        SquareTotal = squareTotal;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getSquareFiveLayers() {
        return SquareFiveLayers;
    }

    public void setSquareFiveLayers(String squareFiveLayers) {
        SquareFiveLayers = squareFiveLayers;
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

    /**
     * This is the last setter. A field added to this class also needs a new constructor parameter,
     * which changes the signature every caller uses.
     */
    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }

}
