/*
 * Holds the ImportantBusiness addresses under /api/ImportantBusiness/ for insert, own list, detail
 * top and bottom, file list, approval insert and file insert. It also holds the image and audio
 * upload addresses. Every address is built from UrlConfig.IP_ADDRESS when this class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * The id parameter is "ImportantSID=", not one named after this module. This matches DeleteResult,
 * which sends ImportantSID for any title containing "Important". ADD_FILE_BYImportantBusinessID
 * already ends in "?ImportantSID=", so the caller appends the id first and then any "&"
 * parameters. USER_ImportantBusiness_TOP uses "SID=".
 */
public class ImportantBusinessConfig {


    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;


    /**
     * 重要事务申请报告管理**********************************
     */

    /**
     * 发帖点击按钮*
     */
    public static String NEW_ImportantBusiness_POST = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessInsert?";
    /**
     * 获取用户重要事务申请报告列表*
     */
    public static String USER_ImportantBusiness_LIST = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessSelfShow?";
    /**
     * 获取用户重要事务申请报告内容顶部*
     */
    public static String USER_ImportantBusiness_TOP = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessDetailShow?SID=";
    /**
     * 获取用户重要事务申请报告内容底部*
     */
    public static String USER_ImportantBusiness_BOTTOM = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessDetailShowApprove?ImportantSID=";
    /**
     * 获取用户重要事务申请登陆附件列表*
     */
    public static String GET_ImportantBusiness_FILE = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessFileShow?ImportantSID=";

    /**
     * 用户重要事务申请报告点击审批按钮*
     */
    public static String ImportantBusiness_STATE = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessApproveInsert?";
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
    public static String ADD_FILE_BYImportantBusinessID = "http://" + IP_ADDRESS + "/api/ImportantBusiness/AppImportantBusinessFileInsert?ImportantSID=";
}
