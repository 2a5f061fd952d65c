/*
 * Collects URLs for the /api/ERPData reporting endpoints: summaries, paper queries, salesperson
 * orders, returns, tally, receipts, board storage, deliveries, debts, and paper intake and use.
 * All of them are concatenated at class initialization from the host copied out of
 * UrlConfig.IP_ADDRESS. Each ends in "?" so a query string can follow, except YJDD_INFO_LIST,
 * which already carries Type=1.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * None of the fields are final, so each is built once when the class is first used, and a later
 * assignment to one field leaves the others as they were.
 */
public class JYHZConfig {
	//界面基础 URL
	 public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;

	 /**
	  * Like every URL here, it relies on IP_ADDRESS being declared above it; moving that field
	  * below would be a compile error.
	  */
	 public static String URL_INFO = "http://" + IP_ADDRESS + "/api/ERPData/AppManagementSummary?";//信息汇总

	 public static  String URL_YZCC = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperQueryStat?";//原纸查询
	 public static  String URL_YZCC_DETAIL = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperContentShow?";//原纸查询详情

	 public static  String URL_YZCC_BY_PAPERCODE = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperQueryStatContentShow?";//通过PaperCode 来查询详情


	 public static String URL_YWDDHZ = "http://" + IP_ADDRESS + "/api/ERPData/AppBusinessManOrderSummary?";//业务订单汇总


	 public static String URL_TUIHUO = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardReturn?";//退货认领

	public static String URL_TALLY = "http://" + IP_ADDRESS + "/api/ERPData/AppTally?";//理货区
	public static String URL_RECEIPTS = "http://" + IP_ADDRESS + "/api/ERPData/AppReceipts?";//收发货汇总
	public static String URL_MAN_LIST = "http://" + IP_ADDRESS + "/api/ERPData/AppBusinessManOrderShow?";//业务员列表
	public static String URL_MAN_LIST_CUSTOM = "http://" + IP_ADDRESS + "/api/ERPData/AppBusinessManOrderCustomStatShow?";//业务员Custom的列表



	public static String TALLY_INFO_LIST = "http://" + IP_ADDRESS + "/api/ERPData/AppTallyOrderShow?";//理货区详情


	 /**
	  * Already carries a parameter, so any further query parameters must be joined with "&" rather
	  * than placed right after the "?".
	  */
	 public static String YJDD_INFO_LIST = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardOrderAlert?Type=1";//预警订单
	 public static String WPDD_INFO_LIST = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardOrderNotPlan?";//未排定订单

	 public static String ZBCC_INFO_LIST = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardStorage?";//纸板仓储

	public static String ZBCC_INFO_LIST_BYLAYER = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardStorageOrderShow?";//纸板仓储ByLayer

	public static String WPDD_INFO_LIST_BYLAYER = "http://" + IP_ADDRESS + "/api/ERPData/AppPaperBoardOrderNotPlanOrderShowByLayer?";//来表示是通过什么纸来查找的未排定订单详情

    /**
     * Paired with the next field: this one targets AppDelivery, and ZBCC_DELIVERY_LIST_INFO
     * targets the per-order AppDeliveryOrderShow path.
     */
    public static String ZBCC_DELIVERY_LIST= "http://" + IP_ADDRESS + "/api/ERPData/AppDelivery?";//纸板仓储Delivery
	public static String ZBCC_DELIVERY_LIST_INFO= "http://" + IP_ADDRESS + "/api/ERPData/AppDeliveryOrderShow?";//纸板仓储Delivery 信息


	public static String ZBQK_LIST_INFO= "http://" + IP_ADDRESS + "/api/ERPData/AppCustomDebtShow?";//纸板欠款

	public static String ZBYZRK_LIST= "http://" + IP_ADDRESS + "/api/ERPData/AppPaperInListShow?";//纸板原纸入库

	public static String ZBSCYZ_LIST= "http://" + IP_ADDRESS + "/api/ERPData/AppPaperToMachineListShow?";//纸板生产用纸







}
