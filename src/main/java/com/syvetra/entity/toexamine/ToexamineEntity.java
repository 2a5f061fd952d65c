/*
 * Stores one approval-flow entry as nine String fields with plain getters and setters. It can be
 * built through the full constructor or empty and then filled field by field. Nothing is validated
 * or derived.
 */
package com.syvetra.entity.toexamine;

public class ToexamineEntity {
	
	private String SID;		//SID	    Integer	主键
private String CoID;		//CoID	string	用户公司代码
/**
 * ReportSID is just text; nothing in this class checks that it matches the SID of any report
 * object.
 */
private String ReportSID;		//ReportSID	Integer	汇报ID
private String Remark;		//Remark   string	汇报内容
private String State;		//State	string	审批状态
private String LeaderCode;		//LeaderCode	string	审批人代码
private String LeaderName;		//LeaderName	string	审批人名称
private String SetDate;		//SetDate	string	最近审批时间
private String FlowExplain;		//FlowExplain	string	审批说明
/**
 * Assigns the nine arguments in field declaration order; all are String, so an argument order
 * mistake is not caught by the compiler.
 */
public ToexamineEntity(String sID, String coID, String reportSID,
		String remark, String state, String leaderCode, String leaderName,
		String setDate, String flowExplain) {
	super();
	SID = sID;
	CoID = coID;
	ReportSID = reportSID;
	Remark = remark;
	State = state;
	LeaderCode = leaderCode;
	LeaderName = leaderName;
	SetDate = setDate;
	FlowExplain = flowExplain;
}
/**
 * Leaves all nine fields null until their setters are called.
 */
public ToexamineEntity() {
	super();
}
public String getSID() {
	return SID;
}
public void setSID(String sID) {
	SID = sID;
}
public String getCoID() {
	return CoID;
}
public void setCoID(String coID) {
	CoID = coID;
}
public String getReportSID() {
	return ReportSID;
}
public void setReportSID(String reportSID) {
	ReportSID = reportSID;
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
	
}
