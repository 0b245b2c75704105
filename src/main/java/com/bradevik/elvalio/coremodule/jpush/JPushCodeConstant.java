package com.bradevik.elvalio.coremodule.jpush;

public interface JPushCodeConstant {

    String CODE_100720 = "100720";//客服端
    String CODE_1024 = "1024";//租客端私信，
    String CODE_2046 = "2046";//员工端私信，
    String CODE_100706 = "100706";//托管端私信，
    String CODE_100401 = "100401";//话题被回复
    String CODE_100413 = "100413";//评论点赞
    String CODE_101001 = "101001";//门锁到期提醒

    String CODE_1008 = "1008";//报修进度通知
    String CODE_111111 = "111111";//提前解约
    String CODE_100336 = "100336";//合同到期提醒
    String CODE_1001 = "1001";//房东评价
    String CODE_100601 = "100601";//长租客合同续租提醒
    String CODE_1017 = "1017";//单间转租待签约
    String CODE_100701 = "100701";//活动
    String CODE_100702 = "100702";//拉新活动
    String CODE_2001 = "2001";//合同变更协议审核通知
    String CODE_2047 = "2047";//2047福利推送
    String CODE_2048 = "2048";//2048 小编推荐
    String CODE_2011 = "2011";//邀请长租享首付（房间）
    String CODE_2012 = "2012";//邀请长租享首付（楼盘）
    String CODE_191203 = "191203";//逾期调查进度
    String CODE_2014 = "2014";//系统消息列表

}
