/*
 * Holds one row of totals as ten text fields. A constructor fills eight of them, Layer through
 * BillMoney, and setters cover the rest. BillSquareFiveLayers and BillWeight are not constructor
 * arguments and remain null until their setters run. Every accessor stores or returns the string
 * as given, with no parsing or checks.
 */
package com.syvetra.entity.report;

/**
 * Does not implement Serializable. Because its explicit constructor leaves no no-argument
 * constructor, every instance needs all eight values.
 */
public class PaperBoardNotPlanEntity {
    /**
     * Not assigned by the constructor, so it is null on a new instance until
     * setBillSquareFiveLayers is called.
     */
    private String BillSquareFiveLayers;//五层面积
    private String BillWeight;//箱型/层楞/五层重量KG
    private String Layer;
    /**
     * PaperBoardAmount, CustomAmount and OrderAmount are separate strings; nothing here compares
     * them or derives one from another.
     */
    private String PaperBoardAmount;
    private String CustomAmount;
    private String OrderAmount;
    private String PlanPaperLength;
    private String BillVolumn;
    private String BillSquare;
    private String BillMoney;

    public String getBillSquareFiveLayers() {
        return BillSquareFiveLayers;
    }

    public void setBillSquareFiveLayers(String billSquareFiveLayers) {
        BillSquareFiveLayers = billSquareFiveLayers;
    }

    public String getBillWeight() {
        return BillWeight;
    }

    public void setBillWeight(String billWeight) {
        BillWeight = billWeight;
    }

    /**
     * The arguments are all String and bound by position: the fifth becomes PlanPaperLength and
     * the eighth BillMoney. A swapped pair therefore compiles but lands in the wrong fields.
     */
    public PaperBoardNotPlanEntity(String layer,
                                   String paperBoardAmount,
                                   String customAmount,
                                   String orderAmount,
                                   String planPaperLength,
                                   String billVolumn,
                                   String billSquare,
                                   String billMoney) {
        Layer = layer;
        PaperBoardAmount = paperBoardAmount;
        CustomAmount = customAmount;
        OrderAmount = orderAmount;
        PlanPaperLength = planPaperLength;
        BillVolumn = billVolumn;
        BillSquare = billSquare;
        BillMoney = billMoney;
    }

    public String getLayer() {
        return Layer;
    }

    public void setLayer(String layer) {
        Layer = layer;
    }

    public String getPaperBoardAmount() {
        return PaperBoardAmount;
    }

    public void setPaperBoardAmount(String paperBoardAmount) {
        PaperBoardAmount = paperBoardAmount;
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

    public String getPlanPaperLength() {
        return PlanPaperLength;
    }

    public void setPlanPaperLength(String planPaperLength) {
        PlanPaperLength = planPaperLength;
    }

    /**
     * The field and its accessors are spelled BillVolumn, so any code that refers to this value by
     * name must use that spelling rather than BillVolume.
     */
    public String getBillVolumn() {
        return BillVolumn;
    }

    public void setBillVolumn(String billVolumn) {
        BillVolumn = billVolumn;
    }

    public String getBillSquare() {
        return BillSquare;
    }

    public void setBillSquare(String billSquare) {
        BillSquare = billSquare;
    }

    public String getBillMoney() {
        return BillMoney;
    }

    public void setBillMoney(String billMoney) {
        BillMoney = billMoney;
    }
}
