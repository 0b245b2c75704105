/*
 * Holds a list of evaluation items for a signed contract, together with the name and head image of
 * the signing operator. The fields are public and also have accessors, so assigning a field
 * directly and calling its setter have the same effect.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

/**
 * 有合同（功能）退租评价返回
 */
public class EvalSignContractDetailEntity {

    public List<EvalInfo> eval_list;
    public String sign_operator_head_image;
    public String sign_operator_name;

    public List<EvalInfo> getEval_list() {
        return eval_list;
    }

    public String getSign_operator_head_image() {
        return sign_operator_head_image;
    }

    public String getSign_operator_name() {
        return sign_operator_name;
    }

    public void setEval_list(List<EvalInfo> eval_list) {
        this.eval_list = eval_list;
    }

    public void setSign_operator_head_image(String sign_operator_head_image) {
        this.sign_operator_head_image = sign_operator_head_image;
    }

    public void setSign_operator_name(String sign_operator_name) {
        this.sign_operator_name = sign_operator_name;
    }

    /**
     * EvalInfo is a static nested class, so it can be created without an enclosing entity. Its
     * type, title and max are all strings, so a max such as "1.00" must be parsed first
     * (Float.parseFloat gives 1.0).
     */
    public static class EvalInfo {

        /**
         * type : 1
         * title : 房源真实
         * max : 1.00
         */

        public String type;
        public String title;
        public String max;

        public String getMax() {
            return max;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
