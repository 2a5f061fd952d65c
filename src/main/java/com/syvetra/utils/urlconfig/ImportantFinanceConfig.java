/*
 * Holds the ImportantFinance addresses under /api/ImportantFinance/ for insert, own list, detail
 * top and bottom, file list, approval insert and file insert. It also holds the shared image and
 * audio upload addresses. Every address is built from UrlConfig.IP_ADDRESS when this class
 * initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Like the Important and ImportantBusiness sets, the bottom, file list and file insert addresses
 * use "ImportantSID=" rather than a name from this module. DeleteResult also sends that name for
 * the title "ImportantFinance". USER_ImportantFinance_TOP takes the bare id after "SID=".
 */
public class ImportantFinanceConfig {


    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;


    /**
     * ImportantFinance报告管理**********************************
     */

    /**
     * 发帖点击按钮*
     */
    public static String NEW_ImportantFinance_POST = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceInsert?";
    /**
     * 获取用户ImportantFinance报告列表*
     */
    public static String USER_ImportantFinance_LIST = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceSelfShow?";
    /**
     * 获取用户ImportantFinance报告内容顶部*
     */
    public static String USER_ImportantFinance_TOP = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceDetailShow?SID=";
    /**
     * 获取用户ImportantFinance报告内容底部*
     */
    public static String USER_ImportantFinance_BOTTOM = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceDetailShowApprove?ImportantSID=";
    /**
     * 获取用户ImportantFinance登陆附件列表*
     */
    public static String GET_ImportantFinance_FILE = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceFileShow?ImportantSID=";

    /**
     * 用户ImportantFinance报告点击审批按钮*
     */
    public static String ImportantFinance_STATE = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceApproveInsert?";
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
    public static String ADD_FILE_BYImportantFinanceID = "http://" + IP_ADDRESS + "/api/ImportantFinance/AppImportantFinanceFileInsert?ImportantSID=";
}
