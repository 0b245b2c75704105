/*
 * Carries a picture-removal request: a target string and position pos, plus an optional picture
 * URL and type. The three constructors fill progressively more fields and leave the rest null, and
 * any field can be replaced later through its setter.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class PicDelete {
    private String target;
    private String pic_url;
    private String type;
    private int pos;


    /**
     * There is no no-argument constructor, so every instance gets target and pos at creation;
     * pic_url and type stay null on this path.
     */
    public PicDelete(String target, int pos) {
        this.target = target;
        this.pos = pos;
    }

    public PicDelete(String target, int pos, String pic_url) {
        this.target = target;
        this.pos = pos;
        this.pic_url = pic_url;
    }

    public PicDelete(String target, int pos, String pic_url, String type) {
        this.target = target;
        this.pos = pos;
        this.pic_url = pic_url;
        this.type = type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
