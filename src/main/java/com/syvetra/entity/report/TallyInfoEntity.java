/*
 * Carries one delivery record for reports as a plain value object whose 53 fields are all Strings:
 * order and scheduling flags, confirmed delivery figures, staff on each step, vehicle and driver,
 * freight, volume, area, subsidies and the delivery main-table key. An instance is built in one
 * step by the constructor, which fills 52 of the fields in declaration order, and is later read or
 * replaced through one getter and setter per field. Nothing is parsed, checked or derived, so
 * quantities, prices, dates and flags hold whatever text the caller passed, including null or
 * empty strings, and any arithmetic on them happens outside this class.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * Only the full constructor is declared, so Java supplies no no-argument constructor, and creating
 * an empty instance means passing null for every argument. The whole object can be serialized
 * because every field is a String.
 */
public class TallyInfoEntity implements Serializable {


	/**
	 * The one field the constructor skips: it is null on every new instance until
	 * setPaperboardAmountDelivery is called, so code that reads it right after construction must
	 * allow for null.
	 */
	private String PaperboardAmountDelivery;
	private String State; //订单状态
	private String StateApprove; //是否排产
	private String HasDelivery;//是否出货
	private String DeliveryHasPrinted;//是否打印送单
	private String ConfirmMan; //确认送货的人
	private String ConfirmDate;//确认送货的时间
	/**
	 * Confirm fields are stored apart from their plain counterparts (OrderAmount, Volume,
	 * SquareFiveLayers, RateFreight, AddressAmount). No setter updates one side from the other, so
	 * changing one leaves the pair out of step unless the caller sets both.
	 */
	private String ConfirmOrderAmount;//确认送货的只数
	private String ConfirmVolume; //确认送货立方体积
	private String ConfirmSquareFiveLayers;//确认送货五层平方数
	private String ConfirmRateFreight;//确认送货运费单价
	private String ConfirmAddressAmount;//确认送货地址数


	private String SetMan; //摆单或录单人员
	private String TallyMan;//理单或理货人员
	private String DeliveryMan;//送货
	private String PrintMan; //送单=打印人员
	private String Stevedore;//装卸工


	private String Code; //送货编号

	/**
	 * Dates and times here are plain Strings in whatever format the caller used, so comparing or
	 * sorting them as text only gives date order if every value shares one fixed-width format.
	 */
	private String SetDate;//排产时间

	private String PrintTime;//送单打印或重打印时间

	private String VehicleCode; //车辆编号
	private String Driver;  //驾驶员
	private String DeliveryDate;//送货日期

	private String RateFreight; //运费单价
	/**
	 * Freight is not computed here from RateFreight and any quantity; the constructor and setter
	 * store it as given, so a caller who changes the rate must supply a new total as well.
	 */
	private String Freight;//出货运费总额
	private String TheoryFreight;//理论运费

	private String PlateNumber;//车牌号

	/**
	 * CustomAmount is kept separately from the comma-joined CustomNames below, and nothing checks
	 * that the count matches the number of names.
	 */
	private String CustomAmount;//客户数

	private String AddressAmount;//送货地址数

	private String Mileage;//运输里程


	private String MoneyDelivery;//发货金额=实发

	private String Volume;//出货体积
	private String VolumePrice;//立方数单价
	private String Weight;//出货重量=吨位

	private String CustomNames; //客户名称，多家客户送货的名称，用逗号隔开

	private String Mobile; //手机
	private String OrderAmount;//只数

	private String ReturnAmount;//退货只数
	private String ReturnTime;//退货时间

	private String SquareAmount;//送货纸板面积

	private String SquareFiveLayers;//送货折成5层的纸板平方数

	private String SquareFiveLayersPrice;//送货折成5层平方数单价

	/**
	 * Assigned from the freightSquare argument like any other field; neither it nor
	 * TheoryFreightSquare is recomputed when the area or rate fields change.
	 */
	private String FreightSquare;

	private String TheoryFreightSquare; //理论运费平方数
	private String CustomSubsidy; //客户补贴
	private String OrderSubsidy; //订单补贴
	private String Remark;//备注

	private String Sequence; //运输顺序

	private String BillAmount;//摆单运费
	private String FreightByCustomOnly;//客户单独运费
	private String RateByCustomOnly;//客户单独运费单价

