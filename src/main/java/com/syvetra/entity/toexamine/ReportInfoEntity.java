/*
 * Carries one report record as seventeen String fields that can be passed through Java
 * serialization. It is filled either through the full constructor or through setters after the
 * empty constructor, and read through getters. No method validates, parses or combines values, so
 * amounts, flags and coordinates stay as the text they were given.
 */
package com.syvetra.entity.toexamine;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and bytes written before such a change
 * then fail to deserialize with InvalidClassException. Every field is a String, so the whole
 * object can be serialized.
 */
public class ReportInfoEntity implements Serializable {

	private String  SID;  //	SID	 Integer	汇报ID
	private String  Date;  //    Date	登记日期
	private String  Remark;  //    Remark	备注
	private String  State;  //    State	审批状态
	private String  UserCode;      //UserCode           string    用户代码
   	private String  UserName;  //   UserName       string   用户姓名
	private String  SetDate;    //     SetDate        string       最近登陆时间
	private String  NextLeaderCode;      //  NextLeaderCode          string      审批的下一个人代码
	private String  NextLeaderName;  //     NextLeaderName              string    审批的下一个人姓名
	private String  IsOver;  //    IsOver            string    是否审批
	private String  Longitude;  //    Longitude       string    登陆经度
	private String  Latitude;  //    Latitude    string        登陆纬度
	private String  CoID;  //    CoID     string   汇报企业
	/**
	 * TotalMoney is kept as text, so a sum or comparison needs the caller to parse it first; "100"
	 * and "100.00" are different values here, even though they name the same amount.
	 */
	private String  TotalMoney;  //    TotalMoney          string   汇报总金额
	private String  Abbreviation;  //   Abbreviation               string   汇报企业简称
	private String  Credit;  //   Credit                string   汇报类别
	/**
	 * HasRead is a plain String, not a boolean, so whatever value marks a read report is up to the
	 * code that sets it.
	 */
	private String  HasRead;  //    HasRead             string    是否阅读


	/**
	 * The body is empty, so all seventeen fields start as null, and Object's constructor still
	 * runs implicitly.
	 */
	public ReportInfoEntity() {

	}

	public String getSID() {
		return SID;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getAbbreviation() {
		return Abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}

	public String getCredit() {
		return Credit;
	}

	public void setCredit(String credit) {
		Credit = credit;
	}

	public String getHasRead() {
		return HasRead;
	}

	public void setHasRead(String hasRead) {
		HasRead = hasRead;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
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

	/**
	 * Takes the seventeen values in field declaration order, from SID through HasRead. Because
	 * every parameter is a String, putting two arguments in the wrong order compiles and stores
	 * them in the wrong fields, for example totalMoney and credit.
	 */
	public ReportInfoEntity(String sID, String date, String remark,
			String state, String userCode, String userName, String setDate,
			String nextLeaderCode, String nextLeaderName, String isOver,
			String longitude, String latitude, String coID, String totalMoney, String abbreviation, String credit, String hasRead) {
		super();
		SID = sID;
		Date = date;
		Remark = remark;
		State = state;
		UserCode = userCode;
		UserName = userName;
		SetDate = setDate;
		NextLeaderCode = nextLeaderCode;
		NextLeaderName = nextLeaderName;
		IsOver = isOver;
		Longitude = longitude;
		Latitude = latitude;
		CoID = coID;
		TotalMoney=totalMoney;
		 Abbreviation= abbreviation;
		Credit=credit;
		HasRead=hasRead;
	}
	
}
