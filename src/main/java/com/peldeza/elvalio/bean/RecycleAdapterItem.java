/*
 * Wraps the list of events from one response; the outer class holds only that list, and each
 * EventsBean carries one event's display text and three URLs.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表（Homes/events）：每个活动的标题、说明、图片、网页和分享图。
 */
public class RecycleAdapterItem {

    /**
     * Null until setEvents runs, so check before iterating.
     */
    private List<EventsBean> events;

    public List<EventsBean> getEvents() {
        return events;
    }

    public void setEvents(List<EventsBean> events) {
        this.events = events;
    }

    /**
     * Serializable, so a single event can go into an Intent or Bundle; the wrapper itself does not
     * implement Serializable, so only the items travel that way.
     */
    public static class EventsBean implements Serializable {
        private String title;
        private String desc;
        private String image_url;
        private String web_url;
        /**
         * Separate from image_url, so the shared picture can differ from the one shown in the
         * list.
         */
        private String share_pic_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public void setShare_pic_url(String share_pic_url) {
            this.share_pic_url = share_pic_url;
        }
    }
}