	private String Wharf;//码头

	/**
	 * TuoHuoEntity declares an SID field with the same comment, so this is the value the two
	 * record types have in common.
	 */
	private String SID;//送货主表id


	/**
	 * Parameters follow the field declaration order with PaperboardAmountDelivery left out, 52 in
	 * all. Because every one is a String, two arguments passed in swapped positions still compile
	 * and silently land in the wrong fields. Callers must match this order exactly, and adding a
	 * field means inserting a parameter here and updating every call.
	 */
	public TallyInfoEntity(String state, String stateApprove, String hasDelivery, String deliveryHasPrinted, String confirmMan,
						   String confirmDate, String confirmOrderAmount, String confirmVolume,
						   String confirmSquareFiveLayers, String confirmRateFreight, String confirmAddressAmount,
						   String setMan, String tallyMan, String deliveryMan, String printMan,
						   String stevedore, String code, String setDate, String printTime,
						   String vehicleCode, String driver, String deliveryDate, String rateFreight,
						   String freight, String theoryFreight, String plateNumber, String customAmount,
						   String addressAmount, String mileage, String moneyDelivery, String volume,
						   String volumePrice, String weight, String customNames,String mobile, String orderAmount, String returnAmount,
						   String returnTime, String squareAmount, String squareFiveLayers,
						   String squareFiveLayersPrice, String freightSquare, String theoryFreightSquare,
						   String customSubsidy, String orderSubsidy, String remark, String sequence,
						   String billAmount, String freightByCustomOnly, String rateByCustomOnly,
						   String wharf, String sid) {
		super();


		// Field names start with a capital letter and parameters do not, so each plain assignment
		// reaches the field without a this. qualifier. References are stored as passed, with no
		// null check or trimming.
		State = state;
		StateApprove = stateApprove;
		HasDelivery = hasDelivery;
		DeliveryHasPrinted = deliveryHasPrinted;
		ConfirmMan = confirmMan;
		ConfirmDate = confirmDate;
		ConfirmOrderAmount = confirmOrderAmount;
		ConfirmVolume = confirmVolume;
		ConfirmSquareFiveLayers = confirmSquareFiveLayers;
		ConfirmRateFreight = confirmRateFreight;
		ConfirmAddressAmount = confirmAddressAmount;
		SetMan = setMan;
		TallyMan = tallyMan;
		DeliveryMan = deliveryMan;
		PrintMan = printMan;
		Stevedore = stevedore;
		Code = code;
		SetDate = setDate;
		PrintTime = printTime;
		VehicleCode = vehicleCode;
		Driver = driver;
		DeliveryDate = deliveryDate;
		RateFreight = rateFreight;
		Freight = freight;
		TheoryFreight = theoryFreight;
		PlateNumber = plateNumber;
		CustomAmount = customAmount;
		AddressAmount = addressAmount;
		Mileage = mileage;
		MoneyDelivery = moneyDelivery;
		Volume = volume;
		VolumePrice = volumePrice;
		Weight = weight;
		CustomNames = customNames;
		Mobile = mobile;
		OrderAmount = orderAmount;
		ReturnAmount = returnAmount;
		ReturnTime = returnTime;
		SquareAmount = squareAmount;
		SquareFiveLayers = squareFiveLayers;
		SquareFiveLayersPrice = squareFiveLayersPrice;
		FreightSquare = freightSquare;
		TheoryFreightSquare = theoryFreightSquare;
		CustomSubsidy = customSubsidy;
		OrderSubsidy = orderSubsidy;
		Remark = remark;
		Sequence = sequence;
		BillAmount = billAmount;
		FreightByCustomOnly = freightByCustomOnly;
		RateByCustomOnly = rateByCustomOnly;
		Wharf = wharf;
		SID = sid;
	}

	/**
	 * Under JavaBeans naming the property is paperboardAmountDelivery, taken from the accessor
	 * names rather than the capitalised field; the same holds for every pair below.
	 */
	public String getPaperboardAmountDelivery() {
		return PaperboardAmountDelivery;
	}

	public void setPaperboardAmountDelivery(String paperboardAmountDelivery) {
		PaperboardAmountDelivery = paperboardAmountDelivery;
	}

	public String getState() {
		return State;
	}

