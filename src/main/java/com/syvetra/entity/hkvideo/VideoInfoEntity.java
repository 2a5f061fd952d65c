/*
 * Holds the settings of one device channel as plain text: device code and name, network endpoint,
 * login, company and management codes, channel number and name, area and a width rate. Every value
 * is a String with a getter and setter, and nothing is checked, parsed or converted.
 */
package com.syvetra.entity.hkvideo;

public class VideoInfoEntity {

	/**
	 * 设备号
	 */
	private String Code;
	/**
	 * 设备名
	 */
	private String DeviceName;
	/**
	 * IP地址
	 */
	private String IP;
	/**
	 * 端口
	 */
	private String Port;
	/**
	 * 用户名
	 */
	private String UserName;
	/**
	 * 密码
	 */
	private String Password;
	/**
	 * 公司号
	 */
	private String CoID;
	/**
	 * 管理号
	 */
	private String DCCode;
	/**
	 * 通道号
	 */
	private String ChanelNo;
	/**
	 * 通道名
	 */
	private String ChanelName;
	
	/**
	 * 区域
	 */
	private String Area;
	/**
	 * 宽度百分比
	 */
	private String WidthRate;
	
	
	
	/**
	 * Returned exactly as stored, so a caller needing a percentage must parse it. It can be null,
	 * because the constructor never sets it.
	 */
	public String getWidthRate() {
		return WidthRate;
	}
	public void setWidthRate(String widthRate) {
		WidthRate = widthRate;
	}
	public String getArea() {
		return Area;
	}
	public void setArea(String area) {
		Area = area;
	}
	/**
	 * Takes eleven Strings in field declaration order. Since every parameter is a String, swapping
	 * two arguments still compiles and quietly stores values in the wrong fields. WidthRate is not
	 * a parameter, so it stays null until setWidthRate is called.
	 */
	public VideoInfoEntity(String code, String deviceName, String iP,
			String port, String userName, String password, String coID,
			String dCCode, String chanelNo, String chanelName, String area) {
		Code = code;
		DeviceName = deviceName;
		IP = iP;
		Port = port;
		UserName = userName;
		Password = password;
		CoID = coID;
		DCCode = dCCode;
		ChanelNo = chanelNo;
		ChanelName = chanelName;
		Area = area;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getDeviceName() {
		return DeviceName;
	}
	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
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
	public String getCoID() {
		return CoID;
	}
	public void setCoID(String coID) {
		CoID = coID;
	}
	public String getDCCode() {
		return DCCode;
	}
	public void setDCCode(String dCCode) {
		DCCode = dCCode;
	}
	public String getChanelNo() {
		return ChanelNo;
	}
	public void setChanelNo(String chanelNo) {
		ChanelNo = chanelNo;
	}
	public String getChanelName() {
		return ChanelName;
	}
	public void setChanelName(String chanelName) {
		ChanelName = chanelName;
	}
	
	
}
