package com.bradevik.elvalio.coremodule.sensorsanalysis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Desc 收藏入口
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CollectHouseEntrance {
    /**
     * 房源详情(smartbox
     */
    int HOUSE_DETAIL = 1001;

    /**
     * 房源列表
     */
    int HOUSE_LIST = 1002;
    /**
     * 专题房源列表
     */
    int SPECIAL_PAGE_HOUSE_LIST = 1003;
    /**
     * 房源图片详情
     */
    int HOUSE_DETAIL_IMAGE = 1004;
    /**
     * 首页房源列表
     */
    int HOME_HOUSE_LIST = 1005;
    /**
     * 首页房源列表转小区房源列表
     */
    int HOME_HOUSE_LIST_TO_COMMUNITY_HOUSE_LIST = 1006;
    /**
     * 首页房源顶部推荐TikTok
     */
    int HOUSE_TIKTOK = 1007;
    /**
     * 预约历史
     */
    int HISTORY_TRADE_HOUSE_LIST = 1008;

    /**
     * 视频专区
     */
    int VIDEO_ZONE = 1009;


}
