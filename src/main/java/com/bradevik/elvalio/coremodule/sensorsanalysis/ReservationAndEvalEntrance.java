/*
 * String codes that mark where a reservation or evaluation flow was entered from. They are grouped
 * only by their comments: message entries, cleaning notices, discount choice, list sources, card
 * sources, steward selection, reservation status, evaluation tabs, page entrances, call-user
 * entrances, coupon and recommendation cards, and evaluation service pages. The index in each name
 * is a running count, not the value. Several groups start again at "0" or "1", so many constants
 * hold equal strings. All are compile-time constants that are copied into the classes using them.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

/**
 * Worked examples of the overlaps: _4, _8, _10, _21, _23 and _26 all hold "1". In the reservation
 * status group, _28 and _29 are both "2", and _30 is "3", the same as the evaluation tab _31 right
 * after it. _1 to _3 hold "195" to "197", which continue the run "190" to "194" held by _50 to _54
 * at the end of the class. The page entrance codes _36 to _44 run 12, 13, 15, 17, 18, 19, 20, 21,
 * 22, leaving out 14 and 16.
 */
public class ReservationAndEvalEntrance{
    //从智能管家推荐消息中进入(有消息id)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_1 = "195";
    //从新消息通知中进入(有消息id)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_2 = "196";
    //从预约卡片卡片链接进入
    public static final String RESERVATION_AND_EVAL_ENTRANCE_3 = "197";
    //从消息通知中进入(保洁通知)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_4 = "1";
    //手机推送消息中进入(保洁通知)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_5 = "2";
    //回复/刷新预约列表-进入预约页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_6 = "3";
    //服务中心/预约单列表/生活租约页附近进入预约页、我的兔管家优惠券引导活动页—支持到店保洁服务专区
    public static final String RESERVATION_AND_EVAL_ENTRANCE_7= "4";
    //需要优惠预约
    public static final String RESERVATION_AND_EVAL_ENTRANCE_8 = "1";
    //无需优惠预约
    public static final String RESERVATION_AND_EVAL_ENTRANCE_9 = "2";
    //为您推荐列表
    public static final String RESERVATION_AND_EVAL_ENTRANCE_10 = "1";
    //预约记录列表
    public static final String RESERVATION_AND_EVAL_ENTRANCE_11 = "2";
    //预约单详情
    public static final String RESERVATION_AND_EVAL_ENTRANCE_12 = "3";
    //兔管家指派列表
    public static final String RESERVATION_AND_EVAL_ENTRANCE_13 = "4";
    //订单不可购买推荐
    public static final String RESERVATION_AND_EVAL_ENTRANCE_14 = "5";
    //国庆活动页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_15 = "6";
    //周边搜索list
    public static final String RESERVATION_AND_EVAL_ENTRANCE_16 = "7";
    //找房列表页(非当前小区/地址)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_17 = "8";
    //找房列表页(当前小区/地址)
    public static final String RESERVATION_AND_EVAL_ENTRANCE_18 = "9";
    //hkService入口
    public static final String RESERVATION_AND_EVAL_ENTRANCE_19 = "10";
    //Slogan入口
    public static final String RESERVATION_AND_EVAL_ENTRANCE_20 = "11";
    //预约卡片来自房源列表碎片房卡片切换（HouseListAdapter）
    public static final String RESERVATION_AND_EVAL_ENTRANCE_21 = "1";
    //预约卡片来自房源列表非小区tab（HouseListInfoAdapter）
    public static final String RESERVATION_AND_EVAL_ENTRANCE_22 = "2";
    //兔管家选择列表（预约单）
    public static final String RESERVATION_AND_EVAL_ENTRANCE_23 = "1";
    //改约单--选择兔管家
    public static final String RESERVATION_AND_EVAL_ENTRANCE_24 = "2";
    //预约卡片（从IM操作进入的）
    public static final String RESERVATION_AND_EVAL_ENTRANCE_25 = "3";
    //预约 - 已取消
    public static final String RESERVATION_AND_EVAL_ENTRANCE_26 = "1";
    //预约 - 已取消&服务时间冲突tab
    public static final String RESERVATION_AND_EVAL_ENTRANCE_27 = "0";
    //预约 - 已预约
    public static final String RESERVATION_AND_EVAL_ENTRANCE_28 = "2";
    //预约 - 已完成
    public static final String RESERVATION_AND_EVAL_ENTRANCE_29 = "2";
    //预约 - 已对价
    public static final String RESERVATION_AND_EVAL_ENTRANCE_30 = "3";
    //评价 - 最新评价
    public static final String RESERVATION_AND_EVAL_ENTRANCE_31 = "3";
    //评价 - 好评
    public static final String RESERVATION_AND_EVAL_ENTRANCE_32 = "4";
    //评价 - 中评
    public static final String RESERVATION_AND_EVAL_ENTRANCE_33 = "5";
    //评价 - 差评
    public static final String RESERVATION_AND_EVAL_ENTRANCE_34 = "6";
    //评价 - 已追评
    public static final String RESERVATION_AND_EVAL_ENTRANCE_35 = "7";
    //我的评价列表页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_36 = "12";
    //追评列表页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_37 = "13";
    //服务中心-会话列表快捷入口
    public static final String RESERVATION_AND_EVAL_ENTRANCE_38 = "15";
    //IM会话中点击评价按钮
    public static final String RESERVATION_AND_EVAL_ENTRANCE_39 = "17";
    //推送消息中心消息列表
    public static final String RESERVATION_AND_EVAL_ENTRANCE_40 = "18";
    //分享成功页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_41 = "19";
    //菜单入口
    public static final String RESERVATION_AND_EVAL_ENTRANCE_42 = "20";
    //服务中心 - 我的保洁
    public static final String RESERVATION_AND_EVAL_ENTRANCE_43 = "21";
    //服务中心 - 我的评价
    public static final String RESERVATION_AND_EVAL_ENTRANCE_44 = "22";
    //从预约单详情-呼叫用户
    public static final String RESERVATION_AND_EVAL_ENTRANCE_45 = "60";
    //从预约单列表-呼叫用户
    public static final String RESERVATION_AND_EVAL_ENTRANCE_46 = "61";
    //从马上入住-呼叫用户
    public static final String RESERVATION_AND_EVAL_ENTRANCE_47 = "62";
    //选择优惠券弹窗
    public static final String RESERVATION_AND_EVAL_ENTRANCE_48 = "144";
    //为您推荐卡片
    public static final String RESERVATION_AND_EVAL_ENTRANCE_49 = "145";
    //从IM中点击追评看保洁预约评价
    public static final String RESERVATION_AND_EVAL_ENTRANCE_50 = "190";
    //从点评列表进入专属点评服务页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_51 = "191";
    //从点评评论标签页进入专属点评服务页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_52 = "192";
    //从点评分享卡片领取红包进入
    public static final String RESERVATION_AND_EVAL_ENTRANCE_53 = "193";
    //标签按钮进入专属点评服务页
    public static final String RESERVATION_AND_EVAL_ENTRANCE_54 = "194";
}
