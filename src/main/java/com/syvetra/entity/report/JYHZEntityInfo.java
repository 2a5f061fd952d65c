/*
 * Stores the figures of one daily report as plain String fields, one for each value, with the
 * field names covering orders by pit and by layer, production plans, deliveries, returns, board
 * intake, paper stock, fuel and starch use, costs and profit. The class declares no constructor,
 * so the implicit no-argument one yields an instance whose fields are all null. Each field changes
 * only through its own setter, and its getter hands back that same reference. No member parses,
 * formats, checks or combines values, so any relation between a total and its parts holds only if
 * the code filling the object sets both.
 */
package com.syvetra.entity.report;

/**
 * 产品日报实体
 */
public class JYHZEntityInfo {

    //定单平方
    private String OrderSquare;
    //定单平方数据原四层（0）
    private String OrderSquareFiveLayers;
    //一坑定单平方
    private String OrderSquareOnePit;
    //一坑定单平方数据原三层（0）
    private String OrderSquareThreePit;
    //二坑定单平方
    private String OrderSquareTwoPit;
    //定单平方数据总原长度（0）
    private String PaperLength;
    //定单平方数据一坑原长度（0）
    private String PaperLengthOnePit;
    //一坑定单平方额度
    private String MoneyOnePit;
    //二坑定单平方额度
    private String MoneyTwoPit;
    //三坑定单平方额度
    private String MoneyThreePit;
    //定单总额度（0）
    private String Money;
    //定单平方数据二坑原长度（0）
    private String PaperLengthTwoPit;
    //定单平方数据三坑原长度（0）
    private String PaperLengthThreePit;

    //其他层数的原长
    private String PaperLengthLayer2;
    /**
     * Lengths for layers two to seven sit in six separate fields rather than an array or map, so
     * code that walks the layers must name each field in turn; supporting another layer needs a
     * new field plus its getter and setter.
     */
    private String PaperLengthLayer3;
    private String PaperLengthLayer4;
    private String PaperLengthLayer5;
    private String PaperLengthLayer6;
    private String PaperLengthLayer7;

    //其他层的平方
    private String OrderSquareLayer2;
    /**
     * Per-layer squares share the two-to-seven layout of the lengths above, but no member links a
     * layer's square to its length: setting PaperLengthLayer3 leaves OrderSquareLayer3 untouched.
     */
    private String OrderSquareLayer3;
    private String OrderSquareLayer4;
    private String OrderSquareLayer5;
    private String OrderSquareLayer6;
    private String OrderSquareLayer7;

    //其他层的额度
    private String MoneyLayer2;
    /**
     * Per-layer amounts are stored apart from Money. Setting MoneyLayer3 to "200" leaves Money
     * exactly as it was, so a caller that changes one layer amount must recompute and set the
     * total itself.
     */
    private String MoneyLayer3;
    private String MoneyLayer4;
    private String MoneyLayer5;
    private String MoneyLayer6;
    private String MoneyLayer7;

    //纸张加权
    private String RateOfPaper;
    //客户数量（0）
    private String CustomAmount;
    //订单数量（0）
    private String OrderAmount;

    //具体层数的平方
    private String SquareTwoLayerPlan;//二层平方
    /**
     * These plan squares form a set separate from OrderSquareLayer2 to OrderSquareLayer7; nothing
     * here copies values from one set to the other.
     */
    private String SquareThreeLayerPlan; //三层平方
    private String SquareFourLayerPlan;//四层平方
    private String SquareFiveLayerPlan;//五层平方
    private String SquareSixLayerPlan; //六层平方
    private String SquareSevenLayerPlan; //七层
    /**
     * SquarePlan is its own field and not a sum of the six layer plan fields. For example, setting
     * the two-layer plan to "10" and the three-layer plan to "20" leaves SquarePlan null until
     * "30" or another value is set on it.
     */
    private String SquarePlan;//总体平方

    //生产原长
    private String Process;
    /**
     * This group holds separate lengths for layers two, three, four, five and seven, and Process
     * is set on its own. Changing any layer value here does not affect Process.
     */
    private String ProcessLayer2; //二层原长
    private String ProcessLayer3;
    private String ProcessLayer4;
    private String ProcessLayer5;
    private String ProcessLayer7; //七层原长
    //生产计划原长（0）
    private String ProducePlanLength;
    //生产计划额度（0）
    private String ProducePlanMoney;
    //生产计划重量（0）
    private String ProducePlanWeigth;

    //未生产计划原长（0）
    private String NotProducePlanLength;

    //发货额（0）
    private String DeliveryMoney;
    //发货重量（0）
    private String DeliveryWeight;
    //发货平方（0）
    private String DeliverySquareMeter;
    //发货平方数据四层（0）
    private String DeliverySquareFiveLayers;
    //发货车数（0）
    private String TallyVihicleAmount;
    //发货方数（0）
    private String DeliveryVolume;

    //发货平方数据二层（0）
    private String DeliveryOrderSquareLayer2;
    //发货平方数据三层（0）
    private String DeliveryOrderSquareLayer3;
    //发货平方数据四层（0）
    private String DeliveryOrderSquareLayer4;
    //发货平方数据五层（0）
    private String DeliveryOrderSquareLayer5;
    //发货平方数据六层（0）
    private String DeliveryOrderSquareLayer6;
    //发货平方数据七层（0）
    private String DeliveryOrderSquareLayer7;
    //发货平方数据单层（0）
    private String DeliveryOrderSquareLayer;

