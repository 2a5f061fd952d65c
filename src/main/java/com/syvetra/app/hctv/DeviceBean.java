/*
 * Holds one camera login: address, port, user name, password and channel, all kept as text.
 */
package com.syvetra.app.hctv;

/**
 * 摄像头登录信息：设备地址、端口、用户名、密码和通道号。
 */
public class DeviceBean {

    private String IP;
    /**
     * Port and Channel stay strings; HC_DVRManager.toInt parses them, turning null or non-numeric
     * text into -1.
     */
    private String Port;
    private String UserName;
    private String PassWord;
    private String Channel;

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getPort() {
        return Port;
    }

    public void setPort(String port) {
        Port = port;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }
}
