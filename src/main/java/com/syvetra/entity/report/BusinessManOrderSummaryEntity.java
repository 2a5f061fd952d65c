/*
 * Holds one summary row of String figures, each reached through a getter and setter pair, and
 * implements Serializable so instances can go through Java object serialization. The class
 * declares no constructor, so a new instance starts with every field null. No field is computed
 * from another here; each holds exactly the text last passed to its setter.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * Every field is a String, and String is itself serializable, so the whole object serializes
 * without extra handling.
 */
public class BusinessManOrderSummaryEntity implements Serializable {

    private String BusinessMan;
    //订单份数
    private String OrderAmount;
    //客户数
    private String CustomAmount;
    //纸版数
    private String PaperBoardAmount;
    //未折金额
    private String MoneyNotDistcounted;
    //已折金额
    private String MoneyDistcounted;
    //平均销售单价（未折）
    private String RateOfSale;

    //业务员开数
    private String BillPaperLength;

    /**
     * BillSquare, BillVolume and PaperMoney are independent of BillPaperLength above, so setting
     * any one of them leaves the others unchanged.
     */
    private String BillSquare;

    private String BillVolume;

    private String PaperMoney;

    //利润
    private String Profit;

    /**
     * These accessors appear before the PaperRate field they use. Java resolves field names across
     * the whole class body, so this declaration order has no effect.
     */
    public String getPaperRate() {
        return PaperRate;
    }

    public void setPaperRate(String paperRate) {
        PaperRate = paperRate;
    }

    //利润率
    private String PaperRate;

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

    public String getPaperBoardAmount() {
        return PaperBoardAmount;
    }

    public void setPaperBoardAmount(String paperBoardAmount) {
        PaperBoardAmount = paperBoardAmount;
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

    public String getRateOfSale() {
        return RateOfSale;
    }

    public void setRateOfSale(String rateOfSale) {
        RateOfSale = rateOfSale;
    }

    public String getBillPaperLength() {
        return BillPaperLength;
    }

    public void setBillPaperLength(String billPaperLength) {
        BillPaperLength = billPaperLength;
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

    public String getPaperMoney() {
        return PaperMoney;
    }

    public void setPaperMoney(String paperMoney) {
        PaperMoney = paperMoney;
    }

    /**
     * Profit and PaperRate are not derived from PaperMoney or any other field. For example,
     * setting PaperMoney to "500" leaves Profit null until setProfit is called.
     */
    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }
}