    //发货退货额
    private String DeliveryReturnMoney;
    //发货退货额差额
    private String DeliveryReturnMoneyDiff;
    //发货退货重量（0）
    private String DeliveryReturnWeight;
    //发货退货平方（0）
    private String DeliveryReturnSquareMeter;
    //发货退货平方数据四层（0）
    private String DeliveryReturnSquareFiveLayers;
    //发货退货方数（0）
    private String DeliveryReturnVolume;
    //发货未退货额度（0）
    private String DeliveryNotReturnMoney;

    //退货平方数据二层（0）
    private String ReturnOrderSquareLayer2;
    //退货平方数据三层（0）
    private String ReturnOrderSquareLayer3;
    //退货平方数据四层（0）
    private String ReturnOrderSquareLayer4;
    //退货平方数据五层（0）
    private String ReturnOrderSquareLayer5;
    //退货平方数据六层（0）
    private String ReturnOrderSquareLayer6;
    //退货平方数据七层（0）
    private String ReturnOrderSquareLayer7;
    //退货平方数据单层（0）
    private String ReturnOrderSquareLayer;

    //双壁退货一组退货额
    private String PaperBoardReturnMoneyTeam1;
    //双壁退货二组退货额
    private String PaperBoardReturnMoneyTeam2;
    //双壁退货三组退货额
    private String PaperBoardReturnMoneyTeam3;
    //双壁退货总额度
    private String PaperBoardReturnMoney;
    //双壁退货一组平方（0）
    private String PaperBoardReturnSquareTeam1;
    //双壁退货二组平方（0）
    private String PaperBoardReturnSquareTeam2;
    //双壁退货三组平方（0）
    private String PaperBoardReturnSquareTeam3;
    //双壁退货总平方（0）
    private String PaperBoardReturnSquare;
    //扣款
    private String DeductionMoney;
    //其他销量额
    private String OtherSalesMoney;
    //实际销量额
    private String RealSales;
    //进款额
    private String ReceiptsMoney;
    //投纸重量（0）
    private String PaperToMachineWeight;
    //投纸额
    private String PaperToMachineMoney;
    //纸库存重量（0）
    private String PaperInventoryWeight;
    //纸库存额
    private String PaperInventoryMoney;
    //出纸重量（0）
    private String PaperOutWeight;
    //出纸额
    private String PaperOutMoney;
    //入纸重量（0）
    private String PaperWeight;
    //入纸额
    private String PaperMoney;
    //双壁入库平方数据二层（0）
    private String PaperBoardInSquareLayer2;
    //双壁入库平方数据三层（0）
    private String PaperBoardInSquareLayer3;
    //双壁入库平方数据四层（0）
    private String PaperBoardInSquareLayer4;
    //双壁入库平方数据五层（0）
    private String PaperBoardInSquareLayer5;
    //双壁入库平方数据七层（0）
    private String PaperBoardInSquareLayer7;
    //双壁入库平方（0）
    private String PaperBoardInSquare;
    //双壁入库方数（0）
    private String PaperBoardInVolume;
    //双壁入库额
    private String PaperBoardInMoney;
    //双壁入库额度（0）
    private String PaperBoardInAmount;
    //双壁入库平方数据单层（0）
    private String PaperBoardInSquareLayer;
    //实际出纸率（0）
    private String RealPaperRate;
    //煤投放量（0）
    private String CoalWeight;
    //煤额
    private String CoalMoney;
    //气投放量（0）
    private String GasWeight;
    //气额
    private String GasMoney;
    //锅炉燃油投放量（0）
    private String OilWeight;
    //锅炉燃油额
    private String OilMoney;
    //淀粉投放量
    private String StarchWeight;
    //淀粉额
    private String StarchMoney;

    //原材料进货额
    private String RawMaterialMoney;
    //原辅材料额
    private String MaterialMoney;
    //份额
    private String ShareMoney;
    //运费
    private String Freight;
    //其他收入
    private String OtherIncome;
    //利润
    private String Profit;
    //利润初始值
    private String Profit0;
    //固定点1利润
    private String Profit2;
    //固定点2利润
    private String Profit3;
    //固定点3利润
    private String Profit4;
    //固定点4利润
    private String Profit5;
    //初始利润率
    private String Profit0Rate;

    //边际额
    private String TheEdgeTotal;
    //边际百分比
    private String TheEdgeRate;
    //警报額
    private String AlertAmount;
    //警报利口
    private String AlertRate;

