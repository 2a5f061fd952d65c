package com.syvetra.entity.carlocation;

/**
 * 获取 accessToken 的请求体：账号、时间（秒）、签名 MD5(MD5(appSecret)+time)。
 */
public class AccessToken {

    private String loginName;
    private String time;
    private String signature;

    public AccessToken(String loginName, String time, String signature) {
        this.loginName = loginName;
        this.time = time;
        this.signature = signature;
    }
}
