/*
 * Gson model for the whole filter configuration: one sort group plus lists of groups for more,
 * rent, house type, general and find-mate filters. Each is read from the JSON key given in its
 * SerializedName.
 */
package com.bradevik.elvalio.coremodule.filter

import com.google.gson.annotations.SerializedName

data class FilterAllData(
        @SerializedName("sort_group")
        val sortGroup: FilterGroupItem,
        @SerializedName("screen")
        val moreFilterData: ArrayList<FilterGroupItem>,
        @SerializedName("rent_screen")
        val rentFilterData: ArrayList<FilterGroupItem>,
        @SerializedName("house_type_group")
        val houseTypeGroup: ArrayList<FilterGroupItem>,
        @SerializedName("filter_group")
        val filterGroup: ArrayList<FilterGroupItem>,
        @SerializedName("find_mate_filter")
        val findMateFilter: ArrayList<FilterGroupItem>?
)
