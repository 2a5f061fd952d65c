/*
 * Holds a short user profile as five String fields: code, name, position, the cost-display flag
 * and company. It is filled through the full constructor or through setters after the empty
 * constructor. Nothing is checked or derived.
 */
package com.syvetra.entity.user;

public class UserInfoAllEntity {

	private String UserCode;  //UserCode           	string	用户代码
	private String  UserName; //UserName               	string	用户姓名
	private String  Alias; //Alias                  	string	用户职位
	/**
	 * The flag is kept as text, so code reading it must compare strings, for example "1", rather
	 * than numbers or booleans.
	 */
	private String  ShowCostPrice; //ShowCostPrice         	string	成本（1 显示0不显示）
	private String  CoID; //CoID	                string	用户所属企业
	
	
	/**
	 * Assigns the five arguments in field declaration order.
	 */
	public UserInfoAllEntity(String userCode, String userName, String alias,
			String showCostPrice, String coID) {
		super();
		UserCode = userCode;
		UserName = userName;
		Alias = alias;
		ShowCostPrice = showCostPrice;
		CoID = coID;
	}
	public UserInfoAllEntity() {
		super();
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
	public String getAlias() {
		return Alias;
	}
	public void setAlias(String alias) {
		Alias = alias;
	}
	public String getShowCostPrice() {
		return ShowCostPrice;
	}
	public void setShowCostPrice(String showCostPrice) {
		ShowCostPrice = showCostPrice;
	}
	public String getCoID() {
		return CoID;
	}
	public void setCoID(String coID) {
		CoID = coID;
	}

}
