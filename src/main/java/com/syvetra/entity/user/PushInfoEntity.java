/*
 * Describes one push message as seven String fields: who sent it, when, with what title and text,
 * and to which device. It is filled through the full constructor or through setters after the
 * empty constructor. Nothing here sends anything or checks values.
 */
package com.syvetra.entity.user;

public class PushInfoEntity {
	private String  SID;  //SID 	int	主键
	private String  Title;  //Title  	string  	推送标题
	private String  Remark;  //	Remark  	string  	推送说明
	private String  UserCode;  //UserCode 	string   	推送人
	private String  SetDate;  //	SetDate 	string 	推送时间
	/**
	 * DeviceID is free text, so this class does not tell a user id from a machine code, and both
	 * go in the same field.
	 */
	private String  DeviceID;  //DeviceID 	string 	推送用户ID 或机器码
	private String  UserName;  //	UserName 	string 	推送人姓名
	
	/**
	 * Takes the seven values in field order; the sender's code comes before the date and device,
	 * and the sender's name comes last.
	 */
	public PushInfoEntity(String sID, String title, String remark,
			String userCode, String setDate, String deviceID, String userName) {
		super();
		SID = sID;
		Title = title;
		Remark = remark;
		UserCode = userCode;
		SetDate = setDate;
		DeviceID = deviceID;
		UserName = userName;
	}

	/**
	 * Leaves all seven fields null.
	 */
	public PushInfoEntity() {
		super();
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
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

	public String getDeviceID() {
		return DeviceID;
	}

	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}
	
}
