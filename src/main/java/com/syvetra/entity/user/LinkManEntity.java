/*
 * Holds one contact person of a company as six String fields, filled by the full constructor or by
 * setters after the empty constructor. No field is checked or formatted, so the mobile number, for
 * example, is kept exactly as given.
 */
package com.syvetra.entity.user;

public class LinkManEntity {

	private String ROW;  //ROW	string	联系人ROW
	private String LinkMan;  //LinkMan	string	联系人名称
	private String  Mobile; //Mobile	string	联系人手机号
	private String  Department; //Department	string	联系人部门
	private String  Duty; //Duty 	string	联系人职务
	private String  CoID; //CoID	string	企业ID
   
	/**
	 * Assigns the six arguments in field declaration order, from the row value through the company
	 * id, with no checks on null or empty text.
	 */
	public LinkManEntity(String rOW, String linkMan, String mobile,
			String department, String duty, String coID) {
		super();
		ROW = rOW;
		LinkMan = linkMan;
		Mobile = mobile;
		Department = department;
		Duty = duty;
		CoID = coID;
	}
	/**
	 * Starts with every field null.
	 */
	public LinkManEntity() {
		super();
	}
	public String getROW() {
		return ROW;
	}
	public void setROW(String rOW) {
		ROW = rOW;
	}
	public String getLinkMan() {
		return LinkMan;
	}
	public void setLinkMan(String linkMan) {
		LinkMan = linkMan;
	}
	public String getMobile() {
		return Mobile;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public String getDepartment() {
		return Department;
	}
	public void setDepartment(String department) {
		Department = department;
	}
	public String getDuty() {
		return Duty;
	}
	public void setDuty(String duty) {
		Duty = duty;
	}
	public String getCoID() {
		return CoID;
	}
	public void setCoID(String coID) {
		CoID = coID;
	}
	
}
