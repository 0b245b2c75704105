/*
 * Gson maps snake_case JSON keys onto this deal summary: the price range, the deal, house and
 * deal-day counts, and the price section text.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable string, so callers must parse counts and prices before doing
 * arithmetic.
 */
data class ContractInfo(
    @SerializedName("min_price")
    var minPrice: String?,
    @SerializedName("max_price")
    var maxPrice: String?,
    @SerializedName("deal_cnt")
    var dealCnt: String?,
    @SerializedName("house_cnt")
    var houseCnt: String?,
    @SerializedName("deal_day_cnt")
    var dealDayCnt: String?,
    @SerializedName("price_section_text")
    var priceSectionText: String?
)
