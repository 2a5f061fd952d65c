/*
 * Holds the CustomCredit addresses under /api/CustomCredit/ for insert, own list, detail top and
 * approval bottom, file list, approval insert and file insert. It also holds the shared
 * /home/Upload addresses for images (type=1) and audio (type=2). Every address is built from
 * UrlConfig.IP_ADDRESS when this class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Addresses ending in "=" take only the bare id. USER_CustomCredit_TOP expects the record id after
 * "SID=", while the bottom and file lists expect it after "CustomCreditSID=". The remaining
 * addresses end in "?" and take a full query string.
 */
public class CustomCreditConfig {


    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;


    /**
     * CustomCredit报告管理**********************************
     */

    /**
     * 发帖点击按钮*
     */
    public static String NEW_CustomCredit_POST = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditInsert?";
    /**
     * 获取用户CustomCredit报告列表*
     */
    public static String USER_CustomCredit_LIST = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditSelfShow?";
    /**
     * 获取用户CustomCredit报告内容顶部*
     */
    public static String USER_CustomCredit_TOP = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditDetailShow?SID=";
    /**
     * 获取用户CustomCredit报告内容底部*
     */
    public static String USER_CustomCredit_BOTTOM = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditDetailShowApprove?CustomCreditSID=";
    /**
     * 获取用户CustomCredit登陆附件列表*
     */
    public static String GET_CustomCredit_FILE = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditFileShow?CustomCreditSID=";

    /**
     * 用户CustomCredit报告点击审批按钮*
     */
    public static String CustomCredit_STATE = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditApproveInsert?";
    /**
     * 上传照片*
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 上传音频*
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";
    /**
     * 上传图片到服务器*
     */
    public static String ADD_FILE_BYCustomCreditID = "http://" + IP_ADDRESS + "/api/CustomCredit/AppCustomCreditFileInsert?";
}
