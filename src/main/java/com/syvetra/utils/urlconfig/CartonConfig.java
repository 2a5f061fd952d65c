package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * Several entries come as a list address plus a detail address ending in OrderShow. The pairs are
 * CARTON_URL_TALLY with CARTON_URL_TALLY_INFO, CARTON_STORAGE_LIST with CARTON_STORAGE_LIST_ORDER,
 * and CARTON_DELIVERY_LIST with CARTON_DELIVERY_LIST_INFO. The addresses are fixed at
 * initialization, so later changes to IP_ADDRESS here or in UrlConfig leave them on the old host.
 * IP_ADDRESS must stay declared above them.
 */
public class CartonConfig {
    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;


    /**
     * 纸箱版
     **/

    /**
     * 总表：业务员订单汇总
     */
    public static String CARTON_URL_YWDDHZ = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonBusinessManOrderSummary?";
    /**
     * 总表：应收明细
     */
    public static String CARTON_URL_RECEIPTS = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonReceipts?";
    /**
     * 总表：理货明细
     */
    public static String CARTON_URL_TALLY = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonTally?";
    /**
     * 总表：核实单明细
     */
    public static String CARTON_URL_TALLY_INFO = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonTallyOrderShow?";


    /**
     * 订单汇总：客户每日纸箱成本查询
     */
    public static String CARTON_DAY_ORDER = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonOrderCostQueryStat?";

    /**
     * 订单汇总：订单预警
     */
    public static String CARTON_YJ_ORDER = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonOrderAlert?";

    /**
     * 订单汇总：业务员订单汇总
     */
    public static String CARTON_MAN_LIST = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonBusinessManOrderShow?";

    /**
     * 订单汇总：业务员订单汇总：（与客户汇总）客户订单汇总
     */
    public static String CARTON_MAN_LIST_CUSTOM = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonBusinessManOrderCustomStatShow?";


    /**
     * 退货明细
     */
    public static String CARTON_RETURN_LIST = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonReturn?";

    /**
     * 库存明细
     */
    public static String CARTON_STORAGE_LIST = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonStorage?";
    /**
     * 库存明细：订单列表
     */
    public static String CARTON_STORAGE_LIST_ORDER = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonStorageOrderShow?";

    /**
     * 库存明细：未排版订单列表
     */
    public static String CARTON_NOPLAB_LIST_ORDER = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonNoPlanOrderShow?";
    /**
     * 发货明细
     */
    public static String CARTON_DELIVERY_LIST = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonDelivery?";

    /**
     * 发货明细：订单列表
     */
    public static String CARTON_DELIVERY_LIST_INFO = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonDeliveryOrderShow?";
    /**
     * 客户欠款明细列表：列表
     */
    public static String CARTON_QK_LIST_INFO = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonCustomDebtShow?";
    /**
     * 生产明细：列表
     */
    public static String CARTON_PRODUCE_PLAN_LIST = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonProducePlanContentShow?";
    /**
     * 经营汇总
     */
    public static String CARTON_SUMMARY = "http://" + IP_ADDRESS + "/api/ERPDataCarton/AppCartonManagementSummary?";
}
