/*
 * Groups a ShareInfo banner, a limit_sale list with one shared limit_sale_time window, a
 * recommend_search list and a block list of brands. All nested classes are plain holders whose
 * getters and setters pass references through unchanged. Times, prices and most ids are Strings,
 * so callers must parse them before comparing or doing arithmetic, and must handle null, since
 * unset fields stay null. No class here implements MultiItemEntity, unlike MagicCommentHeader and
 * OtherShop.HouseData.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.List;

public class NewHouseBean{

    /**
     * ShareInfo comes from the core module; this bean only holds the reference.
     */
    private ShareInfo banner;
    private List<LimitSaleBean> limit_sale;
    private List<RecommendSearchBean> recommend_search;
    /**
     * A single start and end pair that applies to the whole limit_sale list, separate from the
     * per-item activity times inside each LimitSaleBean.
     */
    private LimitSaleTimeBean limit_sale_time;

    private List<BlockBean> block;

    public ShareInfo getBanner() {
        return banner;
    }

    /**
     * Returns the live list, not a copy, and null when never set.
     */
    public List<LimitSaleBean> getLimit_sale() {
        return limit_sale;
    }

    public List<RecommendSearchBean> getRecommend_search() {
        return recommend_search;
    }

    public LimitSaleTimeBean getLimit_sale_time() {
        return limit_sale_time;
    }

    public List<BlockBean> getBlock() {
        return block;
    }

    public void setBanner(ShareInfo banner) {
        this.banner = banner;
    }

    public void setLimit_sale(List<LimitSaleBean> limit_sale) {
        this.limit_sale = limit_sale;
    }

    public void setRecommend_search(List<RecommendSearchBean> recommend_search) {
        this.recommend_search = recommend_search;
    }

    public void setLimit_sale_time(LimitSaleTimeBean limit_sale_time) {
        this.limit_sale_time = limit_sale_time;
    }

    public void setBlock(List<BlockBean> block) {
        this.block = block;
    }


    /**
     * Both times are Strings with no format enforced. Working out whether a sale is active means
     * parsing them, and a null or malformed value makes that parse fail.
     */
    public static class LimitSaleTimeBean {

        private String end_time;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * Price, times and ids are all text. A price comparison or a sort by activity_end_time must
     * parse first, because a plain string sort orders "100" before "20".
     */
    public static class LimitSaleBean {
        private String hire_way;

        private String house_main_image;

        private String activity_end_time;

        private String lan_co_id;

        private String apt_name;

        private String house_price;

        private String house_id;

        private String activity_start_time;

        private String define_describe;

        private String area_name;

        private String sale_info;

        /**
         * nearDistance is camelCase while every other field is snake_case, so under name-based
         * mapping its key must be spelled exactly that way too.
         */
        private String nearDistance;

        /**
         * Held as a String with no allowed set of values checked here; any text is stored.
         */
        private String page_type;

        public String getHire_way() {
            return hire_way;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getLan_co_id() {
            return lan_co_id;
        }

        public String getApt_name() {
            return apt_name;
        }

        public String getHouse_price() {
            return house_price;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getDefine_describe() {
            return define_describe;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getSale_info() {
            return sale_info;
        }

        public String getNearDistance() {
            return nearDistance;
        }

        public String getPage_type() {
            return page_type;
        }

        public void setHire_way(String hire_way) {
            this.hire_way = hire_way;
        }

        public void setHouse_main_image(String house_main_image) {
            this.house_main_image = house_main_image;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public void setLan_co_id(String lan_co_id) {
            this.lan_co_id = lan_co_id;
        }

        public void setApt_name(String apt_name) {
            this.apt_name = apt_name;
        }

        public void setHouse_price(String house_price) {
            this.house_price = house_price;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setDefine_describe(String define_describe) {
            this.define_describe = define_describe;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setSale_info(String sale_info) {
            this.sale_info = sale_info;
        }

        public void setNearDistance(String nearDistance) {
            this.nearDistance = nearDistance;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }
    }

    /**
     * Three text fields, none validated; apt_action_type is free text and may be null.
     */
    public static class RecommendSearchBean {

        private String apt_action_type;

        private String apt_img_url;

        private String apt_name;

        public String getApt_action_type() {
            return apt_action_type;
        }

        public String getApt_img_url() {
            return apt_img_url;
        }

        public String getApt_name() {
            return apt_name;
        }

        public void setApt_action_type(String apt_action_type) {
            this.apt_action_type = apt_action_type;
        }

        public void setApt_img_url(String apt_img_url) {
            this.apt_img_url = apt_img_url;
        }

        public void setApt_name(String apt_name) {
            this.apt_name = apt_name;
        }
    }

    /**
     * Brand entry with id, name and logo URL, all Strings; brand_id is text and is never parsed
     * here.
     */
    public static class BlockBean {
        private String brand_id;
        private String brand_name;
        private String logo_url;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }
    }

    /**
     * No NewHouseBean field is of this type, so the outer bean never holds it. co_id and
     * is_tu_plus are ints that read 0 when unset, while min_price stays text.
     */
    public static class TuPlusBean {
        private String apt_name;
        private String min_price;
        private int is_tu_plus;
        private String main_photo;
        private int co_id;
        private String logo_url;

        public String getApt_name() {
            return apt_name;
        }

        public String getMin_price() {
            return min_price;
        }

        public int getIs_tu_plus() {
            return is_tu_plus;
        }

        public String getMain_photo() {
            return main_photo;
        }

        public int getCo_id() {
            return co_id;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setApt_name(String apt_name) {
            this.apt_name = apt_name;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public void setIs_tu_plus(int is_tu_plus) {
            this.is_tu_plus = is_tu_plus;
        }

        public void setMain_photo(String main_photo) {
            this.main_photo = main_photo;
        }

        public void setCo_id(int co_id) {
            this.co_id = co_id;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }
    }
}
