/*
 * Models a broadcast list: an outer bean with a read flag and an unread value wraps a list of
 * nested MessageBroadcastBean entries. Each entry carries display text, an image and jump data.
 * Every value is a string, and each accessor only stores or returns its field, so the outer bean
 * and its entries share nothing beyond the list reference.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

public class MessageBroadcastListBean {

    /**
     * 广播列表*
     */
    private List<MessageBroadcastBean> list;

    /**
     * Outer read flag, separate from the per-entry is_read held in each MessageBroadcastBean.
     */
    private String is_read;

    /**
     * Kept as a string; any numeric use needs parsing by the caller.
     */
    private String unread_radio_news;

    public String getIs_read() {
        return is_read;
    }

    /**
     * Returns the stored list itself, which is null if it was never set, so callers that iterate
     * need a null check.
     */
    public List<MessageBroadcastBean> getList() {
        return list;
    }

    public String getUnread_radio_news() {
        return unread_radio_news;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setList(List<MessageBroadcastBean> list) {
        this.list = list;
    }

    public void setUnread_radio_news(String unread_radio_news) {
        this.unread_radio_news = unread_radio_news;
    }

    /**
     * Static nested class, so entries can be created without an outer MessageBroadcastListBean
     * instance.
     */
    public static class  MessageBroadcastBean{
        /**
         * 已读标记
         */
        private String is_read;

        /**
         * 内容
         */
        private String message;

        /**
         * 广播id
         */
        private String news_id;

        /**
         * 创建时间
         */
        private String on_create;

        /**
         * 跳转参数
         */
        private String param;

        /**
         * 图片
         */
        private String pic_url;

        /**
         * 跳转类型
         */
        private String push_type;

        /**
         * 标题
         */
        private String title;

        public String getIs_read() {
            return is_read;
        }

        public String getMessage() {
            return message;
        }

        public String getNews_id() {
            return news_id;
        }

        public String getOn_create() {
            return on_create;
        }

        /**
         * Returned as raw text together with push_type; this class does not interpret either of
         * them.
         */
        public String getParam() {
            return param;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getPush_type() {
            return push_type;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNews_id(String news_id) {
            this.news_id = news_id;
        }

        public void setOn_create(String on_create) {
            this.on_create = on_create;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPush_type(String push_type) {
            this.push_type = push_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
