/*
 * Collects the values behind one order row as 32 text fields, all set through setters because no
 * constructor is declared. Java's implicit no-argument constructor leaves every field null, and
 * each setter overwrites one field with no parsing, rounding or validation. Money, price, rate and
 * size fields are independent strings: nothing here derives MoneyTotal from MoneyPaper and
 * MoneyProcess, or BillSquare from lengths and widths. They agree only if the code that fills them
 * keeps them consistent. The class does not implement Serializable.
 */
package com.syvetra.entity.report;

/**
 * With no declared constructor, new PaperBoardOrderAlertEntity() gives an object whose 32 fields
 * are all null, and a getter called before its setter returns null.
 */
public class PaperBoardOrderAlertEntity {
    /**
     * ChangePrice and NoInvoice are separate strings; setting one leaves the other untouched.
     */
    private String ChangePrice;//免票或改价
    private String NoInvoice;
    private String OrderCode;
    /**
     * PaperBoardCode, PaperBoardCodeProduce and StockCode are held apart and may differ, since
     * none is filled from another.
     */
    private String PaperBoardCode;//纸板库存编号
    private String PaperBoardCodeProduce;//纸板生产编号
    private String PaperKai;
    private String PaperWidth;
    private String PaperBoardLength;
    private String PaperBoardWidth;
    private String Amount;//合同数量
    private String Spec;//规格
    /**
     * PricSpec is not recalculated here when Spec changes; both keep whatever the setters last
     * stored.
     */
    private String PricSpec;//规格得到的价格数量
    private String ProduceRemark;//生产备注
    private String ShippingRemark;//运输备注
    /**
     * CostOfPaper, PriceSquare and PricePaperBoard are three unrelated strings with no conversion
     * between them in this class.
     */
    private String CostOfPaper;//纸板价格
    private String PriceSquare;//纸板平方单价
    /**
     * MoneyTotal is not updated when MoneyPaper or MoneyProcess are set, and setting MoneyTotal
     * does not split it back into them.
     */
    private String MoneyTotal;//合计金额
    private String MoneyPaper;//其中..纸板金额
    private String MoneyProcess;//其中..加工费
    /**
     * Rates are stored as text with no range or format check, so any string, including empty, is
     * kept.
     */
    private String PaperRate;//楞率
    private String BillVolume;//数量
    private String BillSquare;//面积
    /**
     * SetDate and DeliveryDate keep the caller's date format as is; nothing here parses or orders
     * them.
     */
    private String SetDate;
    private String ProducePlanCode;//生产计划单号
    private String DeliveryDate;
    private String StockCode;//库存编号

    private String CustomCode;//客户编号
    private String Abbreviation;//客户简称

    private String PricePaperBoard;//由规格查出来的含税含运费单价

    private String TheEdge;//边部
    private String TheEdgeRate;//边部率

    private String BusinessMan;//业务员

    public String getChangePrice() {
        return ChangePrice;
    }

    public void setChangePrice(String changePrice) {
        ChangePrice = changePrice;
    }

    public String getNoInvoice() {
        return NoInvoice;
    }

    public void setNoInvoice(String noInvoice) {
        NoInvoice = noInvoice;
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

    public String getPaperWidth() {
        return PaperWidth;
    }

    public void setPaperWidth(String paperWidth) {
        PaperWidth = paperWidth;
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

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    /**
     * The accessor keeps the field's spelling PricSpec, so code that addresses this value by name
     * must use that spelling.
     */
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

    public String getPriceSquare() {
        return PriceSquare;
    }

    public void setPriceSquare(String priceSquare) {
        PriceSquare = priceSquare;
    }

    /**
     * Returns the stored total as text, independent of whatever MoneyPaper and MoneyProcess
     * currently hold.
     */
    public String getMoneyTotal() {
        return MoneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        MoneyTotal = moneyTotal;
    }

    public String getMoneyPaper() {
        return MoneyPaper;
    }

    public void setMoneyPaper(String moneyPaper) {
        MoneyPaper = moneyPaper;
    }

    public String getMoneyProcess() {
        return MoneyProcess;
    }

    public void setMoneyProcess(String moneyProcess) {
        MoneyProcess = moneyProcess;
    }

    public String getPaperRate() {
        return PaperRate;
    }

    public void setPaperRate(String paperRate) {
        PaperRate = paperRate;
    }

    public String getBillVolume() {
        return BillVolume;
    }

    public void setBillVolume(String billVolume) {
        BillVolume = billVolume;
    }

    public String getBillSquare() {
        return BillSquare;
    }

    public void setBillSquare(String billSquare) {
        BillSquare = billSquare;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    public String getProducePlanCode() {
        return ProducePlanCode;
    }

    public void setProducePlanCode(String producePlanCode) {
        ProducePlanCode = producePlanCode;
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

    /**
     * Returns the stored rate text as is; whether it is a fraction or a percentage is not fixed by
     * this class.
     */
    public String getTheEdgeRate() {
        return TheEdgeRate;
    }

    public void setTheEdgeRate(String theEdgeRate) {
        TheEdgeRate = theEdgeRate;
    }

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }
}
