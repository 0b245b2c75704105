package com.bradevik.elvalio.lifemodule.bean;

/**
 * One step of the sublet rules: a title and the text under it.
 */
public class SubletRulesBean {
    private String title;
    private String content;

    public SubletRulesBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
