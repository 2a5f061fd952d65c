package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/*
     *通讯录
     */
public class LinkManConfig {
	//界面基础 URL
	 public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	 
	 //添加
	 public static String LINMAN_ADD = "http://" + IP_ADDRESS + "/api/AddressList/AppAddressListInsert?";
	 //列表
	 public static String LINMAN_LIST = "http://" + IP_ADDRESS + "/api/AddressList/AppAddressListShow?";
	 //个人修改
	 public static String LINMAN_UPDATE = "http://" + IP_ADDRESS + "/api/AddressList/AppAddressListUpdateSelf?";

}
