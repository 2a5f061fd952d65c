/*
 * Holds one report row of thirty-five String fields, each with a plain getter and setter pair and
 * no other logic. The class declares no constructor, so the implicit no-argument one creates a row
 * with every field null, and callers fill it field by field through the setters. Values are stored
 * exactly as given: quantities, prices, money and dates are not parsed, rounded or checked against
 * one another. Any agreement between related figures therefore depends entirely on the code that
 * sets them.
 */
package com.syvetra.entity.report;

/*
业务员订单显示界面的实体类
 */

public class BusinessManOrderShow {
    //完成时间
    private String FinishTime;
    //入库数量
    private String StorageAmount;
    //投产时间
    private String TimeBeginProduce;
    //生产日期
    private String ProducePlanDate;
    /**
     * InAmount is independent of StorageAmount above. Nothing here copies one into the other, so a
     * row can carry different text in each, or null in one.
     */
    private String InAmount;
    //订单编号
    private String OrderCode;
    //对应箱体材质
    private String PaperBoardCode;
    //对应产品材质
    private String PaperBoardCodeProduce;
    //对应纸版开张
    private String PaperKai;
    //对应纸版幅宽
    private String PaperWidth;
    //对应企划幅宽
    private String PlanPaperWidth;
    //对应纸版展长
    private String PaperBoardLength;
    //对应纸版展宽
    private String PaperBoardWidth;
    //对应使用张数
    private String Amount;
    //纸板总钱
    private String TotalMoney;
    //订单规格
    private String Spec;
    //报价规格
    private String PricSpec;
    //生产说明
    private String ProduceRemark;
    //发货说明
    private String ShippingRemark;
    //材质纸板费
    private String CostOfPaper;
    //平方价
    private String PriceSquare;
    //纸板单价
    private String PricePaperBoard;
    //生产单号
    private String ProducePlanCode;
    //交货日期
    private String DeliveryDate;
    /**
     * StockCode, CustomCode, Abbreviation and TheEdge have no link to each other or to OrderCode.
     * Setting CustomCode, for example, leaves Abbreviation null until its own setter runs.
     */
    private String StockCode;
    private String CustomCode;
    private String Abbreviation;
    private String TheEdge;

    //订单时间
    private String SetDate;
    //订单纸面长
    private String BillPaperLength;
    //开数纸面面积
    private String BillSquare;
    //开数体积
    private String BillVolume;
    //订单纸板钱
    private String PaperMoney;

    //接货数量
    private String TallyAmount;
    /**
     * ReturnAmount and TallyAmount are stored separately and no net figure exists in this class. A
     * caller needing one must parse both, for example "120" minus "20" gives 100, and must handle
     * a null from either.
     */
    private String ReturnAmount;


    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public String getStorageAmount() {
        return StorageAmount;
    }

    public void setStorageAmount(String storageAmount) {
        StorageAmount = storageAmount;
    }

    public String getTimeBeginProduce() {
        return TimeBeginProduce;
    }

    public void setTimeBeginProduce(String timeBeginProduce) {
        TimeBeginProduce = timeBeginProduce;
    }

    public String getProducePlanDate() {
        return ProducePlanDate;
    }

    public void setProducePlanDate(String producePlanDate) {
        ProducePlanDate = producePlanDate;
    }

    public String getInAmount() {
        return InAmount;
    }

    public void setInAmount(String inAmount) {
        InAmount = inAmount;
    }

    public String getTallyAmount() {
        return TallyAmount;
    }

    public void setTallyAmount(String tallyAmount) {
        TallyAmount = tallyAmount;
    }

    public String getReturnAmount() {
        return ReturnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        ReturnAmount = returnAmount;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    /**
     * The Bill-prefixed values are text, so arithmetic on them needs parsing first.
     * Double.parseDouble rejects text such as "1,200" with a NumberFormatException, so the
     * setter's input format matters to whoever computes with it.
     */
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

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    /**
     * PaperBoardCode and PaperBoardCodeProduce are assigned independently. Setting one leaves the
     * other as it was, so a row that needs both must call both setters.
     */
    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
    }

    public String getPaperBoardCodeProduce() {
        return PaperBoardCodeProduce;
    }

    public void setPaperBoardCodeProduce(String paperBoardCodeProduce) {
        PaperBoardCodeProduce = paperBoardCodeProduce;
    }

    public String getPaperKai() {
        return PaperKai;
    }

    public void setPaperKai(String paperKai) {
        PaperKai = paperKai;
    }

    /**
     * PaperWidth and PlanPaperWidth are separate fields, so a row can hold two different widths,
     * such as "1600" and "1650", and nothing here reconciles them.
     */
    public String getPaperWidth() {
        return PaperWidth;
    }

    public void setPaperWidth(String paperWidth) {
        PaperWidth = paperWidth;
    }

    public String getPlanPaperWidth() {
        return PlanPaperWidth;
    }

    public void setPlanPaperWidth(String planPaperWidth) {
        PlanPaperWidth = planPaperWidth;
    }

    public String getPaperBoardLength() {
        return PaperBoardLength;
    }

    public void setPaperBoardLength(String paperBoardLength) {
        PaperBoardLength = paperBoardLength;
    }

    public String getPaperBoardWidth() {
        return PaperBoardWidth;
    }

    public void setPaperBoardWidth(String paperBoardWidth) {
        PaperBoardWidth = paperBoardWidth;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * TotalMoney is not computed from Amount or any price field. If a caller sets only those other
     * values, this getter still returns null.
     */
    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    /**
     * Spec and PricSpec are unrelated strings, and a row may hold different text in each.
     */
    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getPricSpec() {
        return PricSpec;
    }

    public void setPricSpec(String pricSpec) {
        PricSpec = pricSpec;
    }

    public String getProduceRemark() {
        return ProduceRemark;
    }

    public void setProduceRemark(String produceRemark) {
        ProduceRemark = produceRemark;
    }

    public String getShippingRemark() {
        return ShippingRemark;
    }

    public void setShippingRemark(String shippingRemark) {
        ShippingRemark = shippingRemark;
    }

    public String getCostOfPaper() {
        return CostOfPaper;
    }

    public void setCostOfPaper(String costOfPaper) {
        CostOfPaper = costOfPaper;
    }

    /**
     * Prices are kept as text, so "2.5" and "2.50" are different strings and equals reports them
     * unequal, even though they parse to the same number.
     */
    public String getPriceSquare() {
        return PriceSquare;
    }

    public void setPriceSquare(String priceSquare) {
        PriceSquare = priceSquare;
    }

    public String getProducePlanCode() {
        return ProducePlanCode;
    }

    public void setProducePlanCode(String producePlanCode) {
        ProducePlanCode = producePlanCode;
    }

    /**
     * No date format is enforced. Sorting rows by this string is chronological only when every
     * value uses the same zero-padded layout.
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

    public String getPricePaperBoard() {
        return PricePaperBoard;
    }

    public void setPricePaperBoard(String pricePaperBoard) {
        PricePaperBoard = pricePaperBoard;
    }

    public String getTheEdge() {
        return TheEdge;
    }

    public void setTheEdge(String theEdge) {
        TheEdge = theEdge;
    }
}
