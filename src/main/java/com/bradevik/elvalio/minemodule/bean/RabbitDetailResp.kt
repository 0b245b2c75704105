/*
 * Gson fills this model from a JSON response, turning each object in its list array into a nested
 * Item.
 */
package com.bradevik.elvalio.minemodule.bean

import com.google.gson.annotations.SerializedName

data class RabbitDetailResp(
    @SerializedName("head_pic_url")
    val headPicUrl: String?,
    @SerializedName("list")
    val list: List<Item>?,
    @SerializedName("rabbit_nickname")
    val rabbitNickname: String?,
    @SerializedName("rabbit_skills_desc")
    val rabbitSkillsDesc: String?
) {
    /**
     * One list entry; any absent key leaves that property null.
     */
    data class Item(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    )
}
