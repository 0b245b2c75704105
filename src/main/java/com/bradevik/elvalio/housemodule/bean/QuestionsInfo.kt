/*
 * Pairs a text string with a nullable list of question content and id pairs.
 */
package com.bradevik.elvalio.housemodule.bean

class QuestionsInfo {
    var text: String? = ""
    var list: ArrayList<QuestionInfoBean>? = arrayListOf()

    class QuestionInfoBean {
        var question_content: String? = ""
        var question_id: String? = ""
    }
}
