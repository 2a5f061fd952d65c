/*
 * Holds one report entry as twelve String fields, covering the entry's keys, content and status,
 * the reporting user, time, location and company. It is built empty or through the full
 * constructor, then read and changed through getters and setters. No method validates or converts
 * values.
 */
package com.syvetra.entity.user;

public class UserReportEntity {
	private String SID;   		//SID	Integer	    主键
	/**
	 * ROW is a separate text key next to SID; nothing here ties the two together or checks either
	 * one.
	 */
	private String ROW;       //	ROW	            string	汇报计划明细ID
	private String Date;        //	Date	        string	登记日期
	private String Remark;        //	Remark	    string	汇报内容
	private String State;          //	State	    string	汇报状态
	/**
	 * IsOver is text rather than a boolean, so the values that mean done or not done are set by
	 * other code.
	 */
	private String IsOver;         //	IsOver	    string	是否已汇报
	private String UserCode;    //    UserCode	string	用户代码
	private String UserName;     //    UserName	string	用户姓名
	private String SetDate;	  //    SetDate	    string	最近汇报时间
	private String Longitude;   //     Longitude	string	汇报经度
	private String Latitude;		 //    Latitude	string	汇报纬度
	private String CoID;          //     CoID	    string	用户公司代码


	public UserReportEntity() {
		super();
	}

	/**
	 * Takes the twelve values in field declaration order; the second parameter is named row in
	 * lower case but still maps to the ROW field.
	 */
	public UserReportEntity(String sID, String row, String date,
			String remark, String state, String isOver, String userCode,
			String userName, String setDate, String longitude, String latitude,
			String coID) {
		super();
		SID = sID;
		ROW = row;
		Date = date;
		Remark = remark;
		State = state;
		IsOver = isOver;
		UserCode = userCode;
		UserName = userName;
		SetDate = setDate;
		Longitude = longitude;
		Latitude = latitude;
		CoID = coID;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getROW() {
		return ROW;
	}

	/**
	 * The parameter name differs from the field only in case, so plain assignment reaches the
	 * field.
	 */
	public void setROW(String row) {
		ROW = row;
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
