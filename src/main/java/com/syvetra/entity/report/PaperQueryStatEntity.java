/*
 * Carries one summary row of paper statistics as seven strings, built in one step through the
 * constructor and adjustable afterwards by setters.
 */
package com.syvetra.entity.report;

import java.io.Serializable;

/**
 * Implementing Serializable lets standard Java serialization write these seven String fields; on
 * reading back, this constructor is not run and the fields are restored straight from the stream.
 */
public class PaperQueryStatEntity implements Serializable {

    private String PaperCode;
    private String PaperName;
    private String Amount;
    private String Weight;
    private String PaperLength;
    private String MinDays;
    private String PaperMoney;

    /**
     * As the only constructor, it must get all seven values in this exact order; since every
     * parameter is a String, swapping amount and weight still compiles and silently fills the
     * wrong fields.
     */
    public PaperQueryStatEntity(String paperCode, String paperName, String amount, String weight, String paperLength, String minDays, String paperMoney) {
        PaperCode = paperCode;
        PaperName = paperName;
        Amount = amount;
        Weight = weight;
        PaperLength = paperLength;
        MinDays = minDays;
        PaperMoney = paperMoney;
    }

    public String getPaperCode() {
        return PaperCode;
    }

    public void setPaperCode(String paperCode) {
        PaperCode = paperCode;
    }

    public String getPaperName() {
        return PaperName;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getPaperLength() {
        return PaperLength;
    }

    public void setPaperLength(String paperLength) {
        PaperLength = paperLength;
    }

    public String getMinDays() {
        return MinDays;
    }

    public void setMinDays(String minDays) {
        MinDays = minDays;
    }

    public String getPaperMoney() {
        return PaperMoney;
    }

    public void setPaperMoney(String paperMoney) {
        PaperMoney = paperMoney;
    }
}
