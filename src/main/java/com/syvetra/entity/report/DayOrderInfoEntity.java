/*
 * Holds one row of a daily order report as a plain mutable bean in which every figure, including
 * counts, rates, areas and money, is kept as a String with no parsing, rounding or validation.
 * Values enter either through the positional all-field constructor or through the no-argument
 * constructor followed by setters, and each getter returns exactly what was last stored. Several
 * measures come as a total plus four per-kind values (two-layer, one-pit, two-pit and three-pit),
 * but nothing in the class adds them up or checks that they agree.
 */
package com.syvetra.entity.report;

/**
 * No field depends on another here, so any setter may be called in any order. A field that neither
 * the constructor nor a setter has touched reads back as null, not as an empty string or "0".
 */
public class DayOrderInfoEntity {


    // 提醒利润率
    private String AlertRateOfMoney;

    /**
     * AlertRateOfMoney is the one field the long constructor does not take, so after that
     * constructor it stays null until this setter is called; callers that need it must set it
     * separately.
     */
    public String getAlertRateOfMoney() {
        return AlertRateOfMoney;
    }

    public void setAlertRateOfMoney(String alertRateOfMoney) {
        AlertRateOfMoney = alertRateOfMoney;
    }

    /**
     * These accessors for PaperProcessThreePit sit above its declaration, which Java allows
     * because methods may refer to fields declared later; the constructor fills the same field
     * from its seventh argument.
     */
    public String getPaperProcessThreePit() {
        return PaperProcessThreePit;
    }

    public void setPaperProcessThreePit(String paperProcessThreePit) {
        PaperProcessThreePit = paperProcessThreePit;
    }
    //    提醒平米数
    private String AlertRate;

    //    进纸宽度AGV
    private String PaperWidthAGV;

    //    进纸张数
    private String PaperProcess;

    //    两层
    private String PaperProcess2Layer;

    //    三层单坑
    private String PaperProcessOnePit;

    //   三层双坑
    private String PaperProcessTwoPit;
    //   三层三坑
    private String PaperProcessThreePit;

    //回收纸张数
    private String PaperRateTotal;

//    回收纸 2层
    private String PaperRate2Layer;

//    回收纸 单坑
    private String PaperRateOnePit;

//    回收纸 双坑
    private String PaperRateTwoPit;

//    回收纸 三坑
    private String PaperRateThreePit;


//    耳朵率
    private String TheEdgeRate;

    /**
     * Profit and ProfitRate are stored side by side, and neither is computed from the other, so a
     * caller who changes one must update the other itself.
     */
    private String Profit;

    private String ProfitRate;

    /**
     * Like every other figure, this area is kept as text, so any arithmetic on it requires the
     * caller to parse it first; a null or non-numeric value passes through here unchanged.
     */
    private String SquareMeterFiveLayers;

    private String BillVolume;

    /**
     * PaperWidthSUM and PaperWidthCount are kept as two separate strings, and nothing in this
     * class derives PaperWidthAGV from them.
     */
    private String PaperWidthSUM;

    private String PaperWidthCount;

    /**
     * CustomAmount and OrderAmount are independent counts carried as text; the class does not
     * relate either one to the per-kind figures.
     */
    private String CustomAmount;

    private String OrderAmount;

    /**
     * TheEdgeTotal and TheEdgeRate are stored separately, so the rate is never recomputed from the
     * total when either is changed.
     */
    private String TheEdgeTotal;

    // 成张率
    private String BillPaperLengthTotal;
    /**
     * Together with BillPaperLengthTotal above, these form a total plus four per-kind values; the
     * total is set on its own and is not checked against the sum of the four.
     */
    private String BillPaperLength2Layer;
    private String BillPaperLengthOnePit;
    private String BillPaperLengthTwoPit;
    private String BillPaperLengthThreePit;

    // 交货平米数

    private String BillSquareTotal;
    /**
     * The same total-plus-four layout repeats here for BillSquare, and again for PaperMoney and
     * PaperBoardMoney below, with no cross-check in any group.
     */
    private String BillSquare2Layer;
    private String BillSquareOnePit;
    private String BillSquareTwoPit;
    private String BillSquareThreePit;


    // 进纸价格
    private  String PaperMoneyToal;
    /**
     * The group's total field is spelled PaperMoneyToal, and its constructor parameter and
     * accessors use that same spelling, so code looking it up by name has to match it.
     */
    private  String PaperMoney2Layer;
    private  String PaperMoneyOnePit;
    private  String PaperMoneyTwoPit;
    private  String PaperMoneyThreePit;


