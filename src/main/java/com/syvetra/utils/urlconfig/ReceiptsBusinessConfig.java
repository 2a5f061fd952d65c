/*
 * Supplies the server URLs for the /api/ReceiptsBusiness endpoints and the shared /home/Upload
 * endpoints, each concatenated once when the class initializes. The top detail URL needs an ID
 * after "SID=", and the approval and attachment URLs need one after "ReceiptsBusinessSID=". The
 * file-insert, insert, list and approval-update URLs end in "?" and expect a query string.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 主题:收款业务
 */
public class ReceiptsBusinessConfig {
	/**
	 * Must stay above the URL fields, because each initializer reads it by simple name. Its value
	 * is copied from UrlConfig.IP_ADDRESS once, so the URLs do not follow later changes to either
	 * field.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传收款业务文件
	 */
	public static String ADD_FILE_BYReceiptsBusinessID= "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessFileInsert?";
	/**
	 * 新建收款业务
	 */
    public static String NEW_ReceiptsBusiness_POST = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessInsert?";
    /**
     * 获取收款业务列表信息
     */
    public static String USER_ReceiptsBusiness_LIST = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessSelfShow?";
    /**
     * 获取收款业务顶部详细信息
     */
    public static String USER_ReceiptsBusiness_TOP = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessDetailShow?SID=";
    /**
     * 获取收款业务底部详细审批信息
     */
    public static String USER_ReceiptsBusiness_BOTTOM = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessDetailShowApprove?ReceiptsBusinessSID=";
    /**
     * 获取收款业务附件
     */
    public static String GET_ReceiptsBusiness_FILE = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessFileShow?ReceiptsBusinessSID=";
    /**
     * 更新收款业务状态 一键审核
     */
    public static String ReceiptsBusiness_STATE = "http://" + IP_ADDRESS + "/api/ReceiptsBusiness/AppReceiptsBusinessApproveInsert?";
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
