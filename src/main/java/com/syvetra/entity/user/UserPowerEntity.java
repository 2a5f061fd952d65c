/*
 * Links one user code to one function entry as six String fields, with plain getters and setters.
 * An instance can only be created through the full constructor. Nothing here grants or checks
 * access; it only carries the values.
 */
package com.syvetra.entity.user;

public class UserPowerEntity {

	private String SID; //SID	Integer	主键
	/**
	 * FunID is held as a String, so any numeric comparison of function codes needs parsing by the
	 * caller.
	 */
	private String FunID; //FunID	Tinyint	功能代码
	private String SetDate; //SetDate	Datetime	配置时间
	private String FunName; //FunName	string	功能代码名称
	private String FunCaption; //FunCaption	    string	功能菜单名称
	private String UserCode; //UserCode	    string	用户代码

	/**
	 * The only constructor, so all six values must be supplied together, in field declaration
	 * order; there is no empty form to fill field by field.
	 */
	public UserPowerEntity(String sID, String funID, String setDate,
			String funName, String funCaption, String userCode) {
		super();
		SID = sID;
		FunID = funID;
		SetDate = setDate;
		FunName = funName;
		FunCaption = funCaption;
		UserCode = userCode;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	public String getFunID() {
		return FunID;
	}

	public void setFunID(String funID) {
		FunID = funID;
	}

	public String getSetDate() {
		return SetDate;
	}

	public void setSetDate(String setDate) {
		SetDate = setDate;
	}

	public String getFunName() {
		return FunName;
	}

	public void setFunName(String funName) {
		FunName = funName;
	}

	public String getFunCaption() {
		return FunCaption;
	}

	public void setFunCaption(String funCaption) {
		FunCaption = funCaption;
	}

	public String getUserCode() {
		return UserCode;
	}

	public void setUserCode(String userCode) {
		UserCode = userCode;
	}

}
