package com.syvetra.entity.carlocation;

/**
 * 绑定到车辆的设备：设备名、SIM 卡号、设备号（IMEI）、时间。
 */
public class DeviceInfo {

    private String deviceName;
    private String sim;
    private String imei;
    private String time;

    public DeviceInfo(String deviceName, String sim, String imei, String time) {
        this.deviceName = deviceName;
        this.sim = sim;
        this.imei = imei;
        this.time = time;
    }
}
