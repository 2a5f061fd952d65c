/*
 * Carries one record as 38 independent String values, each reached only through its own getter and
 * setter pair. Nothing is computed, parsed or checked: numbers, sizes and dates are kept as text
 * exactly as set. Every field starts as null because only the implicit no-argument constructor
 * exists. Callers create an empty instance and fill it field by field in any order, since no
 * setter depends on another and no method reads more than one field.
 */
package com.syvetra.entity.cartonreport;

public class CartonProducePlanEntity {
    /**
     * Field names start with a capital letter while the accessors follow getX/setX. A tool that
     * follows JavaBeans naming therefore sees property names taken from the accessors
     * (timeBeginProduce here), not these field names.
     */
    private String TimeBeginProduce;
    private String ProducePlanDate;
    private String PlanPaperWidth;
    private String AmountToProduce;
    private String TheEdge;
    private String BusinessMan;
    private String ProcessPath;
    /**
     * This name starts with two capitals, so under JavaBeans naming the property from getSID stays
     * SID. The other fields here are lowercased at the first letter instead.
     */
    private String SID;
    private String PitCode;
    private String CustomCode;
    private String Abbreviation;
    private String PaperBoardCode;
    private String CartonCode;
    private String CartonName;
    private String CartonSpec;
    private String PaperBoardSpec;
    private String Anxious;
    private String InsertOrder;
    private String Amount;
    private String OrderCode;
    private String ShippingRemark;
    private String SetDate;
    private String DeliveryDate;
    private String StockCode;
    /**
     * BillVolume, BillSquare and BillSquareMeterFiveLayers are plain text like every other field.
     * Any arithmetic on them needs parsing by the caller, and a null or non-numeric value is not
     * caught here.
     */
    private String BillVolume;
    private String BillSquare;
    private String BillSquareMeterFiveLayers;
    private String ProduceRemark;
    private String HoleType;
    private String HasPrint;
    private String Slit;
    private String DieCut;
    private String Glue;
    private String Bind;
    private String Pack;
    private String CutPaperW;
    private String CutPaperH;
    private String Cover;

    /**
     * Returns the stored reference, or null if the setter was never called. Because String is
     * immutable, a caller cannot change this entity's state through the returned value.
     */
    public String getTimeBeginProduce() {
        return TimeBeginProduce;
    }

    /**
     * Stores the value without trimming or validation, so an empty string, null or any text is
     * accepted. A later call overwrites the earlier value.
     */
    public void setTimeBeginProduce(String timeBeginProduce) {
        TimeBeginProduce = timeBeginProduce;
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

    public String getProcessPath() {
        return ProcessPath;
    }

    public void setProcessPath(String processPath) {
        ProcessPath = processPath;
    }

    public String getSID() {
        return SID;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the
     * assignment would copy the parameter onto itself and the field would stay null.
     */
    public void setSID(String SID) {
        this.SID = SID;
    }

    public String getPitCode() {
        return PitCode;
    }

    /**
     * In this setter and the others the parameter starts lowercase and the field uppercase, so the
     * bare name on the left already means the field. Renaming the parameter to match the field
     * would turn the line into a self-assignment that does nothing.
     */
    public void setPitCode(String pitCode) {
        PitCode = pitCode;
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

    public String getPaperBoardCode() {
        return PaperBoardCode;
    }

    public void setPaperBoardCode(String paperBoardCode) {
        PaperBoardCode = paperBoardCode;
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

    public String getCartonSpec() {
        return CartonSpec;
    }

    public void setCartonSpec(String cartonSpec) {
        CartonSpec = cartonSpec;
    }

    public String getPaperBoardSpec() {
        return PaperBoardSpec;
    }

    public void setPaperBoardSpec(String paperBoardSpec) {
        PaperBoardSpec = paperBoardSpec;
    }

    /**
     * Anxious and InsertOrder hold whatever text the caller sets; this class gives no meaning or
     * allowed set of values to either.
     */
    public String getAnxious() {
        return Anxious;
    }

    public void setAnxious(String anxious) {
        Anxious = anxious;
    }

    public String getInsertOrder() {
        return InsertOrder;
    }

    public void setInsertOrder(String insertOrder) {
        InsertOrder = insertOrder;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getShippingRemark() {
        return ShippingRemark;
    }

    public void setShippingRemark(String shippingRemark) {
        ShippingRemark = shippingRemark;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setSetDate(String setDate) {
        SetDate = setDate;
    }

    /**
     * SetDate and DeliveryDate are strings, so comparing or sorting them compares characters, not
     * dates. Character order matches time order only if every value is written in one fixed-width
     * format.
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

    public String getBillSquareMeterFiveLayers() {
        return BillSquareMeterFiveLayers;
    }

    public void setBillSquareMeterFiveLayers(String billSquareMeterFiveLayers) {
        BillSquareMeterFiveLayers = billSquareMeterFiveLayers;
    }

    public String getProduceRemark() {
        return ProduceRemark;
    }

    public void setProduceRemark(String produceRemark) {
        ProduceRemark = produceRemark;
    }

    public String getHoleType() {
        return HoleType;
    }

    public void setHoleType(String holeType) {
        HoleType = holeType;
    }

    public String getHasPrint() {
        return HasPrint;
    }

    public void setHasPrint(String hasPrint) {
        HasPrint = hasPrint;
    }

    public String getSlit() {
        return Slit;
    }

    public void setSlit(String slit) {
        Slit = slit;
    }

    public String getDieCut() {
        return DieCut;
    }

    public void setDieCut(String dieCut) {
        DieCut = dieCut;
    }

    public String getGlue() {
        return Glue;
    }

    public void setGlue(String glue) {
        Glue = glue;
    }

    public String getBind() {
        return Bind;
    }

    public void setBind(String bind) {
        Bind = bind;
    }

    public String getPack() {
        return Pack;
    }

    public void setPack(String pack) {
        Pack = pack;
    }

    public String getCutPaperW() {
        return CutPaperW;
    }

    public void setCutPaperW(String cutPaperW) {
        CutPaperW = cutPaperW;
    }

    public String getCutPaperH() {
        return CutPaperH;
    }

    public void setCutPaperH(String cutPaperH) {
        CutPaperH = cutPaperH;
    }

    /**
     * This is the last accessor pair. A new field needs its own getter and setter written like
     * these, since nothing in the class reflects over its fields.
     */
    public String getCover() {
        return Cover;
    }

    public void setCover(String cover) {
        Cover = cover;
    }



}
