/*
 * String codes that record which screen led to a house detail view. Constant names carry only a
 * running index, so read the value rather than infer it: _1 is "29" and _2 is "4". From _1 to _51,
 * each odd-numbered constant _n holds 29 + (n − 1) / 2, so _13 is "35" and _51 is "54". The
 * even-numbered ones hold small codes that start over several times. "1" is held by _14, _20, _46,
 * _53 and _104, among others, so a value identifies its source only together with the group its
 * comment names, such as fromBangDingCard or fromBangDingHouseInfo.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * @Desc 常量
 */

public class HouseDetailViewFromConstant {
    //生活页报修tab-人事管理
    public static final String HOUSE_DETAIL_VIEW_FROM_1 = "29";
    //首页-推荐房源「全部」位点击
    public static final String HOUSE_DETAIL_VIEW_FROM_2 = "4";

    //BLTViewHouseDetailFromLifePageCheckOutTab = 30/生活页-收银台-tab
    public static final String HOUSE_DETAIL_VIEW_FROM_3 = "30";

    //BLTViewHouseDetailFromDelivery = 5/交付详情页
    public static final String HOUSE_DETAIL_VIEW_FROM_4 = "5";

    //BLTViewHouseDetailFromLifePageNoLeaseTab = 31/生活页-无租约-tab
    public static final String HOUSE_DETAIL_VIEW_FROM_5 = "31";

    //BLTViewHouseDetailFromHouseListCommunityTabAllItem = 6/房源列表-小区-tab-全部热招
    public static final String HOUSE_DETAIL_VIEW_FROM_6 = "6";

    //BLTViewHouseDetailFromLifePageNoOrderInfoTab = 32/生活页-无账单-tab
    public static final String HOUSE_DETAIL_VIEW_FROM_7 = "32";

    //BLTViewHouseDetailFromHouseListRecommend = 7/房源列表-楼盘-tab-推荐房源
    public static final String HOUSE_DETAIL_VIEW_FROM_8 = "7";

    //BLTViewHouseDetailFromLifePageNoDeliveryTab = 33/交付详情页-退押金失败-tab
    public static final String HOUSE_DETAIL_VIEW_FROM_9 = "33";

    //BLTViewHouseDetailFromHouseNearList = 8/附近折址-列表
    public static final String HOUSE_DETAIL_VIEW_FROM_10 = "8";

    //BLTViewHouseDetailFromLifePageMineServiceTab = 34/生活页-我的服务-tab
    public static final String HOUSE_DETAIL_VIEW_FROM_11 = "34";

    /**
     * _12 = "9" ends the first run of small codes among the even-numbered constants: _2, _4, _6,
     * _8, _10 and _12 hold 4 through 9. The next even run starts again at _14 = "1", and a later
     * run, _20 to _36, covers 1 through 9 once more, so _12 and _36 are equal strings.
     */
    public static final String HOUSE_DETAIL_VIEW_FROM_12 = "9";

