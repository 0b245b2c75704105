/*
 * Holds string keys used to name refresh events. The fields are public and not final, so any
 * caller can reassign them.
 */
package com.peldeza.util;

public class RefreshModule {

    //房源列表
    public static String detailListEvent = "detail_list";

    //首页城市数据
    public static String homepageCityDataEvent = "homepage_city_data";

    //关键词搜索
    public static String keywordSearchEvent = "keyword_search";

    //登录成功
    public static String loginSuccessEvent = "login_success";

    //关闭登录界面
    public static String closeLoginEvent = "close_login";

    //申请状态
    public static String applyStatusEvent = "apply_status";
    public static String statusFour = "4";
}
