/*
 * Gson-mapped model of a topic detail response, with nested types for questions, the operator,
 * comments, replies and the users on them. Every field is a nullable String, list or nested
 * object, so a key absent from the JSON leaves that field null, and counts and flags arrive as raw
 * strings rather than numbers or booleans.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * The image list is read from either "image_list" or "img_list"; if both keys appear, Gson keeps
 * whichever it reads last. Only isLike, likeNum and isAttention are var, so those three can be
 * changed in place after parsing without copying the object.
 */
data class TopicDetailResp(
    @SerializedName("comment_num")
    val commentNum: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName(value = "image_list", alternate = ["img_list"])
    val imageList: MutableList<String>?,
    @SerializedName("image_ratio")
    val imageRatio: String?,
    @SerializedName("is_like")
    var isLike: String?,
    @SerializedName("like_num")
    var likeNum: String?,
    @SerializedName("operator_info")
    val operatorInfo: OperatorInfo?,
    @SerializedName("question_list")
    val questionList: MutableList<Question>?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("is_attention")
    var isAttention: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("im_send_text")
    val imSendText: String?
) {
    /**
     * Each entry holds two separate strings, one under "send_text" and one under "show_text".
     */
    data class Question(
        @SerializedName("send_text")
        val sendText: String?,
        @SerializedName("show_text")
        val showText: String?
    )

    /**
     * Carries both an "im_user_id" and a "user_id" for the operator.
     */
    data class OperatorInfo(
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("im_user_id")
        val imUserId: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("user_id")
        val userId: String?
    )

    /**
     * The comment's replies are nested as Reply objects under "reply_list".
     */
    data class Comment(
        @SerializedName("comment_desc")
        val commentDesc: String?,
        @SerializedName("comment_id")
        val commentId: String?,
        @SerializedName("comment_user_info")
        val commentUserInfo: CommentUserInfo?,
        @SerializedName("reply_list")
        val replyList: MutableList<Reply>?,
        @SerializedName("time")
        val time: String?
    )

    /**
     * Holds the replying user and the user being replied to as two separate objects.
     */
    data class Reply(
        @SerializedName("reply_desc")
        val replyDesc: String?,
        @SerializedName("reply_id")
        val replyId: String?,
        @SerializedName("reply_user_info")
        val replyUserInfo: ReplyUserInfo?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("to_reply_user_info")
        val toReplyUserInfo: ToReplyUserInfo?
    )

    /**
     * CommentUserInfo, ReplyUserInfo and ToReplyUserInfo map the same four keys but are distinct
     * types, so one cannot be passed where another is expected.
     */
    data class CommentUserInfo(
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("user_id")
        val userId: String?
    )

    data class ReplyUserInfo(
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("user_id")
        val userId: String?
    )

    data class ToReplyUserInfo(
        @SerializedName("head_img")
        val headImg: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("nickname")
        val nickname: String?,
        @SerializedName("user_id")
        val userId: String?
    )
}
