/*
 * Holds one summary row as nine text fields. They are filled through setters after Java's implicit
 * no-argument constructor leaves them all null. Each accessor passes the string through unchanged,
 * and the class is Serializable.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one is used and every getter returns
 * null until its setter has run.
 */
public class PaperBoardStorageEntity implements Serializable{
    private String BillSquareFiveLayers;//五层面积
    private String Abbreviation;//客户简称
    /**
     * CustomAmount, OrderAmount and StorageAmount are separate strings; nothing here compares them
     * or derives one from another.
     */
    private String CustomAmount;//客户要货数量
    private String OrderAmount;//合同数量
    private String StorageAmount;//入库数量
    /**
     * Spelled BillVolumn, so code that refers to this value by name must use that spelling.
     */
    private String BillVolumn;//数量
    private String BillSquare;//面积
    /**
     * BillMoney is stored as given and is not computed from BillSquare or any amount.
     */
    private String BillMoney;//金额
    private String BusinessMan;//业务员

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }

    public String getBillSquareFiveLayers() {
        return BillSquareFiveLayers;
    }

    public void setBillSquareFiveLayers(String billSquareFiveLayers) {
        BillSquareFiveLayers = billSquareFiveLayers;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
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

    public String getStorageAmount() {
        return StorageAmount;
    }

    public void setStorageAmount(String storageAmount) {
        StorageAmount = storageAmount;
    }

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
