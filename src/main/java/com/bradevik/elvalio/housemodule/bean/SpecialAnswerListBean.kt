/*
 * Nests subdistrict Q&A data: each SpecialEvalBean entry in list embeds one User, a list of Answer
 * items and a list of image strings.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * Describe:小区问答列表
 */
class SpecialAnswerListBean {
    var list = ArrayList<SpecialEvalBean>()//小区问答列表信息
    val total_num: String? = ""
    var subdistrict_name: String? = ""//小区名称

    class SpecialEvalBean {
        var answer_type: String? = ""//问答类型
        var answer_date: String? = ""//回答日期
        /**
         * user, answer and image are vals created eagerly, so a new instance has them non-null;
         * Kotlin callers fill the lists rather than replace them.
         */
        val user = User()//用户标签信息
        val answer = ArrayList<Answer>()//小区问答内容信息
        var content: String? = ""//提问信息
        val image = ArrayList<String>()//提问图片信息
        var answer_state_desc: String? = ""//回答状态描述
    }

    class User {
        var head_portrait: String? = ""//用户头像
        var nick_name: String? = ""//昵称
        var reply_time: String? = ""//回复时间
    }

    class Answer {
        var title: String? = ""//相关示例标签信息
        var content: String? = ""//相关示例内容
    }
}
