/*
 * Gson-mapped model of a recommended-house video feed response. The outer bean holds the list of
 * Video items, a video count, background art and a list of question strings. Video and every type
 * nested inside it are @Parcelize Parcelables, so a single feed item can be put into an Intent or
 * Bundle. BgInfo and ListBgInfo are not Parcelable. Counts, sizes and rent arrive as strings and
 * must be parsed before any arithmetic.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Gson fills fields by reflection and ignores Kotlin nullability. A missing key therefore leaves
 * the non-null pushDetail null at runtime and videoCnt at 0.
 */
data class RecommendHouseListBean(
    @SerializedName("list")
    val list: List<Video>?,
    @SerializedName("video_cnt")
    val videoCnt: Int,
    @SerializedName("bg_info")
    val bgInfo: BgInfo?,
    @SerializedName("question_list")
    val questionList: List<String>?,
    @SerializedName("push_detail")
    val pushDetail: String,
    @SerializedName("show_moment")
    val showMoment: String?
) {
    /**
     * The header image proportion is a string, so the caller must parse it before using it to size
     * a view.
     */
    data class BgInfo(
        @SerializedName("iphoneX_home_header_img")
        val homeHeaderImg: String,
        @SerializedName("iphoneX_home_header_img_proportion")
        val homeHeaderImgProportion: String,
        @SerializedName("list_bg_info")
        val listBgInfo: ListBgInfo?
    )

    /**
     * All three fields are nullable. A response without list background art yields nulls rather
     * than failing.
     */
    data class ListBgInfo(
        @SerializedName("bg_img")
        val bgImg: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("title_img")
        val titleImg: String?
    )

    /**
     * isLike and likeCnt are var, so the like state can be updated in place after a tap. Parcelize
     * writes constructor properties, so a parcelled copy carries the current like values.
     */
    @Parcelize
    data class Video(
        @SerializedName("agent_info")
        val agentInfo: AgentInfo?,
        @SerializedName("is_like")
        var isLike:String?,
        @SerializedName("like_cnt")
        var likeCnt: String?,
        @SerializedName("video_info")
        val videoInfo: VideoInfo?,
        @SerializedName("house_info")
        val houseInfo: HouseInfo?,
        @SerializedName("not_worry")
        val notWorry: ImEntrance?,
        @SerializedName("help_al")
        val helpAl: ImEntrance?,
        @SerializedName("help_rec")
        val helpRec: ImEntrance?,
        @SerializedName("rec_1v1")
        val rec1v1: ImEntrance?,
        @SerializedName("im_pop")
        val imPop: ImPop?,
        @SerializedName("address")
        val address:String?,
        @SerializedName("video_desc")
        val videoDesc:String?
    ) : Parcelable

    /**
     * Width and height are strings. An aspect ratio such as 720 by 1280 needs both values parsed
     * first.
     */
    @Parcelize
    data class VideoInfo(
        @SerializedName("recommend_id")
        val recommendId: String?,
        @SerializedName("appid")
        val appid: String?,
        @SerializedName("expire_time")
        val expireTime: String?,
        @SerializedName("fileid")
        val fileid: String?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("video_cover_url")
        val videoCoverUrl: String?,
        @SerializedName("video_height")
        val videoHeight: String?,
        @SerializedName("video_id")
        val videoId: String?,
        @SerializedName("video_url")
        val videoUrl: String?,
        @SerializedName("video_width")
        val videoWidth: String?
    ) : Parcelable

    @Parcelize
    data class AgentInfo(
        @SerializedName("agency_user_id")
        val agencyUserId: String?,
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("operator_id")
        val operatorId: String?,
        @SerializedName("operator_user_id")
        val operatorUserId: String?
    ) : Parcelable

    /**
     * monthRent and areaText are display strings rather than numbers.
     */
    @Parcelize
    data class HouseInfo(
        @SerializedName("house_id")
        val houseId:String?,
        @SerializedName("subdistrict_name")
        val subdistrictName: String?,
        @SerializedName("month_rent")
        val monthRent: String?,
        @SerializedName("area_text")
        val areaText: String?,
        @SerializedName("hire_way_name")
        val hireWayName: String?,
        @SerializedName("house_main_image")
        val houseMainImage: String?
    ) : Parcelable

    /**
     * The same shape is reused for the four chat entrances on Video: notWorry, helpAl, helpRec and
     * rec1v1.
     */
    @Parcelize
    data class ImEntrance(
        @SerializedName("im_text")
        val imText: String?,
        @SerializedName("show_card")
        val showCard: String?,
        @SerializedName("show_text")
        val showText: String?
    ) : Parcelable

    @Parcelize
    data class ImPop(
        @SerializedName("look_text")
        val lookText: String?,
        @SerializedName("operator_text")
        val operatorText: String?
    ) : Parcelable
}
