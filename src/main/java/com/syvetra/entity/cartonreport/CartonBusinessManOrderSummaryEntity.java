/*
 * Holds one salesperson's summary line, all as strings: customer and order counts, board quantity,
 * money before and after discount, discount rate, area, volume, cost, profit and profit rate. It
 * is filled at once through its single twelve-argument constructor and can be changed later field
 * by field through setters.
 */
package com.syvetra.entity.cartonreport;

/**
 * 业务员订单信息 [纸版公司下单差明细-业务员汇总]
 */
public class CartonBusinessManOrderSummaryEntity {
	/**
	 * 托运客户数
	 */
	private String CustomAmount;
	/**
	 * 业务员名称
	 */
	private String BusinessMan;
	/**
	 * 下单数
	 */
	private String OrderAmount;
	/**
	 * 纸版数量
	 */
	private String CartonAmount;
	/**
	 * 折前金额
	 */
	private String MoneyNotDistcounted;
	/**
	 * 折后金额
	 */
	private String MoneyDistcounted;
	/**
	 * 折扣率
	 */
	private String RateOfSale;
	/**
	 * 方数
	 */
	private String BillSquare;
	/**
	 * 体积
	 */
	private String BillVolume;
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
	private String CostRate;
	
	
	/**
	 * Parameters come in a different order from the field declarations, starting with businessMan,
	 * then orderAmount, then customAmount. Since all twelve are Strings, the compiler cannot catch
	 * a swapped pair, so calls must follow this order exactly. Declaring this constructor removes
	 * the implicit no-argument one.
	 */
	public CartonBusinessManOrderSummaryEntity(String businessMan,
			String orderAmount, String customAmount, String cartonAmount,
			String moneyNotDistcounted, String moneyDistcounted,
			String rateOfSale, String billSquare, String billVolume,
			String moneyCost, String profit, String costRate) {
		super();
		BusinessMan = businessMan;
		OrderAmount = orderAmount;
		CustomAmount = customAmount;
		CartonAmount = cartonAmount;
		MoneyNotDistcounted = moneyNotDistcounted;
		MoneyDistcounted = moneyDistcounted;
		RateOfSale = rateOfSale;
		BillSquare = billSquare;
		BillVolume = billVolume;
		MoneyCost = moneyCost;
		Profit = profit;
		CostRate = costRate;
	}
	public String getBusinessMan() {
		return BusinessMan;
	}
	public void setBusinessMan(String businessMan) {
		BusinessMan = businessMan;
	}
	public String getOrderAmount() {
		return OrderAmount;
	}
	public void setOrderAmount(String orderAmount) {
		OrderAmount = orderAmount;
	}
	public String getCustomAmount() {
		return CustomAmount;
	}
	public void setCustomAmount(String customAmount) {
		CustomAmount = customAmount;
	}
	public String getCartonAmount() {
		return CartonAmount;
	}
	public void setCartonAmount(String cartonAmount) {
		CartonAmount = cartonAmount;
	}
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
	/**
	 * RateOfSale is stored as given and is not computed here from MoneyDistcounted and
	 * MoneyNotDistcounted.
	 */
	public String getRateOfSale() {
		return RateOfSale;
	}
	public void setRateOfSale(String rateOfSale) {
		RateOfSale = rateOfSale;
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
	/**
	 * CostRate, like Profit and MoneyCost, is a preformatted string. Any numeric comparison or
	 * sort on it must parse it first, because string order puts "10" before "9".
	 */
	public String getCostRate() {
		return CostRate;
	}
	public void setCostRate(String costRate) {
		CostRate = costRate;
	}

}
