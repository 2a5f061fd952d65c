/*
 * Collects the server URLs for the /api/Reimbursement endpoints and the shared /home/Upload
 * endpoints, each concatenated once at class initialization. The top detail URL takes an ID after
 * "SID=", and the approval and attachment URLs take one after "ReimbursementSID=". The
 * file-insert, insert, list and approval-update URLs end in "?" and take a query string.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 主题:报销
 */

public class ReimbursementConfig {
	/**
	 * Declared before the URL fields because their initializers read it. It is copied from
	 * UrlConfig.IP_ADDRESS only once, so the URLs stay as first built.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传报销文件
	 */
	public static String ADD_FILE_BYREIMBURSEMENTID= "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementFileInsert?";
	/**
	 * 新建报销
	 */
    public static String NEW_REIMBURSEMENT_POST = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementInsert?";
    /**
     * 获取报销列表信息
     */
    public static String USER_REIMBURSEMENT_LIST = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementSelfShow?";
    /**
     * 获取报销顶部详细信息
     */
    public static String USER_REIMBURSEMENT_TOP = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementDetailShow?SID=";
    /**
     * 获取报销底部详细审批信息
     */
    public static String USER_REIMBURSEMENT_BOTTOM = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementDetailShowApprove?ReimbursementSID=";
    /**
     * 获取报销附件
     */
    public static String GET_REIMBURSEMENT_FILE = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementFileShow?ReimbursementSID=";
    /**
     * 更新报销状态 一键审核
     */
    public static String REIMBURSEMENT_STATE = "http://" + IP_ADDRESS + "/api/Reimbursement/AppReimbursementApproveInsert?";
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