    /**
     * Returns null until setProfit0 has been called, because the field has no initializer. Any
     * caller that turns the text into a number must handle that null first, or the parse fails.
     */
    public String getProfit0() {
        return Profit0;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java treats
     * these as two names, so the bare assignment writes the field. If the parameter were renamed
     * Profit0, the line would assign the parameter to itself and the field would stay null. Every
     * setter below relies on the same case difference.
     */
    public void setProfit0(String profit0) {
        Profit0 = profit0;
    }

    /**
     * The rate is not derived from Profit0 or from any other field. It is whatever string was
     * stored last, such as "12.5" or "12.5%", in whatever format the caller chose.
     */
    public String getProfit0Rate() {
        return Profit0Rate;
    }

    public void setProfit0Rate(String profit0Rate) {
        Profit0Rate = profit0Rate;
    }

    /**
     * Alert values are stored without being compared to any profit or edge figure. Deciding
     * whether an alert applies is left to the code that reads them.
     */
    public String getAlertAmount() {
        return AlertAmount;
    }

    public void setAlertAmount(String alertAmount) {
        AlertAmount = alertAmount;
    }

    public String getAlertRate() {
        return AlertRate;
    }

    public void setAlertRate(String alertRate) {
        AlertRate = alertRate;
    }

    /**
     * Tools that read JavaBeans properties build the name from the method, so this pair appears as
     * theEdgeTotal, not as the capitalised field name. The same decapitalising gives every other
     * pair here its property name.
     */
    public String getTheEdgeTotal() {
        return TheEdgeTotal;
    }

    public void setTheEdgeTotal(String theEdgeTotal) {
        TheEdgeTotal = theEdgeTotal;
    }

    /**
     * Stored separately from TheEdgeTotal. Setting the total to "500" changes no rate, so the two
     * match only when the caller sets them together.
     */
    public String getTheEdgeRate() {
        return TheEdgeRate;
    }

    public void setTheEdgeRate(String theEdgeRate) {
        TheEdgeRate = theEdgeRate;
    }

    /**
     * Returns the overall length exactly as set, with no reference to the layer lengths that
     * follow.
     */
    public String getProcess() {
        return Process;
    }

    public void setProcess(String process) {
        Process = process;
    }

    /**
     * Each layer getter returns its own field only. Reading layer two never falls back to Process
     * when the layer value is null.
     */
    public String getProcessLayer2() {
        return ProcessLayer2;
    }

    public void setProcessLayer2(String processLayer2) {
        ProcessLayer2 = processLayer2;
    }

    public String getProcessLayer3() {
        return ProcessLayer3;
    }

    public void setProcessLayer3(String processLayer3) {
        ProcessLayer3 = processLayer3;
    }

    public String getProcessLayer4() {
        return ProcessLayer4;
    }

    public void setProcessLayer4(String processLayer4) {
        ProcessLayer4 = processLayer4;
    }

    public String getProcessLayer5() {
        return ProcessLayer5;
    }

    public void setProcessLayer5(String processLayer5) {
        ProcessLayer5 = processLayer5;
    }

    /**
     * The layer-seven pair follows layer five directly; each pair is independent, so their order
     * in the class has no effect.
     */
    public String getProcessLayer7() {
        return ProcessLayer7;
    }

    public void setProcessLayer7(String processLayer7) {
        ProcessLayer7 = processLayer7;
    }

    /**
     * The pit lengths for one, two and three pits are set one at a time, and PaperLength is not
     * recomputed from them. With "100", "50" and "25" stored, PaperLength still returns whatever
     * it was last given.
     */
    public String getPaperLengthOnePit() {
        return PaperLengthOnePit;
    }

    public void setPaperLengthOnePit(String paperLengthOnePit) {
        PaperLengthOnePit = paperLengthOnePit;
    }

    public String getPaperLengthTwoPit() {
        return PaperLengthTwoPit;
    }

    public void setPaperLengthTwoPit(String paperLengthTwoPit) {
        PaperLengthTwoPit = paperLengthTwoPit;
    }

    public String getPaperLengthThreePit() {
        return PaperLengthThreePit;
    }

    public void setPaperLengthThreePit(String paperLengthThreePit) {
        PaperLengthThreePit = paperLengthThreePit;
    }



    /**
     * The returned total may disagree with the pit values if only some setters were called.
     * Comparing the two is up to the reader.
     */
    public String getPaperLength() {
        return PaperLength;
    }

    public void setPaperLength(String paperLength) {
        PaperLength = paperLength;
    }

    /**
     * Square values by pit are independent of the pit lengths above, even where the field comments
     * pair them.
     */
    public String getOrderSquareOnePit() {
        return OrderSquareOnePit;
    }

    public void setOrderSquareOnePit(String orderSquareOnePit) {
        OrderSquareOnePit = orderSquareOnePit;
    }

    public String getOrderSquareTwoPit() {
        return OrderSquareTwoPit;
    }

    public void setOrderSquareTwoPit(String orderSquareTwoPit) {
        OrderSquareTwoPit = orderSquareTwoPit;
    }

    public String getOrderSquareThreePit() {
        return OrderSquareThreePit;
    }

    public void setOrderSquareThreePit(String orderSquareThreePit) {
        OrderSquareThreePit = orderSquareThreePit;
    }

    /**
     * OrderSquare is read as stored. It is not the sum of the pit or layer squares.
     */
    public String getOrderSquare() {
        return OrderSquare;
    }

    public void setOrderSquare(String orderSquare) {
        OrderSquare = orderSquare;
    }

    /**
     * Stored on its own and returned unchanged. Setting it does not touch OrderSquare or any layer
     * square.
     */
    public String getOrderSquareFiveLayers() {
        return OrderSquareFiveLayers;
    }

    public void setOrderSquareFiveLayers(String orderSquareFiveLayers) {
        OrderSquareFiveLayers = orderSquareFiveLayers;
    }


    /**
     * Pit amounts parallel the pit squares one to one in name only; no member converts a square
     * into an amount.
     */
    public String getMoneyOnePit() {
        return MoneyOnePit;
    }

    public void setMoneyOnePit(String moneyOnePit) {
        MoneyOnePit = moneyOnePit;
    }

    public String getMoneyTwoPit() {
        return MoneyTwoPit;
    }

    public void setMoneyTwoPit(String moneyTwoPit) {
        MoneyTwoPit = moneyTwoPit;
    }

    public String getMoneyThreePit() {
        return MoneyThreePit;
    }

    public void setMoneyThreePit(String moneyThreePit) {
        MoneyThreePit = moneyThreePit;
    }

    /**
     * For example, after MoneyOnePit is set to "100" and MoneyTwoPit to "50", this still returns
     * null unless setMoney("150") has run. The total is never assembled from its parts here.
     */
    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }


