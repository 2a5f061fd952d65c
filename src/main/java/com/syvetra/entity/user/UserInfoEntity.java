/*
 * Records where and when a user was located, as eight String fields covering identity,
 * coordinates, address text and time. Instances are filled by the full constructor or by setters
 * after the empty constructor. None of the fields have inline comments, and no method checks or
 * converts anything.
 */
package com.syvetra.entity.user;

public class UserInfoEntity {
	 private String ROWID;
	 private String UserCode;
	 private String UserName;
	 /**
	  * Longitude and Latitude are plain strings, so no numeric parsing or range check happens
	  * here, and a value outside -180 to 180 is stored as given.
	  */
	 private String Longitude;
	 private String Latitude;
	 private String CoID;
	 private String AddressName;
	 private String SetDate;
	 
	 
	public UserInfoEntity() {
		super();
	}
	/**
	 * Assigns the eight arguments in field declaration order; all are String, so swapping the
	 * longitude and latitude arguments still compiles.
	 */
	public UserInfoEntity(String rOWID, String userCode, String userName,
			String longitude, String latitude, String coID, String addressName,
			String setDate) {
		super();
		ROWID = rOWID;
		UserCode = userCode;
		UserName = userName;
		Longitude = longitude;
		Latitude = latitude;
		CoID = coID;
		AddressName = addressName;
		SetDate = setDate;
	}
	public String getROWID() {
		return ROWID;
	}
	public void setROWID(String rOWID) {
		ROWID = rOWID;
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
	public String getAddressName() {
		return AddressName;
	}
	public void setAddressName(String addressName) {
		AddressName = addressName;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
	}
	
}
