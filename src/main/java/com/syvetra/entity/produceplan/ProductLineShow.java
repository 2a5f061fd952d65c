/*
 * Holds three text values, set together by the three-argument constructor or one at a time by the
 * setters, and returns each as stored. The no-argument constructor leaves all three null.
 */
package com.syvetra.entity.produceplan;

public class ProductLineShow {

    /*
    设备对应生产线界面显示实体
     */

    /*
    设备代码
     */
    private String DeviceCode;
    /*
    设备名称
     */
    private String DeviceName;
    /*
    设备对应生产线索引
     */
    private String SID;

    public ProductLineShow(String deviceCode, String deviceName, String SID) {
        DeviceCode = deviceCode;
        DeviceName = deviceName;
        // The this qualifier keeps the parameter SID from being assigned to itself, which would
        // leave the field null.
        this.SID = SID;
    }

    public ProductLineShow() {
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getSID() {
        return SID;
    }

    public void setSID(String SID) {
        this.SID = SID;
    }
}
