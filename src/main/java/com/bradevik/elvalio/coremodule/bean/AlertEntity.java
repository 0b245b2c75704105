/*
 * Holds the content of an alert: a title, a body text, a style string, the parts of the body to
 * highlight, and a list of Actions, each with a type, a title and an action_module_url. Every
 * getter returns the stored reference, or null when nothing was set. Nothing checks that the
 * highlight strings occur in the content.
 */
package com.bradevik.elvalio.coremodule.bean;

import java.util.List;

public class AlertEntity {

    private String title;
    private String content;
    private String style;
    private List<String> content_highlight_strings;
    /**
     * The list keeps the order it was given in, and nothing here limits how many actions an alert
     * has.
     */
    private List<Actions> actions;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStyle() {
        return style;
    }

    public List<String> getContent_highlight_strings() {
        return content_highlight_strings;
    }

    public List<Actions> getActions() {
        return actions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setContent_highlight_strings(List<String> content_highlight_strings) {
        this.content_highlight_strings = content_highlight_strings;
    }

    public void setActions(List<Actions> actions) {
        this.actions = actions;
    }

    public static class Actions {

        /**
         * A free-form type string; this class defines no allowed values.
         */
        private String type;
        private String title;
        private String action_module_url;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getAction_module_url() {
            return action_module_url;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAction_module_url(String action_module_url) {
            this.action_module_url = action_module_url;
        }
    }
}
