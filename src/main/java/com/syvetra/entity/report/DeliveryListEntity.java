/*
 * Carries one delivery-list record as a serializable bean of 35 String fields, each with a getter
 * and setter and none computed from another. Its only constructor takes every field by position,
 * so each instance is created fully specified (nulls allowed) and can then be changed field by
 * field.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * Every field is a String and therefore serializable itself, so default Java serialization writes
 * all 35 values. Deserialization does not need a no-argument constructor in this class, because
 * the non-serializable superclass Object supplies one.
 */
public class DeliveryListEntity implements Serializable {


  /**
   * Code is the only field declared above the accessors, while the constructor takes it as its
   * third argument, after the two state fields.
   */
  private String Code;
  public String getCode() {
    return Code;
  }

  public void setCode(String code) {
    Code = code;
  }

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

  public String getPinYin() {
    return PinYin;
  }

  public void setPinYin(String pinYin) {
    PinYin = pinYin;
  }

  public String getAddress() {
    return Address;
  }

  public void setAddress(String address) {
    Address = address;
  }

  /**
   * RateFreight, Mileage and Freight are independent fields; nothing here multiplies the rate by
   * the mileage, so Freight holds whatever value it was given.
   */
  public String getRateFreight() {
    return RateFreight;
  }

  public void setRateFreight(String rateFreight) {
    RateFreight = rateFreight;
  }

  public String getMileage() {
    return Mileage;
  }

  public void setMileage(String mileage) {
    Mileage = mileage;
  }

  public String getReturnTime() {
    return ReturnTime;
  }

  public void setReturnTime(String returnTime) {
    ReturnTime = returnTime;
  }

  /**
   * RateOfDistinct is stored alongside ReturnMoney and DeliveryMoney without being derived from
   * them, and the class does not keep the three consistent.
   */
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

  public String getPaperBoardAmount() {
    return PaperBoardAmount;
  }

  public void setPaperBoardAmount(String paperBoardAmount) {
    PaperBoardAmount = paperBoardAmount;
  }

  public String getSetMan() {
    return SetMan;
  }

  public void setSetMan(String setMan) {
    SetMan = setMan;
  }

  public String getApproveMan() {
    return ApproveMan;
  }

  public void setApproveMan(String approveMan) {
    ApproveMan = approveMan;
  }

  public String getApproveTime() {
    return ApproveTime;
  }