    /**
     * Returns the layer-two length only. A null here means the setter was never called, not that
     * the length is zero.
     */
    public String getPaperLengthLayer2() {
        return PaperLengthLayer2;
    }

    public void setPaperLengthLayer2(String paperLengthLayer2) {
        PaperLengthLayer2 = paperLengthLayer2;
    }

    public String getPaperLengthLayer3() {
        return PaperLengthLayer3;
    }

    public void setPaperLengthLayer3(String paperLengthLayer3) {
        PaperLengthLayer3 = paperLengthLayer3;
    }

    public String getPaperLengthLayer4() {
        return PaperLengthLayer4;
    }

    public void setPaperLengthLayer4(String paperLengthLayer4) {
        PaperLengthLayer4 = paperLengthLayer4;
    }

    public String getPaperLengthLayer5() {
        return PaperLengthLayer5;
    }

    public void setPaperLengthLayer5(String paperLengthLayer5) {
        PaperLengthLayer5 = paperLengthLayer5;
    }

    public String getPaperLengthLayer6() {
        return PaperLengthLayer6;
    }

    public void setPaperLengthLayer6(String paperLengthLayer6) {
        PaperLengthLayer6 = paperLengthLayer6;
    }

    public String getPaperLengthLayer7() {
        return PaperLengthLayer7;
    }

    public void setPaperLengthLayer7(String paperLengthLayer7) {
        PaperLengthLayer7 = paperLengthLayer7;
    }

    /**
     * Same null behaviour as the lengths. "0" and null are different states, and a caller that
     * formats this value must treat them separately.
     */
    public String getOrderSquareLayer2() {
        return OrderSquareLayer2;
    }

    public void setOrderSquareLayer2(String orderSquareLayer2) {
        OrderSquareLayer2 = orderSquareLayer2;
    }

    public String getOrderSquareLayer3() {
        return OrderSquareLayer3;
    }

    public void setOrderSquareLayer3(String orderSquareLayer3) {
        OrderSquareLayer3 = orderSquareLayer3;
    }

    public String getOrderSquareLayer4() {
        return OrderSquareLayer4;
    }

    public void setOrderSquareLayer4(String orderSquareLayer4) {
        OrderSquareLayer4 = orderSquareLayer4;
    }

    public String getOrderSquareLayer5() {
        return OrderSquareLayer5;
    }

    public void setOrderSquareLayer5(String orderSquareLayer5) {
        OrderSquareLayer5 = orderSquareLayer5;
    }

    public String getOrderSquareLayer6() {
        return OrderSquareLayer6;
    }

    public void setOrderSquareLayer6(String orderSquareLayer6) {
        OrderSquareLayer6 = orderSquareLayer6;
    }

    public String getOrderSquareLayer7() {
        return OrderSquareLayer7;
    }

    public void setOrderSquareLayer7(String orderSquareLayer7) {
        OrderSquareLayer7 = orderSquareLayer7;
    }

    /**
     * Layer amounts come back as the exact text stored. Trailing zeros or separators written by
     * the caller, such as "1,200.00", are kept as written.
     */
    public String getMoneyLayer2() {
        return MoneyLayer2;
    }

    public void setMoneyLayer2(String moneyLayer2) {
        MoneyLayer2 = moneyLayer2;
    }

    public String getMoneyLayer3() {
        return MoneyLayer3;
    }

    public void setMoneyLayer3(String moneyLayer3) {
        MoneyLayer3 = moneyLayer3;
    }

    public String getMoneyLayer4() {
        return MoneyLayer4;
    }

    public void setMoneyLayer4(String moneyLayer4) {
        MoneyLayer4 = moneyLayer4;
    }

    public String getMoneyLayer5() {
        return MoneyLayer5;
    }

    public void setMoneyLayer5(String moneyLayer5) {
        MoneyLayer5 = moneyLayer5;
    }

    public String getMoneyLayer6() {
        return MoneyLayer6;
    }

    public void setMoneyLayer6(String moneyLayer6) {
        MoneyLayer6 = moneyLayer6;
    }

    public String getMoneyLayer7() {
        return MoneyLayer7;
    }

    public void setMoneyLayer7(String moneyLayer7) {
        MoneyLayer7 = moneyLayer7;
    }


    /**
     * The weighting is accepted without any range or format check. Values such as "-1" or an empty
     * string are stored and returned just as they came.
     */
    public String getRateOfPaper() {
        return RateOfPaper;
    }

    public void setRateOfPaper(String rateOfPaper) {
        RateOfPaper = rateOfPaper;
    }

    /**
     * Counts are kept as text, so "3" and "03" are different strings and fail an equals comparison
     * even though they parse to the same number.
     */
    public String getCustomAmount() {
        return CustomAmount;
    }

    public void setCustomAmount(String customAmount) {
        CustomAmount = customAmount;
    }

    /**
     * The order count is not tied to CustomAmount in any way. Setting one never bounds or changes
     * the other.
     */
    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    /**
     * Plan squares are returned independently of the actual order squares, so a plan value and an
     * order value for the same layer can differ freely.
     */
    public String getSquareTwoLayerPlan() {
        return SquareTwoLayerPlan;
    }

    public void setSquareTwoLayerPlan(String squareTwoLayerPlan) {
        SquareTwoLayerPlan = squareTwoLayerPlan;
    }

    public String getSquareThreeLayerPlan() {
        return SquareThreeLayerPlan;
    }

