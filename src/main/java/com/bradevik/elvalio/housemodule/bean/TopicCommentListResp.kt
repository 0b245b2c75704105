/*
 * Comment count as text plus a nullable list of TopicDetailResp.Comment entries.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

class TopicCommentListResp(
    // 评论数
    @SerializedName("comment_num")
    val commentNum: String?,
    // 评论列表
    val list: List<TopicDetailResp.Comment>?
)
