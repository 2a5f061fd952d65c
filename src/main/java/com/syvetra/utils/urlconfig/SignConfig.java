/*
 * Builds the SignIn API URLs from the shared server address; both end in "?" so callers append
 * their query parameters.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 签到接口
 */

public class SignConfig {
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;

    //签到打卡
    public static String SIGN_INSERT = "http://"+IP_ADDRESS+"/api/SignIn/AppSignInInsert?";
    //每日签到情况
    public static String SIGN_LIST_DAY = "http://"+IP_ADDRESS+"/api/SignIn/AppSignInShowQueryByDateSelf?";

}
