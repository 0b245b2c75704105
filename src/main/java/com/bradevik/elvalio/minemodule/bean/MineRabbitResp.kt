/*
 * Carries Gson-mapped display fields; Gson fills them by reflection, so an absent key can leave
 * null despite the non-null types.
 */
package com.bradevik.elvalio.minemodule.bean

import com.google.gson.annotations.SerializedName

class MineRabbitResp(
    @SerializedName("is_show")
    val isShow: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("pic_url")
    val picUrl: String
)
