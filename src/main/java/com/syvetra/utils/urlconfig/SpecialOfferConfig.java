/*
 * Builds the full HTTP URLs for the Offer API from the shared server address at class
 * initialization; callers append query parameters or an ID to each.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 报价接口
 */

public class SpecialOfferConfig {
    /**
     * Fixed at class initialization, like every URL below that is built from it.
     */
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;
    //获取层数信息
    public static String LAYER_INFO = "http://"+IP_ADDRESS+"/api/Offer/AppOfferLayerShow?CoID=";
    //获取花切信息
    public static String PITCODE_INFO = "http://"+IP_ADDRESS+"/api/Offer/AppOfferPitShow?";
    //获取客户信息
    public static String GET_CUSTOM = "http://"+IP_ADDRESS+"/api/Offer/AppOfferCustomShow?";
    //获取纸型信息
    public static String GET_PAPERCODE_BYTYPE = "http://"+IP_ADDRESS+"/api/Offer/AppOfferPaperCodeShow?";
    //获取价格
    public static String GET_PRICE="http://"+IP_ADDRESS+"/api/Offer/AppOfferGetPrice?";
    //申请报价的post
    public static String NEW_PRICE="http://"+IP_ADDRESS+"/api/Offer/AppOfferInsert?";
    //获取我的申请列表
    public static String MY_PRICE_LIST="http://"+IP_ADDRESS+"/api/Offer/AppOfferSelfShow?";
    //申请详情及审批记录
    public static String PRICE_TOP_INFO="http://"+IP_ADDRESS+"/api/Offer/AppOfferDetailShow?SID=";
    /**
     * Ends in OfferSID=, so the offer ID is appended directly.
     */
    public static String PRICE_BOTTOM_INFO="http://"+IP_ADDRESS+"/api/Offer/AppOfferDetailShowApprove?OfferSID=";
    public static String PRICE_ZHIXING="http://"+IP_ADDRESS+"/api/Offer/AppOfferApproveInsert?";

}