    public void setSquareThreeLayerPlan(String squareThreeLayerPlan) {
        SquareThreeLayerPlan = squareThreeLayerPlan;
    }

    public String getSquareFourLayerPlan() {
        return SquareFourLayerPlan;
    }

    public void setSquareFourLayerPlan(String squareFourLayerPlan) {
        SquareFourLayerPlan = squareFourLayerPlan;
    }

    public String getSquareFiveLayerPlan() {
        return SquareFiveLayerPlan;
    }

    public void setSquareFiveLayerPlan(String squareFiveLayerPlan) {
        SquareFiveLayerPlan = squareFiveLayerPlan;
    }

    public String getSquareSixLayerPlan() {
        return SquareSixLayerPlan;
    }

    public void setSquareSixLayerPlan(String squareSixLayerPlan) {
        SquareSixLayerPlan = squareSixLayerPlan;
    }

    public String getSquareSevenLayerPlan() {
        return SquareSevenLayerPlan;
    }

    public void setSquareSevenLayerPlan(String squareSevenLayerPlan) {
        SquareSevenLayerPlan = squareSevenLayerPlan;
    }

    public String getSquarePlan() {
        return SquarePlan;
    }

    public void setSquarePlan(String squarePlan) {
        SquarePlan = squarePlan;
    }

    /**
     * The plan length, amount and weight are three independent fields. Filling one does not fill
     * the others.
     */
    public String getProducePlanLength() {
        return ProducePlanLength;
    }

    public void setProducePlanLength(String producePlanLength) {
        ProducePlanLength = producePlanLength;
    }

    public String getProducePlanMoney() {
        return ProducePlanMoney;
    }

    public void setProducePlanMoney(String producePlanMoney) {
        ProducePlanMoney = producePlanMoney;
    }

    /**
     * The getter and setter keep the field's spelling, so the bean property read through this pair
     * is producePlanWeigth.
     */
    public String getProducePlanWeigth() {
        return ProducePlanWeigth;
    }

    public void setProducePlanWeigth(String producePlanWeigth) {
        ProducePlanWeigth = producePlanWeigth;
    }

    /**
     * This value is not computed as plan length minus produced length. It holds only what the
     * caller set.
     */
    public String getNotProducePlanLength() {
        return NotProducePlanLength;
    }

    public void setNotProducePlanLength(String notProducePlanLength) {
        NotProducePlanLength = notProducePlanLength;
    }

    /**
     * The delivery amount, weight, square meters, vehicle count and volume are all separate
     * strings. Updating one leaves the rest as they were.
     */
    public String getDeliveryMoney() {
        return DeliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        DeliveryMoney = deliveryMoney;
    }

    public String getDeliveryWeight() {
        return DeliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        DeliveryWeight = deliveryWeight;
    }

    public String getDeliverySquareMeter() {
        return DeliverySquareMeter;
    }

    public void setDeliverySquareMeter(String deliverySquareMeter) {
        DeliverySquareMeter = deliverySquareMeter;
    }

    public String getDeliverySquareFiveLayers() {
        return DeliverySquareFiveLayers;
    }

    public void setDeliverySquareFiveLayers(String deliverySquareFiveLayers) {
        DeliverySquareFiveLayers = deliverySquareFiveLayers;
    }

    public String getDeliveryVolume() {
        return DeliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        DeliveryVolume = deliveryVolume;
    }

    /**
     * Returns the vehicle count as text under the field's own spelling, tallyVihicleAmount.
     */
    public String getTallyVihicleAmount() {
        return TallyVihicleAmount;
    }

    public void setTallyVihicleAmount(String tallyVihicleAmount) {
        TallyVihicleAmount = tallyVihicleAmount;
    }

    /**
     * Delivery squares for layers two to seven, plus a single-layer field further down, are
     * separate from DeliverySquareMeter. That total is not refreshed when a layer value changes.
     */
    public String getDeliveryOrderSquareLayer2() {
        return DeliveryOrderSquareLayer2;
    }

    public void setDeliveryOrderSquareLayer2(String deliveryOrderSquareLayer2) {
        DeliveryOrderSquareLayer2 = deliveryOrderSquareLayer2;
    }

    public String getDeliveryOrderSquareLayer3() {
        return DeliveryOrderSquareLayer3;
    }

    public void setDeliveryOrderSquareLayer3(String deliveryOrderSquareLayer3) {
        DeliveryOrderSquareLayer3 = deliveryOrderSquareLayer3;
    }

    public String getDeliveryOrderSquareLayer4() {
        return DeliveryOrderSquareLayer4;
    }

    public void setDeliveryOrderSquareLayer4(String deliveryOrderSquareLayer4) {
        DeliveryOrderSquareLayer4 = deliveryOrderSquareLayer4;
    }

    public String getDeliveryOrderSquareLayer5() {
        return DeliveryOrderSquareLayer5;
    }

    public void setDeliveryOrderSquareLayer5(String deliveryOrderSquareLayer5) {
        DeliveryOrderSquareLayer5 = deliveryOrderSquareLayer5;
    }

    public String getDeliveryOrderSquareLayer6() {
        return DeliveryOrderSquareLayer6;
    }

    public void setDeliveryOrderSquareLayer6(String deliveryOrderSquareLayer6) {
        DeliveryOrderSquareLayer6 = deliveryOrderSquareLayer6;
    }

    public String getDeliveryOrderSquareLayer7() {
        return DeliveryOrderSquareLayer7;
    }

    public void setDeliveryOrderSquareLayer7(String deliveryOrderSquareLayer7) {
        DeliveryOrderSquareLayer7 = deliveryOrderSquareLayer7;
    }

