/*
 * Holds app-wide constants: server endpoint URLs, category codes, a delay value, a page size and
 * storage directory paths. Most endpoints are built at class load by joining a relative path onto
 * URL_API, which comes from URL_SERVICE, which reads the "waterheating.server" system property
 * with a default. These concatenations run only once, so assigning a new value to the non-final
 * URL_API later leaves every URL built from it unchanged. First use of the class also calls
 * BasisApp.getInstance().getFilesDir(), so that instance must be available by then.
 */
package com.app.waterheating.basis;

import android.os.Environment;

/****************************************
 * 功能说明：常量类.
 *****************************************
 */
public class Constants {
	/**
	 * These two are full addresses and are not derived from URL_SERVICE, so changing the server
	 * property does not move them.
	 */
	public static final String PROJECT_DETAIL = "https://passport.service.example/project/details.json"; //项目详情
	public static final String SUBMITORDER = "https://passport.service.example/order/submitOrder.json"; //提交订单
	/**
	 * A static final boolean literal is a compile-time constant, so Java inlines it into callers
	 * and changing it needs those callers recompiled.
	 */
	public static final boolean DEBUG = true;

	public static final long TIME_DELAY = 500; // 间隔时间

	/**
	 * Category codes must stay distinct, since code that compares against them picks water (0) or
	 * heating (1).
	 */
	public static final int TYPE_WATER = 0; // 水品类
	public static final int TYPE_HEATING = 1;  // 热品类

	// APP ID 换成自己的
	public final static String APP_ID_WECHAT = "";
	public static final String TEL="";

	public static String FILE_PREFIX =  "file://";
	public static String DRAWABLE_PREFIX =  "drawable://";

	/** 服务器地址 */
	public static final String URL_SERVICE = System.getProperty("waterheating.server", "https://passport.service.example/");
	/** 服务器地址 (网络测试)*/
	public static final String URL_SERVICE_NETTEST = "http://www.baidu.com";
	/** 服务器BASE地址 */
	public static String URL_API = URL_SERVICE + "api.php/";

	/** 服务器地址 */
	public static final String URL_SERVICE_NOS = "http://passport.service.example/";
	/** 服务器BASE地址 */
	public static String URL_API_NOS = URL_SERVICE_NOS + "api.php/";

	/**检测版本*/
	public static String URL_UPDATE =URL_API + "Index/get_new_version";

	/**国家列表*/
	public static String URL_COUNTRY =URL_API + "System/country.json";

	/**登录*/
	public static String URL_LOGIN =URL_API + "Passport/login";
	/**发送验证码*/
	public static String URL_LOGIN_MSGCODE =URL_API + "Passport/send_phone_verify";
	/**注册*/
	public static String URL_LOGIN_REGIST =URL_API + "Passport/register";
	/**忘记密码*/
	public static String URL_LOGIN_FORGETPWD =URL_API + "Passport/forget";
	/**退出*/
	public static String URL_LOGIN_LOGOUT =URL_API + "User/logout.json";
	/**获取token*/
	public static String URL_USER_GETTOKEN =URL_API + "User/getToken.json";

	/**
	 * These paths keep their ".json" suffix exactly as written and are appended to URL_API
	 * unchanged.
	 */
	public static String URL_USER_MODIFYMOBILE =URL_API +"User/modMobile.json";//用户设置手机号
	public static String URL_USER_BINDPURSE =URL_API +"User/bindPurse.json";//用户设置交易密码
	public static String URL_USER_MODIFY_PHOTO =URL_API +"User/modHeadPic";//用户设置头像
	public static String URL_USER_MODIFY_USERINFO =URL_API +"User/modMemberInfo";//用户设置用户信息
	public static String URL_USER_MODIFY_EMAIL =URL_API +"User/modEmail.json";//用户设置邮箱

	/** 用户基本资料 */
	public static String URL_USER_INFO =URL_API + "Member/info";
	/** 公司列表 */
	public static String URL_USER_COMPANY_LIST =URL_API + "Member/get_company_list";
	/** 水表列表 */
	public static String URL_USER_MEME_LIST =URL_API + "MemberMeter/get_meme_list";
	/** 租赁房屋列表 */
	public static String URL_USER_QUARTERS_LIST =URL_API + "Member/get_syre_list";
	/** 密码修改 */
	public static String URL_USER_MODIFYPWD =URL_API + "Member/update_password";

	/**意见反馈*/
	public static String URL_FEED_BACK =URL_API + "feed_back/addFeedBack";

