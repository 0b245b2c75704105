/*
 * Describes one product entry with a points cost: title, image, jump and rule links, product
 * price, amount and relation_amount. Every value, numbers included, is kept as a String, so
 * callers must parse amounts and costs themselves and handle null or non-numeric text.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;

public class RewardPointsProduct implements Serializable {
    private String amount;
    /**
     * The three URL fields are stored unchanged; no format check is made on them.
     */
    private String img_url;
    private String jump_url;
    /**
     * Held as text: a value such as "120" must be parsed, for example with Integer.parseInt,
     * before any arithmetic, and that call throws on null or non-numeric input.
     */
    private String points_cost;
    private String product_price;
    private String relation_amount;
    private String rule_url;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getPoints_cost() {
        return points_cost;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getRelation_amount() {
        return relation_amount;
    }

    public String getRule_url() {
        return rule_url;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setPoints_cost(String points_cost) {
        this.points_cost = points_cost;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setRelation_amount(String relation_amount) {
        this.relation_amount = relation_amount;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