    //my_service/我的服务在租的列表
    public static final String HOUSE_DETAIL_VIEW_FROM_13 = "35";
    //1/新首页-偏好房源推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_14 = "1";
    //my_service/我的服务历史账单
    public static final String HOUSE_DETAIL_VIEW_FROM_15 = "36";
    //2浏览历史
    public static final String HOUSE_DETAIL_VIEW_FROM_16 = "2";
    //my_service/我的服务已到期的列表
    public static final String HOUSE_DETAIL_VIEW_FROM_17 = "37";
    //3猜你喜欢
    public static final String HOUSE_DETAIL_VIEW_FROM_18 = "3";
    //my_service/我的服务代缴列表
    public static final String HOUSE_DETAIL_VIEW_FROM_19 = "38";
    //1/推送消息中
    public static final String HOUSE_DETAIL_VIEW_FROM_20 = "1";
    //my_service/我的服务首次缴费列表
    public static final String HOUSE_DETAIL_VIEW_FROM_21 = "39";
    //2会话列表中
    public static final String HOUSE_DETAIL_VIEW_FROM_22 = "2";
    //my_service/我的服务预约缴费列表
    public static final String HOUSE_DETAIL_VIEW_FROM_23 = "40";
    //3消息通知弹窗中
    public static final String HOUSE_DETAIL_VIEW_FROM_24 = "3";
    //my_service/全部账单
    public static final String HOUSE_DETAIL_VIEW_FROM_25 = "41";
    //4房源列表页
    public static final String HOUSE_DETAIL_VIEW_FROM_26 = "4";
    //my_service/全部账单第一个位置
    public static final String HOUSE_DETAIL_VIEW_FROM_27 = "42";
    //5历史票据页
    public static final String HOUSE_DETAIL_VIEW_FROM_28 = "5";
    //my_service/全部账单最后一个位置
    public static final String HOUSE_DETAIL_VIEW_FROM_29 = "43";
    //6首页
    public static final String HOUSE_DETAIL_VIEW_FROM_30 = "6";
    //my_service/全部账单一条发tab切换
    public static final String HOUSE_DETAIL_VIEW_FROM_31 = "44";
    //7大家都在搜
    public static final String HOUSE_DETAIL_VIEW_FROM_32 = "7";
    //my_service/我的服务在看的列表
    public static final String HOUSE_DETAIL_VIEW_FROM_33 = "45";
    //8历史预约
    public static final String HOUSE_DETAIL_VIEW_FROM_34 = "8";
    //my_service/历史预约
    public static final String HOUSE_DETAIL_VIEW_FROM_35 = "46";
    //9小区点评
    public static final String HOUSE_DETAIL_VIEW_FROM_36 = "9";
    //my_service/现在租的房源详情
    public static final String HOUSE_DETAIL_VIEW_FROM_37 = "47";
    //12首页-深圳-服务位置
    public static final String HOUSE_DETAIL_VIEW_FROM_38 = "12";
    //my_service/续租账单
    public static final String HOUSE_DETAIL_VIEW_FROM_39 = "48";
    //13首页-深圳-搜索浏览历史
    public static final String HOUSE_DETAIL_VIEW_FROM_40 = "13";
    //my_service/维修订单详情
    public static final String HOUSE_DETAIL_VIEW_FROM_41 = "49";
    //14首页-深圳-推荐热招
    public static final String HOUSE_DETAIL_VIEW_FROM_42 = "14";
    //my_service/维修订单评价
    public static final String HOUSE_DETAIL_VIEW_FROM_43 = "50";
    //15首页-深圳-优选小区
    public static final String HOUSE_DETAIL_VIEW_FROM_44 = "15";
    //my_service/合同下载
    public static final String HOUSE_DETAIL_VIEW_FROM_45 = "51";
    //1推荐房源卡片----fromBangDingCard
    public static final String HOUSE_DETAIL_VIEW_FROM_46 = "1";
    //my_service/我的服务看的列表第一个
    public static final String HOUSE_DETAIL_VIEW_FROM_47 = "52";
    //2附近户型卡片----fromBangDingCard
    public static final String HOUSE_DETAIL_VIEW_FROM_48 = "2";
    //my_service/我的服务看的列表最后一个
    public static final String HOUSE_DETAIL_VIEW_FROM_49 = "53";
    //3首页其它卡片----fromBangDingCard
    public static final String HOUSE_DETAIL_VIEW_FROM_50 = "3";
    //my_service/我的服务看的列表一条发tab切换
    public static final String HOUSE_DETAIL_VIEW_FROM_51 = "54";
    //4收藏房源列表----fromBangDingCard
    public static final String HOUSE_DETAIL_VIEW_FROM_52 = "4";
    //1视频大图-----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_53 = "1";
    //2列表页-----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_54 = "2";
    //3附近-----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_55 = "3";
    //4看房历史-----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_56 = "4";
    //5相似-----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_57 = "5";
    //6相似房源卡片--fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_58 = "6";
    //7相似卡副标题--fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_59 = "7";
    //8相似列表----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_60 = "8";
    //9普通关注弹窗----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_61 = "9";
    //10智能管家跳转的关注弹窗----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_62 = "10";
    //11上下滑动的关注弹窗----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_63 = "11";
    //12附近卡片----fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_64 = "12";
    //13相似卡浮窗---fromBangDingHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_65 = "13";
    /**
     * _66 to _68 hold "15", "16" and "17" with no comments. They follow _65 = "13", the end of the
     * fromBangDingHouseInfo run in which _53 to _65 hold 1 through 13. "14" and "18" appear
     * nowhere in this span.
     */
    public static final String HOUSE_DETAIL_VIEW_FROM_66 = "15";
    public static final String HOUSE_DETAIL_VIEW_FROM_67 = "16";
    /**
     * From _69 to _78 the codes "19" to "28" run one by one across both the
     * fromBangDingJuanHouseInfo and fromSamllProgramJPHouseInfo comments. _79 then jumps to "55",
     * just after "54", the top value of the odd-numbered sequence held by _51.
     */
    public static final String HOUSE_DETAIL_VIEW_FROM_68 = "17";
    //卷皮fromBangDingJuanHouseInfo
    //1收藏房源列表----fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_69 = "19";
    //2浏览历史 ----fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_70 = "20";
    //3房源列表页----fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_71 = "21";
    //4推进弹窗按钮后----fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_72 = "22";
    //5公众号模板消息----fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_73 = "23";
    //7附近户型卡片触发detailHouseName
    public static final String HOUSE_DETAIL_VIEW_FROM_74 = "24";
    //6我的关注------fromBangDingJuanHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_75 = "25";
    //附近模块第一的角标--fromSamllProgramJPHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_76 = "26";
    //智能管家首位房源--fromSamllProgramJPHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_77 = "27";
    //智能管家第二条房源入口--fromSamllProgramJPHouseInfo
    public static final String HOUSE_DETAIL_VIEW_FROM_78 = "28";
    //BLTViewHouseDetailFromHouseListCommunityRecommend = 55/房源列表-小区-tab-小区房源
    public static final String HOUSE_DETAIL_VIEW_FROM_79 = "55";
    /**
     * _80 = "5" and _81 = "8" follow _79 = "55" and have no comments. "5" is also the value of _4,
     * _28 and _57, and "8" the value of _10, _34 and _60, so the string alone does not point to
     * one constant.
     */
    public static final String HOUSE_DETAIL_VIEW_FROM_80 = "5";
    public static final String HOUSE_DETAIL_VIEW_FROM_81 = "8";

