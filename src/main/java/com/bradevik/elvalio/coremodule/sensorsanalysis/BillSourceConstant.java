/*
 * String codes for bill purchase source tracking, grouped by the comments by screen area. The
 * number in a constant's name is only its position in the class, not its value: BILL_SOURCE_11
 * holds "12". Values repeat across groups. "1" appears in BILL_SOURCE_1, _13, _27, _35 and others,
 * so a value identifies a source only together with its group. All fields are compile-time
 * constants that are copied into the classes using them.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * @Desc 常量
 */

public class BillSourceConstant {
    //深圳首页-----------------------------

    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageFirstBanner="1";
    public static final String BILL_SOURCE_1 = "1";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageSecondBanner="2";
    public static final String BILL_SOURCE_2 = "2";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageThirdBanner="3";
    public static final String BILL_SOURCE_3 = "3";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageFourthBanner="4";
    public static final String BILL_SOURCE_4 = "4";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageFifthBanner="5";
    public static final String BILL_SOURCE_5 = "5";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageSixBanner="6";
    public static final String BILL_SOURCE_6 = "6";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageSevenBanner="7";
    public static final String BILL_SOURCE_7 = "7";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageEightBanner="8";
    public static final String BILL_SOURCE_8 = "8";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageNineBanner="9";
    public static final String BILL_SOURCE_9 = "9";
    //首页banner点击BLTBillPurchaseTrack##fromSZHomePageTenBanner="10";
    public static final String BILL_SOURCE_10 = "10";
    //BLTBillPurchaseTrack##fromSZHomePageElevenBanner="12";
    public static final String BILL_SOURCE_11 = "12";
    //深圳首页smartbox滑块BLTBillPurchaseTrack##fromSZHomePageFirstSlide="13";
    public static final String BILL_SOURCE_12 = "13";
    //深圳顶部caocao订单tab点击BLTBillPurchaseTrack##fromSZHomePageTopCaoCaoTab=
    public static final String BILL_SOURCE_13 = "1";
    //深圳顶部我的tab点击BLTBillPurchaseTrack##fromSZHomePageTopMineTab=
    public static final String BILL_SOURCE_14 = "3";
    /**
     * BILL_SOURCE_15 to _17 follow the top tab group and have no comments of their own. Their
     * values "9", "10" and "12" equal those of BILL_SOURCE_9, _10 and _11, so equals() between
     * each pair is true.
     */
    public static final String BILL_SOURCE_15 = "9";
    public static final String BILL_SOURCE_16 = "10";
    public static final String BILL_SOURCE_17 = "12";
    //首页--深圳热搜(1从前往后
    public static final String BILL_SOURCE_18 = "13";
    /**
     * Together with BILL_SOURCE_18 = "13", these continue the hot search order one by one, from
     * _19 = "14" up to _26 = "21". Counting from 1, position n in that list holds 12 + n.
     */
    public static final String BILL_SOURCE_19 = "14";
    public static final String BILL_SOURCE_20 = "15";
    public static final String BILL_SOURCE_21 = "16";
    public static final String BILL_SOURCE_22 = "17";
    public static final String BILL_SOURCE_23 = "18";
    public static final String BILL_SOURCE_24 = "19";
    public static final String BILL_SOURCE_25 = "20";
    public static final String BILL_SOURCE_26 = "21";
    //首页金刚位--深圳(1
    public static final String BILL_SOURCE_27 = "1";
    /**
     * Values in this group alternate between small and larger numbers: _27 to _34 hold 1, 22, 3,
     * 23, 4, 26, 5, 27. Neither the names nor the values give a single ascending order.
     */
    public static final String BILL_SOURCE_28 = "22";
    public static final String BILL_SOURCE_29 = "3";
    public static final String BILL_SOURCE_30 = "23";
    public static final String BILL_SOURCE_31 = "4";
    public static final String BILL_SOURCE_32 = "26";
    public static final String BILL_SOURCE_33 = "5";
    public static final String BILL_SOURCE_34 = "27";
    //tabList
    public static final String BILL_SOURCE_35 = "1";
    /**
     * _35, _37 and _41 all hold "1", and _39 holds "2". Between them, _36, _38 and _40 hold "28",
     * "29" and "30".
     */
    public static final String BILL_SOURCE_36 = "28";
    public static final String BILL_SOURCE_37 = "1";
    public static final String BILL_SOURCE_38 = "29";
    public static final String BILL_SOURCE_39 = "2";
    public static final String BILL_SOURCE_40 = "30";
    public static final String BILL_SOURCE_41 = "1";
    //房源推荐banner
    public static final String BILL_SOURCE_42 = "1";
    /**
     * "2" is also the value of _44, _46 and _47, so these four constants are equal strings at
     * runtime.
     */
    public static final String BILL_SOURCE_43 = "2";
    //移动专题
    public static final String BILL_SOURCE_44 = "2";
    //首页-深圳-市场活动
    public static final String BILL_SOURCE_45 = "1";
    public static final String BILL_SOURCE_46 = "2";
    public static final String BILL_SOURCE_47 = "2";

    //列表页
    //深圳本地化--fromSZHouseListCellRecommendOneType = 1
    public static final String BILL_SOURCE_48 = "1";
    /**
     * After _48 = "1", this list group continues with "3" and "4"; "2" is not used in it.
     */
    public static final String BILL_SOURCE_49 = "3";
    public static final String BILL_SOURCE_50 = "4";
    //fromSZHouseListFirstBannerAdPic = 1
    public static final String BILL_SOURCE_51 = "1";
    //详情页fromSZLiveRecommend"推荐房源" "1"
    public static final String BILL_SOURCE_52 = "1";
    //从详情页相似房源进入被抢房页fromSZLiveSimilarHousesReCommendList：
    public static final String BILL_SOURCE_53 = "1";
    //订单列表不可购买房源推荐点击：fromSZLiveInPendingOrderRecommend
    public static final String BILL_SOURCE_54 = "4";
    /**
     * _55 to _59 hold "5" to "9" after _54 = "4". _60 jumps to "11", and _61 to _63 start again at
     * "1", "2" and "3", with no comment marking a new group.
     */
    public static final String BILL_SOURCE_55 = "5";
    public static final String BILL_SOURCE_56 = "6";
    public static final String BILL_SOURCE_57 = "7";
    public static final String BILL_SOURCE_58 = "8";
    public static final String BILL_SOURCE_59 = "9";
    public static final String BILL_SOURCE_60 = "11";
    public static final String BILL_SOURCE_61 = "1";
    public static final String BILL_SOURCE_62 = "2";
    public static final String BILL_SOURCE_63 = "3";
}
