/*
 * Holds one user account as eleven String fields, including company, login name and password,
 * contact number and device. It is built empty or with all values at once and then read or changed
 * through getters and setters. No field is hashed, checked or formatted here, so values come back
 * exactly as stored.
 */
package com.syvetra.entity.user;

public class UserChildEntity {

	private String  CompanyName;       //CompanyName	           string	用户公司名称
	private String  UserCode;             // UserCode             string 	用户代码
	private String  UserName;              // UserName             string	用户姓名
	private String  PassWord;              //   PassWord            string   用户密码
   	private String  Alias;                 //   Alias	       string       用户职位
	private String  CoID;                  //    CoID                string      用户公司代码
	/**
	 * ShowCostPrice is a String, so callers compare text such as "1" rather than testing a
	 * boolean.
	 */
	private String  ShowCostPrice;          //     ShowCostPrice     string	成本（1 显示0不显示）
	private String  DeviceID;               //     DeviceID           string   用户当前ID
	private String  Mobile;                 //    Mobile	           string    用户手机号码
	/**
	 * wxCode is the only field that starts in lower case, so its accessors use this to tell the
	 * field from the same-named parameter.
	 */
	private String  wxCode;
	private String WaitingAmount;

	/**
	 * WaitingAmount is text like the other fields; it is never parsed or totalled here.
	 */
	public String getWaitingAmount() {
		return WaitingAmount;
	}

	public void setWaitingAmount(String waitingAmount) {
		WaitingAmount = waitingAmount;
	}

	/**
	 * The body is empty, so all eleven fields start as null.
	 */
	public UserChildEntity() {
	
	}
	/**
	 * Takes the eleven values in field declaration order and assigns them with no null or format
	 * checks.
	 */
	public UserChildEntity(String companyName, String userCode,
			String userName, String passWord, String alias, String coID,
			String showCostPrice, String deviceID, String mobile,String wxCode,String WaitingAmount) {
		super();
		CompanyName = companyName;
		UserCode = userCode;
		UserName = userName;
		PassWord = passWord;
		Alias = alias;
		CoID = coID;
		ShowCostPrice = showCostPrice;
		DeviceID = deviceID;
		Mobile = mobile;
		// The parameter wxCode has the same name as the field, so this is needed; without it the
		// parameter would be assigned to itself and the field would stay null.
		this.wxCode = wxCode;
		// The parameter WaitingAmount also shadows the field of the same name, so this is required
		// here for the same reason.
		this.WaitingAmount=WaitingAmount;


	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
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
	public String getPassWord() {
		return PassWord;
	}
	public void setPassWord(String passWord) {
		PassWord = passWord;
	}
	public String getAlias() {
		return Alias;
	}
	public void setAlias(String alias) {
		Alias = alias;
	}
	public String getCoID() {
		return CoID;
	}
	public void setCoID(String coID) {
		CoID = coID;
	}
	public String getShowCostPrice() {
		return ShowCostPrice;
	}
	public void setShowCostPrice(String showCostPrice) {
		ShowCostPrice = showCostPrice;
	}
	public String getDeviceID() {
		return DeviceID;
	}
	public void setDeviceID(String deviceID) {
		DeviceID = deviceID;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getWxCode() {
		return wxCode;
	}
	public void setWxCode(String wxCode) {
		this.wxCode = wxCode;
	}
	
}
