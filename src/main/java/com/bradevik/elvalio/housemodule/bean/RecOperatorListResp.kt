/*
 * Gson fills this from a JSON key named list of recommended operator entries, and that list may be
 * null.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

data class RecOperatorListResp(
    @SerializedName("list")
    val list: List<Item>?
) {
    data class Item(
        @SerializedName("contact_num")
        val contactNum: String?,
        @SerializedName("evaluate_score")
        val evaluateScore: String?,
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("im_user_id")
        val imUserId: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("operator_user_id")
        val operatorUserId: String?,
        @SerializedName("propaganda_text")
        val propagandaText: String?,
        @SerializedName("level")
        val level: String?,
        @SerializedName("is_robot")
        val isRobot: String? //是否机器人
    )
}
