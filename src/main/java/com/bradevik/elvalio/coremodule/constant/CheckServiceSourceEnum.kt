/*
 * Names each entry point that starts a service check and gives it the integer code kept in type.
 */
package com.bradevik.elvalio.coremodule.constant

/**
 * 1-房源详情预约看房入口
 * 2-房源详情在线咨询入口
 * 3-房源详情租房疑问入口
 * 4-帮我找房快速咨询入口
 * 5-帮我找房提交入口(房源详情/列表改版)
 * 6-帮我找房提交入口(带看订单/订单跟进)
 * 7-列表页"搜索"页面转单
 * 8-列表页一键找房
 */
enum class CheckServiceSourceEnum(val type: Int) {
    /**
     * Ordinals run 0 to 7, one below these codes, so read type instead.
     */
    HOUSE_DETAIL_ORDER_LOOK(1),
    HOUSE_DETAIL_ONLINE_CONSULTATION(2),
    HOUSE_DETAIL_HOUSE_QUESTIONS(3),
    HELP_FIND_HOUSE_CONSULTATION(4),
    HELP_FIND_HOUSE_SUBMIT(5),
    FIND_HOUSE_ONE_KEY(6),
    SEARCH_CONVERT_TO_ORDER(7),
    HOUSE_LIST_FIND_HOUSE_ONE_KEY(8),

}
