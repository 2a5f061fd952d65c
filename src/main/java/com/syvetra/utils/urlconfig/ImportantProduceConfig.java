/*
 * Gives the server URLs for the /api/ImportantProduce endpoints and the shared /home/Upload
 * endpoints, each fixed when the class initializes. The detail, approval and file URLs end in a
 * parameter name followed by "=", so the record's ID goes straight after them. The insert, list
 * and approval-update URLs end in "?" and take a query string instead.
 */
package com.syvetra.utils.urlconfig;

import com.syvetra.utils.UrlConfig;

public class ImportantProduceConfig {
    /**
     * Every URL initializer below reads this field, so it has to stay the first field. Because the
     * URLs are concatenated only once, reassigning it later changes none of them.
     */
    public static String IP_ADDRESS = UrlConfig.IP_ADDRESS;
    /**
	 * 上传重要事务文件
	 */
	public static String ADD_FILE_BYImportantProduceID= "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceFileInsert?ImportantSID=";

	/**
	 * 新建重要事务
	 */
    public static String NEW_ImportantProduce_POST = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceInsert?";

    /**
     * 获取重要事务列表信息
     */
    public static String USER_ImportantProduce_LIST = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceSelfShow?";
    
    /**
     * 获取重要事务顶部详细信息
     */
    public static String USER_ImportantProduce_TOP = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceDetailShow?SID=";
    
    /**
     * 获取重要事务底部审批信息
     */
    public static String USER_ImportantProduce_BOTTOM = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceDetailShowApprove?ImportantSID=";
    
    /**
     * 获取重要事务文件信息
     */
    public static String GET_ImportantProduce_FILE = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceFileShow?ImportantSID=";
    
    /**
     * 更新重要事务状态
     */
    public static String ImportantProduce_STATE = "http://" + IP_ADDRESS + "/api/ImportantProduce/AppImportantProduceApproveInsert?";

	/**
	 * 上传图片
	 */
	public static String UPLOAD_IMAGE = "http://" + IP_ADDRESS + "/home/Upload?type=1";
	/**
	 * 上传音频
	 */
	public static String UPLOAD_MUSIC = "http://" + IP_ADDRESS + "/home/Upload?type=2";


}
