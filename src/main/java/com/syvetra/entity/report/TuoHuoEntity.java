/*
 * Holds one record as a mutable bean of 45 String fields, each with a getter and setter and no
 * other logic. No constructor is declared, so Java's implicit no-argument one creates an instance
 * with every field null, and values are then filled in one setter at a time. Many fields share
 * names with TallyInfoEntity, such as SID, Code, Freight, PlateNumber, State and DeliveryMan, yet
 * the two classes are unrelated types and nothing here copies values between them. Unlike
 * TallyInfoEntity, it does not implement Serializable.
 */
package com.syvetra.entity.report;

/**
 * 托货表实体类
 */
public class TuoHuoEntity {
    /**
     * Code, DeliveryCode and OrderCode are three distinct identifiers held side by side, and none
     * is derived from another.
     */
    private String Code;
    private String Date;
    private String DeliveryCode;
    private String OrderCode;
    /**
     * Amount and Amount1 are separate fields with their own accessors, and setting one leaves the
     * other unchanged.
     */
    private String Amount;
    private String Money;
    private String Freight;//出货运费金额
    private String FreightSquare;
    /**
     * The name keeps this spelling in both accessors, so its JavaBeans property is
     * moneyDistcounted. ReturnVolumn and PricSpec below work the same way.
     */
    private String MoneyDistcounted;
    private String Reason;
    /**
     * PricePaperBoard, Money, RateOfDiscount and MoneyDistcounted are all stored independently.
     * This class never computes one from the others, so when a price or rate changes, the caller
     * must update the money fields.
     */
    private String PricePaperBoard;
    private String CustomCode;
    private String Abbreviation;
    private String CustomName;
    private String OurFactory;
    private String BusinessMan;
    private String PaperBoardCode;
    private String RateOfDiscount;
    /**
     * Width and length are text, and SquareMeterFiveLayers is stored independently, so no area is
     * worked out from them in this class.
     */
    private String PaperBoardWidth;
    private String PaperBoardLength;
    private String ReturnVolumn;
    private String ReturnSquare;
    private String SquareMeterFiveLayers;
    private String PricSpec;
    private String SpecEx;
    private String MastPerson;
    private String SecondPerson;
    /**
     * PlateNumber and PlateNumberEx are two independent values, and nothing here links them or
     * copies one into the other.
     */
    private String PlateNumber;
    private String PlateNumberEx;
    private String Driver;
    private String SetDate;
    private String SetMan;
    /**
     * This class sets no list of allowed State values, so the setter stores any string.
     */
    private String State;
    private String ConfirmMan;
    private String ConfirmDate;
    private String ProcessMode;
    private String Amount1;
    private String TimeBeginProduce;
    private String TeamName; //班组名称
    private String ReturnAmount; //销售退货只数
    private String PitCode; //代管坑
    /**
     * Layer is kept as a String, so a layer count must be parsed before any numeric use.
     */
    private String Layer; //层数
    private String DeliveryMan; //送货
    private String PrintTimes;
    private String SID;//送货主表主键id

    /**
     * Every accessor pair is get/set plus the field name, giving lowerCamel properties such as
     * code, date and deliveryCode. Each setter stores its argument as passed, with no null check.
     */
    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getFreightSquare() {
        return FreightSquare;
    }

    public void setFreightSquare(String freightSquare) {
        FreightSquare = freightSquare;
    }

    public String getMoneyDistcounted() {
        return MoneyDistcounted;
    }

