/*
 * Carries the data returned after filling in a move-out evaluation: an evaluation id, a score,
 * free text, a house description, and four label lists. The landlord and the house each have a
 * full label list and a matching *_check list. Every value is stored and returned as received.
 * Nothing here links a check list to its full list or validates the score.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

/**
 * 有合同（功能） 填写退租评价返回
 */
public class EvalResBean {

    private String contract_checkout_eval_id;
    /**
     * The score is kept as a string, so a caller that compares or sums scores must parse it and
     * handle null.
     */
    private String score;
    private String content;
    private String house_intro;
    /**
     * Each list getter returns the stored reference rather than a copy, so editing a returned list
     * edits this object. A list that was never set reads back as null, not as an empty list.
     */
    private List<LabelsBean> landlord_labels_check;
    private List<LabelsBean> landlord_labels;
    private List<LabelsBean> house_labels_check;
    private List<LabelsBean> house_labels;

    public String getContent() {
        return content;
    }

    public String getContract_checkout_eval_id() {
        return contract_checkout_eval_id;
    }

    public String getHouse_intro() {
        return house_intro;
    }

    public List<LabelsBean> getHouse_labels() {
        return house_labels;
    }

    public List<LabelsBean> getHouse_labels_check() {
        return house_labels_check;
    }

    public List<LabelsBean> getLandlord_labels() {
        return landlord_labels;
    }

    public List<LabelsBean> getLandlord_labels_check() {
        return landlord_labels_check;
    }

    public String getScore() {
        return score;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContract_checkout_eval_id(String contract_checkout_eval_id) {
        this.contract_checkout_eval_id = contract_checkout_eval_id;
    }

    public void setHouse_intro(String house_intro) {
        this.house_intro = house_intro;
    }

    public void setHouse_labels(List<LabelsBean> house_labels) {
        this.house_labels = house_labels;
    }

    public void setHouse_labels_check(List<LabelsBean> house_labels_check) {
        this.house_labels_check = house_labels_check;
    }

    public void setLandlord_labels(List<LabelsBean> landlord_labels) {
        this.landlord_labels = landlord_labels;
    }

    public void setLandlord_labels_check(List<LabelsBean> landlord_labels_check) {
        this.landlord_labels_check = landlord_labels_check;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * LabelsBean is a non-static inner class. Creating one in code needs an enclosing EvalResBean
     * instance, as in bean.new LabelsBean().
     */
    public class LabelsBean {

        /**
         * tag : 1
         * name : 房东很帅，人很温柔
         */

        private String tag;
        private String name;

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
