/*
 * Gives the server URLs for the /api/LoanOfficial endpoints and the shared /home/Upload endpoints,
 * each concatenated once at class initialization. The file-upload, insert, list and approval URLs
 * end in "?" for a query string. The detail URLs end in "SID=" or "LoanOfficialSID=", so they are
 * complete only once the record's ID is appended.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 主题：外借公物
 */
public class LoanOfficialConfig {
	/**
	 * Copied from UrlConfig.IP_ADDRESS when the class initializes, and it must come before the URL
	 * fields that read it. Changing either host value afterwards does not rebuild those URLs.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传公物外借文件
	 */
	public static String ADD_FILE_BYLoanOfficialID= "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialFileInsert?";
	/**
	 * 新建公物外借
	 */
	public static String NEW_LoanOfficial_POST = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialInsert?";
	/**
	 * 获取公物外借列表信息
	 */
	public static String USER_LoanOfficial_LIST = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialSelfShow?";
	/**
	 * 获取公物外借顶部详细信息
	 */
	public static String USER_LoanOfficial_TOP = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialDetailShow?SID=";
	/**
	 * 获取公物外借底部详细审批信息
	 */
	public static String USER_LoanOfficial_BOTTOM = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialDetailShowApprove?LoanOfficialSID=";
	/**
	 * 获取公物外借附件
	 */
	public static String GET_LoanOfficial_FILE = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialFileShow?LoanOfficialSID=";
	/**
	 * 更新公物外借状态 一键审核
	 */
	public static String LoanOfficial_STATE = "http://" + IP_ADDRESS + "/api/LoanOfficial/AppLoanOfficialApproveInsert?";
	  /**
     * 上传图片
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 上传音频
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";
	
	
	
	
}
