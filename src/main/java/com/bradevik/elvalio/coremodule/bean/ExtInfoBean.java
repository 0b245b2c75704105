/*
 * Wraps a single question_name string, which is public and also reachable through its getter and
 * setter.
 */
package com.bradevik.elvalio.coremodule.bean;

public class ExtInfoBean {
    public String getQuestion_name() {
        return question_name;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }

    public String question_name;
}
