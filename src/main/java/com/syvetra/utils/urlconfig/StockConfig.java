/*
 * Builds the full HTTP URLs for the Stock API and the image upload endpoint from the shared server
 * address, once at class initialization.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Stock的接口
 */

public class StockConfig {
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;
    public static String Stock_INSERT_INFO = "http://"+IP_ADDRESS+"/api/Stock/AppStockInsert?";
    public static String Stock_ADD_FILE = "http://"+IP_ADDRESS+"/api/Stock/AppStockFileInsert?";
    public static String UPLOAD_IMAGE="http://"+IP_ADDRESS+"/home/Upload?type=1";
    public static String Stock_LIST = "http://"+IP_ADDRESS+"/api/Stock/AppStockSelfShow?";
    /**
     * Ends in SID=, so the stock record ID is appended directly.
     */
    public static String USER_Stock_TOP = "http://"+IP_ADDRESS+"/api/Stock/AppStockDetailShow?SID=";
    /**
     * Stock record IDs go after StockSID= here and in GET_Stock_FILE.
     */
    public static String USER_Stock_BOTTOM = "http://"+IP_ADDRESS+"/api/Stock/AppStockDetailShowApprove?StockSID=";
    public static String GET_Stock_FILE = "http://"+IP_ADDRESS+"/api/Stock/AppStockFileShow?StockSID=";
    public static String Stock_STATE = "http://"+IP_ADDRESS+"/api/Stock/AppStockApproveInsert?";
}
