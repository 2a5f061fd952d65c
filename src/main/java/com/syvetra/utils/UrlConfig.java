package com.syvetra.utils;

/**
 * Static initializers run in textual order, so IP_ADDRESS must stay above the addresses that read
 * it. Assigning IP_ADDRESS at run time rebuilds none of the addresses here. The ending tells
 * callers what to append: "?" expects a query of key=value pairs joined by "&", and "?CoID=",
 * "?SID=" or "?ReportSID=" expects only the bare value. VERSION has no query separator, and the
 * three /home/Upload addresses already carry type=1, 2 or 3. VIDEO_INFO_LIST and CAMERA_LIST hold
 * the same string, so each must be edited separately.
 */
public class UrlConfig {

    /**
     * IP 地址
     */
    public static String IP_ADDRESS = "app-server.example";


    /**
     * 用户管理
     */

    /**
     * 获取用户权限*
     */
    public static String USER_POWER = "http://" + IP_ADDRESS + "/api/Comm/AppGetPower?";
    /**
     * 获取用户下级
     */
    public static String USER_CHILD = "http://" + IP_ADDRESS + "/api/Comm/AppSysUserChildShow?";
    /**
     * 登录*
     */
    public static String LOGIN = "http://" + IP_ADDRESS + "/api/comm/APPlogin?";
    /**
     * 获取版本*
     */
    public static String VERSION = "http://" + IP_ADDRESS + "/api/Comm/AppGetVersion";
    /**
     * 手机定位提交接口*
     */
    public static String MAP_USER_ADD = "http://" + IP_ADDRESS + "/api/comm/AppPersonalGCInsert?";
    /**
     * 获取用户所有人的地图接口*
     */
    public static String MAP_USER_ALL = "http://" + IP_ADDRESS + "/api/comm/AppPersonalGCShowAll?CoID=";
    /**
     * 获取用户最后一次定位*
     */
    public static String MAP_USER_LAST = "http://" + IP_ADDRESS + "/api/comm/AppPersonalGCShowSingle?";
    /**
     * 获取用户历史足迹*
     */
    public static String MAP_USER_HOSTORY = "http://" + IP_ADDRESS + "/api/comm/AppPersonalGCShowQueryByDate?";
    /**
     * 获取监控视频地址接口*/
    public static String VIDEO_INFO_LIST = "http://" + IP_ADDRESS + "/api/comm/APPDCMonitorContentShow?CoID=";


    /**
     * 报告管理**********************************
     */

    /**
     * 点击发帖按钮*
     */
    public static String NEW_POST = "http://" + IP_ADDRESS + "/api/Approve/AppReportInsert?";
    /**
     * 获取用户报告列表*
     */
    public static String USER_REPORT_LIST = "http://" + IP_ADDRESS + "/api/Approve/AppReportSelfShow?";
    /**
     * 获取用户报告内容顶部*
     */
    public static String USER_REPORT_TOP = "http://" + IP_ADDRESS + "/api/Approve/AppReportDetailShow?SID=";
    /**
     * 获取用户报告内容底部*
     */
    public static String USER_REPORT_BOTTOM = "http://" + IP_ADDRESS + "/api/Approve/AppReportDetailShowApprove?ReportSID=";
    /**
     * 获取print附件列表＊
     */
    public static String GET_REPORT_FILE = "http://" + IP_ADDRESS + "/api/Approve/AppReportFileShow?ReportSID=";


    /**
     * 审批报告*********************************
     */

    /**
     * 获取用户待批报告列表*
     */
    public static String USER_ECAMINE_NO = "http://" + IP_ADDRESS + "/api/Approve/AppApproveShowWaiting?";
    /**
     * 获取用户已批报告列表*
     */
    public static String USER_ECAMINE_YES = "http://" + IP_ADDRESS + "/api/Approve/AppApproveShowDone?";
    /**
     * 根据信息批阅报告
     */
    public static String ECAMINE_BYINFO = "http://" + IP_ADDRESS + "/api/Approve/AppApproveShowDoneQuery?";
    /**
     * 获取用户列表*
     */
    public static String USER_LIST = "http://" + IP_ADDRESS + "/api/Comm/AppSysUserShow?CoID=";
    /**
     * 我的审批
     */
    public static String USER_ECAMINE_MY = "http://" + IP_ADDRESS + "/api/Approve/AppApproveShowRelated?";
    /**
     * 用户报告点击审批按钮*
     */
    public static String REPORT_STATE = "http://" + IP_ADDRESS + "/api/Approve/AppReportApproveInsert?";
    /**
     * 上传照片*
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 上传音频*
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";
    /**
     * 上传图片到服务器*
     */
    public static String ADD_FILE_BYREPORTID = "http://" + IP_ADDRESS + "/api/Approve/AppReportFileInsert?";
    /**
     * 上传txt文件到服务器*
     */
    public static String UPLOAD_TXT = "http://" + IP_ADDRESS + "/home/Upload?type=3";
    /**
     * 修改密码
     */
    public static String UPDATE_PASSWORD = "http://" + IP_ADDRESS + "/api/Comm/ChangePassword?";
    /**
     * 上传错误日志信息
     */
    public static String UPLOAD_ERRORINFO = "http://" + IP_ADDRESS + "/api/Comm/APPErrorLogInsert?";
    /**
     * 获取摄像头列表
     * CoID
     */
    public static String CAMERA_LIST = "http://" + IP_ADDRESS + "/api/comm/APPDCMonitorContentShow?CoID=";
}
