/*
 * Six-string holder for a listing shared in chat: house_id identifies it, and name, detail, area,
 * price and img_url are display text. No field is checked or formatted here; price and area are
 * stored as text, so any unit or currency sign is whatever the setter received.
 */
package com.peldeza.elvalio.bean;

/**
 * 在 IM 里发给客服的房源信息。
 */
public class HouseMessage {

    private String house_id;
    private String name;
    private String detail;
    private String area;
    private String price;
    private String img_url;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
