/*
 * Holds one record of 16 String fields, with a no-argument constructor, a full constructor, a
 * getter and setter for each field, and no other logic. Amount and Unit are separate texts, so a
 * quantity like "25" with unit "kg" is stored as two strings. They are never combined, converted
 * or checked to be numeric.
 */
package com.syvetra.entity.function;

public class StockEntity {
    private String SID;
    private String ROW;
    private String Title;
    private String Unit;
    /**
     * Amount is a String, so values such as "25" or "2.5" are accepted unchanged, and no
     * arithmetic is possible without parsing them.
     */
    private String Amount;
    private String Remark;
    private String State;
    private String IsOver;
    private String UserCode;
    private String UserName;
    private String SetDate;
    /**
     * Longitude and Latitude are independent Strings; nothing here checks that both are present or
     * within coordinate range.
     */
    private String Longitude;
    private String Latitude;
    private String CoID;
    private String NextLeaderCode;
    private String NextLeaderName;

    /**
     * Leaves all 16 fields null until their setters run.
     */
    public StockEntity() {
    }

    /**
     * Arguments map by position from SID to NextLeaderName, in field declaration order. All 16 are
     * Strings, so swapping title and unit compiles and stores them in the wrong fields.
     */
    public StockEntity(String SID, String ROW, String title, String unit, String amount, String remark, String state, String isOver, String userCode, String userName, String setDate, String longitude, String latitude, String coID, String nextLeaderCode, String nextLeaderName) {
        // Only SID and ROW use this, because their parameters share the field names exactly.
        // Renaming another parameter to match its field would need this too, or the assignment
        // would write the parameter to itself.
        this.SID = SID;
        this.ROW = ROW;
        Title = title;
        Unit = unit;
        Amount = amount;
        Remark = remark;
        State = state;
        IsOver = isOver;
        UserCode = userCode;
        UserName = userName;
        SetDate = setDate;
        Longitude = longitude;
        Latitude = latitude;
        CoID = coID;
        NextLeaderCode = nextLeaderCode;
        NextLeaderName = nextLeaderName;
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

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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
}
