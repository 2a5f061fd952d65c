/*
 * Builds the Approve API URLs for listing waiting and done approvals and querying done ones, from
 * the shared server address when the class initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 *
 * 用户相关
 *
 */

public class UserConfig {


    public static String IP_ADDRESS= UrlConfig.IP_ADDRESS;

    //审核未审核接口
    public static String USER_NO_APPROVAL = "http://"+IP_ADDRESS+"/api/Approve/AppApproveShowWaitingSelf?";
    //审核已审核接口
    public static String USER_YES_APPROVAL = "http://"+IP_ADDRESS+"/api/Approve/AppApproveShowDoneSelf?";
    //审核查询
    public static String USER_SELECT_LIST = "http://"+IP_ADDRESS+"/api/Approve/AppApproveShowDoneQuerySelf?";

}
