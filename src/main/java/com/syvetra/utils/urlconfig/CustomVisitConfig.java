/*
 * Holds the CustomVisit addresses under /api/CustomVisit/ for insert, file insert, own list,
 * detail top and bottom, file list and approval insert. It also holds the image and audio upload
 * addresses (type=1 and type=2). Each address is built from UrlConfig.IP_ADDRESS when this class
 * initializes.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

/**
 * CustomVisit_GET_CUSTOM points to /api/Offer/AppOfferCustomShow rather than a CustomVisit path.
 * USER_CustomVisit_TOP takes the bare id after "SID=", while the bottom and file lists take it
 * after "CustomVisitSID=". The other addresses end in "?" for a full query string.
 */
public class CustomVisitConfig {
    /**
     * IP 地址
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;

    /**
     * 发帖点击按钮*/
    public static String CustomVisit_INSERT_INFO = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitInsert?";
    /**
     * 获取客户信息*/
    public static String CustomVisit_GET_CUSTOM = "http://" + IP_ADDRESS + "/api/Offer/AppOfferCustomShow?";
    /**
     * 上传图片到服务器*
     */
    public static String CustomVisit_ADD_FILE = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitFileInsert?";
    /**
     * 上传照片*
     */
    public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
    /**
     * 获取用户CustomVisit报告列表*
     */
    public static String CustomVisit_LIST = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitSelfShow?";
    /**
     * 获取用户CustomVisit报告内容顶部*
     */
    public static String USER_CustomVisit_TOP = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitDetailShow?SID=";
    /**
     * 获取用户CustomVisit报告内容底部*
     */
    public static String USER_CustomVisit_BOTTOM = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitDetailShowApprove?CustomVisitSID=";
    /**
     * 获取用户CustomVisit登陆附件列表*
     */
    public static String GET_CustomVisit_FILE = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitFileShow?CustomVisitSID=";

    /**
     * 用户CustomVisit报告点击审批按钮*
     */
    public static String CustomVisit_STATE = "http://" + IP_ADDRESS + "/api/CustomVisit/AppCustomVisitApproveInsert?";

    /**
     * 上传音频*
     */
    public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";
}
