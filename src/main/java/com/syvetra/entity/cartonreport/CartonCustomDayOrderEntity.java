/*
 * Holds one customer-day order summary, all as strings: alert rate and amount, counts, volume,
 * area, money, cost and profit. It is built through an eleven-argument constructor.
 * AlertRateOfMoney is the one field the constructor leaves out, so it stays null until its setter
 * is called.
 */
package com.syvetra.entity.cartonreport;

public class CartonCustomDayOrderEntity {
	/**
	 * 预警比率
	 */
	private String AlertRate;
	/**
	 * 预警金额
	 */
	private String AlertAmount;
	/**
	 * 下单数量
	 */
	private String OrderAmount;
	/**
	 * 托运客户数
	 */
	private String CustomAmount;
	/**
	 * 体积
	 */
	private String BillVolume;
	/**
	 * 方数
	 */
	private String BillSquareTotal;
	/**
	 * 五层方
	 */
	private String SquareMeterFiveLayers;
	/**
	 * 总额
	 */
	private String MoneyTotal;
	/**
	 * 生产成本
	 */
	private String MoneyCost;
	/**
	 * 利润
	 */
	private String Profit;
	/**
	 * 利润率
	 */
	private String ProfitRate;
	
	/**
	 * 金额预警比率
	 */
	private String AlertRateOfMoney;
	
	/**
	 * Returns null unless setAlertRateOfMoney was called after construction.
	 */
	public String getAlertRateOfMoney() {
		return AlertRateOfMoney;
	}
	public void setAlertRateOfMoney(String alertRateOfMoney) {
		AlertRateOfMoney = alertRateOfMoney;
	}
	/**
	 * Argument order differs from field order: alertRate, profit, profitRate,
	 * squareMeterFiveLayers, billVolume, customAmount, orderAmount, billSquareTotal, moneyCost,
	 * moneyTotal, alertAmount. So in new CartonCustomDayOrderEntity(a, b, ...), b goes into
	 * Profit, not AlertAmount. Every argument is a String, so a misplaced one still compiles.
	 * There is no no-argument constructor.
	 */
	public CartonCustomDayOrderEntity(String alertRate, String profit,
			String profitRate, String squareMeterFiveLayers, String billVolume,
			String customAmount, String orderAmount, String billSquareTotal,
			String moneyCost, String moneyTotal, String alertAmount) {
		super();
		AlertRate = alertRate;
		Profit = profit;
		ProfitRate = profitRate;
		SquareMeterFiveLayers = squareMeterFiveLayers;
		BillVolume = billVolume;
		CustomAmount = customAmount;
		OrderAmount = orderAmount;
		BillSquareTotal = billSquareTotal;
		MoneyCost = moneyCost;
		MoneyTotal = moneyTotal;
		AlertAmount = alertAmount;
	}
	public String getAlertRate() {
		return AlertRate;
	}
	public void setAlertRate(String alertRate) {
		AlertRate = alertRate;
	}
	public String getProfit() {
		return Profit;
	}
	public void setProfit(String profit) {
		Profit = profit;
	}
	public String getProfitRate() {
		return ProfitRate;
	}
	public void setProfitRate(String profitRate) {
		ProfitRate = profitRate;
	}
	public String getSquareMeterFiveLayers() {
		return SquareMeterFiveLayers;
	}
	public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
		SquareMeterFiveLayers = squareMeterFiveLayers;
	}
	public String getBillVolume() {
		return BillVolume;
	}
	public void setBillVolume(String billVolume) {
		BillVolume = billVolume;
	}
	public String getCustomAmount() {
		return CustomAmount;
	}
	public void setCustomAmount(String customAmount) {
		CustomAmount = customAmount;
	}
	public String getOrderAmount() {
		return OrderAmount;
	}
	public void setOrderAmount(String orderAmount) {
		OrderAmount = orderAmount;
	}
	public String getBillSquareTotal() {
		return BillSquareTotal;
	}
	public void setBillSquareTotal(String billSquareTotal) {
		BillSquareTotal = billSquareTotal;
	}
	public String getMoneyCost() {
		return MoneyCost;
	}
	public void setMoneyCost(String moneyCost) {
		MoneyCost = moneyCost;
	}
	/**
	 * MoneyTotal, MoneyCost and Profit are independent strings; nothing here computes Profit from
	 * the other two.
	 */
	public String getMoneyTotal() {
		return MoneyTotal;
	}
	public void setMoneyTotal(String moneyTotal) {
		MoneyTotal = moneyTotal;
	}
	/**
	 * AlertAmount is the last constructor argument and AlertRate the first, so the two alert
	 * values sit at opposite ends of the call.
	 */
	public String getAlertAmount() {
		return AlertAmount;
	}
	public void setAlertAmount(String alertAmount) {
		AlertAmount = alertAmount;
	}
	
}
