/*
 * Supplies the server URLs for the /api/LoanPersonal endpoints and the shared image and audio
 * upload endpoints, all joined once during static initialization. The detail, approval-history and
 * attachment URLs end in a parameter name and "=", so a record ID must be appended. The
 * file-insert, insert, list and approval-update URLs end in "?" and take a query string.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 主题：个人借款
 */
public class LoanPersonalConfig {
	/**
	 * Must stay first among the fields, since each URL below reads it during static
	 * initialization. After that the URLs are plain fixed strings that do not follow later changes
	 * to this field.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传个人借款文件
	 */
	public static String ADD_FILE_BYLoanPersonalID= "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalFileInsert?";
	/**
	 * 新建个人借款
	 */
    public static String NEW_LoanPersonal_POST = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalInsert?";
    /**
     * 获取个人借款列表信息
     */
    public static String USER_LoanPersonal_LIST = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalSelfShow?";
    /**
     * 获取个人借款顶部详细信息
     */
    public static String USER_LoanPersonal_TOP = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalDetailShow?SID=";
    /**
     * 获取个人借款底部详细审批信息
     */
    public static String USER_LoanPersonal_BOTTOM = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalDetailShowApprove?LoanPersonalSID=";
    /**
     * 获取个人借款附件
     */
    public static String GET_LoanPersonal_FILE = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalFileShow?LoanPersonalSID=";
    /**
     * 更新个人借款状态 一键审核
     */
    public static String LoanPersonal_STATE = "http://" + IP_ADDRESS + "/api/LoanPersonal/AppLoanPersonalApproveInsert?";
	  /**
     * 上传图片
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 上传音频
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";	
}
