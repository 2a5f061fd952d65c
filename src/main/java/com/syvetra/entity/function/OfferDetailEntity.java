/*
 * Holds one row of nine String fields, passed unchanged through the setters or the nine-argument
 * constructor. It implements Serializable, so instances can be written with Java object
 * serialization, and every field is a String, which is itself serializable.
 */
package com.syvetra.entity.function;

import java.io.Serializable;

/**
 *
 *@ClassName:OfferDetailEntity
 *@Description:报价审批列表
 */
public class OfferDetailEntity implements Serializable {

    private String SID;
    private String CoID;
    private String OfferSID;
    private String Remark;
    private String State;
    private String LeaderCode;
    private String LeaderName;
    private String SetDate;
    /**
     * FlowExplain is free text; no length or content rule is applied.
     */
    private String FlowExplain;

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getCoID() {
        return CoID;
    }

    public void setCoID(String coID) {
        CoID = coID;
    }

    public String getOfferSID() {
        return OfferSID;
    }

    public void setOfferSID(String offerSID) {
        OfferSID = offerSID;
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

    public String getLeaderCode() {
        return LeaderCode;
    }

    public void setLeaderCode(String leaderCode) {
        LeaderCode = leaderCode;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String leaderName) {
        LeaderName = leaderName;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getFlowExplain() {
        return FlowExplain;
    }

    public void setFlowExplain(String flowExplain) {
        FlowExplain = flowExplain;
    }

    /**
     * Arguments follow field declaration order, from SID to FlowExplain. All nine are Strings, so
     * mixing up leaderCode and leaderName compiles and stores them crosswise.
     */
    public OfferDetailEntity(String SID, String coID, String offerSID, String remark, String state, String leaderCode, String leaderName, String setDate, String flowExplain) {
        this.SID = SID;
        CoID = coID;
        OfferSID = offerSID;
        Remark = remark;
        State = state;
        LeaderCode = leaderCode;
        LeaderName = leaderName;
        SetDate = setDate;
        FlowExplain = flowExplain;
    }

    /**
     * Declaring any constructor removes Java's implicit no-argument one, so this one is needed
     * alongside the full constructor. It leaves all fields null.
     */
    public OfferDetailEntity() {
    }
}
