package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc IM入口
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IMEntrance {
    /**
     * 房源详情 1
     */
    int IM_FROM_HOUSE_DETAIL = 1;
    /**
     * 房源列表 2
     */
    int IM_FROM_HOUSE_LIST = 2;
    /**
     * 小区详情 3
     */
    int IM_FROM_COMMUNITY_DETAIL = 3;
    /**
     * 帮我找房 4
     */
    int IM_FROM_HELP_FIND_HOUSE = 4;
    /**
     * 专题房源列表 5
     */
    int IM_FROM_SPECIAL_THEME_HOUSE_LIST = 5;
    /**
     * 我的定制房源找房 7
     */
    int IM_FROM_CUSTOM_FIND_HOUSE = 7;
    /**
     * 地图查房源房源列表 6
     */
    int IM_FROM_MAP_FIND_HOUSE_LIST = 6;
    /**
     * 会话列表 8
     */
    int IM_FROM_IM_LIST = 8;
    /**
     * 服务中心 9
     */
    int IM_FROM_SERVICE_CENTER = 9;
    /**
     * 地图上报修详情 10
     */
    int IM_FROM_MAP_REPORT_FIX_DETAIL = 10;
    /**
     * 添加报修描述 11
     */
    int IM_FROM_ADD_REPORT_FIX_DESC = 11;
    /**
     * 处理续租 12
     */
    int IM_FROM_DEAL_RELET = 12;
    /**
     * 处理退租 13
     */
    int IM_FROM_DEAL_CHECK_OUT = 13;
    /**
     * 签署合同 14
     */
    int IM_FROM_SIGN_CONTRACT = 14;
    /**
     * 创建合同 15
     */
    int IM_FROM_CREATE_CONTRACT = 15;
    /**
     * 我的发布 16
     */
    int IM_FROM_MY_PUBLISH = 16;
    /**
     * 申请转租 17
     */
    int IM_FROM_APPLY_SUBLET = 17;
    /**
     * 找人合租页面 18
     */
    int IM_FROM_FIND_ROOMMATE = 18;
    /**
     * 发布详情页 19
     */
    int IM_FROM_PUBLISH_DETAIL = 19;
    /**
     * 消息弹窗页面 20
     */
    int IM_FROM_MSG_NOTIFY_DIALOG = 20;
    /**
     * 房源图片预览页面 21
     */
    int IM_FROM_HOUSE_DETAIL_PHOTO_PREVIEW = 21;
    /**
     * JPush 到IM会话页面 22
     */
    int IM_FROM_JPUSH = 22;
    /**
     * 快速找房—IM卡片 23
     */
    int IM_FROM_FAST_FIND_HOUSE_CARD = 23;
    /**
     * 房源详情里面的管家卡片入口 24
     */
    int IM_FROM_HOUSE_DETAIL_BUTTLER_CARD = 24;
    /**
     * 房源附近里面的管家卡片入口 25
     */
    int IM_FROM_HOUSE_MAP_AROUND_BUTTLER_CARD = 25;
    /**
     * 小区详情里面的管家卡片入口 26
     */
    int IM_FROM_COMMUNITY_DETAIL_BUTTLER_CARD = 26;
    /**
     * 小区点评列表里面的管家卡片入口 27
     */
    int IM_FROM_EVAL_DETAIL_BUTTLER_CARD = 27;
    /**
     * 房源列表指派管家入口 28
     */
    int IM_FROM_HOUSE_LIST_ASSIGN_BUTLER = 28;
    /**
     * 地铁找房 30
     */
    int AREA_SUBWAY_DETAIL = 30;


}