	/**
	 * Accepts any string, and no check limits State, StateApprove, HasDelivery or
	 * DeliveryHasPrinted to a fixed set of values.
	 */
	public void setState(String state) {
		State = state;
	}

	public String getStateApprove() {
		return StateApprove;
	}

	public void setStateApprove(String stateApprove) {
		StateApprove = stateApprove;
	}

	public String getHasDelivery() {
		return HasDelivery;
	}

	public void setHasDelivery(String hasDelivery) {
		HasDelivery = hasDelivery;
	}

	public String getDeliveryHasPrinted() {
		return DeliveryHasPrinted;
	}

	public void setDeliveryHasPrinted(String deliveryHasPrinted) {
		DeliveryHasPrinted = deliveryHasPrinted;
	}

	public String getConfirmMan() {
		return ConfirmMan;
	}

	public void setConfirmMan(String confirmMan) {
		ConfirmMan = confirmMan;
	}

	public String getConfirmDate() {
		return ConfirmDate;
	}

	public void setConfirmDate(String confirmDate) {
		ConfirmDate = confirmDate;
	}

	/**
	 * Returns the confirmed count exactly as stored. It may differ from getOrderAmount, since the
	 * two fields are set independently.
	 */
	public String getConfirmOrderAmount() {
		return ConfirmOrderAmount;
	}

	public void setConfirmOrderAmount(String confirmOrderAmount) {
		ConfirmOrderAmount = confirmOrderAmount;
	}

	public String getConfirmVolume() {
		return ConfirmVolume;
	}

	public void setConfirmVolume(String confirmVolume) {
		ConfirmVolume = confirmVolume;
	}

	public String getConfirmSquareFiveLayers() {
		return ConfirmSquareFiveLayers;
	}

	public void setConfirmSquareFiveLayers(String confirmSquareFiveLayers) {
		ConfirmSquareFiveLayers = confirmSquareFiveLayers;
	}

	public String getConfirmRateFreight() {
		return ConfirmRateFreight;
	}

	public void setConfirmRateFreight(String confirmRateFreight) {
		ConfirmRateFreight = confirmRateFreight;
	}

	public String getConfirmAddressAmount() {
		return ConfirmAddressAmount;
	}

	public void setConfirmAddressAmount(String confirmAddressAmount) {
		ConfirmAddressAmount = confirmAddressAmount;
	}

	public String getSetMan() {
		return SetMan;
	}

	public void setSetMan(String setMan) {
		SetMan = setMan;
	}

	public String getTallyMan() {
		return TallyMan;
	}

	public void setTallyMan(String tallyMan) {
		TallyMan = tallyMan;
	}

	public String getDeliveryMan() {
		return DeliveryMan;
	}

	public void setDeliveryMan(String deliveryMan) {
		DeliveryMan = deliveryMan;
	}

	public String getPrintMan() {
		return PrintMan;
	}

	public void setPrintMan(String printMan) {
		PrintMan = printMan;
	}

	public String getStevedore() {
		return Stevedore;
	}

