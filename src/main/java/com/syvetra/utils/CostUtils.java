package com.syvetra.utils;

import com.syvetra.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 常量：文件目录、图片上限、广播 action、首页模块图标、审核类型。
 */
public class CostUtils {

    /**
     * 应用文件目录（录音、下载、截图）；录音路径按 split("/")[4] 取文件名，所以层级不能变
     */
    public static final String FILEPATH = "/mnt/sdcard/xcxoa";

    /**
     * 最多选择的图片数；图片上传请求码 0..IMAGE_MAX-1，录音用 IMAGE_MAX
     */
    public static final int IMAGE_MAX = 8;

    /**
     * 发给 ToexamineReceiver 的广播（推送给审核人）
     */
    public static final String T_RECEIVER = "com.xc.toexaminereceiver";

    /**
     * 发给 NoticeApprovalReceiver 的广播（新增记录后通知审核人）
     */
    public static final String NOTICE_APPROVAL_RECEIVER = "com.xc.noticeapprovalreceiver";

    /**
     * 经营汇总数据已更新（"jyzhjson"），报表页面重新读取
     */
    public static final String JYHZ_RECEIVER = "com.xc.jyhzreceiver";

    /**
     * 更新安装包的文件名
     */
    public static final String APKFILENAME = "xcxoa.apk";

    /**
     * 请求地址记录文件
     */
    public static final String ERROR_URL_TXT = FILEPATH + "/posturl.txt";

    /**
     * 首页模块图标，顺序与 "workstrs" 相同：
     * 打卡签到_手机定位_监控视频_审核_财务_人事_行政_生产_业务_工作日志_公告_纸板计算器_纸板报表_纸箱报表
     */
    public static final int[] workImages = {R.mipmap.work_image_sign, R.mipmap.work_image_location,
            R.mipmap.work_image_monitor, R.mipmap.work_image_ecamine, R.mipmap.work_image_money,
            R.mipmap.work_image_personnel, R.mipmap.work_image_administration, R.mipmap.work_image_produce,
            R.mipmap.work_image_business, R.mipmap.work_image_journal, R.mipmap.work_image_notice,
            R.mipmap.work_image_calculator, R.mipmap.work_image_paper, R.mipmap.work_image_carton};

    /**
     * 审核类型，第一项"全部审核"表示不按类型筛选
     */
    public static List<String> getListType() {
        return new ArrayList<>(Arrays.asList("全部审核", "业务收款审批", "业务付款审批", "财务收款审批", "付款审批",
                "报帐审批", "个人借款", "公务借款", "公司报帐", "盖章申请", "工作日志", "特价审批", "纸板开户", "采购申请",
                "客户拜访记录", "行政重要事项", "人事重要事项", "财务重要事项", "业务重要事项", "生产重要事项", "客户信用额"));
    }
}
