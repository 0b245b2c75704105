/*
 * Describes a topic home JSON payload for Gson, mapping snake_case keys to Kotlin properties
 * through @SerializedName, and makes every level Parcelable so the whole tree can be written into
 * a Parcel. Every property is nullable, so a key missing from the JSON leaves its property null.
 */
package com.bradevik.elvalio.findmatemodule.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class TopicHomeResp(
        @SerializedName("interest_id")
        val interestId: List<InterestId>?,
        @SerializedName("topic_education")
        val topicEducation: List<TopicEducation>?,
        @SerializedName("topic_occupation")
        val topicOccupation: List<TopicOccupation>?,
        @SerializedName("user_info")
        val userInfo: UserInfo?,
        @SerializedName("user_info_popup")
        val userInfoPopup: String?
) : Parcelable {
    /**
     * An id/text pair. TopicEducation and TopicOccupation repeat this shape, but all three are
     * separate types.
     */
    @Parcelize
    class InterestId(
            @SerializedName("id")
            val id: String?,
            @SerializedName("text")
            val text: String?
    ) : Parcelable

    @Parcelize
    class TopicEducation(
            @SerializedName("id")
            val id: String?,
            @SerializedName("text")
            val text: String?
    ) : Parcelable

    @Parcelize
    class TopicOccupation(
            @SerializedName("id")
            val id: String?,
            @SerializedName("text")
            val text: String?
    ) : Parcelable

    /**
     * Here interestId, topicEducation and topicOccupation are single strings, not lists like the
     * outer properties with the same JSON keys. Age is also a string, so it needs a null check and
     * parsing before any arithmetic.
     */
    @Parcelize
    class UserInfo(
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
            val interestId: String?,
            @SerializedName("nickname")
            val nickname: String?,
            @SerializedName("topic_education")
            val topicEducation: String?,
            @SerializedName("topic_occupation")
            val topicOccupation: String?,
            @SerializedName("user_id")
            val userId: String?
    ) : Parcelable
}