    /**
     * The layer-less name holds the single-layer value. Its getter returns only this field, not a
     * sum over the numbered layers.
     */
    public String getDeliveryOrderSquareLayer() {
        return DeliveryOrderSquareLayer;
    }

    public void setDeliveryOrderSquareLayer(String deliveryOrderSquareLayer) {
        DeliveryOrderSquareLayer = deliveryOrderSquareLayer;
    }

    /**
     * Return figures are kept apart from the delivery figures, and nothing here subtracts one from
     * the other.
     */
    public String getDeliveryReturnMoney() {
        return DeliveryReturnMoney;
    }

    public void setDeliveryReturnMoney(String deliveryReturnMoney) {
        DeliveryReturnMoney = deliveryReturnMoney;
    }

    /**
     * The difference is not computed. With DeliveryMoney at "1000" and DeliveryReturnMoney at
     * "200", this returns null until "800" or another value is set.
     */
    public String getDeliveryReturnMoneyDiff() {
        return DeliveryReturnMoneyDiff;
    }

    public void setDeliveryReturnMoneyDiff(String deliveryReturnMoneyDiff) {
        DeliveryReturnMoneyDiff = deliveryReturnMoneyDiff;
    }

    public String getDeliveryReturnWeight() {
        return DeliveryReturnWeight;
    }

    public void setDeliveryReturnWeight(String deliveryReturnWeight) {
        DeliveryReturnWeight = deliveryReturnWeight;
    }

    public String getDeliveryReturnSquareMeter() {
        return DeliveryReturnSquareMeter;
    }

    public void setDeliveryReturnSquareMeter(String deliveryReturnSquareMeter) {
        DeliveryReturnSquareMeter = deliveryReturnSquareMeter;
    }

    public String getDeliveryReturnSquareFiveLayers() {
        return DeliveryReturnSquareFiveLayers;
    }

    public void setDeliveryReturnSquareFiveLayers(String deliveryReturnSquareFiveLayers) {
        DeliveryReturnSquareFiveLayers = deliveryReturnSquareFiveLayers;
    }

    public String getDeliveryReturnVolume() {
        return DeliveryReturnVolume;
    }

    public void setDeliveryReturnVolume(String deliveryReturnVolume) {
        DeliveryReturnVolume = deliveryReturnVolume;
    }

    /**
     * Independent of DeliveryMoney and DeliveryReturnMoney, it returns only what its own setter
     * stored.
     */
    public String getDeliveryNotReturnMoney() {
        return DeliveryNotReturnMoney;
    }

    public void setDeliveryNotReturnMoney(String deliveryNotReturnMoney) {
        DeliveryNotReturnMoney = deliveryNotReturnMoney;
    }

    /**
     * Return squares by layer match the delivery layer fields name for name, but each side is set
     * on its own.
     */
    public String getReturnOrderSquareLayer2() {
        return ReturnOrderSquareLayer2;
    }

    public void setReturnOrderSquareLayer2(String returnOrderSquareLayer2) {
        ReturnOrderSquareLayer2 = returnOrderSquareLayer2;
    }

    public String getReturnOrderSquareLayer3() {
        return ReturnOrderSquareLayer3;
    }

    public void setReturnOrderSquareLayer3(String returnOrderSquareLayer3) {
        ReturnOrderSquareLayer3 = returnOrderSquareLayer3;
    }

    public String getReturnOrderSquareLayer4() {
        return ReturnOrderSquareLayer4;
    }

    public void setReturnOrderSquareLayer4(String returnOrderSquareLayer4) {
        ReturnOrderSquareLayer4 = returnOrderSquareLayer4;
    }

    public String getReturnOrderSquareLayer5() {
        return ReturnOrderSquareLayer5;
    }

    public void setReturnOrderSquareLayer5(String returnOrderSquareLayer5) {
        ReturnOrderSquareLayer5 = returnOrderSquareLayer5;
    }

    public String getReturnOrderSquareLayer6() {
        return ReturnOrderSquareLayer6;
    }

    public void setReturnOrderSquareLayer6(String returnOrderSquareLayer6) {
        ReturnOrderSquareLayer6 = returnOrderSquareLayer6;
    }

    public String getReturnOrderSquareLayer7() {
        return ReturnOrderSquareLayer7;
    }

    public void setReturnOrderSquareLayer7(String returnOrderSquareLayer7) {
        ReturnOrderSquareLayer7 = returnOrderSquareLayer7;
    }

    public String getReturnOrderSquareLayer() {
        return ReturnOrderSquareLayer;
    }

    public void setReturnOrderSquareLayer(String returnOrderSquareLayer) {
        ReturnOrderSquareLayer = returnOrderSquareLayer;
    }

    /**
     * The three team return amounts are separate fields, each read back as set.
     */
    public String getPaperBoardReturnMoneyTeam1() {
        return PaperBoardReturnMoneyTeam1;
    }

    public void setPaperBoardReturnMoneyTeam1(String paperBoardReturnMoneyTeam1) {
        PaperBoardReturnMoneyTeam1 = paperBoardReturnMoneyTeam1;
    }

    public String getPaperBoardReturnMoneyTeam2() {
        return PaperBoardReturnMoneyTeam2;
    }

    public void setPaperBoardReturnMoneyTeam2(String paperBoardReturnMoneyTeam2) {
        PaperBoardReturnMoneyTeam2 = paperBoardReturnMoneyTeam2;
    }

    public String getPaperBoardReturnMoneyTeam3() {
        return PaperBoardReturnMoneyTeam3;
    }

