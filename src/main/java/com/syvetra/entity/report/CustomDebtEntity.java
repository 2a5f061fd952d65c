/*
 * Holds one row of eighteen String fields with matching getter and setter pairs and no other
 * logic. With no declared constructor, each instance starts with every field null and is filled
 * through setters. Figures such as Debt, DebtEx and CreditRemain are stored, not calculated.
 * Nothing here relates them to Credit, Receipts or the other amounts, so whether they agree
 * depends entirely on the code that sets them.
 */
package com.syvetra.entity.report;

/*
客户欠款跟账款时间界面实体
 */

public class CustomDebtEntity {

    /**
     * All fields are Strings, so amounts compare as text unless parsed: "1000" sorts before "200"
     * under String.compareTo because '1' precedes '2'.
     */
    private String CustomName;
    private String Abbreviation;
    private String Address;
    private String BusinessMan;
    private String CustomCode;
    private String OrderMoney;
    private String FirstPeriod;
    private String DeliveryNotReturn;
    private String ReturnMoney;
    private String OtherSales;
    private String Deduction;
    private String Returned;
    private String Receipts;
    /**
     * Debt and DebtEx are two separate values, and setting one never alters the other.
     */
    private String Debt;
    private String CreditTemporary;
    private String Credit;
    /**
     * CreditRemain is stored as given, not computed. With Credit "5000" and Debt "3000" set, it
     * still stays null until setCreditRemain is called.
     */
    private String CreditRemain;
    private String DebtEx;

    public String getDebtEx() {
        return DebtEx;
    }

    public void setDebtEx(String debtEx) {
        DebtEx = debtEx;
    }

    public String getCustomName() {
        return CustomName;
    }

    public void setCustomName(String customName) {
        CustomName = customName;
    }

    public String getAbbreviation() {
        return Abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        Abbreviation = abbreviation;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getBusinessMan() {
        return BusinessMan;
    }

    public void setBusinessMan(String businessMan) {
        BusinessMan = businessMan;
    }

    public String getCustomCode() {
        return CustomCode;
    }

    public void setCustomCode(String customCode) {
        CustomCode = customCode;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        OrderMoney = orderMoney;
    }

    public String getFirstPeriod() {
        return FirstPeriod;
    }

    public void setFirstPeriod(String firstPeriod) {
        FirstPeriod = firstPeriod;
    }

    public String getDeliveryNotReturn() {
        return DeliveryNotReturn;
    }

    public void setDeliveryNotReturn(String deliveryNotReturn) {
        DeliveryNotReturn = deliveryNotReturn;
    }

    public String getReturnMoney() {
        return ReturnMoney;
    }

    public void setReturnMoney(String returnMoney) {
        ReturnMoney = returnMoney;
    }

    public String getOtherSales() {
        return OtherSales;
    }

    public void setOtherSales(String otherSales) {
        OtherSales = otherSales;
    }

    public String getDeduction() {
        return Deduction;
    }

    public void setDeduction(String deduction) {
        Deduction = deduction;
    }

    public String getReturned() {
        return Returned;
    }

    public void setReturned(String returned) {
        Returned = returned;
    }

    public String getReceipts() {
        return Receipts;
    }

    public void setReceipts(String receipts) {
        Receipts = receipts;
    }

    public String getDebt() {
        return Debt;
    }

    public void setDebt(String debt) {
        Debt = debt;
    }

    public String getCreditTemporary() {
        return CreditTemporary;
    }

    public void setCreditTemporary(String creditTemporary) {
        CreditTemporary = creditTemporary;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public String getCreditRemain() {
        return CreditRemain;
    }

    public void setCreditRemain(String creditRemain) {
        CreditRemain = creditRemain;
    }
}
