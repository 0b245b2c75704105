/*
 * Models a Gson-parsed comparison: column titles plus packages, each with a type, a title and
 * rights entries of content and type. Every field is nullable, so callers must handle missing
 * keys.
 */
package com.bradevik.elvalio.minemodule.bean

import com.google.gson.annotations.SerializedName

data class InterestsComparisonResp(
    @SerializedName("list")
    val list: List<Item>?,
    @SerializedName("title_list")
    val titleList: List<String>?
) {
    data class Item(
        @SerializedName("package_type")
        val packageType : String?,
        @SerializedName("rights_list")
        val rightsList: List<Rights>?,
        @SerializedName("title")
        val title: String?)

    data class Rights(
        @SerializedName("content")
        val content: String?,
        @SerializedName("type")
        val type: String?)
}
