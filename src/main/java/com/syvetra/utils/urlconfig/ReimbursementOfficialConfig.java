/*
 * Builds the full HTTP URLs for the ReimbursementOfficial API and the file upload endpoint from
 * the shared server address, once when the class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 报销接口
 */

public class ReimbursementOfficialConfig {
    /**
     * Copied at class initialization; every URL below is concatenated from it then, so reassigning
     * it later leaves them unchanged.
     */
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;
    //添加附件
    public static String ADD_FILE_BYReimbursementOfficialID= "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialFileInsert?";
    public static String NEW_ReimbursementOfficial_POST = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialInsert?";
    public static String USER_ReimbursementOfficial_LIST = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialSelfShow?";
    /**
     * Ends in an empty SID parameter, so callers append the record ID directly; the URLs ending in
     * "?" take their own query string.
     */
    public static String USER_ReimbursementOfficial_TOP = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialDetailShow?SID=";
    public static String USER_ReimbursementOfficial_BOTTOM = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialDetailShowApprove?ReimbursementOfficialSID=";
    public static String GET_ReimbursementOfficial_FILE = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialFileShow?ReimbursementOfficialSID=";
    public static String ReimbursementOfficial_STATE = "http://"+IP_ADDRESS+"/api/ReimbursementOfficial/AppReimbursementOfficialApproveInsert?";
    //上传文件
    public static String UPLOAD_IMAGE="http://"+IP_ADDRESS+"/home/Upload?type=1";
    public static String UPLOAD_MUSIC="http://"+IP_ADDRESS+"/home/Upload?type=2";
}
