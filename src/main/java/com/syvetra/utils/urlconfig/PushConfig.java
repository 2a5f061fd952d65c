/*
 * Holds three /api/comm URLs, for updating the user's device ID and for showing and deleting push
 * messages, each ending in "?" and built once from the host in IP_ADDRESS.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 推送
 */

public class PushConfig {
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	//手机端通知 URL
    public static String UPDATE_DEVICEID= "http://" + IP_ADDRESS + "/api/comm/AppSysUserDeviceIDUpdate?";
    public static String GET_PUSH_MESSAGE= "http://" + IP_ADDRESS + "/api/comm/AppMessagePushShow?";
    public static String DELETE_PUSH_MESSAGE= "http://" + IP_ADDRESS + "/api/comm/AppMessagePushDelete?";
}
