/*
 * Event name strings grouped in an interface, where each field is implicitly public, static and
 * final. All values shown here are distinct; a new key that reused one would make two events
 * indistinguishable by name. Since these are compile-time constants, a changed value reaches other
 * classes only after they are recompiled.
 */
package com.bradevik.elvalio.coremodule.constant;

/**
 * EventBus接收分发常量类
 */
public interface EventBusRefreshConstant {

    /**退出登录刷新*/
    String REFRESH_LOGOUT = "refresh_logout";
    /**刷新底部导航栏*/
    String REFRESH_TABBAR = "refresh_tabbar";
    /**关闭房源详情页*/
    String CLOSE_HOUSE_DETAIL = "close_house_detail";
    /**
     * The explicit public static adds nothing, since interface fields are always public, static
     * and final; this is a constant like the rest.
     */
    public static String UPDATE_DOWNLOAD_STATUS = "update_download_status";

    /**
     * Values follow snake_case except this file's camelCase ones such as USER_INFO_CHANGE, so copy
     * the constant rather than retyping its string.
     */
    String OFFHOOK_PHONE = "offhook_phone";
    String CLOSE_PAGE = "close_page";
    /**刷新安排看房状态*/
    String REFRESH_ARRANGE_STATUS = "refresh_arrange_status";
    /**刷新商圈收藏*/
    String REFRESH_AREA_SUBWAY_COLLECT_STATUS = "refreshAreaSubwayCollectStattus";
    /*刷新银行卡信息*/
    String REFRESH_BANK_INFO = "refresh_bank_info";

    String REFRESH_JOIN_VIP_INFO = "refresh_join_vip_info";

    /**跳转到我的页面*/
    String MINE = "mine";
    /**跳转到评价页面*/
    String EVAL = "eval";
    String QUESTION = "question";
    String EVAL_REQUEST = "eval_request";
    String QUESTION_REQUEST = "question_request";
    String SETTING_RECOMMEND = "setting_recommend";

    String REFRESH_HOME_RECOMMEND = "refresh_home_recommend";


    /**刷新网页*/
    String REFRESH_WEB_PAGE = "refresh_web_page";
    /**发布寻找室友刷新列表*/
    String REFRESH_FIND_MATE_LIST = "refresh_find_mate_list";

    String LOGIN_SUCCESS = "login_success";
    String CITY_CHANGE = "city_change";
    /**
     * camelCase value, unlike most keys here; refer to it through this constant so the exact
     * casing is kept.
     */
    String USER_INFO_CHANGE = "userInfoChange";

    String LOVER_FIND_HOUSE = "lover_find_house";
    String LIFE_PAY_LIST = "life_pay_list";

    String SWITCH_TO_ROUTE = "switch_to_route";
    String DETAIL_LIST = "detail_list";
    String COMMUNITY_LIST = "community_list";

    String PHONE_FEEDBACK = "phone_feedback";
    String LIFE_FRAGMENT = "life_fragment";
    String WELFARE_FRAGMENT = "welfare_fragment";
    String MINE_FRAGMENT = "mine_fragment";

    String ROUTE_FRAGMENT = "route_fragment";

    String BILL_LIST = "bill_list";

    String HOUSE_DETAIL_QUESTION = "house_detail_question";
    String COMPLETE_HELP_FIND_HOUSE = "complete_help_find_house";

    String IM_CONNECTED = "im_connected";

    String HOUSE_LIST = "house_list";
    String PUBLISH_HOUSE = "publish_house";
    String CLOSE_PUBLISH_TYPE = "close_publish_type";

    String SET_TOPIC_MAIN_PIC = "set_topic_main_pic";

    /**删除室友信息**/
    String DELETE_ROOMMATE_INFO = "delete_roommate_info";
    /**删除房间信息**/
    String DELETE_ROOM_INFO = "delete_room_info";

    /**关闭确认合同页面**/
    String CLOSE_CONFIRM_CONTRACT = "close_confirm_contract";

    String REFRESH_ORDER_LIST = "refresh_order_list";
    String REFRESH_ORDER_ADDRESS = "refresh_order_address";


}
