/*
 * Holds one record of 24 String fields, with plain accessors, two constructors and no other logic.
 * The price fields PriceOffer, PriceCost, PriceRefer and PriceProcess, and the dates SetDate and
 * EndDate, are all text. So nothing here compares them, computes one from another or checks that
 * EndDate follows SetDate. PaperBoardCode is declared but is not taken by the 23-argument
 * constructor, so it can only be set through its setter.
 */
package com.syvetra.entity.function;

public class SpecialPriceEntity {
    /**
     * Declared first but missing from the full constructor. A caller who builds with that
     * constructor must call setPaperBoardCode afterwards, or this field stays null.
     */
    private String PaperBoardCode;
    private String SID;
    private String ROW;
    private String CustomCode;
    private String Abbreviation;
    private String Remark;
    /**
     * Layer is a String, so a count such as "3" is held as text and is not checked to be a number.
     */
    private String Layer;
    private String PitCode;
    private String CodePaperEquip;
    /**
     * The four price fields are independent Strings, and changing one never updates another. A
     * price of "10.50" and a cost of "8" are stored exactly as given, with no rounding or currency
     * handling.
     */
    private String PriceOffer;
    private String State;
    private String IsOver;
    private String UserCode;
    private String UserName;
    private String SetDate;
    private String Longitude;
    private String Latitude;
    private String CoID;
    private String NextLeaderCode;
    private String NextLeaderName;
    private String PriceCost;
    private String PriceRefer;
    private String PriceProcess;
    /**
     * EndDate is stored as text in whatever date format the caller uses; nothing here parses it.
     */
    private String EndDate;

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getPriceCost() {
        return PriceCost;
    }

    public void setPriceCost(String priceCost) {
        PriceCost = priceCost;
    }

    public String getPriceRefer() {
        return PriceRefer;
    }

    public void setPriceRefer(String priceRefer) {
        PriceRefer = priceRefer;
    }

    /**
     * Leaves all 24 fields null; the getters return null for any field whose setter has not been
     * called.
     */
    public SpecialPriceEntity() {
    }

    public String getPriceProcess() {
        return PriceProcess;
    }

    public void setPriceProcess(String priceProcess) {
        PriceProcess = priceProcess;
    }

    public String getNextLeaderCode() {
        return NextLeaderCode;
    }

    public void setNextLeaderCode(String nextLeaderCode) {
        NextLeaderCode = nextLeaderCode;
    }

    public String getNextLeaderName() {
        return NextLeaderName;
    }

    public void setNextLeaderName(String nextLeaderName) {
        NextLeaderName = nextLeaderName;
    }

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getROW() {
        return ROW;
    }

    public void setROW(String ROW) {
        this.ROW = ROW;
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

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getCodePaperEquip() {
        return CodePaperEquip;
    }

    public void setCodePaperEquip(String codePaperEquip) {
        CodePaperEquip = codePaperEquip;
    }

    public String getPriceOffer() {
        return PriceOffer;
    }

    public void setPriceOffer(String priceOffer) {
        PriceOffer = priceOffer;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getIsOver() {
        return IsOver;
    }

    public void setIsOver(String isOver) {
        IsOver = isOver;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getCoID() {
        return CoID;
    }

    public void setCoID(String coID) {
        CoID = coID;
    }

    /**
     * Arguments map by position onto the fields from SID through EndDate, skipping PaperBoardCode.
     * Every argument is a String, so passing priceCost where priceOffer belongs compiles and
     * stores the values crosswise.
     */
    public SpecialPriceEntity(String SID, String ROW, String customCode, String abbreviation, String remark, String layer, String pitCode, String codePaperEquip, String priceOffer, String state, String isOver, String userCode, String userName, String setDate, String longitude, String latitude, String coID, String nextLeaderCode, String nextLeaderName, String priceCost, String priceRefer, String priceProcess, String endDate) {
        this.SID = SID;
        // SID and ROW take this because their parameters have the same names as the fields. The
        // other parameters start lower-case, so they do not shadow the capitalized fields.
        this.ROW = ROW;
        CustomCode = customCode;
        Abbreviation = abbreviation;
        Remark = remark;
        Layer = layer;
        PitCode = pitCode;
        CodePaperEquip = codePaperEquip;
        PriceOffer = priceOffer;
        State = state;
        // IsOver is set right after State, matching the parameter order; both are free-form
        // Strings.
        IsOver = isOver;
        UserCode = userCode;
        UserName = userName;
        SetDate = setDate;
        Longitude = longitude;
        Latitude = latitude;
        CoID = coID;
        NextLeaderCode = nextLeaderCode;
        NextLeaderName = nextLeaderName;
        PriceCost = priceCost;
        PriceRefer = priceRefer;
        PriceProcess = priceProcess;
        EndDate = endDate;
    }
}
