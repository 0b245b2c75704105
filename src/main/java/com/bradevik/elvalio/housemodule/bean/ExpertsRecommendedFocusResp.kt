/*
 * Describes a JSON response that Gson maps into Kotlin objects: a feed of recommended items plus a
 * question list, reusing question and operator types from TopicDetailResp and the video type from
 * RecommendHouseListBean. Each feed entry pairs an optional moment with a recommend video, and
 * every moment value, counts included, arrives as a nullable string.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

data class ExpertsRecommendedFocusResp(
    /**
     * list
     */
    @SerializedName("list")
    val list: List<ListItem>?,
    @SerializedName("question_list")
    val questionList: List<TopicDetailResp.Question>?
) {
    /**
     * Only moment may be null here; recommend is declared non-null.
     */
    data class ListItem(
        /**
         * moment
         */
        @SerializedName("moment")
        val moment: Moment?,

        /**
         * recommend
         */
        @SerializedName("recommend")
        val recommend: RecommendHouseListBean.Video,
    )

    /**
     * isAttention, isLike and likeNum are var, so they can be changed in place after parsing; the
     * other fields are read-only.
     */
    data class Moment(
        /**
         * comment_num
         */
        @SerializedName("comment_num")
        val commentNum: String?,
        /**
         * desc
         */
        @SerializedName("desc")
        val desc: String?,
        /**
         * id
         */
        @SerializedName("id")
        val id: String?,
        /**
         * img_list
         */
        @SerializedName("img_list")
        val imageList: List<String?>?,
        /**
         * image ratio
         */
        @SerializedName("image_ratio")
        val imageRatio: String?,

        /**
         * is_attention
         */
        @SerializedName("is_attention")
        var isAttention: String?,

        /**
         * is_like
         */
        @SerializedName("is_like")
        var isLike: String?,

        /**
         * like_num
         */
        @SerializedName("like_num")
        var likeNum: String?,
        /**
         * operator_info
         */
        @SerializedName("operator_info")
        val operatorInfo: TopicDetailResp.OperatorInfo?,
        /**
         * time
         */
        @SerializedName("time")
        val time: String?
    )
}
