/*
 * Holds one user's sign-in span for a day as four String fields: name, date, and the earliest and
 * latest times. It can be built whole or empty and then filled through setters.
 */
package com.syvetra.entity.user;

public class UserSignEntity {
	
	private String UserName;				//UserName	    string	用户姓名
	private String Date;					//Date	    string	日期
	/**
	 * FirstTime and LastTime are independent strings; nothing checks that the first comes before
	 * the last.
	 */
	private String FirstTime;			//FirstTime	string	最早登陆时间
	private String LastTime;				//LastTime   string	最晚登陆时间
	/**
	 * The first parameter, called name, is stored in the UserName field.
	 */
	public UserSignEntity(String name, String date,
			String firstTime, String lastTime) {
		super();
		UserName = name;
		Date = date;
		FirstTime = firstTime;
		LastTime = lastTime;
	}
	public UserSignEntity() {
		super();
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String name) {
		UserName = name;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getFirstTime() {
		return FirstTime;
	}
	public void setFirstTime(String firstTime) {
		FirstTime = firstTime;
	}
	public String getLastTime() {
		return LastTime;
	}
	public void setLastTime(String lastTime) {
		LastTime = lastTime;
	}

	
}
