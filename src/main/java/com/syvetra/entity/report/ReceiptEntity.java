/*
 * Describes one receipt record as 20 strings, filled all at once by the constructor and changeable
 * field by field through setters. Nothing links the fields, so the review-state values can be set
 * in any order or left null without any check.
 */
package com.syvetra.entity.report;

public class ReceiptEntity {

    private String Abbreviation;//客户
    private String BusinessMan;//经理
    private String IsStop;//是否有效
    private String ReceiptType;//类型
    private String OurFactory;//开户银行
    private String AccountClass;//科目名称
    private String Code;//记录码
    private String CustomCode;
    private String ReceiptsDate;//收款日期
    /**
     * Money is text, so a value such as "1,000.00" is kept exactly as given and any sum or
     * comparison needs parsing first.
     */
    private String Money;//金额
    private String SetDate;//录单日期
    private String SetMan;//录单员
    private String Remark;//备注
    private String Type;
    /**
     * State holds text, not an enum, so any string is accepted and nothing checks it against
     * ConfirmDate or ConfirmMan.
     */
    private String State;//审核状态
    private String ConfirmDate;//审核时间
    private String ConfirmMan;//审核人
    private String BillCode;//单据号
    private String BankAccount;//客户帐号
    private String SID;
    
	/**
	 * The only constructor, so every instance is built with all 20 values and reflection that
	 * calls a no-argument constructor fails for this class; because all parameters are String,
	 * arguments in the wrong order compile and land in the wrong fields, for example a bank
	 * account passed in the bill-code slot.
	 */
	public ReceiptEntity(String abbreviation, String businessMan, String isStop, String receiptType,	String ourFactory, String accountClass, String code, String customCode,
			String receiptsDate, String money, String setDate, String setMan, String remark, String type,String state, String confirmDate, String confirmMan, String billCode,	String bankAccount, String sid) {
		// super() only runs Object's constructor, which the compiler would insert anyway; it has
		// no other effect.
		super();
		// Each parameter is copied into the matching capitalized field; null is stored as given,
		// and no value is trimmed, parsed or validated.
		Abbreviation = abbreviation;
		BusinessMan = businessMan;
		IsStop = isStop;
		ReceiptType = receiptType;
		OurFactory = ourFactory;
		AccountClass = accountClass;
		Code = code;
		CustomCode = customCode;
		ReceiptsDate = receiptsDate;
		Money = money;
		SetDate = setDate;
		SetMan = setMan;
		Remark = remark;
		Type = type;
		State = state;
		ConfirmDate = confirmDate;
		ConfirmMan = confirmMan;
		BillCode = billCode;
		BankAccount = bankAccount;
		SID = sid;
	}
	
	public String getAbbreviation() {
		return Abbreviation;
	}
	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}
	public String getBusinessMan() {
		return BusinessMan;
	}
	public void setBusinessMan(String businessMan) {
		BusinessMan = businessMan;
	}
	public String getIsStop() {
		return IsStop;
	}
	public void setIsStop(String isStop) {
		IsStop = isStop;
	}
	public String getReceiptType() {
		return ReceiptType;
	}
	public void setReceiptType(String receiptType) {
		ReceiptType = receiptType;
	}
	public String getOurFactory() {
		return OurFactory;
	}
	public void setOurFactory(String ourFactory) {
		OurFactory = ourFactory;
	}
	public String getAccountClass() {
		return AccountClass;
	}
	public void setAccountClass(String accountClass) {
		AccountClass = accountClass;
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getCustomCode() {
		return CustomCode;
	}
	public void setCustomCode(String customCode) {
		CustomCode = customCode;
	}
	public String getReceiptsDate() {
		return ReceiptsDate;
	}
	public void setReceiptsDate(String receiptsDate) {
		ReceiptsDate = receiptsDate;
	}
	public String getMoney() {
		return Money;
	}
	public void setMoney(String money) {
		Money = money;
	}
	public String getSetDate() {
		return SetDate;
	}
	public void setSetDate(String setDate) {
		SetDate = setDate;
	}
	public String getSetMan() {
		return SetMan;
	}
	public void setSetMan(String setMan) {
		SetMan = setMan;
	}
	public String getRemark() {
		return Remark;
	}
	public void setRemark(String remark) {
		Remark = remark;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getConfirmDate() {
		return ConfirmDate;
	}
	public void setConfirmDate(String confirmDate) {
		ConfirmDate = confirmDate;
	}
	public String getConfirmMan() {
		return ConfirmMan;
	}
	public void setConfirmMan(String confirmMan) {
		ConfirmMan = confirmMan;
	}
	public String getBillCode() {
		return BillCode;
	}
	public void setBillCode(String billCode) {
		BillCode = billCode;
	}
	public String getBankAccount() {
		return BankAccount;
	}
	public void setBankAccount(String bankAccount) {
		BankAccount = bankAccount;
	}
	/**
	 * getSID and setSID together form the bean property SID, keeping both capitals.
	 */
	public String getSID() {
		return SID;
	}
	public void setSID(String sid) {
		SID = sid;
	}
}