	/**
	 * Path case differs from URL_NEWS_DETAIL ("article" versus "Article"); each string is sent
	 * exactly as written.
	 */
	public static String URL_NEWS_LIST =URL_API + "article/articleList";//新闻列表
	public static String URL_NEWS_DETAIL =URL_API + "Article/articleContent";//新闻详情
	//文章分页（科普，公司文章列表）
	public static String URL_NEWS_ARTICLEPAGE =URL_API + "article/articlePage";

	//水用户信息
	public static String URL_WATER_INFO = URL_API + "Member/water_info";
	//水用户绑定信息
	public static String URL_WATER_BIND_INFO = URL_API + "Member/bind_water_info";
	//水用户未缴费列表
	public static String URL_WATER_NOT_PAY_LIST = URL_API + "OperationCharge/water_no_payment";
	//水用户已缴费列表
	public static String URL_WATER_PAYED_LIST = URL_API + "OperationCharge/water_is_payment";
	//水用户缴费明细
	public static String URL_WATER_DETAIL = URL_API + "OperationCharge/water_detail";

	//暖用户信息
	public static String URL_HEATING_INFO = URL_API + "Member/heating_info";
	//暖用户绑定信息
	public static String URL_HEATING_BIND_INFO = URL_API + "Member/bind_heating_info";
	//热用户未缴费列表
	public static String URL_HEATING_NOT_PAY_LIST = URL_API + "OperationCharge/heating_no_payment";
	//暖用户已缴费列表
	public static String URL_HEATING_PAYED_LIST = URL_API + "OperationCharge/heating_is_payment";
	//暖用户缴费明细
	public static String URL_HEATING_DETAIL = URL_API + "OperationCharge/heating_detail";

	/** 故障上报提交 */
	public static String URL_FAULT_REPORT_POST =URL_API + "MemberMeter/new_question";
	/** 故障处理列表 */
	public static String URL_FAULT_REPORT_LIST =URL_API + "MemberMeter/question_list";
	/** 用户水表装配状态 */
	public static String URL_FAULT_MEME_STATUS_LIST =URL_API + "MemberMeter/get_list_and_status";
	/** 新建订单 */
	public static String URL_ORDER_NEWORDER =URL_API + "Order/new_order";
	/** 用户假支付订单 */
	public static String URL_ORDER_PAY_FAKE =URL_API + "Order/virtua_pay_success";
	/** 发票申请 */
	public static String URL_RECEIP_APPLY =URL_API + "Invoice/new_invoice";
	/** 发票列表 */
	public static String URL_RECEIP_LIST =URL_API + "Invoice/index";
	/** 发票抬头列表 */
	public static String URL_INVOICE_TITLE_LIST =URL_API + "Invoice/company";
	/** 发票信息新增修改 */
	public static String URL_INVOICE_TITLE_EDIT =URL_API + "Invoice/company_edit";
	/** 发票邮寄 */
	public static String URL_INVOICE_SEND_EMAIL =URL_API + "Invoice/send_to_mail";
	/** 首页轮播图 */
	public static String URL_INDEX_BANNER =URL_API + "Index/index";

	/**
	 * Not final, so any code can change the page size at runtime and later paged requests will use
	 * the new value.
	 */
	public static int PAGE_SIZE = 20;  //单页item数量

	/**
	 * The File returned here is turned into a string and joined, so if the storage root is
	 * /sdcard, DIR becomes "/sdcard/BlockChain/".
	 */
	public static final String DIR = Environment.getExternalStorageDirectory()
			+ "/BlockChain/";
	/**
	 * Resolved once at class load from the app's internal files directory, with a trailing slash
	 * so subfolder names can be appended directly.
	 */
	public static final String DIR_IN = BasisApp.getInstance().getFilesDir()
			.getPath() + "/";
	/**
	 * Each subfolder path ends with "/" so file names can be appended directly.
	 */
	public static final String DIR_DOWNLOAD = DIR + "download/";  //下载路径，sd卡上
	public static final String DIR_TEMP = DIR + "temp/";
	public static final String DIR_LOG = DIR + "log/";
	public static final String DIR_FILE = DIR + "file/";  //图片默认加载路径，sd卡上
	/**
	 * Same "file/" subfolder as DIR_FILE, but under internal storage, for use when external
	 * storage is absent.
	 */
	public static final String DIR_FILECACHE = DIR_IN + "file/";  //如果sd卡不存在，默认图片加载路径，内部存储

}
