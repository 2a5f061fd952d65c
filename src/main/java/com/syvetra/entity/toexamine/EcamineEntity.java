/*
 * Holds one approval record as fifteen String fields and adds no behaviour of its own. A caller
 * fills it either all at once through the full constructor or field by field through the setters
 * after the no-arg constructor, then reads it back through the getters. No method checks, converts
 * or derives a value, so every value is returned exactly as it was stored.
 */
package com.syvetra.entity.toexamine;

public class EcamineEntity {

	/**
	 * Every field is a String, including the numeric-looking SID, the date and the coordinates, so
	 * nothing here parses or range-checks them; a value such as "12" is stored and returned
	 * unchanged.
	 */
	private String ApproveName; //ApproveName	string	审批名称
	private String  SID;  //SID	Integer	审批ID
	private String  UserCode;  //UserCode	   string	审批用户代码
	private String  UserName;  //UserName	string	审批用户姓名
	private String  Date;  //	Date	登记日期
	private String  Remark;  //	Remark	备注
	private String  NextLeaderCode;  //	NextLeaderCode	下一审批者代码
	private String  NextLeaderName;  //	NextLeaderName	下一审批者姓名
	private String  SetDate;  //	SetDate	最近登陆时间
	private String  State;  //	State	审批状态
	private String  IsOver;  //	IsOver	是否已审批
	private String  Longitude;  //	Longitude	登陆经度
	private String  Latitude;  //	Latitude	登陆纬度
	private String  CoID;    //  CoID   string 企业）用户CoID
	/**
	 * ROWID is the last constructor argument here, while UserApprovalEntity takes it as the first,
	 * so copying values between the two types by position would put it in the wrong field.
	 */
	private String ROWID;
	
	
	public String getROWID() {
		return ROWID;
	}

	/**
	 * Each parameter differs from its field only in the case of the first letter, so a plain
	 * assignment reaches the field without needing this.
	 */
	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}

	/**
	 * Takes the fifteen values in field declaration order and assigns each one directly. Because
	 * all of them are String, swapping two arguments still compiles, for example userCode and
	 * userName, and silently stores each in the other's field.
	 */
	public EcamineEntity(String approveName, String sID, String userCode,
			String userName, String date, String remark,
			String nextLeaderCode, String nextLeaderName, String setDate,
			String state, String isOver, String longitude, String latitude,
			String coID, String rOWID) {
		super();
		ApproveName = approveName;
		SID = sID;
		UserCode = userCode;
		UserName = userName;
		Date = date;
		Remark = remark;
		NextLeaderCode = nextLeaderCode;
		NextLeaderName = nextLeaderName;
		SetDate = setDate;
		State = state;
		IsOver = isOver;
		Longitude = longitude;
		Latitude = latitude;
		CoID = coID;
		ROWID = rOWID;
	}

	/**
	 * Leaves every field null until a setter runs, so any getter can return null for a field that
	 * was never set.
	 */
	public EcamineEntity() {
	super();
	}

	public String getApproveName() {
		return ApproveName;
	}

	public void setApproveName(String approveName) {
		ApproveName = approveName;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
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

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getNextLeaderCode() {
		return NextLeaderCode;
	}

	public void setNextLeaderCode(String nextLeaderCode) {
		NextLeaderCode = nextLeaderCode;
	}

	public String getNextLeaderName() {
		return NextLeaderName;
	}

	public void setNextLeaderName(String nextLeaderName) {
		NextLeaderName = nextLeaderName;
	}

	public String getSetDate() {
		return SetDate;
	}

	public void setSetDate(String setDate) {
		SetDate = setDate;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getIsOver() {
		return IsOver;
	}

	public void setIsOver(String isOver) {
		IsOver = isOver;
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
	
}
