/*
 * Builds the full HTTP URLs for the Seal API and the file upload endpoint from the shared server
 * address, once at class initialization.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 用章接口
 */

public class SealConfig {
    /**
     * Read once; the URLs below are fixed from this value when the class initializes.
     */
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;
    //添加附件
    public static String ADD_FILE_BYSealID= "http://"+IP_ADDRESS+"/api/Seal/AppSealFileInsert?";
    public static String NEW_Seal_POST = "http://"+IP_ADDRESS+"/api/Seal/AppSealInsert?";
    public static String USER_Seal_LIST = "http://"+IP_ADDRESS+"/api/Seal/AppSealSelfShow?";
    public static String USER_Seal_TOP = "http://"+IP_ADDRESS+"/api/Seal/AppSealDetailShow?SID=";
    /**
     * Ends in SealSID=, so the seal record ID is appended directly.
     */
    public static String USER_Seal_BOTTOM = "http://"+IP_ADDRESS+"/api/Seal/AppSealDetailShowApprove?SealSID=";
    public static String GET_Seal_FILE = "http://"+IP_ADDRESS+"/api/Seal/AppSealFileShow?SealSID=";
    public static String Seal_STATE = "http://"+IP_ADDRESS+"/api/Seal/AppSealApproveInsert?";
    //上传文件
    public static String UPLOAD_IMAGE="http://"+IP_ADDRESS+"/home/Upload?type=1";
    public static String UPLOAD_MUSIC="http://"+IP_ADDRESS+"/home/Upload?type=2";
}
