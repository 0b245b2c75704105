/*
 * Maps a response with two optional blocks, under the JSON keys bargain and live, onto a nested
 * BargainInfo and the shared ShareInfo type through Gson's SerializedName, so the Java field names
 * differ from the keys.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

public class PopupBannerBean {

    @SerializedName("bargain")
    private BargainInfo bargainInfo;
    @SerializedName("live")
    private ShareInfo shareInfo;


    public BargainInfo getBargainInfo() {
        return bargainInfo;
    }

    public void setBargainInfo(BargainInfo bargainInfo) {
        this.bargainInfo = bargainInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public static class BargainInfo {

        /**
         * is_show is a String, not a boolean, so callers compare its text and must allow null when
         * the key is absent.
         */
        private String is_show;
        private String activity_url;


        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }
    }


}
