/*
 * Stores one displayable plan row as twenty-six private String fields with bean-style accessors
 * and no other behaviour. A row is built either empty and filled through setters, or through the
 * long positional constructor, which fills seventeen fields and leaves the other nine null until
 * their setters run. Nothing is parsed, trimmed or checked, so every getter returns exactly the
 * text last stored, or null. Any arithmetic, date handling or sorting on these values is left to
 * the code that reads them.
 */
package com.syvetra.entity.produceplan;

/*
经营订单生产计划主单显示实体
 */

public class ProducePlanOrderShow {

    //订单内码
    private String ROWID;
    //订单编号
    private String OrderCode;
    //客户代码
    private String CustomCode;
    //客户简称
    private String Abbreviation;
    //规格要求
    private String SpecProduce;
    //生产日期
    private String ProducePlanDate;
    //生产幅宽
    private String PlanPaperWidth;
    //使用张数
    private String AmountProduce;
    //入库数量
    private String InAmount;
    //生产线
    private String PressLine;
    //生产说明
    private String ProduceRemark;
    /**
     * PaperBoardCode, DeviceName and PaperKai are the twelfth to fourteenth constructor arguments.
     * Their neighbours are also Strings, so passing them out of order still compiles and silently
     * fills the wrong fields.
     */
    private String PaperBoardCode;
    private String DeviceName;
    private String PaperKai;

    /**
     * Amount and ProduceIndex are constructor arguments fifteen and sixteen. No code here links
     * Amount to AmountProduce or AmountToProduce, so updating one of these three never changes the
     * others.
     */
    private String Amount;
    private String ProduceIndex;

    /**
     * TeamName is the last constructor argument, so every field declared after it can be reached
     * only through its own setter.
     */
    private String TeamName;

    private String PlanPaperLength;

    private String BusinessMan;

    private String TheEdge;

    /**
     * Like every field here, AmountToProduce is text, so comparing rows by it as strings misplaces
     * numbers: "10" sorts before "9" because '1' precedes '9'. Parse the values before comparing
     * or summing them.
     */
    private String AmountToProduce;

    private String TimeBeginProduce;

    private String Weight;

    //订单开数
    private String SquareMeter;

    //生产开数
    private String Volume;

    //生产五层开数
    private String SquareMeterFiveLayers;

    /**
     * SquareMeterFiveLayers, Volume and SquareMeter are never set by the long constructor, so rows
     * built that way return null here until these setters run.
     */
    public String getSquareMeterFiveLayers() {
        return SquareMeterFiveLayers;
    }

    public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
        SquareMeterFiveLayers = squareMeterFiveLayers;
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

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getTimeBeginProduce() {
        return TimeBeginProduce;
    }

    public void setTimeBeginProduce(String timeBeginProduce) {
        TimeBeginProduce = timeBeginProduce;
    }

    public String getAmountToProduce() {
        return AmountToProduce;
    }

    public void setAmountToProduce(String amountToProduce) {
        AmountToProduce = amountToProduce;
    }

    public String getTheEdge() {
        return TheEdge;
    }

    public void setTheEdge(String theEdge) {
        TheEdge = theEdge;
    }

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }

    public String getPlanPaperLength() {
        return PlanPaperLength;
    }

    public void setPlanPaperLength(String planPaperLength) {
        PlanPaperLength = planPaperLength;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getProduceIndex() {
        return ProduceIndex;
    }

    public void setProduceIndex(String produceIndex) {
        ProduceIndex = produceIndex;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    /**
     * Copies each argument into the field in the matching position with no validation, so null or
     * empty arguments are stored as given. The nine fields declared from PlanPaperLength through
     * SquareMeterFiveLayers are not parameters and start null.
     */
    public ProducePlanOrderShow(String ROWID, String orderCode, String customCode, String abbreviation, String specProduce, String producePlanDate, String planPaperWidth, String amountProduce, String inAmount, String pressLine, String produceRemark, String paperBoardCode, String deviceName, String paperKai, String amount, String produceIndex, String teamName) {
        // The this qualifier is needed because the parameter ROWID has the field's exact name.
        // Without it the line would assign the parameter to itself and the field would stay null;
        // the lowercase parameter names below need no qualifier.
        this.ROWID = ROWID;
        OrderCode = orderCode;
        CustomCode = customCode;
        Abbreviation = abbreviation;
        SpecProduce = specProduce;
        ProducePlanDate = producePlanDate;
        PlanPaperWidth = planPaperWidth;
        AmountProduce = amountProduce;
        InAmount = inAmount;
        PressLine = pressLine;
        ProduceRemark = produceRemark;
        PaperBoardCode = paperBoardCode;
        DeviceName = deviceName;
        PaperKai = paperKai;
        Amount = amount;
        ProduceIndex = produceIndex;
        TeamName = teamName;
    }

    /**
     * Leaves all twenty-six fields null, so a row made this way holds only what its setters later
     * store.
     */
    public ProducePlanOrderShow() {
    }

    public String getPaperKai() {
        return PaperKai;
    }

    public void setPaperKai(String paperKai) {
        PaperKai = paperKai;
    }

    public String getROWID() {
        return ROWID;
    }

    public void setROWID(String ROWID) {
        // Qualified with this for the same reason as in the constructor: the parameter and the
        // field share one name.
        this.ROWID = ROWID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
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

    public String getSpecProduce() {
        return SpecProduce;
    }

    public void setSpecProduce(String specProduce) {
        SpecProduce = specProduce;
    }

    public String getProducePlanDate() {
        return ProducePlanDate;
    }

    public void setProducePlanDate(String producePlanDate) {
        ProducePlanDate = producePlanDate;
    }

    public String getPlanPaperWidth() {
        return PlanPaperWidth;
    }

    public void setPlanPaperWidth(String planPaperWidth) {
        PlanPaperWidth = planPaperWidth;
    }

    public String getAmountProduce() {
        return AmountProduce;
    }

    public void setAmountProduce(String amountProduce) {
        AmountProduce = amountProduce;
    }

    public String getInAmount() {
        return InAmount;
    }

    public void setInAmount(String inAmount) {
        InAmount = inAmount;
    }

    public String getPressLine() {
        return PressLine;
    }

    public void setPressLine(String pressLine) {
        PressLine = pressLine;
    }

    public String getProduceRemark() {
        return ProduceRemark;
    }

    public void setProduceRemark(String produceRemark) {
        ProduceRemark = produceRemark;
    }

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }
}
