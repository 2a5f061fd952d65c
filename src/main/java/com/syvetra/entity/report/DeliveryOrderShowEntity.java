/*
 * Holds one delivery-order display row as 23 String fields set through a positional constructor
 * and changed through per-field setters. Nothing is parsed or computed, so quantities, prices and
 * dates are returned exactly as supplied.
 */
package com.syvetra.entity.report;

/**
 * There is no no-argument constructor, so every instance must be built by passing all 23 values.
 * Unlike DeliveryListEntity, this class does not implement Serializable.
 */
public class DeliveryOrderShowEntity {
//    主键id
    private  String ROWID;

//    主键id

    private  String SID;
/**
* 交货单号
*/
    private  String DeliveryCode;
    /**
     * 编号
     */
    private  String OrderCode;

    /**
     * SetDate, like DeliveryDate below, is kept as text, so its format is whatever the caller
     * passes as the fifth constructor argument.
     */
    private  String SetDate;
    /**
     * 客户编号
     */
    private  String CustomCode;

    /**
     * 客户代码
     */
    private  String Abbreviation;

    /**
     * 加急
     */
    private  String Anxious;
    /**
     * 纸板编号
     */
    private  String PaperBoardCode;
    /**
     * 纸板规格
     */
    private  String Spec;
    /**
     * 交货单可开纸板张数
     */
    private  String PaperboardAmountDelivery;
    /**
     * 立方数
     */
    private  String Volume;
    /**
     * 平米数
     */
    private  String SquareMeter;
    /**
     * 五层平米数
     */
    private  String SquareMeterFiveLayers;
    /**
     * 重量KG
     */
    private  String Weight;
    /**
     * 交货日期
     */
    private  String DeliveryDate;
    /**
     * 仓库
     */
    private  String StockCode;
    /**
     * 订单张数
     */
    private  String Amount;
    /**
     * 送货地址
     */
    private  String Address;
    /**
     * 配送方式
     */
    private  String ShippingRemark;
    /**
     * 单价/张
     */
    private  String PricePaperBoard;

    /**
     * 金额/张
     */
    private  String DeliveryMoney;
    /**
     * 单价/
     */
    private  String DeliveryMoneySquare;





    /**
     * The 23 parameters follow the field declaration order exactly, from ROWID through
     * deliveryMoneySquare. Because all are Strings, a misplaced argument still compiles and simply
     * lands in the neighbouring field.
     */
    public DeliveryOrderShowEntity(String ROWID, String SID, String deliveryCode, String orderCode, String setDate, String customCode, String abbreviation, String anxious, String paperBoardCode, String spec, String paperboardAmountDelivery, String volume, String squareMeter, String squareMeterFiveLayers, String weight, String deliveryDate, String stockCode, String amount, String address, String shippingRemark, String pricePaperBoard, String deliveryMoney,String deliveryMoneySquare) {
        // ROWID and SID have parameters with exactly the same names, so this. is needed to reach
        // the fields; the remaining parameters differ in case and are assigned directly.
        this.ROWID = ROWID;
        this.SID = SID;
        DeliveryCode = deliveryCode;
        OrderCode = orderCode;
        SetDate = setDate;
        CustomCode = customCode;
        Abbreviation = abbreviation;
        Anxious = anxious;
        PaperBoardCode = paperBoardCode;
        Spec = spec;
        PaperboardAmountDelivery = paperboardAmountDelivery;
        Volume = volume;
        SquareMeter = squareMeter;
        SquareMeterFiveLayers = squareMeterFiveLayers;
        Weight = weight;
        DeliveryDate = deliveryDate;
        StockCode = stockCode;
        Amount = amount;
        Address = address;
        ShippingRemark = shippingRemark;
        PricePaperBoard = pricePaperBoard;
        DeliveryMoney = deliveryMoney;
        DeliveryMoneySquare = deliveryMoneySquare;
    }

    /**
     * ROWID and SID are two independent identifiers, and the class neither links them nor requires
     * either one to be non-null.
     */
    public String getROWID() {
        return ROWID;
    }

    public void setROWID(String ROWID) {
        this.ROWID = ROWID;
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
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

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getPaperboardAmountDelivery() {
        return PaperboardAmountDelivery;
    }

    public void setPaperboardAmountDelivery(String paperboardAmountDelivery) {
        PaperboardAmountDelivery = paperboardAmountDelivery;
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
     * Amount is stored separately from PaperboardAmountDelivery, and nothing here limits one by
     * the other.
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

    /**
     * PricePaperBoard, DeliveryMoney and DeliveryMoneySquare are never derived from one another or
     * from Amount and SquareMeter; each holds only what was last passed to the constructor or its
     * setter.
     */
    public String getPricePaperBoard() {
        return PricePaperBoard;
    }

    public void setPricePaperBoard(String pricePaperBoard) {
        PricePaperBoard = pricePaperBoard;
    }

    public String getDeliveryMoney() {
        return DeliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        DeliveryMoney = deliveryMoney;
    }

    public String getDeliveryMoneySquare() {
        return DeliveryMoneySquare;
    }

    /**
     * Like every setter here, this stores the given text unchecked, so a null or non-numeric value
     * is returned as is by the matching getter.
     */
    public void setDeliveryMoneySquare(String deliveryMoneySquare) {
        DeliveryMoneySquare = deliveryMoneySquare;
    }
}
