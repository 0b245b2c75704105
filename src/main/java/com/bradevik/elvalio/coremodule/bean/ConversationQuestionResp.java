/*
 * Holds a list of QuestionBean items in the field question_list, with camel-case accessors. The
 * getter returns null until the list is set.
 */
package com.bradevik.elvalio.coremodule.bean;

import java.util.List;

/**
 * 会话页底部的快捷问题
 */
public class ConversationQuestionResp {
    private List<QuestionBean> question_list;

    public List<QuestionBean> getQuestionList() {
        return question_list;
    }

    public void setQuestionList(List<QuestionBean> questionList) {
        this.question_list = questionList;
    }
}
