/*
 * Gives the server URLs for the /api/ReceiptsFinance endpoints and the shared image and audio
 * upload endpoints, joined once during static initialization. The top detail URL expects an ID
 * after "SID=", and the approval and attachment URLs expect one after "ReceiptsFinanceSID=". The
 * other endpoint URLs end in "?" for a query string.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 主题:收款管理
 */
public class ReceiptsFinanceConfig {
	/**
	 * Must stay first among the fields, since each URL below reads it when the class initializes.
	 * The URLs are fixed from then on and ignore any later reassignment of this field or of
	 * UrlConfig.IP_ADDRESS.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传收款管理文件
	 */
	public static String ADD_FILE_BYReceiptsFinanceID= "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceFileInsert?";
	/**
	 * 新建收款管理
	 */
    public static String NEW_ReceiptsFinance_POST = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceInsert?";
    /**
     * 获取收款管理列表信息
     */
    public static String USER_ReceiptsFinance_LIST = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceSelfShow?";
    /**
     * 获取收款管理顶部详细信息
     */
    public static String USER_ReceiptsFinance_TOP = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceDetailShow?SID=";
    /**
     * 获取收款管理底部详细审批信息
     */
    public static String USER_ReceiptsFinance_BOTTOM = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceDetailShowApprove?ReceiptsFinanceSID=";
    /**
     * 获取收款管理附件
     */
    public static String GET_ReceiptsFinance_FILE = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceFileShow?ReceiptsFinanceSID=";
    /**
     * 更新收款管理状态 一键审核
     */
    public static String ReceiptsFinance_STATE = "http://" + IP_ADDRESS + "/api/ReceiptsFinance/AppReceiptsFinanceApproveInsert?";
    /*
     *   上传时使用到的参数 
     */
    /**
     * 上传图片
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 上传音频
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";
}