    public void setPaperBoardReturnMoneyTeam3(String paperBoardReturnMoneyTeam3) {
        PaperBoardReturnMoneyTeam3 = paperBoardReturnMoneyTeam3;
    }

    /**
     * Not a sum of the three teams. With the teams at "10", "20" and "30", this stays null until
     * the caller sets "60".
     */
    public String getPaperBoardReturnMoney() {
        return PaperBoardReturnMoney;
    }

    public void setPaperBoardReturnMoney(String paperBoardReturnMoney) {
        PaperBoardReturnMoney = paperBoardReturnMoney;
    }

    public String getPaperBoardReturnSquareTeam1() {
        return PaperBoardReturnSquareTeam1;
    }

    public void setPaperBoardReturnSquareTeam1(String paperBoardReturnSquareTeam1) {
        PaperBoardReturnSquareTeam1 = paperBoardReturnSquareTeam1;
    }

    public String getPaperBoardReturnSquareTeam2() {
        return PaperBoardReturnSquareTeam2;
    }

    public void setPaperBoardReturnSquareTeam2(String paperBoardReturnSquareTeam2) {
        PaperBoardReturnSquareTeam2 = paperBoardReturnSquareTeam2;
    }

    public String getPaperBoardReturnSquareTeam3() {
        return PaperBoardReturnSquareTeam3;
    }

    public void setPaperBoardReturnSquareTeam3(String paperBoardReturnSquareTeam3) {
        PaperBoardReturnSquareTeam3 = paperBoardReturnSquareTeam3;
    }

    /**
     * The square total behaves the same way: the team squares do not feed it.
     */
    public String getPaperBoardReturnSquare() {
        return PaperBoardReturnSquare;
    }

    public void setPaperBoardReturnSquare(String paperBoardReturnSquare) {
        PaperBoardReturnSquare = paperBoardReturnSquare;
    }

    /**
     * Deduction, other sales and real sales are three separate values, and RealSales is not
     * derived from the other two.
     */
    public String getDeductionMoney() {
        return DeductionMoney;
    }

    public void setDeductionMoney(String deductionMoney) {
        DeductionMoney = deductionMoney;
    }

    public String getOtherSalesMoney() {
        return OtherSalesMoney;
    }

    public void setOtherSalesMoney(String otherSalesMoney) {
        OtherSalesMoney = otherSalesMoney;
    }

    public String getRealSales() {
        return RealSales;
    }

    public void setRealSales(String realSales) {
        RealSales = realSales;
    }

    /**
     * The receipts amount is returned as set, with no link to the delivery or sales amounts.
     */
    public String getReceiptsMoney() {
        return ReceiptsMoney;
    }

    public void setReceiptsMoney(String receiptsMoney) {
        ReceiptsMoney = receiptsMoney;
    }

    /**
     * The weight and amount of paper fed to the machine are kept in separate fields; neither is
     * derived from the other.
     */
    public String getPaperToMachineWeight() {
        return PaperToMachineWeight;
    }

    public void setPaperToMachineWeight(String paperToMachineWeight) {
        PaperToMachineWeight = paperToMachineWeight;
    }

    public String getPaperToMachineMoney() {
        return PaperToMachineMoney;
    }

    public void setPaperToMachineMoney(String paperToMachineMoney) {
        PaperToMachineMoney = paperToMachineMoney;
    }

    /**
     * Inventory is not adjusted when the paper-in or paper-out values change. Each of the three
     * groups holds only what was set on it.
     */
    public String getPaperInventoryWeight() {
        return PaperInventoryWeight;
    }

    public void setPaperInventoryWeight(String paperInventoryWeight) {
        PaperInventoryWeight = paperInventoryWeight;
    }

    public String getPaperInventoryMoney() {
        return PaperInventoryMoney;
    }

    public void setPaperInventoryMoney(String paperInventoryMoney) {
        PaperInventoryMoney = paperInventoryMoney;
    }

    public String getPaperOutWeight() {
        return PaperOutWeight;
    }

    public void setPaperOutWeight(String paperOutWeight) {
        PaperOutWeight = paperOutWeight;
    }

    public String getPaperOutMoney() {
        return PaperOutMoney;
    }

    public void setPaperOutMoney(String paperOutMoney) {
        PaperOutMoney = paperOutMoney;
    }

    /**
     * Paper intake weight and amount are plain values, and setting them does not alter the
     * inventory fields above.
     */
    public String getPaperWeight() {
        return PaperWeight;
    }

    public void setPaperWeight(String paperWeight) {
        PaperWeight = paperWeight;
    }

    public String getPaperMoney() {
        return PaperMoney;
    }

    public void setPaperMoney(String paperMoney) {
        PaperMoney = paperMoney;
    }

    /**
     * Board intake squares for layers two, three, four, five and seven, plus a single-layer field,
     * are independent of the PaperBoardInSquare total.
     */
    public String getPaperBoardInSquareLayer2() {
        return PaperBoardInSquareLayer2;
    }

    public void setPaperBoardInSquareLayer2(String paperBoardInSquareLayer2) {
        PaperBoardInSquareLayer2 = paperBoardInSquareLayer2;
    }

    public String getPaperBoardInSquareLayer3() {
        return PaperBoardInSquareLayer3;
    }

    public void setPaperBoardInSquareLayer3(String paperBoardInSquareLayer3) {
        PaperBoardInSquareLayer3 = paperBoardInSquareLayer3;
    }

    public String getPaperBoardInSquareLayer4() {
        return PaperBoardInSquareLayer4;
    }