    // 纸板价格
    private  String PaperBoardMoneyTotal;
    private  String PaperBoardMoney2Layer;
    private  String PaperBoardMoneyOnePit;
    private  String PaperBoardMoneyTwoPit;
    private  String PaperBoardMoneyThreePit;


//    平米数提醒
    private String AlertAmount;




    /**
     * Takes 43 Strings by position, in the order the fields are declared but without
     * AlertRateOfMoney. Since all are Strings, two swapped arguments still compile: passing
     * profitRate in the profit slot, for example, stores the rate in Profit with no error.
     */
    public DayOrderInfoEntity(String alertRate, String paperWidthAGV, String paperProcess, String paperProcess2Layer, String paperProcessOnePit, String paperProcessTwoPit, String paperProcessThreePit, String paperRateTotal, String paperRate2Layer, String paperRateOnePit, String paperRateTwoPit, String paperRateThreePit, String theEdgeRate, String profit, String profitRate, String squareMeterFiveLayers, String billVolume, String paperWidthSUM, String paperWidthCount, String customAmount, String orderAmount, String theEdgeTotal, String billPaperLengthTotal, String billPaperLength2Layer, String billPaperLengthOnePit, String billPaperLengthTwoPit, String billPaperLengthThreePit, String billSquareTotal, String billSquare2Layer, String billSquareOnePit, String billSquareTwoPit, String billSquareThreePit, String paperMoneyToal, String paperMoney2Layer, String paperMoneyOnePit, String paperMoneyTwoPit, String paperMoneyThreePit, String paperBoardMoneyTotal, String paperBoardMoney2Layer, String paperBoardMoneyOnePit, String paperBoardMoneyTwoPit, String paperBoardMoneyThreePit, String alertAmount) {
        // Field and parameter names differ only in the case of the first letter (AlertRate versus
        // alertRate), so they do not shadow each other, and a plain assignment writes the field
        // without needing this.
        AlertRate = alertRate;
        PaperWidthAGV = paperWidthAGV;
        PaperProcess = paperProcess;
        PaperProcess2Layer = paperProcess2Layer;
        PaperProcessOnePit = paperProcessOnePit;
        PaperProcessTwoPit = paperProcessTwoPit;
        PaperProcessThreePit = paperProcessThreePit;
        PaperRateTotal = paperRateTotal;
        PaperRate2Layer = paperRate2Layer;
        PaperRateOnePit = paperRateOnePit;
        PaperRateTwoPit = paperRateTwoPit;
        PaperRateThreePit = paperRateThreePit;
        TheEdgeRate = theEdgeRate;
        Profit = profit;
        ProfitRate = profitRate;
        SquareMeterFiveLayers = squareMeterFiveLayers;
        BillVolume = billVolume;
        PaperWidthSUM = paperWidthSUM;
        PaperWidthCount = paperWidthCount;
        CustomAmount = customAmount;
        OrderAmount = orderAmount;
        TheEdgeTotal = theEdgeTotal;
        BillPaperLengthTotal = billPaperLengthTotal;
        BillPaperLength2Layer = billPaperLength2Layer;
        BillPaperLengthOnePit = billPaperLengthOnePit;
        BillPaperLengthTwoPit = billPaperLengthTwoPit;
        BillPaperLengthThreePit = billPaperLengthThreePit;
        BillSquareTotal = billSquareTotal;
        BillSquare2Layer = billSquare2Layer;
        BillSquareOnePit = billSquareOnePit;
        BillSquareTwoPit = billSquareTwoPit;
        BillSquareThreePit = billSquareThreePit;
        // The 33rd argument fills the misspelled total field, and the next four fill the per-kind
        // money fields in the same two-layer, one-pit, two-pit, three-pit order used by every
        // group.
        PaperMoneyToal = paperMoneyToal;
        PaperMoney2Layer = paperMoney2Layer;
        PaperMoneyOnePit = paperMoneyOnePit;
        PaperMoneyTwoPit = paperMoneyTwoPit;
        PaperMoneyThreePit = paperMoneyThreePit;
        PaperBoardMoneyTotal = paperBoardMoneyTotal;
        PaperBoardMoney2Layer = paperBoardMoney2Layer;
        PaperBoardMoneyOnePit = paperBoardMoneyOnePit;
        PaperBoardMoneyTwoPit = paperBoardMoneyTwoPit;
        PaperBoardMoneyThreePit = paperBoardMoneyThreePit;
        // The last argument fills AlertAmount. This completes 43 of the 44 fields, leaving only
        // AlertRateOfMoney untouched.
        AlertAmount = alertAmount;
    }

