/*
 * Carries eight String values through getter and setter pairs, and instances can be written with
 * Java serialization. No serialVersionUID is declared, so serialization computes a default one
 * from the class's structure. Adding, removing or changing members changes that value, and data
 * written by the earlier class then fails to deserialize.
 */
package com.syvetra.entity.cartonreport;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so fields start as null. Every field is a
 * String, which is serializable, so each instance serializes with all its values.
 */
public class CartonStorageEntity implements Serializable {
    private String BusinessMan;
    private String BillSquareFiveLayers;
    private String Abbreviation;
    private String OrderAmount;
    private String StorageAmount;
    private String BillVolumn;
    private String BillSquare;
    private String BillMoney;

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

    /**
     * BillMoney is text. Summing it over rows needs parsing, and a null or non-numeric value is
     * not caught here.
     */
    public String getBillMoney() {
        return BillMoney;
    }

    public void setBillMoney(String billMoney) {
        BillMoney = billMoney;
    }

}