    public void setPaperBoardInSquareLayer4(String paperBoardInSquareLayer4) {
        PaperBoardInSquareLayer4 = paperBoardInSquareLayer4;
    }

    public String getPaperBoardInSquareLayer5() {
        return PaperBoardInSquareLayer5;
    }

    public void setPaperBoardInSquareLayer5(String paperBoardInSquareLayer5) {
        PaperBoardInSquareLayer5 = paperBoardInSquareLayer5;
    }

    public String getPaperBoardInSquareLayer7() {
        return PaperBoardInSquareLayer7;
    }

    public void setPaperBoardInSquareLayer7(String paperBoardInSquareLayer7) {
        PaperBoardInSquareLayer7 = paperBoardInSquareLayer7;
    }

    /**
     * The total board intake square is read as stored, not summed from the layer fields.
     */
    public String getPaperBoardInSquare() {
        return PaperBoardInSquare;
    }

    public void setPaperBoardInSquare(String paperBoardInSquare) {
        PaperBoardInSquare = paperBoardInSquare;
    }

    public String getPaperBoardInVolume() {
        return PaperBoardInVolume;
    }

    public void setPaperBoardInVolume(String paperBoardInVolume) {
        PaperBoardInVolume = paperBoardInVolume;
    }

    /**
     * PaperBoardInMoney and PaperBoardInAmount are two distinct fields with distinct setters, and
     * setting one leaves the other null if it was never set.
     */
    public String getPaperBoardInMoney() {
        return PaperBoardInMoney;
    }

    public void setPaperBoardInMoney(String paperBoardInMoney) {
        PaperBoardInMoney = paperBoardInMoney;
    }

    public String getPaperBoardInAmount() {
        return PaperBoardInAmount;
    }

    public void setPaperBoardInAmount(String paperBoardInAmount) {
        PaperBoardInAmount = paperBoardInAmount;
    }

    public String getPaperBoardInSquareLayer() {
        return PaperBoardInSquareLayer;
    }

    public void setPaperBoardInSquareLayer(String paperBoardInSquareLayer) {
        PaperBoardInSquareLayer = paperBoardInSquareLayer;
    }

    /**
     * The paper rate is stored as given. It is not computed from intake and output weights here.
     */
    public String getRealPaperRate() {
        return RealPaperRate;
    }

    public void setRealPaperRate(String realPaperRate) {
        RealPaperRate = realPaperRate;
    }

    /**
     * Each fuel, coal, gas and oil, and starch has its own quantity and amount pair, and neither
     * side of a pair is derived from the other.
     */
    public String getCoalWeight() {
        return CoalWeight;
    }

    public void setCoalWeight(String coalWeight) {
        CoalWeight = coalWeight;
    }

    public String getCoalMoney() {
        return CoalMoney;
    }

    public void setCoalMoney(String coalMoney) {
        CoalMoney = coalMoney;
    }

    public String getGasWeight() {
        return GasWeight;
    }

    public void setGasWeight(String gasWeight) {
        GasWeight = gasWeight;
    }

    public String getGasMoney() {
        return GasMoney;
    }

    public void setGasMoney(String gasMoney) {
        GasMoney = gasMoney;
    }

    public String getStarchWeight() {
        return StarchWeight;
    }

    public void setStarchWeight(String starchWeight) {
        StarchWeight = starchWeight;
    }

    public String getStarchMoney() {
        return StarchMoney;
    }

    public void setStarchMoney(String starchMoney) {
        StarchMoney = starchMoney;
    }

    public String getOilWeight() {
        return OilWeight;
    }

    public void setOilWeight(String oilWeight) {
        OilWeight = oilWeight;
    }

    public String getOilMoney() {
        return OilMoney;
    }

    public void setOilMoney(String oilMoney) {
        OilMoney = oilMoney;
    }

    /**
     * MaterialMoney and RawMaterialMoney are separate fields with no shared total.
     */
    public String getMaterialMoney() {
        return MaterialMoney;
    }

    public void setMaterialMoney(String materialMoney) {
        MaterialMoney = materialMoney;
    }

    public String getRawMaterialMoney() {
        return RawMaterialMoney;
    }

    public void setRawMaterialMoney(String rawMaterialMoney) {
        RawMaterialMoney = rawMaterialMoney;
    }

    /**
     * Share, freight and other income are stored independently and do not flow into Profit.
     */
    public String getShareMoney() {
        return ShareMoney;
    }

    public void setShareMoney(String shareMoney) {
        ShareMoney = shareMoney;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getOtherIncome() {
        return OtherIncome;
    }

    public void setOtherIncome(String otherIncome) {
        OtherIncome = otherIncome;
    }

    /**
     * Profit is its own field, with no link to Profit0 or to Profit2 through Profit5.
     */
    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }

    /**
     * Profit2 through Profit5 are four independent slots. Setting one does not shift, copy or
     * clear any of the others.
     */
    public String getProfit2() {
        return Profit2;
    }

    public void setProfit2(String profit2) {
        Profit2 = profit2;
    }

    public String getProfit3() {
        return Profit3;
    }

    public void setProfit3(String profit3) {
        Profit3 = profit3;
    }

    public String getProfit4() {
        return Profit4;
    }

    public void setProfit4(String profit4) {
        Profit4 = profit4;
    }

    public String getProfit5() {
        return Profit5;
    }

    /**
     * Like every setter in the class, this one returns void, so calls cannot be chained and each
     * field needs its own statement to fill.
     */
    public void setProfit5(String profit5) {
        Profit5 = profit5;
    }
}
