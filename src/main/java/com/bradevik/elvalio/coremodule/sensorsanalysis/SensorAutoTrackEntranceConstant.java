/*
 * String codes for auto-tracked entrance properties, plus two int codes, _19 and _20, for
 * orderInstFrom. Names carry a running index only, and values repeat often: "1" is held by _9,
 * _16, _21, _24, _27, _31 and _39. _19 and _20 are int while every other field is a String, so
 * comparing one of them with "1" through equals() returns false even though both read as 1.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * @Desc 埋点自动采集入口常量
 */

public class SensorAutoTrackEntranceConstant {
    /**
     * _1 to _8 have no comments and hold 11, 12, 13, 15, 16, 18, 19 and 20; 14 and 17 are skipped.
     */
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_1 = "11";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_2 = "12";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_3 = "13";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_4 = "15";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_5 = "16";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_6 = "18";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_7 = "19";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_8 = "20";

    //深圳本地化--fromSZHouseListCellRecommendOneType = 1
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_9 = "1";
    //深圳本地化--fromHouseListCellRecommendThreeType = 2
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_10 = "2";
    //fromHouseListCellRecommendFourType =3
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_11 = "3";
    // 深圳地区房源列表第一个列表插屏
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_12 = "4";
    // 深圳房源列表-换一批点击
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_13 = "5";
    // 深圳房源列表指派兔管家点击
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_14 = "6";
    // (1兔管家)广告图入口
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_15 = "7";
    // fromSZHouseListFirstBannerAdPic = 1
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_16 = "1";
    // BLTFrom列表深圳卡片推荐详情  = "2"
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_17 = "2";
    // BLTFrom列表深圳卡片推荐详情 = "3"
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_18 = "3";
    //首页顶部 orderInstFrom 1(机器人转人工按钮的来源)
    public static final int SENSOR_AUTO_TRACK_ENTRANCE_19 = 1;
    //列表页顶部 orderInstFrom 2(机器人转人工按钮的来源)
    public static final int SENSOR_AUTO_TRACK_ENTRANCE_20 = 2;


    /**
     * 详情页进入场景
     */
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_21 = "1";
    //如果从订单页面退出来房源详情  ==IMOrderStartPageType = 2
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_22 = "2";
    /**
     * From here to the end, the uncommented constants form four runs that each start at "0": _23
     * to _25 hold 0 to 2, _26 to _29 hold 0 to 3, _30 to _37 hold 0 to 7, and _38 to _48 hold 0 to
     * 10.
     */
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_23 = "0";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_24 = "1";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_25 = "2";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_26 = "0";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_27 = "1";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_28 = "2";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_29 = "3";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_30 = "0";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_31 = "1";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_32 = "2";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_33 = "3";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_34 = "4";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_35 = "5";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_36 = "6";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_37 = "7";
    /**
     * In this last run, _n holds n − 38, so _48 is "10", the only two-digit value in the four
     * runs.
     */
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_38 = "0";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_39 = "1";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_40 = "2";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_41 = "3";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_42 = "4";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_43 = "5";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_44 = "6";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_45 = "7";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_46 = "8";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_47 = "9";
    public static final String SENSOR_AUTO_TRACK_ENTRANCE_48 = "10";
}
