package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * 成交查租信息
 */
data class CheckRentInfo(
    @SerializedName("subdistrict_id")
    var subdistrictId: String?,
    @SerializedName("subdistrict_name")
    var subdistrictName: String?,
    @SerializedName("hire_way_text")
    var hireWayText: String?,
    @SerializedName("bedroom_text")
    var bedroomText: String?,
    @SerializedName("show_desc")
    var showDesc: String?,
    @SerializedName("price_section_text")
    var priceSectionText: String?,
    @SerializedName("contract_info")
    var contractInfo: ContractInfo?,
    @SerializedName("history_deal_list")
    var historyDealList: List<HistoryDeal>?,
    @SerializedName("house_view_list")
    var houseViewList: List<HouseView>?
)
