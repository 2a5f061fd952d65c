package com.syvetra.entity.function;

/**
 * 采购申请的一条物品：名称型号、单位、数量、备注。
 */
public class StockAddEntity {

    private String Title;
    private String Unit;
    private String Amount;
    private String Remark;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
