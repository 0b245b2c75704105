/*
 * Listener interface that passes a single question id to its implementer.
 */
package com.bradevik.elvalio.housemodule.interfaces;

/**
 * 问答解答点击监听器
 */
public interface OnQuestionConsultListener {
    void onQuestionConsult(String questionId);
}
