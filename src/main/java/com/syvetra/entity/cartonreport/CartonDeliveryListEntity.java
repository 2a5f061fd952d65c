/*
 * Holds one row of a vehicle delivery list, with thirty values in all. They cover list and tally
 * codes, customer, salesperson, address and mileage, freight rate and money, tally and approval
 * states, and dates. They also cover vehicle and driver, volume, weight, area, print count, order
 * count and SID. All are strings passed positionally to one constructor and can be replaced later
 * through setters. The class implements Serializable, and since every field is a String, default
 * Java serialization covers all of its state.
 */
package com.syvetra.entity.cartonreport;

import java.io.Serializable;

/**
 * 纸版-车辆发货单
 */
public class CartonDeliveryListEntity implements Serializable{
	/**
	 * 配货单号
	 */
	private String Code;
	/**
	 * 理货编号
	 */
	private String TallyCode;
	/**
	 * 客户编码
	 */
	private String CustomCode;
	/**
	 * 客户简称
	 */
	private String Abbreviation;
	/**
	 * 客户名称
	 */
	private String CustomName;
	/**
	 * 业务员
	 */
	private String BusinessMan;
	/**
	 * 收货地址
	 */
	private String Address;
	/**
	 * 里程
	 */
	private String Mileage;
	/**
	 * 单方费用
	 */
	private String RateFreight;
	/**
	 * 回单时间
	 */
	private String ReturnTime;
	/**
	 * 到付折率
	 */
	private String RateOfDistinct;
	/**
	 * 托运金额
	 */
	private String DeliveryMoney;
	/**
	 * 纸版方数
	 */
	private String CartonAmount;
	/**
	 * 配货员
	 */
	private String SetMan;
	/**
	 * 理货状态
	 */
	private String ReturnState;
	/**
	 * 备案状态
	 */
	private String ApproveState;
	/**
	 * 理货员
	 */
	private String ReturnMan;
	/**
	 * 理货金额
	 */
	private String ReturnMoney;
	/**
	 * 预计发车日期
	 */
	private String DeliveryDate;
	/**
	 * 配货日期
	 */
	private String SetDate;
	/**
	 * 车牌号码
	 */
	private String PlateNumber;
	/**
	 * 司机
	 */
	private String Driver;
	/**
	 * 备注
	 */
	private String Remark;
	/**
	 * 体积
	 */
	private String Volume;
	/**
	 * 重量
	 */
	private String Weight;
	/**
	 * 总方数
	 */
	private String SquareMeter;
	/**
	 * 五层方
	 */
	private String SquareFiveLayers;
	/**
	 * 打印次数
	 */
	private String PrintTime;
	/**
	 * 订单数
	 */
	private String OrderAmount;
	/**
	 * SID
	 */
	private String SID;
	
