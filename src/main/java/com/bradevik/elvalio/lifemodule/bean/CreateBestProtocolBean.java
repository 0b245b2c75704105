package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of MediateProtocolApp/createBestProtocol. A url opens a web page at once; otherwise the
 * status tells the state of the mediation agreement ("0" ready to sign, "1" refused with a msg,
 * "2" signed), preview_url shows the agreement, sign_url is the signing page and url_list the
 * documents to agree to. It travels in an Intent.
 */
public class CreateBestProtocolBean implements Serializable {
    private String status;
    private String url;
    private String sign_url;
    private String preview_url;
    private String msg;
    private List<MediateBean> url_list;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public String getPreview_url() {
        return preview_url;
    }

    public void setPreview_url(String preview_url) {
        this.preview_url = preview_url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<MediateBean> getUrl_list() {
        return url_list;
    }

    public void setUrl_list(List<MediateBean> url_list) {
        this.url_list = url_list;
    }

    /**
     * One document of the agreement: its name and the page that shows it.
     */
    public static class MediateBean implements Serializable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
