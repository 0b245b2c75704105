/*
 * Collects the string keys, and a few fixed string values, used for analytics event properties and
 * super properties, grouped into entrance keys, super-property keys and id keys. Several of these
 * names match keys that SensorsAnalysisUtil writes as literals, so changing a value here does not
 * change those literal uses.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * Description: 采集参数变量
 */
public final class SensorsProperty {

    // ----------------------预置参数 xxx_entrance-----------------------------
    public static final String REGISTER_ENTRANCE = "register_entrance";//注册来自
    public static final String PAY_DETAIL_ENTRANCE = "pay_detail_entrance";//账单页面来自入口
    public static final String LIFE_PAY_HOME_PAGE_ENTRANCE = "life_pay_home_page_entrance";//账单首页来自入口
    public static final String BILL_DETAIL_ENTRANCE = "bill_detail_entrance";//账单详情页面来自入口
    public static final String BILL_LIST_ENTRANCE = "bill_list_entrance";//账单列表页面来自入口
    public static final String PROMOTION_TYPE = "promotion_type";//投放信息流类型
    public static final String EVAL_CLICK_ENTRANCE = "eval_click_entrance";//评价卡片点击
    public static final String ADD_EVAL_ENTRANCE = "add_eval_entrance";//添加评价来自入口
    public static final String RESERVATION_ENTRANCE = "reservation_entrance";//预约来自入口
    public static final String DISPLAY_TYPE = "display_type";//展示类型
    public static final String BRAND_ENTRANCE = "brand_entrance";//品牌馆来自入口
    public static final String LIMIT_SALE_ENTRANCE = "limit_sale_entrance";//限时特惠来自入口
    public static final String SHOP_HOUSE_LIST_ENTRANCE = "shop_house_list_entrance";//同门店其他房源列表来自入口
    public static final String HOUSE_DETAIL_ENTRANCE = "house_detail_entrance";//房源详情来自入口
    public static final String HOUSE_LIST_ENTRANCE = "house_list_entrance";//房源列表来自入口
    public static final String VIDEO_TYPE = "video_type";//视频类型
    public static final String CANCEL_MONTHLY_BILL_LIST_ENTRANCE = "cancel_monthly_bill_list_entrance";
    /**
     * MAX_VALUE_PLACEHOLDER and DEFAULT_ZERO are property values rather than keys.
     */
    public static final String MAX_VALUE_PLACEHOLDER = "999999";
    /**
     * Matches the "0" defaults written for the id super properties in SensorsAnalysisUtil.
     */
    public static final String DEFAULT_ZERO = "0";
    //-----------------------------------------------------------------

    public static final String PRESET_PARAMETERS = "preset_parameters";
    public static final String PUBLIC_PARAMETERS = "public_parameters";

    //-----------------------------------------------------------------
    // 注册超级属性变量key
    public static final String BLT_USER_ID = "blt_user_id";
    /**
     * These names match the literal keys that registerBaseSuperProperties writes; renaming one
     * here leaves that method unchanged, since it uses literals.
     */
    public static final String PLATFORM_TYPE = "platformType";
    public static final String GPS_CITY = "gps_city";
    public static final String COMPANY_CITY = "company_city";
    public static final String CITY_CODE = "city_code";
    public static final String NEW_PROJECT_NAME = "new_project_name";
    public static final String CHANNEL = "channel";
    public static final String BLT_DEVICE_ID = "blt_device_id";
    public static final String DEVICE_ID = "device_id";
    public static final String IS_HAS_CONTRACT = "is_has_contract";
    public static final String ANDROID_CPU = "android_cpu";
    //-----------------------------------------------------------------
    public static final String TITLE_KEY = "$title";
    public static final String IS_LOGIN = "is_login";

    /**
     * Used by trackPermission for the permission name and its "1"/"0" flag.
     */
    public static final String PERMISSION_TYPE = "permission_type";
    public static final String IS_OPEN = "is_open";

    /**
     * Same string that the activity stay-time tracking uses as a literal for both the Intent extra
     * name and the property key.
     */
    public static final String HOUSE_ID = "house_id";

    /**
     * These id keys, together with HOUSE_ID, are the six that registerDefaultIds and
     * registerBaseSuperProperties set to "0".
     */
    public static final String SUBDISTRICT_ID = "subdistrict_id";
    public static final String LAN_CO_ID = "lan_co_id";
    public static final String CONTRACT_ID = "contract_id";
    public static final String BILL_ALL_ID = "bill_all_id";
    public static final String TOPIC_ID = "topic_id";

    /**
     * ENTRANCE and ENTRANCE_PARAM hold the same string, so either name gives the same property
     * key.
     */
    public static final String ENTRANCE = "entrance";
    public static final String ENTRANCE_PARAM = "entrance";
}