	/**
	 * Takes all thirty values in the same order as the fields are declared, from code to sid. With
	 * every parameter a String, a shifted argument compiles and silently lands in the neighbouring
	 * field. Declaring this means the class has no no-argument constructor. No argument is
	 * checked, so any may be null.
	 */
	public CartonDeliveryListEntity(String code, String tallyCode,
			String customCode, String abbreviation, String customName,
			String businessMan, String address, String mileage,
			String rateFreight, String returnTime, String rateOfDistinct,
			String deliveryMoney, String cartonAmount, String setMan,
			String returnState, String approveState, String returnMan,
			String returnMoney, String deliveryDate, String setDate,
			String plateNumber, String driver, String remark, String volume,
			String weight, String squareMeter, String squareFiveLayers,
			String printTime, String orderAmount, String sid) {
		super();
		Code = code;
		TallyCode = tallyCode;
		CustomCode = customCode;
		Abbreviation = abbreviation;
		CustomName = customName;
		BusinessMan = businessMan;
		Address = address;
		Mileage = mileage;
		RateFreight = rateFreight;
		ReturnTime = returnTime;
		RateOfDistinct = rateOfDistinct;
		DeliveryMoney = deliveryMoney;
		CartonAmount = cartonAmount;
		SetMan = setMan;
		ReturnState = returnState;
		ApproveState = approveState;
		ReturnMan = returnMan;
		ReturnMoney = returnMoney;
		DeliveryDate = deliveryDate;
		SetDate = setDate;
		PlateNumber = plateNumber;
		Driver = driver;
		Remark = remark;
		Volume = volume;
		Weight = weight;
		SquareMeter = squareMeter;
		SquareFiveLayers = squareFiveLayers;
		PrintTime = printTime;
		OrderAmount = orderAmount;
		SID = sid;
	}
	/**
	 * Accessor pairs follow the capitalized fields, so bean property names come out lowercased, as
	 * code and tallyCode. The exception is SID, which stays SID because its first two letters are
	 * both uppercase.
	 */
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getTallyCode() {
		return TallyCode;
	}
	public void setTallyCode(String tallyCode) {
		TallyCode = tallyCode;
	}
	public String getCustomCode() {
		return CustomCode;
	}
	public void setCustomCode(String customCode) {
		CustomCode = customCode;
	}
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}
	public String getCustomName() {
		return CustomName;
	}
	public void setCustomName(String customName) {
		CustomName = customName;
	}
	public String getBusinessMan() {
		return BusinessMan;
	}
	public void setBusinessMan(String businessMan) {
		BusinessMan = businessMan;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getMileage() {
		return Mileage;
	}
	public void setMileage(String mileage) {
		Mileage = mileage;
	}
	/**
	 * RateFreight, Mileage and DeliveryMoney are separate strings. Nothing here computes the
	 * delivery money from rate and area, so changing the rate leaves DeliveryMoney as it was.
	 */
	public String getRateFreight() {
		return RateFreight;
	}
	public void setRateFreight(String rateFreight) {
		RateFreight = rateFreight;
	}
	public String getReturnTime() {
		return ReturnTime;
	}
	public void setReturnTime(String returnTime) {
		ReturnTime = returnTime;
	}
	public String getRateOfDistinct() {
		return RateOfDistinct;
	}
	public void setRateOfDistinct(String rateOfDistinct) {
		RateOfDistinct = rateOfDistinct;
	}
	public String getDeliveryMoney() {
		return DeliveryMoney;
	}
	public void setDeliveryMoney(String deliveryMoney) {
		DeliveryMoney = deliveryMoney;
	}
	public String getCartonAmount() {
		return CartonAmount;
	}
	public void setCartonAmount(String cartonAmount) {
		CartonAmount = cartonAmount;
	}
	public String getSetMan() {
		return SetMan;
	}
	public void setSetMan(String setMan) {
		SetMan = setMan;
	}
	/**
	 * ReturnState and ApproveState accept any string. No set of allowed states is enforced here,
	 * so the meaning of each value is fixed only by the code that writes and reads it.
	 */
	public String getReturnState() {
		return ReturnState;
	}
	public void setReturnState(String returnState) {
		ReturnState = returnState;
	}
	public String getApproveState() {
		return ApproveState;
	}
	public void setApproveState(String approveState) {
		ApproveState = approveState;
	}
	public String getReturnMan() {
		return ReturnMan;
	}
	public void setReturnMan(String returnMan) {
		ReturnMan = returnMan;
	}
	public String getReturnMoney() {
		return ReturnMoney;
	}
	public void setReturnMoney(String returnMoney) {
		ReturnMoney = returnMoney;
	}
	/**
	 * DeliveryDate and SetDate are plain strings in whatever format the caller used. Comparing
	 * them as dates needs parsing, and string comparison only orders them correctly for a fixed,
	 * zero-padded, year-first format.
	 */
	public String getDeliveryDate() {
		return DeliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		DeliveryDate = deliveryDate;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
	}
	public String getPlateNumber() {
		return PlateNumber;
	}
	public void setPlateNumber(String plateNumber) {
		PlateNumber = plateNumber;
	}
	public String getDriver() {
		return Driver;
	}
	public void setDriver(String driver) {
		Driver = driver;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getVolume() {
		return Volume;
	}
	public void setVolume(String volume) {
		Volume = volume;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	/**
	 * SquareMeter and SquareFiveLayers are two separate area figures; neither is derived from the
	 * other in this class.
	 */
	public String getSquareMeter() {
		return SquareMeter;
	}
	public void setSquareMeter(String squareMeter) {
		SquareMeter = squareMeter;
	}
	public String getSquareFiveLayers() {
		return SquareFiveLayers;
	}
	public void setSquareFiveLayers(String squareFiveLayers) {
		SquareFiveLayers = squareFiveLayers;
	}
	/**
	 * PrintTime holds the print count as a string. Recording another print means parsing it,
	 * adding one and calling setPrintTime with the result.
	 */
	public String getPrintTime() {
		return PrintTime;
	}
	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}
	public String getOrderAmount() {
		return OrderAmount;
	}
	public void setOrderAmount(String orderAmount) {
		OrderAmount = orderAmount;
	}
	/**
	 * The setter parameter sID differs from the field SID only in case, so the plain assignment
	 * reaches the field.
	 */
	public String getSID() {
		return SID;
	}
	public void setSID(String sID) {
		SID = sID;
	}
	
	
}
