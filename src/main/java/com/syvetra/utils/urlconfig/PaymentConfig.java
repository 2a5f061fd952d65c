/*
 * Lists the server URLs for the /api/Payment endpoints and the shared image and audio upload
 * endpoints, concatenated once at class initialization. The detail, approval and attachment URLs
 * end in "SID=" or "PaymentSID=", so they need an ID appended, and the others end in "?" for a
 * query string.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * All fields are public, static and non-final, each evaluated once in declaration order.
 */
public class PaymentConfig {
	/**
	 * Taken from UrlConfig.IP_ADDRESS once, and it must precede the URL fields that read it.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传费用报销文件
	 */
	public static String ADD_FILE_BYPaymentID= "http://" + IP_ADDRESS + "/api/Payment/AppPaymentFileInsert?";
	/**
	 * 新建费用报销
	 */
    public static String NEW_Payment_POST = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentInsert?";
    /**
     * 获取费用报销列表信息
     */
    public static String USER_Payment_LIST = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentSelfShow?";
    /**
     * 获取费用报销顶部详细信息
     */
    public static String USER_Payment_TOP = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentDetailShow?SID=";
    /**
     * 获取费用报销底部详细审批信息
     */
    public static String USER_Payment_BOTTOM = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentDetailShowApprove?PaymentSID=";
    /**
     * 获取费用报销附件
     */
    public static String GET_Payment_FILE = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentFileShow?PaymentSID=";
    /**
     * 更新费用报销状态 一键审核
     */
    public static String Payment_STATE = "http://" + IP_ADDRESS + "/api/Payment/AppPaymentApproveInsert?";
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
