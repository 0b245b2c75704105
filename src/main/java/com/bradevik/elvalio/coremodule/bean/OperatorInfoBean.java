/*
 * Holds an image string, a name, a QR code string and a nested OperatorInfo with an operator_wx
 * value, a nickname, a head image URL and its own er_code string. The outer qr_code and the nested
 * er_code are separate fields, and nothing here keeps them in step or picks one over the other.
 */
package com.bradevik.elvalio.coremodule.bean;

/**
 * Description: 运营者信息
 */
public class OperatorInfoBean {

    private String operator_img;
    /**
     * A nested object that stays null when not set, so reads through it need a null check.
     */
    private OperatorInfo operator_info;
    private String name;
    private String qr_code;

    public String getOperator_img() {
        return operator_img;
    }

    public OperatorInfo getOperator_info() {
        return operator_info;
    }

    public String getName() {
        return name;
    }

    public String getQr_code() {
        return qr_code;
    }

    public void setOperator_img(String operator_img) {
        this.operator_img = operator_img;
    }

    public void setOperator_info(OperatorInfo operator_info) {
        this.operator_info = operator_info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public static class OperatorInfo {

        /**
         * Stored as an opaque string with no format check.
         */
        private String operator_wx;
        private String nickname;
        private String head_img_url;
        private String er_code;

        public String getOperator_wx() {
            return operator_wx;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getEr_code() {
            return er_code;
        }

        public void setOperator_wx(String operator_wx) {
            this.operator_wx = operator_wx;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public void setEr_code(String er_code) {
            this.er_code = er_code;
        }
    }
}
