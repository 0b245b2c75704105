package com.bradevik.elvalio.housemodule.bean

/**
 * 历史成交过滤器数据
 */
data class HistoryTransactionsFilterBean(
    var filterType: Int = 0,//0(ALL)：全部  1（VALUE）：按选项数据过滤 2(FEED_BACK_RATE):按反馈率
    var content: String? = null,//VALUE类型对应的内容
    var type: String? = null,//业务类型
)
