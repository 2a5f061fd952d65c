/*
 * Holds one received notice line as text: its row value, content, receive time, the sender's code
 * and name, and a company number. It can be built whole through the six-argument constructor, or
 * built empty and filled through setters.
 */
package com.syvetra.entity.notice;

public class NoticeEntity {
	

	/**
	 * 收文行ROW
	 */
	private String ROW;

	/**
	 * 收文行内容Remark
	 */
	private String Remark;
	
	/**
	 * 接收时间
	 */
	private String SetDate;

	/**
	 * 发文人代码
	 */
	private String UserCode;
	/**
	 * 文件人名
	 */
	private String UserName;
	
	/**
	 * 公司号码
	 */
	private String CoID;


	/**
	 * Parameters follow field declaration order. All of them are Strings, so misordered arguments
	 * compile without error.
	 */
	public NoticeEntity(String rOW, String remark, String setDate,
			String userCode, String userName, String coID) {
		ROW = rOW;
		Remark = remark;
		SetDate = setDate;
		UserCode = userCode;
		UserName = userName;
		CoID = coID;
	}
	


	/**
	 * Leaves every field null until its setter runs.
	 */
	public NoticeEntity() {
		super();
	}



	public String getROW() {
		return ROW;
	}


	public void setROW(String rOW) {
		ROW = rOW;
		
	}


	public String getRemark() {
		return Remark;
	}


	public void setRemark(String remark) {
		Remark = remark;
	}


	public String getSetDate() {
		return SetDate;
	}


	public void setSetDate(String setDate) {
		SetDate = setDate;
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


	public String getCoID() {
		return CoID;
	}


	public void setCoID(String coID) {
		CoID = coID;
	}
	
	
}
