/*
 * Holds one RandPic, a name paired with a list of URL strings, under the rand_pic field.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import java.util.List;

public class RandPicBean {

    private RandPic rand_pic;

    public RandPic getRand_pic() {
        return rand_pic;
    }

    public void setRand_pic(RandPic rand_pic) {
        this.rand_pic = rand_pic;
    }

    /**
     * Non-static inner class, so every RandPic keeps a reference to an enclosing RandPicBean and
     * plain Java code can only create one through such an instance.
     */
    public class RandPic {
        private String name;
        private List<String> url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getUrl() {
            return url;
        }

        public void setUrl(List<String> url) {
            this.url = url;
        }
    }
}
