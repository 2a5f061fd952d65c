/*
 * Builds the report endpoint URL from the shared server address when the class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * 报表相关
 */

public class ReportConfig {
    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;
    //日订单情况
    public  static String DAY_ORDER="http://"+ IP_ADDRESS+"/api/ERPData/AppPaperBoardOrderPaperCostQueryCustomStat?";

}