    //来自专题页--BLTViewHouseDetailFromSpecialListCommunityRecommend = 56/专题页-小区房源
    public static final String HOUSE_DETAIL_VIEW_FROM_82 = "56";

    //来自专题页--BLTViewHouseDetailFromSpecialListCommunityMonthly = 57/专题页-月租热招
    public static final String HOUSE_DETAIL_VIEW_FROM_83 = "57";
    //BLTViewHouseDetailFromGuaranteeHome = 59/保障中心首页-底部房源
    public static final String HOUSE_DETAIL_VIEW_FROM_84 = "59";
    //BLTViewHouseDetailFromGuaranteeDetail = 60/保障详情房源推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_85 = "60";
    //BLTViewHouseDetailFromGuaranteeHomeRecommend = 61/保障中心首页-底部tab栏
    public static final String HOUSE_DETAIL_VIEW_FROM_86 = "61";
    //BLTViewHouseDetailFromOrderMigrate = 62/收到实现房源迁移单
    public static final String HOUSE_DETAIL_VIEW_FROM_87 = "62";
    //BLTViewHouseDetailFromIMMigrate = 63/IM迁移-房源列表
    public static final String HOUSE_DETAIL_VIEW_FROM_88 = "63";
    //BLTViewHouseDetailFromHouseGrass = 64/种草房源来源
    public static final String HOUSE_DETAIL_VIEW_FROM_89 = "64";
    //BLTViewHouseDetailFromPackLease = 65/零租房房源来源
    public static final String HOUSE_DETAIL_VIEW_FROM_90 = "65";
    //BLTViewHouseDetailFromIMRecommendationEntrance = 66/IM推荐卡片，发送给用户后，进入房源详情
    public static final String HOUSE_DETAIL_VIEW_FROM_91 = "66";
    //BLTViewHouseDetailFromEasyLease = 67/智租房来源
    public static final String HOUSE_DETAIL_VIEW_FROM_92 = "67";
    //BLTViewHouseDetailFromHouseListDailyCommunityTabAllItem = 68/房源列表-小区-tab-全部热招-每日爆款列表
    public static final String HOUSE_DETAIL_VIEW_FROM_93 = "68";
    //BLTViewHouseDetailFromHouseListDailyMallTabAllItem = 69/房源列表-商场-tab-全部热招-每日爆款列表
    public static final String HOUSE_DETAIL_VIEW_FROM_94 = "69";
    //BLTViewHouseDetailFromHouseListDailyRecommendTabAllItem = 70/房源列表-全部/特惠-tab-全部热招-每日爆款列表
    public static final String HOUSE_DETAIL_VIEW_FROM_95 = "70";
    //BLTViewHouseDetailFromHouseListDailyRecommendCommunityTabAllItem = 71/房源列表-小区-推荐房源-全部热招-每日爆款列表
    public static final String HOUSE_DETAIL_VIEW_FROM_96 = "71";
    /**
     * _97 repeats the value "71" of _96, so the two compare equal. The sequence then resumes at
     * _98 = "74" and runs to _103 = "79"; no constant here uses "72" or "73". _104 to _106 start
     * again at "1".
     */
    public static final String HOUSE_DETAIL_VIEW_FROM_97 = "71";
    //BLTViewHouseDetailFromPackLease = 74/零租房活动中心its房源推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_98 = "74";
    //BLTViewHouseDetailFromPackLease = 75/零租房专题中心its房源推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_99 = "75";
    //=BLTViewHouseDetailFromHouseListRecommInfoAll = 76/房源列表-全部/特惠-tab-爆款价格房源列表-全部推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_100 = "76";
    //BLTViewHouseDetailFromHouseListRecommInfoCommunity = 77/房源列表-小区-tab-爆款价格房源列表-小区推荐
    public static final String HOUSE_DETAIL_VIEW_FROM_101 = "77";
    //BLTViewHouseDetailFromHouseListRecommInfoBindingProperty = 78/房源列表-楼盘-tab-爆款价格房源列表-推荐房源
    public static final String HOUSE_DETAIL_VIEW_FROM_102 = "78";
    //BLTViewHouseDetailFromHouseListRecommDailyRecommAll = 79/房源列表-全部/特惠-tab-每日爆款-列表
    public static final String HOUSE_DETAIL_VIEW_FROM_103 = "79";
    //fromMarketingStrategyConponUsedHIstroyPage
    //使用优惠券历史列表------
    public static final String HOUSE_DETAIL_VIEW_FROM_104 = "1";
    //fromMarketingStrategyConponUsedHIstroyPage
    //使用优惠券列表------
    public static final String HOUSE_DETAIL_VIEW_FROM_105 = "2";
    //fromMarketingStrategyConponUsedHIstroyPage
    //使用优惠券一走弹窗进入------
    public static final String HOUSE_DETAIL_VIEW_FROM_106 = "3";

}
