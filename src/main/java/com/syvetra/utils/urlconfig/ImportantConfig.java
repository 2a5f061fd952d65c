/*
 * Holds the Important addresses under /api/Important/ for insert, own list, detail top and bottom,
 * file list, approval insert and file insert, plus the image and audio upload addresses. Every
 * address is built from UrlConfig.IP_ADDRESS when this class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * The detail bottom, file list and file insert addresses all end in "ImportantSID=" and take the
 * bare record id. For example, ADD_FILE_BYImportantID plus id "7" gives
 * ".../AppImportantFileInsert?ImportantSID=7". USER_Important_TOP instead uses "SID=".
 */
public class ImportantConfig {


    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;


    /**
     * Important报告管理**********************************
     */

    /**
     * 发帖点击按钮*
     */
    public static String NEW_Important_POST = "http://" + IP_ADDRESS + "/api/Important/AppImportantInsert?";
    /**
     * 获取用户Important报告列表*
     */
    public static String USER_Important_LIST = "http://" + IP_ADDRESS + "/api/Important/AppImportantSelfShow?";
    /**
     * 获取用户Important报告内容顶部*
     */
    public static String USER_Important_TOP = "http://" + IP_ADDRESS + "/api/Important/AppImportantDetailShow?SID=";
    /**
     * 获取用户Important报告内容底部*
     */
    public static String USER_Important_BOTTOM = "http://" + IP_ADDRESS + "/api/Important/AppImportantDetailShowApprove?ImportantSID=";
    /**
     * 获取用户Important登陆附件列表*
     */
    public static String GET_Important_FILE = "http://" + IP_ADDRESS + "/api/Important/AppImportantFileShow?ImportantSID=";

    /**
     * 用户Important报告点击审批按钮*
     */
    public static String Important_STATE = "http://" + IP_ADDRESS + "/api/Important/AppImportantApproveInsert?";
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
    public static String ADD_FILE_BYImportantID = "http://" + IP_ADDRESS + "/api/Important/AppImportantFileInsert?ImportantSID=";
}