  public void setApproveTime(String approveTime) {
    ApproveTime = approveTime;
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

  public String getFreight() {
    return Freight;
  }

  public void setFreight(String freight) {
    Freight = freight;
  }

  /**
   * Dates and times are held as plain text, so their format is whatever the caller supplied, and
   * comparing or sorting them works only as far as that format allows.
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
   * SquareMeter, SquarePriceReturn and SquareFiveLayers are separate values, and no conversion
   * between the area fields happens in this class.
   */
  public String getSquareMeter() {
    return SquareMeter;
  }

  public void setSquareMeter(String squareMeter) {
    SquareMeter = squareMeter;
  }

  public String getSquarePriceReturn() {
    return SquarePriceReturn;
  }

  public void setSquarePriceReturn(String squarePriceReturn) {
    SquarePriceReturn = squarePriceReturn;
  }

  public String getSquareFiveLayers() {
    return SquareFiveLayers;
  }

  public void setSquareFiveLayers(String squareFiveLayers) {
    SquareFiveLayers = squareFiveLayers;
  }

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

  public String getSID() {
    return SID;
  }

  /**
   * The parameter shares the field's exact name, so this.SID is required; without it the line
   * would assign the parameter to itself and leave the field unchanged.
   */
  public void setSID(String SID) {
    this.SID = SID;
  }

  /**
   * 当前状态（退货状态）
   */
  private  String ReturnState;
  /**
   * 审批状态（批准状态）
   */
  private  String ApproveState;
  /**
   * 客户编号
   */
  private  String TallyCode;

  /**
   * CustomCode and TallyCode are distinct fields, filled by the fifth and fourth constructor
   * arguments respectively, so they are easy to swap by mistake when calling the constructor.
   */
  private  String CustomCode;
  /**
   * 客户简称
   */
  private  String Abbreviation;
  /**
   * 客户名
   */
  private  String CustomName;
  /**
   * 业务员
   */
  private  String BusinessMan;
  /**
   * 客户拼音
   */
  private  String PinYin;
  /**
   * 客户下的送货地址
   */
  private  String Address;
  /**
   * 每米运费率
   */
  private  String RateFreight;
  /**
   * 里程
   */
  private  String Mileage;
  /**
   * 退货时间
   */
  private  String ReturnTime;
  /**
   * 退货率
   */
  private  String RateOfDistinct;
  /**
   * 交货金额
   */
  private  String DeliveryMoney;
  /**
   * 纸板可配纸金额
   */
  private  String PaperBoardAmount;
  /**
   * 编制人
   */
  private  String SetMan;
  /**
   * 批准人
   */
  private  String ApproveMan;
  /**
   * 批准时间
   */
  private  String ApproveTime;
  /**
   * 退货人
   */
  private  String ReturnMan;
  /**
   * 退货金额
   */
  private  String ReturnMoney;
  /**
   * 运费
   */
  private  String Freight;
  /**
   * 交货时间
   */
  private  String DeliveryDate;
  /**
   * 编制时间
   */
  private  String SetDate;
  /**
   * 车牌号
   */
  private  String PlateNumber;
  /**
   * 司机
   */
  private  String Driver;
  /**
   * 送货注意事项
   */
  private  String Remark;
  /**
   * 立方数
   */
  private  String Volume;
  /**
   * 重量
   */
  private  String Weight;
  /**
   * 原先平米数
   */
  private  String SquareMeter;
  /**
   * 带可退
   */
  private  String SquarePriceReturn;
  /**
   * 五层平米数
   */
  private  String SquareFiveLayers;
  /**
   * 打印时间
   */
  private  String PrintTime;
  /**
   * 订单张数
   */
  private  String OrderAmount;
  /**
   * 主键id
   */
  private  String SID;
  /**
   构造方法
   */


  public DeliveryListEntity(String returnState, String approveState, String code, String tallyCode, String customCode, String abbreviation, String customName, String businessMan, String pinYin, String address, String rateFreight, String mileage, String returnTime, String rateOfDistinct, String deliveryMoney, String paperBoardAmount, String setMan, String approveMan, String approveTime, String returnMan, String returnMoney, String freight, String deliveryDate, String setDate, String plateNumber, String driver, String remark, String volume, String weight, String squareMeter, String squarePriceReturn, String squareFiveLayers, String printTime, String orderAmount, String sID) {
    // The parameter order here does not follow the field declarations: returnState and
    // approveState come first and code third. A call written in field order would therefore put
    // the code into ReturnState with no compile error.
    ReturnState = returnState;
    ApproveState = approveState;
    Code = code;
    TallyCode = tallyCode;
    CustomCode = customCode;
    Abbreviation = abbreviation;
    CustomName = customName;
    BusinessMan = businessMan;
    PinYin = pinYin;
    Address = address;
    RateFreight = rateFreight;
    Mileage = mileage;
    ReturnTime = returnTime;
    RateOfDistinct = rateOfDistinct;
    DeliveryMoney = deliveryMoney;
    PaperBoardAmount = paperBoardAmount;
    SetMan = setMan;
    ApproveMan = approveMan;
    ApproveTime = approveTime;
    ReturnMan = returnMan;
    ReturnMoney = returnMoney;
    Freight = freight;
    DeliveryDate = deliveryDate;
    SetDate = setDate;
    PlateNumber = plateNumber;
    Driver = driver;
    Remark = remark;
    Volume = volume;
    Weight = weight;
    SquareMeter = squareMeter;
    SquarePriceReturn = squarePriceReturn;
    SquareFiveLayers = squareFiveLayers;
    PrintTime = printTime;
    OrderAmount = orderAmount;
    // The last argument is named sID, which differs from the field SID in case, so no this is
    // needed here, unlike in setSID.
    SID = sID;
  }
}
