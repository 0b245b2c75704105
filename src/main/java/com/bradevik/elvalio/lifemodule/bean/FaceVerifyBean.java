/*
 * Holds two strings, a flag saying whether face verification is needed and a URL, returned
 * unchanged.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class FaceVerifyBean {
    /**
     * is_need_face : 1
     * url : http://www.baidu.com/abc/?sdf=asd
     */

    private String is_need_face;
    private String url;

    /**
     * The sample value is "1", so compare it as a string, for example
     * "1".equals(getIs_need_face()).
     */
    public String getIs_need_face() {
        return is_need_face;
    }

    public void setIs_need_face(String is_need_face) {
        this.is_need_face = is_need_face;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
