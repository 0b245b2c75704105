/*
 * Gson model for a user's profile page: the top-level fields give identity, follow state and
 * counts, and StatisticInfo adds service figures. Each property is bound to its JSON key by
 * @SerializedName.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * All counts are strings, not numbers; fansNum and isAttention are var, so a parsed instance can
 * be changed in place, such as when the follow state changes.
 */
data class UploadMainResp(
    /**
     * 描述
     */
    @SerializedName("desc")
    val desc: String?,
    /**
     * 粉丝数
     */
    @SerializedName("fans_num")
    var fansNum: String?,

    @SerializedName("head_img")
    val headImg: String?,

    @SerializedName("im_user_id")
    val imUserId: String?,
    /**
     * 是否关注
     */
    @SerializedName("is_attention")
    var isAttention: String?,
    /**
     * 获赞数
     */
    @SerializedName("like_num")
    val likeNum: String?,
    /**
     * 昵称
     */
    @SerializedName("nickname")
    val nickname: String?,
    /**
     * 释放者ID
     */
    @SerializedName("operator_user_id")
    val operatorUserId: String?,
    /**
     * 作品数
     */
    @SerializedName("works_num")
    val worksNum: String?,

    @SerializedName("statistic_info")
    val statisticInfo: StatisticInfo?
) {
    /**
     * Filled from the nested statistic_info object; the property stays null when that key is
     * absent, and every figure, score included, is a nullable string.
     */
    data class StatisticInfo(
        /**
         * 服务年限
         */
        @SerializedName("service_year")
        val serviceYear: String?,
        /**
         * 成交次数
         */
        @SerializedName("deal_num")
        val dealNum: String?,
        /**
         * 联系房源
         */
        @SerializedName("contact_num")
        val contactNum: String?,
        /**
         * 服务评分
         */
        @SerializedName("evaluate_score")
        val evaluateScore: String?,
        /**
         * 服务评价
         */
        @SerializedName("evaluate_text")
        val evaluateText: String?,

        @SerializedName("service_user_cnt")
        val serviceUserCnt: String?
    )
}
