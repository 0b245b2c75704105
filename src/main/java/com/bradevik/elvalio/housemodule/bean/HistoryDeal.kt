/*
 * Holds one Gson-mapped past-deal record of a month, its average price, hire way, line name and
 * point text, all as nullable mutable strings.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

data class HistoryDeal(
    @SerializedName("average_price")
    var averagePrice: String?,
    @SerializedName("month")
    var month: String?,
    @SerializedName("hire_way")
    var hireWay: String?,
    @SerializedName("line_name")
    var lineName: String?,
    @SerializedName("point_text")
    var pointText: String?
)