    /**
     * Leaves all 44 fields null, so code that builds an instance this way must call the setters
     * for every value it later reads.
     */
    public DayOrderInfoEntity() {

    }

    public String getAlertRate() {
        return AlertRate;
    }

    /**
     * Setters accept null, empty or non-numeric text and store it as given; any range or format
     * rule has to be enforced by whoever fills the bean.
     */
    public void setAlertRate(String alertRate) {
        AlertRate = alertRate;
    }

    public String getPaperWidthAGV() {
        return PaperWidthAGV;
    }

    public void setPaperWidthAGV(String paperWidthAGV) {
        PaperWidthAGV = paperWidthAGV;
    }

    public String getPaperProcess() {
        return PaperProcess;
    }

    public void setPaperProcess(String paperProcess) {
        PaperProcess = paperProcess;
    }

    public String getPaperProcess2Layer() {
        return PaperProcess2Layer;
    }

    public void setPaperProcess2Layer(String paperProcess2Layer) {
        PaperProcess2Layer = paperProcess2Layer;
    }

    public String getPaperProcessOnePit() {
        return PaperProcessOnePit;
    }

    public void setPaperProcessOnePit(String paperProcessOnePit) {
        PaperProcessOnePit = paperProcessOnePit;
    }

    public String getPaperProcessTwoPit() {
        return PaperProcessTwoPit;
    }

    public void setPaperProcessTwoPit(String paperProcessTwoPit) {
        PaperProcessTwoPit = paperProcessTwoPit;
    }

    /**
     * PaperRateTotal heads the PaperRate group and is read independently of the four per-kind
     * rates that follow.
     */
    public String getPaperRateTotal() {
        return PaperRateTotal;
    }

    public void setPaperRateTotal(String paperRateTotal) {
        PaperRateTotal = paperRateTotal;
    }

    public String getPaperRate2Layer() {
        return PaperRate2Layer;
    }

    public void setPaperRate2Layer(String paperRate2Layer) {
        PaperRate2Layer = paperRate2Layer;
    }

    public String getPaperRateOnePit() {
        return PaperRateOnePit;
    }

    public void setPaperRateOnePit(String paperRateOnePit) {
        PaperRateOnePit = paperRateOnePit;
    }

    public String getPaperRateTwoPit() {
        return PaperRateTwoPit;
    }

    public void setPaperRateTwoPit(String paperRateTwoPit) {
        PaperRateTwoPit = paperRateTwoPit;
    }

    public String getPaperRateThreePit() {
        return PaperRateThreePit;
    }

    public void setPaperRateThreePit(String paperRateThreePit) {
        PaperRateThreePit = paperRateThreePit;
    }

    public String getTheEdgeRate() {
        return TheEdgeRate;
    }

