/*
 * Holds one apartment shop's details as a plain data object with no logic beyond getters and
 * setters, keeping every shop-level scalar as a String. Two nested types describe list entries:
 * Facilities for new_facilities and Banner for banner_list, while eval_list carries HouseEval
 * reviews. Fields use snake_case because Gson's default naming maps each field to a JSON key of
 * the same name; only locationUrl is renamed, through its annotation.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApartmentShop {

    /**
     * Values such as lon, lat, house_cnt and is_tu_plus stay as raw text and nothing here parses
     * them, so a caller doing arithmetic, a map lookup or a flag check must convert them and
     * handle null or non-numeric text itself. banner is a single String and is separate from
     * banner_list, which holds Banner objects.
     */
    private String lan_co_id,lan_co_name,lan_co_type,shop_name,phone_number,address,lon,lat,sub_desc,subway_desc,
            bg_url,bj_url,logo_url,is_tu_plus,house_cnt,brand_describe,brand_id,brand_logo_url,view_shop_id,banner;

    private String fx_photo;
    private String fx_title;
    private String fx_res;
    private String fx_link;

    /**
     * Kept as text rather than a boolean, so any test on it is a string comparison chosen by the
     * caller.
     */
    private String apt_need_order;

    /**
     * One entry of new_facilities, pairing an icon value with a name; both stay null until set or
     * filled from data.
     */
    public static final class Facilities{
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }
        public void setIcon(String icon) {
            this.icon = icon;
        }
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }



    }
    /**
     * Stays null when the source data has no such list, so callers must check before iterating;
     * the getter hands back this same list object, so edits made through it change this shop.
     */
    private List<Facilities> new_facilities;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }


    /**
     * Describes one entry of banner_list. sort is a String, so ordering by it without parsing
     * compares text: "10" comes before "9" because '1' precedes '9'. modify_time and create_time
     * are boxed Longs that stay null when absent, so unboxing them into a long throws
     * NullPointerException.
     */
    public static final class Banner{


        private String id;
        private String shop_id;
        private String title;
        private String image_url;
        private String web_url;
        private String sort;
        private String flag;
        private String operator_id;
        private Long modify_time;
        private Long create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public Long getModify_time() {
            return modify_time;
        }

        public void setModify_time(Long modify_time) {
            this.modify_time = modify_time;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Long create_time) {
            this.create_time = create_time;
        }
    }

    public String getFx_photo() {
        return fx_photo;
    }

    public void setFx_photo(String fx_photo) {
        this.fx_photo = fx_photo;
    }

    public String getFx_title() {
        return fx_title;
    }

    public void setFx_title(String fx_title) {
        this.fx_title = fx_title;
    }

    public String getFx_res() {
        return fx_res;
    }

    public void setFx_res(String fx_res) {
        this.fx_res = fx_res;
    }

    public String getFx_link() {
        return fx_link;
    }

    public void setFx_link(String fx_link) {
        this.fx_link = fx_link;
    }

    public String getSub_desc() {
        return sub_desc;
    }

    public void setSub_desc(String sub_desc) {
        this.sub_desc = sub_desc;
    }

    public String getSubway_desc() {
        return subway_desc;
    }

    public void setSubway_desc(String subway_desc) {
        this.subway_desc = subway_desc;
    }

    /**
     * Gson reads and writes this field under the JSON key location_url rather than its field name,
     * so renaming the Java field leaves the key unchanged; every other field's key is its own
     * name, which is why those keep snake_case.
     */
    @SerializedName("location_url")
    private String locationUrl;

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    /**
     * Typed as ArrayList rather than List, so a setter argument must be an ArrayList. HouseEval
     * entries are Parcelable, while this class itself implements neither Parcelable nor
     * Serializable.
     */
    private ArrayList<HouseEval> eval_list;
    private ArrayList<Banner> banner_list;

    public ArrayList<HouseEval> getEval_list() {
        return eval_list;
    }

    public void setEval_list(ArrayList<HouseEval> eval_list) {
        this.eval_list = eval_list;
    }

    public ArrayList<Banner> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(ArrayList<Banner> banner_list) {
        this.banner_list = banner_list;
    }

    public List<Facilities> getNew_facilities() {
        return new_facilities;
    }

    public void setNew_facilities(List<Facilities> new_facilities) {
        this.new_facilities = new_facilities;
    }

    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public String getLan_co_name() {
        return lan_co_name;
    }

    public void setLan_co_name(String lan_co_name) {
        this.lan_co_name = lan_co_name;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getBj_url() {
        return bj_url;
    }

    public void setBj_url(String bj_url) {
        this.bj_url = bj_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getIs_tu_plus() {
        return is_tu_plus;
    }

    public void setIs_tu_plus(String is_tu_plus) {
        this.is_tu_plus = is_tu_plus;
    }

    public String getHouse_cnt() {
        return house_cnt;
    }

    public void setHouse_cnt(String house_cnt) {
        this.house_cnt = house_cnt;
    }

    public String getBrand_describe() {
        return brand_describe;
    }

    public void setBrand_describe(String brand_describe) {
        this.brand_describe = brand_describe;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_logo_url() {
        return brand_logo_url;
    }

    public void setBrand_logo_url(String brand_logo_url) {
        this.brand_logo_url = brand_logo_url;
    }

    public String getView_shop_id() {
        return view_shop_id;
    }

    public void setView_shop_id(String view_shop_id) {
        this.view_shop_id = view_shop_id;
    }

    /**
     * Like the other flags, returns the stored text or null; no default is supplied when the
     * source omitted it.
     */
    public String getApt_need_order() {
        return apt_need_order;
    }

    public void setApt_need_order(String apt_need_order) {
        this.apt_need_order = apt_need_order;
    }
}
