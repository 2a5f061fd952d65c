/*
 * Holds one approval entry as fourteen String fields, set only through its single full constructor
 * or changed afterwards through the setters. The getters return values unchanged. Nothing here
 * validates or derives a value.
 */
package com.syvetra.entity.user;

public class UserApprovalEntity {
	/**
	 * ROWID is declared first here, and the constructor also takes it first, unlike EcamineEntity,
	 * which takes it last.
	 */
	private String  ROWID;  //ROWID	string	主键
	private String  ApproveName;  //ApproveName	string	审批名称
	private String  SID;  //SID	Integer	审批ID
	private String  UserCode;  //UserCode	   string	审批用户代码
	private String  UserName;  //UserName	string	审批用户姓名
	private String  Remark;  //	Remark	备注
	private String  NextLeaderCode;  //	NextLeaderCode	下一审批者代码
	private String  NextLeaderName;  //	NextLeaderName	下一审批者姓名
	private String  SetDate;  //	SetDate	最近登陆时间
	private String  IsOver;  //	IsOver	是否已审批
	private String  Longitude;  //	Longitude	登陆经度
	private String  Latitude;  //	Latitude	登陆纬度
	private String  CoID;  //	CoID       String  用户企业
	/**
	 * State was declared after CoID and is also the last constructor argument, so the constructor
	 * order follows the declarations exactly.
	 */
	private String  State; //审批状态

	/**
	 * The only constructor, so every instance needs all fourteen values up front, and code that
	 * creates objects through a no-arg constructor cannot build this type. Nulls are accepted and
	 * stored as given.
	 */
	public UserApprovalEntity(String rOWID, String approveName, String sID,
			String userCode, String userName, String remark,
			String nextLeaderCode, String nextLeaderName, String setDate,
			String isOver, String longitude, String latitude, String coID,String state) {
		super();
		ROWID = rOWID;
		ApproveName = approveName;
		SID = sID;
		UserCode = userCode;
		UserName = userName;
		Remark = remark;
		NextLeaderCode = nextLeaderCode;
		NextLeaderName = nextLeaderName;
		SetDate = setDate;
		IsOver = isOver;
		Longitude = longitude;
		Latitude = latitude;
		CoID = coID;
		State  = state;
	}

	/**
	 * The State accessors come before the others but behave the same as they do: plain read and
	 * plain assignment.
	 */
	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getROWID() {
		return ROWID;
	}
	public void setROWID(String rOWID) {
		ROWID = rOWID;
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
