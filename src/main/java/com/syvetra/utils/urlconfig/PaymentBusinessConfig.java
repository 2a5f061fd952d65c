package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Nothing here is final, so the fields are set when the class is first used and stay as built
 * unless code assigns them directly.
 */
public class PaymentBusinessConfig {
	/**
	 * Read by the initializers below, so it has to be declared before them.
	 */
	public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
	/**
	 * 上传费用报销业务文件
	 */
	public static String ADD_FILE_BYPaymentBusinessID= "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessFileInsert?";
	/**
	 * 新建费用报销业务
	 */
    public static String NEW_PaymentBusiness_POST = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessInsert?";
    /**
     * 获取费用报销业务列表信息
     */
    public static String USER_PaymentBusiness_LIST = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessSelfShow?";
    /**
     * 获取费用报销业务顶部详细信息
     */
    public static String USER_PaymentBusiness_TOP = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessDetailShow?SID=";
    /**
     * 获取费用报销业务底部详细审批信息
     */
    public static String USER_PaymentBusiness_BOTTOM = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessDetailShowApprove?PaymentBusinessSID=";
    /**
     * 获取费用报销业务附件
     */
    public static String GET_PaymentBusiness_FILE = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessFileShow?PaymentBusinessSID=";
    /**
     * 更新费用报销业务状态 一键审核
     */
    public static String PaymentBusiness_STATE = "http://" + IP_ADDRESS + "/api/PaymentBusiness/AppPaymentBusinessApproveInsert?";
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