	public void setStevedore(String stevedore) {
		Stevedore = stevedore;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getSetDate() {
		return SetDate;
	}

	public void setSetDate(String setDate) {
		SetDate = setDate;
	}

	public String getPrintTime() {
		return PrintTime;
	}

	public void setPrintTime(String printTime) {
		PrintTime = printTime;
	}

	public String getVehicleCode() {
		return VehicleCode;
	}

	public void setVehicleCode(String vehicleCode) {
		VehicleCode = vehicleCode;
	}

	public String getDriver() {
		return Driver;
	}

	public void setDriver(String driver) {
		Driver = driver;
	}

	public String getDeliveryDate() {
		return DeliveryDate;
	}

	public void setDeliveryDate(String deliveryDate) {
		DeliveryDate = deliveryDate;
	}

	public String getRateFreight() {
		return RateFreight;
	}

	public void setRateFreight(String rateFreight) {
		RateFreight = rateFreight;
	}

	public String getFreight() {
		return Freight;
	}

	public void setFreight(String freight) {
		Freight = freight;
	}

	public String getTheoryFreight() {
		return TheoryFreight;
	}

	public void setTheoryFreight(String theoryFreight) {
		TheoryFreight = theoryFreight;
	}

	public String getPlateNumber() {
		return PlateNumber;
	}

	public void setPlateNumber(String plateNumber) {
		PlateNumber = plateNumber;
	}

	public String getCustomAmount() {
		return CustomAmount;
	}

	public void setCustomAmount(String customAmount) {
		CustomAmount = customAmount;
	}

	public String getAddressAmount() {
		return AddressAmount;
	}

	public void setAddressAmount(String addressAmount) {
		AddressAmount = addressAmount;
	}

	public String getMileage() {
		return Mileage;
	}

	public void setMileage(String mileage) {
		Mileage = mileage;
	}

	public String getMoneyDelivery() {
		return MoneyDelivery;
	}

	public void setMoneyDelivery(String moneyDelivery) {
		MoneyDelivery = moneyDelivery;
	}

	public String getVolume() {
		return Volume;
	}

	public void setVolume(String volume) {
		Volume = volume;
	}

	public String getVolumePrice() {
		return VolumePrice;
	}

	public void setVolumePrice(String volumePrice) {
		VolumePrice = volumePrice;
	}

	public String getWeight() {
		return Weight;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	/**
	 * Returns the single joined string; splitting it on commas into separate names is left to the
	 * caller.
	 */
	public String getCustomNames() {
		return CustomNames;
	}

	public void setCustomNames(String customNames) {
		CustomNames = customNames;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getOrderAmount() {
		return OrderAmount;
	}

	public void setOrderAmount(String orderAmount) {
		OrderAmount = orderAmount;
	}

	public String getReturnAmount() {
		return ReturnAmount;
	}

	public void setReturnAmount(String returnAmount) {
		ReturnAmount = returnAmount;
	}

	public String getReturnTime() {
		return ReturnTime;
	}

	public void setReturnTime(String returnTime) {
		ReturnTime = returnTime;
	}

	public String getSquareAmount() {
		return SquareAmount;
	}

	public void setSquareAmount(String squareAmount) {
		SquareAmount = squareAmount;
	}

	/**
	 * Returned as stored and not derived from SquareAmount. SquareFiveLayersPrice beside it is a
	 * separate value, and no product of the two is kept here.
	 */
	public String getSquareFiveLayers() {
		return SquareFiveLayers;
	}

	public void setSquareFiveLayers(String squareFiveLayers) {
		SquareFiveLayers = squareFiveLayers;
	}

	public String getSquareFiveLayersPrice() {
		return SquareFiveLayersPrice;
	}

	public void setSquareFiveLayersPrice(String squareFiveLayersPrice) {
		SquareFiveLayersPrice = squareFiveLayersPrice;
	}

	public String getFreightSquare() {
		return FreightSquare;
	}

	public void setFreightSquare(String freightSquare) {
		FreightSquare = freightSquare;
	}

	public String getTheoryFreightSquare() {
		return TheoryFreightSquare;
	}

	public void setTheoryFreightSquare(String theoryFreightSquare) {
		TheoryFreightSquare = theoryFreightSquare;
	}

	public String getCustomSubsidy() {
		return CustomSubsidy;
	}

	public void setCustomSubsidy(String customSubsidy) {
		CustomSubsidy = customSubsidy;
	}

	public String getOrderSubsidy() {
		return OrderSubsidy;
	}

	public void setOrderSubsidy(String orderSubsidy) {
		OrderSubsidy = orderSubsidy;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getSequence() {
		return Sequence;
	}

	public void setSequence(String sequence) {
		Sequence = sequence;
	}

	public String getBillAmount() {
		return BillAmount;
	}

	public void setBillAmount(String billAmount) {
		BillAmount = billAmount;
	}

	public String getFreightByCustomOnly() {
		return FreightByCustomOnly;
	}

	public void setFreightByCustomOnly(String freightByCustomOnly) {
		FreightByCustomOnly = freightByCustomOnly;
	}

	public String getRateByCustomOnly() {
		return RateByCustomOnly;
	}

	public void setRateByCustomOnly(String rateByCustomOnly) {
		RateByCustomOnly = rateByCustomOnly;
	}

	public String getWharf() {
		return Wharf;
	}

	public void setWharf(String wharf) {
		Wharf = wharf;
	}

	/**
	 * JavaBeans keeps a name unchanged when its first two letters are capitals, so this pair
	 * exposes the property SID rather than sID. The lowercase setter parameter has no effect on
	 * that.
	 */
	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}


}
