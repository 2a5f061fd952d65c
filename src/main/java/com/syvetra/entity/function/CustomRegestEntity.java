/*
 * Holds one record of 23 String fields and has no logic: values come in through the 23-argument
 * constructor or the setters and go out unchanged through the getters. Money- and coordinate-like
 * fields such as ExpectOrderMoney, Longitude and Latitude are plain text, so "12.5" and "abc" are
 * stored alike and nothing here parses or range-checks them. Flag-like fields such as
 * HasCertificate, HasEIA and IsOver are also Strings, so this class does not fix their allowed
 * values.
 */
package com.syvetra.entity.function;

public class CustomRegestEntity {
    /**
     * Field names start with a capital letter, so the constructor and setters assign them without
     * this. Only SID and ROW need this, because their parameters share the field's exact name and
     * would otherwise be assigned to themselves.
     */
    private String SID;
    private String ROW;
    private String CustomName;
    private String Address;
    private String Linkman;
    private String Mobile;
    private String HasCertificate;
    private String HasEIA;
    private String ExpectOrderMoney;
    private String OutputValue;
    private String FixedAssets;
    private String ReceiptType;
    private String Remark;
    private String State;
    private String IsOver;
    private String UserCode;
    private String UserName;
    private String SetDate;
    /**
     * Longitude and Latitude are separate Strings in whatever format the caller supplies. Nothing
     * checks that they come as a pair, and no coordinate range such as -180 to 180 is enforced.
     */
    private String Longitude;
    private String Latitude;
    private String CoID;
    private String NextLeaderCode;
    private String NextLeaderName;

    /**
     * Leaves all 23 fields null; the getters return null for any field whose setter has not been
     * called.
     */
    public CustomRegestEntity() {
    }

    /**
     * Arguments are assigned by position in field declaration order, SID first and NextLeaderName
     * last. All 23 are Strings, so a swapped pair such as mobile and linkman compiles and silently
     * lands in the wrong fields.
     */
    public CustomRegestEntity(String SID, String ROW, String customName, String address, String linkman, String mobile, String hasCertificate, String hasEIA, String expectOrderMoney, String outputValue, String fixedAssets, String receiptType, String remark, String state, String isOver, String userCode, String userName, String setDate, String longitude, String latitude, String coID, String nextLeaderCode, String nextLeaderName) {
        this.SID = SID;
        this.ROW = ROW;
        CustomName = customName;
        Address = address;
        Linkman = linkman;
        Mobile = mobile;
        HasCertificate = hasCertificate;
        HasEIA = hasEIA;
        ExpectOrderMoney = expectOrderMoney;
        OutputValue = outputValue;
        FixedAssets = fixedAssets;
        ReceiptType = receiptType;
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

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    /**
     * Under the JavaBeans naming rule, getROW and getSID give properties named ROW and SID because
     * their first two letters are capitals, while getCustomName gives customName.
     */
    public String getROW() {
        return ROW;
    }

    public void setROW(String ROW) {
        this.ROW = ROW;
    }

    public String getCustomName() {
        return CustomName;
    }

    public void setCustomName(String customName) {
        CustomName = customName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLinkman() {
        return Linkman;
    }

    public void setLinkman(String linkman) {
        Linkman = linkman;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getHasCertificate() {
        return HasCertificate;
    }

    public void setHasCertificate(String hasCertificate) {
        HasCertificate = hasCertificate;
    }

    public String getHasEIA() {
        return HasEIA;
    }

    public void setHasEIA(String hasEIA) {
        HasEIA = hasEIA;
    }

    public String getExpectOrderMoney() {
        return ExpectOrderMoney;
    }

    public void setExpectOrderMoney(String expectOrderMoney) {
        ExpectOrderMoney = expectOrderMoney;
    }

    public String getOutputValue() {
        return OutputValue;
    }

    public void setOutputValue(String outputValue) {
        OutputValue = outputValue;
    }

    public String getFixedAssets() {
        return FixedAssets;
    }

    public void setFixedAssets(String fixedAssets) {
        FixedAssets = fixedAssets;
    }

    public String getReceiptType() {
        return ReceiptType;
    }

    public void setReceiptType(String receiptType) {
        ReceiptType = receiptType;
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

    /**
     * IsOver and State are independent Strings; setting one never changes the other.
     */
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
}
