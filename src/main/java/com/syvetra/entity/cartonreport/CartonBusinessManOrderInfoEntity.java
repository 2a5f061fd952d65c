/*
 * Holds one row of a salesperson's order report: order and board identity, customer and warehouse,
 * price and quantities, money before and after discount, cost, profit, and stock movement counts.
 * Every value, numeric ones included, is kept as a String, and no method parses, checks or derives
 * anything. Totals and rates therefore arrive already computed, and callers must parse them for
 * arithmetic. No constructor is declared, so an instance starts empty from the implicit
 * no-argument constructor and is filled through setters.
 */
package com.syvetra.entity.cartonreport;

/**
 * 业务员订单信息
 */
public class CartonBusinessManOrderInfoEntity {
	/**
	 * 纸版名称
	 */
	private String CartonName;
	/**
	 * 简称
	 */
	private String Abbreviation;
	/**
	 * 订单号
	 */
	private String OrderCode;
	/**
	 * 下单日期
	 */
	private String SetDate;
	/**
	 * 纸版编号
	 */
	private String PaperBoardCode;
	/**
	 * 纸板规格
	 */
	private String CartonSpec;
	/**
	 * 纸版单价
	 */
	private String PriceCarton;
	/**
	 * 订单数量
	 */
	private String Amount;
	/**
	 * 发货日期 u_shipping
	 */
	private String DeliveryDate;
	/**
	 * 发货仓库 u_warehousing
	 */
	private String StockCode;
	/**
	 * 纸版编码
	 */
	private String CartonCode;
	/**
	 * 客户名称 u_customer
	 */
	private String CodeOfCustom;
	/**
	 * 发货单号 u_shipping
	 */
	private String DeliveryCode;
	/**
	 * 折前金额
	 */
	private String MoneyNotDistcounted;
	/**
	 * 折后金额
	 */
	private String MoneyDistcounted;
	/**
	 * 单品方数 u_shipping
	 */
	private String BillSquare;
	/**
	 * 单品体积 u_shipping
	 */
	private String BillVolume;
	/**
	 * 发出数量 u_shipping
	 */
	private String CartonAmountDelivery;

	/**
	 * 成本 u_shipping
	 */
	private String MoneyCost;
	/**
	 * 利润 u_shipping
	 */
	private String Profit;
	/**
	 * 利润率 u_shipping
	 */
	private String CostRate;
	/**
	 * 业务员
	 */
	private String BusinessMan;
	
