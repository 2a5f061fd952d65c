package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

public class ImportantOfficeConfig {
    /**
     * Must be declared above the URL fields, because their initializers read it by simple name and
     * Java rejects that before the declaration. Its value is taken once, so a later change to
     * UrlConfig.IP_ADDRESS never reaches the URLs built here.
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
    /**
	 * 上传重要公文文件
	 */
	public static String ADD_FILE_BYImportantOfficeID= "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeFileInsert?ImportantSID=";

	/**
	 * 新建重要公文
	 */
    public static String NEW_ImportantOffice_POST = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeInsert?";

    /**
     * 获取重要公文列表信息
     */
    public static String USER_ImportantOffice_LIST = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeSelfShow?";
    
    /**
     * 获取重要公文顶部详细信息
     */
    public static String USER_ImportantOffice_TOP = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeDetailShow?SID=";
    
    /**
     * 获取重要公文底部审批信息
     */
    public static String USER_ImportantOffice_BOTTOM = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeDetailShowApprove?ImportantSID=";
    
    /**
     * 获取重要公文文件信息
     */
    public static String GET_ImportantOffice_FILE = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeFileShow?ImportantSID=";
    
    /**
     * 更新重要公文状态
     */
    public static String ImportantOffice_STATE = "http://" + IP_ADDRESS + "/api/ImportantOffice/AppImportantOfficeApproveInsert?";

	/**
	 * 上传图片
	 */
	public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
	/**
	 * 上传音频
	 */
	public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";


}