    public void setMoneyDistcounted(String moneyDistcounted) {
        MoneyDistcounted = moneyDistcounted;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getPricePaperBoard() {
        return PricePaperBoard;
    }

    public void setPricePaperBoard(String pricePaperBoard) {
        PricePaperBoard = pricePaperBoard;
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

    public String getCustomName() {
        return CustomName;
    }

    public void setCustomName(String customName) {
        CustomName = customName;
    }

    public String getOurFactory() {
        return OurFactory;
    }

    public void setOurFactory(String ourFactory) {
        OurFactory = ourFactory;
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

    public String getRateOfDiscount() {
        return RateOfDiscount;
    }

    public void setRateOfDiscount(String rateOfDiscount) {
        RateOfDiscount = rateOfDiscount;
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

    public String getReturnVolumn() {
        return ReturnVolumn;
    }

    public void setReturnVolumn(String returnVolumn) {
        ReturnVolumn = returnVolumn;
    }

    public String getReturnSquare() {
        return ReturnSquare;
    }

    public void setReturnSquare(String returnSquare) {
        ReturnSquare = returnSquare;
    }

    public String getSquareMeterFiveLayers() {
        return SquareMeterFiveLayers;
    }

    public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
        SquareMeterFiveLayers = squareMeterFiveLayers;
    }

    public String getPricSpec() {
        return PricSpec;
    }

    public void setPricSpec(String pricSpec) {
        PricSpec = pricSpec;
    }

    public String getSpecEx() {
        return SpecEx;
    }

    public void setSpecEx(String specEx) {
        SpecEx = specEx;
    }

    public String getMastPerson() {
        return MastPerson;
    }

    public void setMastPerson(String mastPerson) {
        MastPerson = mastPerson;
    }

    public String getSecondPerson() {
        return SecondPerson;
    }

    public void setSecondPerson(String secondPerson) {
        SecondPerson = secondPerson;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        PlateNumber = plateNumber;
    }

    public String getPlateNumberEx() {
        return PlateNumberEx;
    }

    public void setPlateNumberEx(String plateNumberEx) {
        PlateNumberEx = plateNumberEx;
    }

    public String getDriver() {
        return Driver;
    }

    public void setDriver(String driver) {
        Driver = driver;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getSetMan() {
        return SetMan;
    }

    public void setSetMan(String setMan) {
        SetMan = setMan;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getConfirmMan() {
        return ConfirmMan;
    }

    public void setConfirmMan(String confirmMan) {
        ConfirmMan = confirmMan;
    }

    public String getConfirmDate() {
        return ConfirmDate;
    }

    public void setConfirmDate(String confirmDate) {
        ConfirmDate = confirmDate;
    }

    public String getProcessMode() {
        return ProcessMode;
    }

    public void setProcessMode(String processMode) {
        ProcessMode = processMode;
    }

    public String getAmount1() {
        return Amount1;
    }

    public void setAmount1(String amount1) {
        Amount1 = amount1;
    }

    /**
     * The start time is returned as the raw stored text, and any date parsing is up to the caller.
     */
    public String getTimeBeginProduce() {
        return TimeBeginProduce;
    }

    public void setTimeBeginProduce(String timeBeginProduce) {
        TimeBeginProduce = timeBeginProduce;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getReturnAmount() {
        return ReturnAmount;
    }

    /**
     * Replaces only the stored count; ReturnVolumn and ReturnSquare are not adjusted with it.
     */
    public void setReturnAmount(String returnAmount) {
        ReturnAmount = returnAmount;
    }

    public String getPitCode() {
        return PitCode;
    }

    public void setPitCode(String pitCode) {
        PitCode = pitCode;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    public String getDeliveryMan() {
        return DeliveryMan;
    }

    public void setDeliveryMan(String deliveryMan) {
        DeliveryMan = deliveryMan;
    }

    public String getPrintTimes() {
        return PrintTimes;
    }

    public void setPrintTimes(String printTimes) {
        PrintTimes = printTimes;
    }

    /**
     * The two leading capitals keep the JavaBeans property name as SID, unlike the lowerCamel
     * names of the other accessors.
     */
    public String getSID() {
        return SID;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field. Without it, the parameter would be assigned to itself and the
     * stored SID would stay unchanged.
     */
    public void setSID(String SID) {
        this.SID = SID;
    }
}