	/**
	 * 退货数量
	 */
	private String CartonReturnAmount;
	/**
	 * 签回数量 
	 */
	private String SignBackAmount;
	/**
	 * 理货数量
	 */
	private String TallyAmount;
	/**
	 * 调入数量
	 */
	private String CartonInAmount;
	/**
	 * 调出数量
	 */
	private String CartonAmountOtherOut;
	/**
	 * 纸版库存
	 */
	private String CartonInventoryAmount;
	/**
	 * 调整数量
	 */
	private String CartonAmountAdjust;
	
	
	/**
	 * The movement counts (in, delivered, returned, adjusted, other out, inventory, tally,
	 * sign-back) are independent strings. Nothing here keeps the inventory figure consistent with
	 * the others, so it is only as consistent as the caller made it.
	 */
	public String getCartonInAmount() {
		return CartonInAmount;
	}
	/**
	 * Assigns without this. because the parameter starts lowercase and the field uppercase, so the
	 * names differ and the field is not shadowed. Every setter in this class follows the same
	 * pattern.
	 */
	public void setCartonInAmount(String cartonInAmount) {
		CartonInAmount = cartonInAmount;
	}
	public String getCartonAmountDelivery() {
		return CartonAmountDelivery;
	}
	public void setCartonAmountDelivery(String cartonAmountDelivery) {
		CartonAmountDelivery = cartonAmountDelivery;
	}
	public String getCartonReturnAmount() {
		return CartonReturnAmount;
	}
	public void setCartonReturnAmount(String cartonReturnAmount) {
		CartonReturnAmount = cartonReturnAmount;
	}
	public String getCartonAmountAdjust() {
		return CartonAmountAdjust;
	}
	public void setCartonAmountAdjust(String cartonAmountAdjust) {
		CartonAmountAdjust = cartonAmountAdjust;
	}
	public String getCartonAmountOtherOut() {
		return CartonAmountOtherOut;
	}
	public void setCartonAmountOtherOut(String cartonAmountOtherOut) {
		CartonAmountOtherOut = cartonAmountOtherOut;
	}
	public String getCartonInventoryAmount() {
		return CartonInventoryAmount;
	}
	public void setCartonInventoryAmount(String cartonInventoryAmount) {
		CartonInventoryAmount = cartonInventoryAmount;
	}
	public String getTallyAmount() {
		return TallyAmount;
	}
	public void setTallyAmount(String tallyAmount) {
		TallyAmount = tallyAmount;
	}
	public String getSignBackAmount() {
		return SignBackAmount;
	}
	public void setSignBackAmount(String signBackAmount) {
		SignBackAmount = signBackAmount;
	}
	/**
	 * Bean property names come from these accessor names with the first letter lowered, e.g.
	 * getBusinessMan gives businessMan, while the field itself is BusinessMan. Anything that maps
	 * by field name must use the capitalized spelling.
	 */
	public String getBusinessMan() {
		return BusinessMan;
	}
	public void setBusinessMan(String businessMan) {
		BusinessMan = businessMan;
	}
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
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
	 * Price and order quantity are stored exactly as given, empty or non-numeric values included.
	 * Any line total has to be parsed and computed outside this class.
	 */
	public String getPriceCarton() {
		return PriceCarton;
	}
	public void setPriceCarton(String priceCarton) {
		PriceCarton = priceCarton;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String amount) {
		Amount = amount;
	}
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
	public String getCartonCode() {
		return CartonCode;
	}
	public void setCartonCode(String cartonCode) {
		CartonCode = cartonCode;
	}
	public String getCartonName() {
		return CartonName;
	}
	public void setCartonName(String cartonName) {
		CartonName = cartonName;
	}
	public String getCodeOfCustom() {
		return CodeOfCustom;
	}
	public void setCodeOfCustom(String codeOfCustom) {
		CodeOfCustom = codeOfCustom;
	}
	public String getDeliveryCode() {
		return DeliveryCode;
	}
	public void setDeliveryCode(String deliveryCode) {
		DeliveryCode = deliveryCode;
	}
	/**
	 * The spelling Distcounted is part of the accessor names and so of the derived property names.
	 * Renaming it changes the property seen by anything that binds through these accessors.
	 */
	public String getMoneyNotDistcounted() {
		return MoneyNotDistcounted;
	}
	public void setMoneyNotDistcounted(String moneyNotDistcounted) {
		MoneyNotDistcounted = moneyNotDistcounted;
	}
	public String getMoneyDistcounted() {
		return MoneyDistcounted;
	}
	public void setMoneyDistcounted(String moneyDistcounted) {
		MoneyDistcounted = moneyDistcounted;
	}
	public String getBillSquare() {
		return BillSquare;
	}
	public void setBillSquare(String billSquare) {
		BillSquare = billSquare;
	}
	public String getBillVolume() {
		return BillVolume;
	}
	public void setBillVolume(String billVolume) {
		BillVolume = billVolume;
	}
	/**
	 * MoneyCost, Profit and CostRate are set separately. Nothing here derives Profit or CostRate
	 * from the money fields, so each holds whatever string the caller supplied.
	 */
	public String getMoneyCost() {
		return MoneyCost;
	}
	public void setMoneyCost(String moneyCost) {
		MoneyCost = moneyCost;
	}
	public String getProfit() {
		return Profit;
	}
	public void setProfit(String profit) {
		Profit = profit;
	}
	public String getCostRate() {
		return CostRate;
	}
	public void setCostRate(String costRate) {
		CostRate = costRate;
	}
}
