/*
 * Holds the CustomRegest addresses under /api/CustomRegest/ for insert, file insert, own list,
 * detail top and bottom, file list and approval insert, plus the image upload address (type=1).
 * Each address is built from UrlConfig.IP_ADDRESS when the class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Unlike the CustomCredit and CustomVisit sets, this class has no audio upload address.
 * USER_CustomRegest_TOP takes the bare id after "SID=", while the bottom and file lists take it
 * after "CustomRegestSID=".
 */
public class CustomRegestConfig {
    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;

    /**
     * 发帖点击按钮*/
    public static String CustomRegest_INSERT_INFO = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestInsert?";
    /**
     * 上传图片到服务器*
     */
    public static String CustomRegest_ADD_FILE = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestFileInsert?";
    /**
     * 上传照片*
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 获取用户CustomRegest报告列表*
     */
    public static String CustomRegest_LIST = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestSelfShow?";
    /**
     * 获取用户CustomRegest报告内容顶部*
     */
    public static String USER_CustomRegest_TOP = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestDetailShow?SID=";
    /**
     * 获取用户CustomRegest报告内容底部*
     */
    public static String USER_CustomRegest_BOTTOM = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestDetailShowApprove?CustomRegestSID=";
    /**
     * 获取用户CustomRegest登陆附件列表*
     */
    public static String GET_CustomRegest_FILE = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestFileShow?CustomRegestSID=";

    /**
     * 用户CustomRegest报告点击审批按钮*
     */
    public static String CustomRegest_STATE = "http://" + IP_ADDRESS + "/api/CustomRegest/AppCustomRegestApproveInsert?";
}
