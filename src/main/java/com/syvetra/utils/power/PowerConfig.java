/*
 * Holds string codes for the app's report screens and actions, one public static field per code,
 * with the Chinese comment naming the screen. The ZB_ fields and the unprefixed ADDNOTICE, CBJ and
 * JK come first. The ZX_ fields below the 纸箱系统 banner form a second set, and their values contain
 * "Carton". The class only supplies these values; nothing here loads or compares them.
 */
package com.syvetra.utils.power;

/**
 * A ZX_ field has the same suffix as the ZB_ field for the matching screen, but its value cannot
 * be derived by a rule. ZB_YWYDDHZ "meuBusinessManOrderSummary" turns into
 * "meuCartonBusinessManOrderSummary", with Carton after the prefix. ZX_QK puts Carton at the end,
 * as in "meuCustomDebtShowCarton". ZB_PCMX "meuProduceDialyShow" and ZX_PCMX
 * "meuCartonProducePlanContentShow" also differ in the rest of the string. ZB_SCYZ, ZB_WGMX,
 * ZB_YZCC, ZB_YZCC_MONEY and ZB_YZRK have no ZX_ counterpart. The fields are not final, so any
 * code may reassign them.
 */
public class PowerConfig {
    /**
     * 订单汇总：业务员订单汇总
     */
    public static String ZB_YWYDDHZ = "meuBusinessManOrderSummary";
    /**
     * 订单汇总：经营汇总
     */
    public static String ZB_JYHZ = "meuManagementSummary";
    /**
     * 订单汇总：成本查询：客户每日订单成本查询
     */
    public static String ZB_KHMRDD = "meuPaperBoardOrderPaperCostQuery";
    /**
     * 订单汇总：成本查询：未排版订单
     */
    public static String ZB_WPDD = "meuPaperBoardOrderNotPlan";
    /**
     * 订单汇总：利润
     */
    public static String ZB_LR = "btnBusinessManOrderSummaryShowProfit";
    /**
     * 销售明细：核实清单：成品大货
     */
    public static String ZB_LHMX = "meuTally";

    /**
     * 销售明细    退货明细：原纸退货单
     */
    public static String ZB_THMX = "meuPaperBoardReturn";

    /**
     * 销售明细    发货明细：原纸发货
     */
    public static String ZB_SHMX = "meuPaperBoardDelivery";

    /**
     * 生产明细    订单生产：生产明细
     */
    public static String ZB_PCMX = "meuProduceDialyShow";

    /**
     * 生产明细    生产打单：生产原纸
     */
    public static String ZB_SCYZ = "meuPaperToMachineListShow";

    /**
     * 生产明细    完工明细：完工明细
     */
    public static String ZB_WGMX = "meuPaperBoardProducePlanContentShow";
    /**
     * 库存查询    原纸查询：原纸库存报表
     */
    public static String ZB_YZCC = "meuPaperStorageQuery";

    /**
     * 库存查询    成品查询：成品库存报表
     */
    public static String ZB_CC = "meuPaperBoardStorage";

    /**
     * 客户管理    欠款：客户欠款
     */
    public static String ZB_QK = "meuCustomDebtShow";

    /**
     * 财务明细    收款明细： 收款明细
     */
    public static String ZB_SKMX = "meuReceipts";


    /**
     * 系统工具：添加通知
     */
    public static String ADDNOTICE = "btnNoticeAdd";


    /**
     * 原纸查询成本
     */
    public static String ZB_YZCC_MONEY = "meuPaperContentPriceShow";

    /**
     * 显示成本价格
     */
    public static String CBJ = "btnShowCostPrice";

    /**
     * 摄像头监控
     */
    public static String JK = "btnVision";

    /**
     * 入库通知单
     */
    public static String ZB_YZRK = "meuPaperInListShow";

    /******************************* 纸箱系统************************************/
    /**
     * 业务员订单汇总
     */
    public static String ZX_YWYDDHZ = "meuCartonBusinessManOrderSummary";

    /**
     * 经营汇总
     */
    public static String ZX_JYHZ = "meuCartonManagementSummary";
    /**
     * 订单汇总    利润
     */
    public static String ZX_LR = "btnCartonBusinessManOrderSummaryShowProfit";
    /**
     * 订单汇总    未排版订单
     */
    public static String ZX_WPDD = "meuCartonOrderNotPlan";
    /**
     * 订单汇总    客户每日订单成本查询
     */
    public static String ZX_KHMRDD = "meuCartonOrderCostQuery";
    /**
     * 生产明细
     */
    public static String ZX_PCMX = "meuCartonProducePlanContentShow";
    /**
     * 收款明细
     */
    public static String ZX_SKMX = "meuCartonReceipts";
    /**
     * 理货明细
     */
    public static String ZX_LHMX = "meuCartonTally";
    /**
     * 退货明细
     */
    public static String ZX_THMX = "meuCartonReturn";
    /**
     * 出货明细
     */
    public static String ZX_SHMX = "meuCartonDelivery";
    /**
     * 客户欠款
     */
    public static String ZX_QK = "meuCustomDebtShowCarton";
    /**
     * 成品查询
     */
    public static String ZX_CC = "meuCartonStorage";
}
