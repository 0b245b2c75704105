/*
 * Holds the area top-landlord ranking response: one list of entries whose fields are all strings
 * that default to empty.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * 商圈top房东列表
 */
class LandlordTopRankEntity {
    var top_list: MutableList<LandlordTopRank> = arrayListOf()

    class LandlordTopRank{
        var lan_co_id = ""
        var lan_co_name = ""
        var head_portrait = ""
        var enter_day = ""
        var top_sort = ""
        var house_cnt = ""
        var house_id = ""
        var land_user_id = ""
    }
}
