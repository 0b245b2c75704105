/*
 * Holds the alert list that Gson reads from the mine page's alert reply. Each alert has a type,
 * picture, title, text, the phrases to highlight in that text, and its buttons; each button has a
 * title and three possible targets. The @SerializedName values map the JSON's snake_case keys onto
 * the camelCase fields. A key missing from the JSON leaves its field null, or 0 for type, so a
 * missing type reads as the image type.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The alerts the mine page shows when it opens (App401/Index/mineAlertList): type 0 is an image
 * advertisement, type 1 a message with up to three action buttons.
 */
public class MineAlterResp {

    /**
     * Null, not empty, when the reply has no alert_list key.
     */
    @SerializedName("alert_list")
    private List<AlertListResp> alertList;

    public List<AlertListResp> getAlertList() {
        return alertList;
    }

    public static class AlertListResp {
        @SerializedName("type")
        private int type;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        /** Parts of message shown in the theme colour. */
        @SerializedName("message_highlight_strings")
        private List<String> messageHighlightStrings;
        @SerializedName("actions")
        private List<ActionsResp> actions;

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public List<String> getMessageHighlightStrings() {
            return messageHighlightStrings;
        }

        public List<ActionsResp> getActions() {
            return actions;
        }
    }

    /**
     * One button. The server decides which of webUrl, moduleUrl and requestUrl is filled, and any
     * of them can be null.
     */
    public static class ActionsResp {
        @SerializedName("title")
        private String title;
        @SerializedName("web_url")
        private String webUrl;
        @SerializedName("module_url")
        private String moduleUrl;
        /** A server path the button calls. */
        @SerializedName("request_url")
        private String requestUrl;

        public String getTitle() {
            return title;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public String getRequestUrl() {
            return requestUrl;
        }
    }
}
