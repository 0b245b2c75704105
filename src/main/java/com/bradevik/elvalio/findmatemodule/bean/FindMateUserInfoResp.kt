/*
 * Maps the user_info object of a JSON response onto UserInfo through Gson SerializedName keys, so
 * the Kotlin property names can differ from the wire names. Every field is a nullable String,
 * including age and birthday, so callers must handle missing values and parse numbers themselves.
 */
package com.bradevik.elvalio.findmatemodule.bean

import com.google.gson.annotations.SerializedName

class FindMateUserInfoResp(
    @SerializedName("user_info")
    val userInfo: UserInfo?,
) {
    /**
     * As a data class, two instances with equal fields compare equal, and copy() can change single
     * fields.
     */
    data class UserInfo(
        @SerializedName("age")
        val age: String?,
        @SerializedName("birthday")
        val birthday: String?,
        @SerializedName("constellation")
        val constellation: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("head_portrait")
        val headPortrait: String?,
        @SerializedName("interest_id")
        val interestId: String?,//兴趣ID
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("topic_education")
        val topicEducation: String?,
        @SerializedName("topic_occupation")
        val topicOccupation: String?,
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("default_nickname")
        val defaultNickname: String?,
        @SerializedName("default_portrait")
        val defaultPortrait: String?,
    )
}
