/*
 * Groups questions under one subdistrict name; each QuestionBean can carry one Answer holding the
 * replier's details and image strings.
 */
package com.bradevik.elvalio.housemodule.bean

class QuestionListBean {
    var subdistrict_name: String? = ""
    var list: ArrayList<QuestionBean> = arrayListOf()
    val total_num: String? = ""

    class Answer {
        var user_id: String? = ""
        var nick_name: String? = ""
        var head_portrait: String? = ""
        var reply_time: String? = ""
        var content: String? = ""
        var images: ArrayList<String> = arrayListOf()
    }

    class QuestionBean {
        /**
         * Null until an answer is attached; the other fields start as empty strings.
         */
        var answer: Answer? = null
        var question_id: String? = ""
        var content: String? = ""
        var reply_number: String? = ""
    }
}
