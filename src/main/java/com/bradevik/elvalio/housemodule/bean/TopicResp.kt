/*
 * Gson models for topic posts: TopicResp holds one post's cover, text, like state and poster, and
 * TopicList holds items that each pair such a post with a recommended video.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Counts and the image ratio are kept as strings; isLike and likeNum are var, so a parsed post can
 * be updated in place.
 */
data class TopicResp(

    @SerializedName("cover_path")
    val coverPath: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image_ratio")
    val imageRatio: String?,
    @SerializedName("is_like")
    var isLike: String?,
    @SerializedName("like_num")
    var likeNum: String?,
    @SerializedName("operator_info")
    val operatorInfo: OperatorInfo?
) {
    data class OperatorInfo(
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("user_id")
        val userId: String?
    )

    data class TopicList(
        @SerializedName("list")
        val list: List<TopicListItem>?
    )

    data class TopicListItem(
        @SerializedName("moment")
        val moment: TopicResp?,
        @SerializedName("recommend")
        val recommend: RecommendHouseListBean.Video
    )
}
