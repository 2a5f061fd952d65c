/*
 * Holds one device list entry as text: its code, a name, network endpoint and login. It can be
 * built whole through the six-argument constructor, or built empty and filled through setters.
 */
package com.syvetra.entity.hkvideo;

public class VideoListEntity {

	/**
	 * 设备号
	 */
	private String Code;
	
	/**
	 * 名字
	 */
	private String CompanyName;
	
	/**
	 * IP地址
	 */
	private String IP;
	
	/**
	 * 端口
	 */
	private String Port;
	/**
	 * 密码
	 */
	private String Password;
	
	
	/**
	 * 用户名
	 */
	private String UserName;


	

	
	/**
	 * Arguments run code, companyName, iP, port, userName, password. The last two are in the
	 * reverse of their declaration order, so match callers to this signature, not to the field
	 * list.
	 */
	public VideoListEntity(String code, String companyName, String iP,
			String port, String userName,String password) {
		Code = code;
		CompanyName = companyName;
		IP = iP;
		Port = port;
		UserName=userName;
		Password=password;
	}

	public VideoListEntity() {
		super();
	}


	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}

	public String getIP() {
		return IP;
	}

	public void setIP(String iP) {
		IP = iP;
	}

	public String getPort() {
		return Port;
	}

	public void setPort(String port) {
		Port = port;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}
	
	
	
	
}
