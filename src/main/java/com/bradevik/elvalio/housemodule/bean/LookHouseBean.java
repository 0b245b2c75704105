/*
 * Holds one content card's fields (identifier, cover path and type, text, author name and avatar,
 * click and like counts, image ratio), all as Strings with plain accessors and no logic. Every
 * field is set only through its setter or a name-based mapper, so misspelled names such as
 * nikename must stay as they are to keep matching.
 */
package com.bradevik.elvalio.housemodule.bean;

public class LookHouseBean {

    private String id;
    private String cover_path;
    private String content;
    private String cover_type;
    private String nikename;
    private String head_portrait;
    private String click_num;
    private String thumb_up;
    /**
     * The ratio is stored as text; a caller sizing an image must parse it and handle null or a bad
     * format.
     */
    private String image_ratio;

    public String getClick_num() {
        return click_num;
    }

    public String getContent() {
        return content;
    }

    public String getCover_path() {
        return cover_path;
    }

    public String getCover_type() {
        return cover_type;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getId() {
        return id;
    }

    public String getImage_ratio() {
        return image_ratio;
    }

    public String getNikename() {
        return nikename;
    }

    public String getThumb_up() {
        return thumb_up;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public void setCover_type(String cover_type) {
        this.cover_type = cover_type;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_ratio(String image_ratio) {
        this.image_ratio = image_ratio;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public void setThumb_up(String thumb_up) {
        this.thumb_up = thumb_up;
    }
}
