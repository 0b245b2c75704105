/*
 * Holds a mutable list of question-and-answer entries, each a nested holder of nullable strings
 * that start empty.
 */
package com.bradevik.elvalio.housemodule.bean

class QuestionAnswerListBean {
    var list = arrayListOf<QuestionAnswerBean>()

    class QuestionAnswerBean {
        var subdistrict_name: String? = ""
        var question_content: String? = ""
        var answer_content: String? = ""
        var reply_time: String? = ""
        var number: String? = ""
        var question_id: String? = ""
    }
}
