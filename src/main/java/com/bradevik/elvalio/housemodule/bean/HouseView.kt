/*
 * Holds one month-and-year entry with cnt and mom_ratio, all kept as nullable strings that Gson
 * fills from the matching JSON keys.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

data class HouseView(
    @SerializedName("month")
    var month: String?,
    @SerializedName("year")
    var year: String?,
    @SerializedName("cnt")
    var cnt: String?,
    @SerializedName("mom_ratio")
    var momRatio: String?
)
