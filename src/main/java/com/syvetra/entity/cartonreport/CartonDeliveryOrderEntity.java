/*
 * Holds one line of a carton delivery note. It covers row and shipment identifiers, delivery and
 * order codes, customer, urgency flag, board code and spec, delivered quantity, volume, area and
 * weight. It also covers delivery date, stock code, amount, address, remark, unit price and total.
 * All twenty-two values are strings set through one positional constructor and changeable through
 * setters. Unlike the delivery list class, this one does not implement Serializable.
 */
package com.syvetra.entity.cartonreport;

/**
 * 纸版发货单信息
 * 
 *       纸版发货单详情
 */
public class CartonDeliveryOrderEntity {
	/**
	 * 唯一记录身份
	 */
	private String ROWID;
	/**
	 * 出货单序号
	 */
	private String SID;
	/**
	 * 发货单号
	 */
	private String DeliveryCode;
	/**
	 * 订单号
	 */
	private String OrderCode;
	/**
	 * 下单日期
	 */
	private String SetDate;
	/**
	 * 客户编码
	 */
	private String CustomCode;
	/**
	 * 客户简称
	 */
	private String Abbreviation;
	/**
	 * 是否急单
	 */
	private String Anxious;
	/**
	 * 纸版编号
	 */
	private String PaperBoardCode;
	/**
	 * 纸版规格
	 */
	private String CartonSpec;
	/**
	 * 纸版数量
	 */
	private String CartonAmountDelivery;
	/**
	 * 体积
	 */
	private String Volume;
	/**
	 * 方数
	 */
	private String SquareMeter;
	/**
	 * 五层方
	 */
	private String SquareMeterFiveLayers;
	/**
	 * 重量
	 */
	private String Weight;
	/**
	 * 发货日期
	 */
	private String DeliveryDate;
	/**
	 * 库存编号
	 */
	private String StockCode;
	/**
	 * 金额
	 */
	private String Amount;
	/**
	 * 收货地址
	 */
	private String Address;
	/**
	 * 物流备注
	 */
	private String ShippingRemark;
	/**
	 * 单品单价
	 */
	private String PriceCarton;
	/**
	 * 托运总额
	 */
	private String DeliveryMoney;
	
	/**
	 * Parameters follow the field declaration order, rowID first and deliveryMoney last. All are
	 * Strings, so swapped arguments compile without error. With no no-argument constructor, every
	 * instance starts fully populated, holding null wherever the caller passed null.
	 */
	public CartonDeliveryOrderEntity(String rowID, String sID,
			String deliveryCode, String orderCode, String setDate,
			String customCode, String abbreviation, String anxious,
			String paperBoardCode, String cartonSpec,
			String cartonAmountDelivery, String volume, String squareMeter,
			String squareMeterFiveLayers, String weight, String deliveryDate,
			String stockCode, String amount, String address,
			String shippingRemark, String priceCarton, String deliveryMoney) {
		super();
		ROWID = rowID;
		SID = sID;
		DeliveryCode = deliveryCode;
		OrderCode = orderCode;
		SetDate = setDate;
		CustomCode = customCode;
		Abbreviation = abbreviation;
		Anxious = anxious;
		PaperBoardCode = paperBoardCode;
		CartonSpec = cartonSpec;
		CartonAmountDelivery = cartonAmountDelivery;
		Volume = volume;
		SquareMeter = squareMeter;
		SquareMeterFiveLayers = squareMeterFiveLayers;
		Weight = weight;
		DeliveryDate = deliveryDate;
		StockCode = stockCode;
		Amount = amount;
		Address = address;
		ShippingRemark = shippingRemark;
		PriceCarton = priceCarton;
		DeliveryMoney = deliveryMoney;
	}
	/**
	 * Because ROWID and SID begin with two capitals, the bean property names derived from these
	 * accessors stay ROWID and SID rather than being lowercased.
	 */
	public String getROWID() {
		return ROWID;
	}
	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}
	public String getSID() {
		return SID;
	}
	public void setSID(String sID) {
		SID = sID;
	}
	public String getDeliveryCode() {
		return DeliveryCode;
	}
	public void setDeliveryCode(String deliveryCode) {
		DeliveryCode = deliveryCode;
	}
	public String getOrderCode() {
		return OrderCode;
	}
	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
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
	/**
	 * Anxious is a string, not a boolean. It holds whatever value the caller stores, because
	 * nothing here checks it.
	 */
	public String getAnxious() {
		return Anxious;
	}
	public void setAnxious(String anxious) {
		Anxious = anxious;
	}
	public String getPaperBoardCode() {
		return PaperBoardCode;
	}
	public void setPaperBoardCode(String paperBoardCode) {
		PaperBoardCode = paperBoardCode;
	}
	public String getCartonSpec() {
		return CartonSpec;
	}
	public void setCartonSpec(String cartonSpec) {
		CartonSpec = cartonSpec;
	}
	/**
	 * CartonAmountDelivery, Volume, SquareMeter, SquareMeterFiveLayers and Weight are independent
	 * strings; none is recomputed when another changes.
	 */
	public String getCartonAmountDelivery() {
		return CartonAmountDelivery;
	}
	public void setCartonAmountDelivery(String cartonAmountDelivery) {
		CartonAmountDelivery = cartonAmountDelivery;
	}
	public String getVolume() {
		return Volume;
	}
	public void setVolume(String volume) {
		Volume = volume;
	}
	public String getSquareMeter() {
		return SquareMeter;
	}
	public void setSquareMeter(String squareMeter) {
		SquareMeter = squareMeter;
	}
	public String getSquareMeterFiveLayers() {
		return SquareMeterFiveLayers;
	}
	public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
		SquareMeterFiveLayers = squareMeterFiveLayers;
	}
	public String getWeight() {
		return Weight;
	}
	public void setWeight(String weight) {
		Weight = weight;
	}
	/**
	 * DeliveryDate and SetDate are plain strings. Ordering them as dates needs parsing unless
	 * their format is fixed and year-first.
	 */
	public String getDeliveryDate() {
		return DeliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		DeliveryDate = deliveryDate;
	}
	public String getStockCode() {
		return StockCode;
	}
	public void setStockCode(String stockCode) {
		StockCode = stockCode;
	}
	/**
	 * Amount, PriceCarton and DeliveryMoney are stored separately. This class never multiplies
	 * price by quantity, so each total is exactly the string passed in.
	 */
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getShippingRemark() {
		return ShippingRemark;
	}
	public void setShippingRemark(String shippingRemark) {
		ShippingRemark = shippingRemark;
	}
	public String getPriceCarton() {
		return PriceCarton;
	}
	public void setPriceCarton(String priceCarton) {
		PriceCarton = priceCarton;
	}
	public String getDeliveryMoney() {
		return DeliveryMoney;
	}
	public void setDeliveryMoney(String deliveryMoney) {
		DeliveryMoney = deliveryMoney;
	}

	
}
