/*
 * Response of getTuPlusAptList, which returns this class directly instead of wrapping it in
 * HttpResultBase, so it carries its own code next to the result. The result holds a list of
 * TuPlusBean entries and a count given as a String. The code does not derive that count from the
 * list size.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import java.util.List;

public class RabbitPlusBean {
    /**
     * A status code as text; the shown code attaches no meaning to any particular value.
     */
    private String code;
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<TuPlusBean> tu_plus;
        private String tu_plus_cnt;

        public List<TuPlusBean> getTu_plus() {
            return tu_plus;
        }

        public String getTu_plus_cnt() {
            return tu_plus_cnt;
        }

        public void setTu_plus(List<TuPlusBean> tu_plus) {
            this.tu_plus = tu_plus;
        }

        public void setTu_plus_cnt(String tu_plus_cnt) {
            this.tu_plus_cnt = tu_plus_cnt;
        }

        public static class TuPlusBean {
            private String apt_name;
            /**
             * The three int fields default to 0 when never set, while the String fields default to
             * null. A zero here therefore cannot be told apart from a missing value.
             */
            private int co_id;
            private int distance;
            private int is_tu_plus;
            private String logo_url;
            private String main_photo;
            /**
             * A price kept as a String; callers must parse it before any numeric comparison or
             * sorting.
             */
            private String min_price;

            public String getApt_name() {
                return apt_name;
            }

            public int getCo_id() {
                return co_id;
            }

            public int getDistance() {
                return distance;
            }

            public int getIs_tu_plus() {
                return is_tu_plus;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getMain_photo() {
                return main_photo;
            }

            public String getMin_price() {
                return min_price;
            }

            public void setApt_name(String apt_name) {
                this.apt_name = apt_name;
            }

            public void setCo_id(int co_id) {
                this.co_id = co_id;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public void setIs_tu_plus(int is_tu_plus) {
                this.is_tu_plus = is_tu_plus;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public void setMain_photo(String main_photo) {
                this.main_photo = main_photo;
            }

            public void setMin_price(String min_price) {
                this.min_price = min_price;
            }
        }
    }
}
