package com.bradevik.elvalio.lifemodule.bean;

/**
 * One contract photo as the server lists it: its id and its url.
 */
public class ContractPhotoBean {
    private String id;
    private String photo_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }
}
