/*
 * Holds four strings for one goods item: image, points, price and title. Points and price are kept
 * as text with no parsing or numeric checks, so any arithmetic on them must convert them first.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class Goods {
    private String goods_img;
    private String goods_points;
    private String goods_price;
    private String goods_title;

    public String getGoods_img() {
        return this.goods_img;
    }

    public String getGoods_points() {
        return this.goods_points;
    }

    public String getGoods_price() {
        return this.goods_price;
    }

    public String getGoods_title() {
        return this.goods_title;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public void setGoods_points(String goods_points) {
        this.goods_points = goods_points;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }
}
