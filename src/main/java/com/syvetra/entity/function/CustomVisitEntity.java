/*
 * Models one record as 15 String fields, with a full constructor, a no-argument constructor and a
 * getter and setter for each field. Every value, including the coordinates and the read flag, is
 * stored as the given text. No parsing, default or validation happens here, and unset fields read
 * back as null.
 */
package com.syvetra.entity.function;

/**
 *
 *@ClassName:CustomVisitEntity
 *@Description:上门拜访数据模型
 */
public class CustomVisitEntity {

    /**
     * SID is assigned with this in the constructor and setter because its parameter has the same
     * name. The other fields start with a capital, so their lower-case parameters do not shadow
     * them.
     */
    private String SID;
    //  描述
    private String Remark;
    //  客户代码
    private String CustomCode;
    //  客户简称
    private String Abbreviation;
    //  是否已阅
    private String HasRead;
    //  状态
    private String State;
    //  录入人名称
    private String UserName;
    //  录入人代码
    private String UserCode;
    //  录入时间
    private String SetDate;
    //  下一审批人代码
    private String NextLeaderCode;
    //  下一审批人名称
    private String NextLeaderName;
    /**
     * IsOver is a String rather than a boolean, so it accepts any text and this class does not fix
     * its allowed values.
     */
    private String IsOver;
    //  经度坐标
    private String Longitude;
    //  纬度坐标
    private String Latitude;
    /**
     * CoID is the last constructor argument, matching its place at the end of the field list.
     */
    private String CoID;

    /**
     * All 15 arguments map to the fields by position, in declaration order. Each is a String, so
     * swapping two neighbours such as userName and userCode compiles and stores them crosswise.
     */
    public CustomVisitEntity(String SID, String remark, String customCode, String abbreviation, String hasRead, String state, String userName, String userCode, String setDate, String nextLeaderCode, String nextLeaderName, String isOver, String longitude, String latitude, String coID) {
        this.SID = SID;
        Remark = remark;
        CustomCode = customCode;
        Abbreviation = abbreviation;
        HasRead = hasRead;
        State = state;
        UserName = userName;
        UserCode = userCode;
        SetDate = setDate;
        NextLeaderCode = nextLeaderCode;
        NextLeaderName = nextLeaderName;
        IsOver = isOver;
        Longitude = longitude;
        Latitude = latitude;
        CoID = coID;
    }

    /**
     * Leaves all 15 fields null until their setters are called.
     */
    public CustomVisitEntity() {
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getHasRead() {
        return HasRead;
    }

    /**
     * HasRead takes a String, so "1" and "true" are both stored exactly as given.
     */
    public void setHasRead(String hasRead) {
        HasRead = hasRead;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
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

    public String getIsOver() {
        return IsOver;
    }

    public void setIsOver(String isOver) {
        IsOver = isOver;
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
