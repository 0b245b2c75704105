/*
 * Holds one question with its district, author, time and reply count, plus a list of replies, each
 * with its own author, time, text and image URLs.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * 相关问题--问题详情
 */
class AnswerDetailBean {
    var subdistrict_id: String? = ""
    var subdistrict_name: String? = ""
    var content: String? = ""
    var nick_name: String? = ""
    var head_portrait: String? = ""
    var question_time: String? = ""
    var reply_number: String? = ""
    /**
     * Declared non-null and initialised empty, so a bean built in code has zero replies rather
     * than null.
     */
    var answer: ArrayList<AnswerDetailItem> = arrayListOf()

    class AnswerDetailItem {
        var user_id: String? = ""
        var nick_name: String? = ""
        var head_portrait: String? = ""
        var reply_time: String? = ""
        var content: String? = ""
        var images: ArrayList<String> = arrayListOf()
    }
}
