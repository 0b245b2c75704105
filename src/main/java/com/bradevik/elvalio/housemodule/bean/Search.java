/*
 * Holds a search response: two lists of HouseRecommend named r and rc, a list of integer search
 * types, and an optional ActivityTag. Search and ActivityTag are both Serializable, and Java
 * serialization of a Search also writes the tag and the list contents.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;

import java.io.Serializable;
import java.util.List;

public class Search implements Serializable {
    private List<HouseRecommend> r;
    private List<HouseRecommend> rc;
    /**
     * Boxed Integer elements, so an entry can be null and unboxing it throws.
     */
    private List<Integer> search_type;
    private ActivityTag tag;

    public List<HouseRecommend> getR() {
        return r;
    }

    public List<HouseRecommend> getRc() {
        return rc;
    }

    public List<Integer> getSearch_type() {
        return search_type;
    }

    public ActivityTag getTag() {
        return tag;
    }

    public void setR(List<HouseRecommend> r) {
        this.r = r;
    }

    public void setRc(List<HouseRecommend> rc) {
        this.rc = rc;
    }

    public void setSearch_type(List<Integer> search_type) {
        this.search_type = search_type;
    }

    public void setTag(ActivityTag tag) {
        this.tag = tag;
    }

    /**
     * A title, an image address and a URL scheme string. It must stay Serializable because Search
     * holds it as a field.
     */
    public static class ActivityTag implements Serializable {
        private String image_url;
        private String title;
        private String urlScheme;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrlScheme() {
            return urlScheme;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrlScheme(String urlScheme) {
            this.urlScheme = urlScheme;
        }
    }
}
