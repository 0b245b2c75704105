/*
 * Holds update information (version, udid, url, update type, tip, patch URL and checksum), several
 * feature flags, hot and shop city lists, a banner list and an advertisement. The outer class and
 * its nested city beans are plain Serializable holders whose accessors only read and write fields.
 * Advertisement also implements Parcelable, writing and reading its seven strings in one fixed
 * order. Only the catch key is renamed by annotation; every other JSON key must match its field
 * name for Gson to bind it.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CurrentVersionBean implements Serializable {

    /**
     * udid : 更新唯一标识
     * url : 服务器路径
     * ut : 更新类型 1 服务器升级提示 2 apk升级提示 3 apk强制升级 ,优先级 3 大于 2,2 大于1
     * catch : 是否开启SplitCompact
     * subway_version : 地铁版本号
     * tip : 升级提示语
     * is_key : 1 开启键盘高度采集 0关闭键盘高度采集
     * hot_city_list : 热门城市列表
     * patch_url : 补丁路径
     * patch_v : 补丁文件md5值
     * area_version : 地区版本号
     * one_click_login : 一键登录 1开启 0不开启
     * shop_city_list : 门店开通城市列表
     * has_valid_contract : 是否有合同
     * is_bombbox : 1 是  ;  0 否
     * give_oppo_gift : 1 是  ;  0 否
     */
    private Advertisement ad;
    /**
     * Version numbers are plain strings; nothing here compares or parses them.
     */
    private String version;
    private String udid;
    private String url;
    /**
     * ut is held as a string, so a test for type 3 must be "3".equals(ut), not a numeric
     * comparison.
     */
    private String ut;
    /**
     * catch is a Java keyword and cannot be a field name, so the field is called catchX and this
     * annotation binds it to the JSON key catch; without the annotation catchX would never be
     * filled.
     */
    @SerializedName("catch")
    private String catchX;

    private String subway_version;

    private List<ShopCityListBean> shop_city_list;
    private List<ShareInfo> banner_arr;
    private String tip;
    private String patch_url;

    /**
     * patch_v is kept as the raw string received; no check against any downloaded file happens
     * here.
     */
    private String patch_v;
    private String area_version;
    /**
     * Hot city entries carry coordinates, which shop city entries do not.
     */
    private List<HotCityListBean> hot_city_list;
    // 是否展示启动(开屏)广告
    private int show_open_ad = 0;
    // 是否有合同
    private String has_valid_contract;
    // 1是  ；0否
    private String is_bombbox;

    /**
     * This flag and one_click_login are ints, while is_key, is_bombbox and has_valid_contract are
     * strings, so the latter must be compared with "1" rather than 1; an int field whose key is
     * absent stays 0.
     */
    private int give_oppo_gift;
    private String is_key;
    private int one_click_login;

    public Advertisement getAd() {
        return ad;
    }

    public String getArea_version() {
        return area_version;
    }

    public List<ShareInfo> getBanner_arr() {
        return banner_arr;
    }

    public String getCatchX() {
        return catchX;
    }

    public int getGive_oppo_gift() {
        return give_oppo_gift;
    }

    public String getHas_valid_contract() {
        return has_valid_contract;
    }

    public List<HotCityListBean> getHot_city_list() {
        return hot_city_list;
    }

    public String getIs_bombbox() {
        return is_bombbox;
    }

    public String getIs_key() {
        return is_key;
    }

    public int getOne_click_login() {
        return one_click_login;
    }

    public String getPatch_url() {
        return patch_url;
    }

    public String getPatch_v() {
        return patch_v;
    }

    public List<ShopCityListBean> getShop_city_list() {
        return shop_city_list;
    }

    /**
     * Returns 0 when the key was absent, because the field starts at 0 and Gson builds the object
     * through the default constructor, which keeps that initial value.
     */
    public int getShow_open_ad() {
        return show_open_ad;
    }

    public String getSubway_version() {
        return subway_version;
    }

    public String getTip() {
        return tip;
    }

    public String getUdid() {
        return udid;
    }

    public String getUrl() {
        return url;
    }

    public String getUt() {
        return ut;
    }

    public String getVersion() {
        return version;
    }

    public void setAd(Advertisement ad) {
        this.ad = ad;
    }

    public void setArea_version(String area_version) {
        this.area_version = area_version;
    }

    public void setBanner_arr(List<ShareInfo> banner_arr) {
        this.banner_arr = banner_arr;
    }

    public void setCatchX(String catchX) {
        this.catchX = catchX;
    }

    public void setGive_oppo_gift(int give_oppo_gift) {
        this.give_oppo_gift = give_oppo_gift;
    }

    public void setHas_valid_contract(String has_valid_contract) {
        this.has_valid_contract = has_valid_contract;
    }

    public void setHot_city_list(List<HotCityListBean> hot_city_list) {
        this.hot_city_list = hot_city_list;
    }

    public void setIs_bombbox(String is_bombbox) {
        this.is_bombbox = is_bombbox;
    }

    public void setIs_key(String is_key) {
        this.is_key = is_key;
    }

    public void setOne_click_login(int one_click_login) {
        this.one_click_login = one_click_login;
    }

    public void setPatch_url(String patch_url) {
        this.patch_url = patch_url;
    }

    public void setPatch_v(String patch_v) {
        this.patch_v = patch_v;
    }

    public void setShop_city_list(List<ShopCityListBean> shop_city_list) {
        this.shop_city_list = shop_city_list;
    }

    public void setShow_open_ad(int show_open_ad) {
        this.show_open_ad = show_open_ad;
    }

    public void setSubway_version(String subway_version) {
        this.subway_version = subway_version;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    /**
     * ShopCityListBean is Serializable so the shop_city_list entries are written along with the
     * outer bean; an element that was not serializable would make writing the bean throw
     * NotSerializableException.
     */
    public static class ShopCityListBean implements Serializable {
        /**
         * city_name : 合肥
         * city_code : 320100
         * city_id : 17
         */

        private String city_name;
        private String city_code;
        private String city_id;

        public String getCity_code() {
            return city_code;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }

    /**
     * setVersion is declared after ShopCityListBean but is an ordinary outer-class setter like the
     * others.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Advertisement implements Serializable for the outer bean's serialization and Parcelable for
     * Android parcels; the two paths are independent, and only the Parcelable path depends on the
     * field order below.
     */
    public static class Advertisement implements Parcelable, Serializable {
        /**
         * ad_show_time : 1568188666
         * ad_start_time : 20180814
         * ad_end_time : 20180916
         * ad_desc : name
         */

        private String ad_show_time;
        private String ad_start_time;
        private String ad_end_time;
        private String ad_res_url;
        private String ad_title;
        private String ad_desc;
        private String ad_target_url;

        /**
         * Reads the seven strings in exactly the order writeToParcel writes them: res URL, start,
         * end, title, desc, target URL, show time. Swapping two reads would quietly put, say, the
         * start time into ad_res_url, since every field is a string and no error is raised.
         */
        public Advertisement(Parcel in) {
            ad_res_url = in.readString();
            ad_start_time = in.readString();
            ad_end_time = in.readString();
            ad_title = in.readString();
            ad_desc = in.readString();
            ad_target_url = in.readString();
            ad_show_time = in.readString();

        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild instances from
         * a parcel, so renaming or removing it breaks unparceling.
         */
        public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
            @Override
            public Advertisement createFromParcel(Parcel source) {
                return new Advertisement(source);
            }

            @Override
            public Advertisement[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null.
                return new Advertisement[size];
            }
        };

        public String getAd_desc() {
            return ad_desc;
        }

        public String getAd_end_time() {
            return ad_end_time;
        }

        public String getAd_res_url() {
            return ad_res_url;
        }

        public String getAd_show_time() {
            return ad_show_time;
        }

        public String getAd_start_time() {
            return ad_start_time;
        }

        public String getAd_target_url() {
            return ad_target_url;
        }

        public String getAd_title() {
            return ad_title;
        }

        public void setAd_desc(String ad_desc) {
            this.ad_desc = ad_desc;
        }

        public void setAd_end_time(String ad_end_time) {
            this.ad_end_time = ad_end_time;
        }

        public void setAd_res_url(String ad_res_url) {
            this.ad_res_url = ad_res_url;
        }

        public void setAd_show_time(String ad_show_time) {
            this.ad_show_time = ad_show_time;
        }

        public void setAd_start_time(String ad_start_time) {
            this.ad_start_time = ad_start_time;
        }

        public void setAd_target_url(String ad_target_url) {
            this.ad_target_url = ad_target_url;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor; only strings are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null field is written as a null string and readString gives it back as null, so
            // unset values come back unchanged.
            dest.writeString(ad_res_url);
            dest.writeString(ad_start_time);
            dest.writeString(ad_end_time);
            dest.writeString(ad_title);
            dest.writeString(ad_desc);
            dest.writeString(ad_target_url);
            dest.writeString(ad_show_time);
        }


    }

    /**
     * Coordinates stay strings as in the sample above; callers must parse them before use, and an
     * empty or absent value reaches them as it is.
     */
    public static class HotCityListBean implements Serializable {
        /**
         * city_name : 北京
         * city_code : 110000
         * city_id : 1
         * city_lat : 39.90469
         * city_lon : 116.40717
         */

        private String city_name;
        private String city_code;
        private String city_id;
        private String city_lat;
        private String city_lon;

        public String getCity_code() {
            return city_code;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_lat() {
            return city_lat;
        }

        public String getCity_lon() {
            return city_lon;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public void setCity_lat(String city_lat) {
            this.city_lat = city_lat;
        }

        public void setCity_lon(String city_lon) {
            this.city_lon = city_lon;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }
    }


}