    public void setTheEdgeRate(String theEdgeRate) {
        TheEdgeRate = theEdgeRate;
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

    public String getPaperWidthSUM() {
        return PaperWidthSUM;
    }

    public void setPaperWidthSUM(String paperWidthSUM) {
        PaperWidthSUM = paperWidthSUM;
    }

    public String getPaperWidthCount() {
        return PaperWidthCount;
    }

    public void setPaperWidthCount(String paperWidthCount) {
        PaperWidthCount = paperWidthCount;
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

    public String getTheEdgeTotal() {
        return TheEdgeTotal;
    }

    public void setTheEdgeTotal(String theEdgeTotal) {
        TheEdgeTotal = theEdgeTotal;
    }

    /**
     * Each BillPaperLength getter returns only its own field; to show a total that matches its
     * parts, a caller must either read the Total value or add up the four parts itself.
     */
    public String getBillPaperLengthTotal() {
        return BillPaperLengthTotal;
    }

    public void setBillPaperLengthTotal(String billPaperLengthTotal) {
        BillPaperLengthTotal = billPaperLengthTotal;
    }

    public String getBillPaperLength2Layer() {
        return BillPaperLength2Layer;
    }

    public void setBillPaperLength2Layer(String billPaperLength2Layer) {
        BillPaperLength2Layer = billPaperLength2Layer;
    }

    public String getBillPaperLengthOnePit() {
        return BillPaperLengthOnePit;
    }

    public void setBillPaperLengthOnePit(String billPaperLengthOnePit) {
        BillPaperLengthOnePit = billPaperLengthOnePit;
    }

    public String getBillPaperLengthTwoPit() {
        return BillPaperLengthTwoPit;
    }

    public void setBillPaperLengthTwoPit(String billPaperLengthTwoPit) {
        BillPaperLengthTwoPit = billPaperLengthTwoPit;
    }

    public String getBillPaperLengthThreePit() {
        return BillPaperLengthThreePit;
    }

    public void setBillPaperLengthThreePit(String billPaperLengthThreePit) {
        BillPaperLengthThreePit = billPaperLengthThreePit;
    }

    public String getBillSquareTotal() {
        return BillSquareTotal;
    }

    public void setBillSquareTotal(String billSquareTotal) {
        BillSquareTotal = billSquareTotal;
    }

    public String getBillSquare2Layer() {
        return BillSquare2Layer;
    }

    public void setBillSquare2Layer(String billSquare2Layer) {
        BillSquare2Layer = billSquare2Layer;
    }

    public String getBillSquareOnePit() {
        return BillSquareOnePit;
    }

    public void setBillSquareOnePit(String billSquareOnePit) {
        BillSquareOnePit = billSquareOnePit;
    }

    public String getBillSquareTwoPit() {
        return BillSquareTwoPit;
    }

    public void setBillSquareTwoPit(String billSquareTwoPit) {
        BillSquareTwoPit = billSquareTwoPit;
    }

    public String getBillSquareThreePit() {
        return BillSquareThreePit;
    }

    public void setBillSquareThreePit(String billSquareThreePit) {
        BillSquareThreePit = billSquareThreePit;
    }

    public String getPaperMoneyToal() {
        return PaperMoneyToal;
    }

    public void setPaperMoneyToal(String paperMoneyToal) {
        PaperMoneyToal = paperMoneyToal;
    }

    public String getPaperMoney2Layer() {
        return PaperMoney2Layer;
    }

    public void setPaperMoney2Layer(String paperMoney2Layer) {
        PaperMoney2Layer = paperMoney2Layer;
    }

    public String getPaperMoneyOnePit() {
        return PaperMoneyOnePit;
    }

    public void setPaperMoneyOnePit(String paperMoneyOnePit) {
        PaperMoneyOnePit = paperMoneyOnePit;
    }

    public String getPaperMoneyTwoPit() {
        return PaperMoneyTwoPit;
    }

    public void setPaperMoneyTwoPit(String paperMoneyTwoPit) {
        PaperMoneyTwoPit = paperMoneyTwoPit;
    }

    public String getPaperMoneyThreePit() {
        return PaperMoneyThreePit;
    }

    public void setPaperMoneyThreePit(String paperMoneyThreePit) {
        PaperMoneyThreePit = paperMoneyThreePit;
    }

    /**
     * PaperBoardMoneyTotal is stored separately from the four per-kind board money values and is
     * never recomputed from them.
     */
    public String getPaperBoardMoneyTotal() {
        return PaperBoardMoneyTotal;
    }

    public void setPaperBoardMoneyTotal(String paperBoardMoneyTotal) {
        PaperBoardMoneyTotal = paperBoardMoneyTotal;
    }

    public String getPaperBoardMoney2Layer() {
        return PaperBoardMoney2Layer;
    }

    public void setPaperBoardMoney2Layer(String paperBoardMoney2Layer) {
        PaperBoardMoney2Layer = paperBoardMoney2Layer;
    }

    public String getPaperBoardMoneyOnePit() {
        return PaperBoardMoneyOnePit;
    }

    public void setPaperBoardMoneyOnePit(String paperBoardMoneyOnePit) {
        PaperBoardMoneyOnePit = paperBoardMoneyOnePit;
    }

    public String getPaperBoardMoneyTwoPit() {
        return PaperBoardMoneyTwoPit;
    }

    public void setPaperBoardMoneyTwoPit(String paperBoardMoneyTwoPit) {
        PaperBoardMoneyTwoPit = paperBoardMoneyTwoPit;
    }

    public String getPaperBoardMoneyThreePit() {
        return PaperBoardMoneyThreePit;
    }

    public void setPaperBoardMoneyThreePit(String paperBoardMoneyThreePit) {
        PaperBoardMoneyThreePit = paperBoardMoneyThreePit;
    }

    /**
     * AlertAmount is the last constructor argument, and like AlertRateOfMoney it is just stored
     * text with no comparison against any other field.
     */
    public String getAlertAmount() {
        return AlertAmount;
    }

    public void setAlertAmount(String alertAmount) {
        AlertAmount = alertAmount;
    }
}
