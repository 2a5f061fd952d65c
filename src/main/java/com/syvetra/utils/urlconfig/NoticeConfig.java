package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 公告
 */
public class NoticeConfig {
	//界面基础 URL
	 public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	 //列表
	 public static String NOTICE_LIST = "http://" + IP_ADDRESS + "/api/Notice/AppNoticeShow?";
	 //添加
	 public static String NOTICE_INSERT = "http://" + IP_ADDRESS + "/api/Notice/AppNoticeInsert?";
}
