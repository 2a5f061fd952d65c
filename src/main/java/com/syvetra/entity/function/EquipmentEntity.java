package com.syvetra.entity.function;

/**
 * 饼图列表的一行：业务员、折前金额（time）和占比文字（value）。
 */
public class EquipmentEntity {

    private String userName;
    private String time;
    private String value;

    public EquipmentEntity(String userName, String time, String value) {
        this.userName = userName;
        this.time = time;
        this.value = value;
    }

    public String getUserName() {
        return userName;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }
}
