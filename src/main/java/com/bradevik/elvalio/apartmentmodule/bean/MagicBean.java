/*
 * Models a response made of a code string plus one ResultBean, which describes a single store: its
 * name, address, coordinates, brand details, a news list, a house list and a list of other stores.
 * Every class here is a mutable holder whose getters return the stored reference and whose setters
 * assign it, with no checks, copies or defaults. Unset objects and lists therefore stay null, and
 * unset int fields stay 0. HouseDataBean and OtherShopBean implement the adapter library's
 * MultiItemEntity with fixed item types 2 and 3, so their instances can be placed in one
 * multi-type adapter list alongside MagicCommentHeader (type 1) and OtherShop.HouseData (also type
 * 3).
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

/**
 * The snake_case field names here and in the nested classes carry no annotations, so if a
 * reflective JSON mapper fills these beans, each field name must match its key exactly, and
 * renaming a field silently leaves it unset.
 */
public class MagicBean {

    /**
     * Held as text, so any check against a status value must be a string comparison; it is null
     * until set.
     */
    private String code;
    /**
     * Null until setResult is called, so chaining getResult().getX() without a null check throws
     * NullPointerException.
     */
    private ResultBean result;

    public String getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Assigns the value as given; null is accepted and clears the code.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Each of the three lists (news, house_data, other_shop) is null rather than empty when never
     * set, so iterating any of them needs a null check first.
     */
    public static class ResultBean {

        //魔盒名字
        private String apt_name;

        //地址
        private String address;

        //品牌ID
        private String brand_view_id;

        //品牌信息
        private InfoBean info;

        /**
         * lan_co_id is kept as text, and the lat and lon fields after it are Strings too, so they
         * must be parsed (for example with Double.parseDouble) before numeric use, and that parse
         * throws on null or non-numeric text.
         */
        private String lan_co_id;
        //经纬度
        private String lat;
        //经纬度
        private String lon;

        //所在地信息
        private String subway_desc;

        /**
         * Stored exactly as given; nothing here checks that it is a well-formed URL.
         */
        private String location_url;

        //公司介绍列表
        private List<NewsBean> news;

        //房源列表
        private List<NewHouseRes> house_data;

        //其他门店列表
        private List<OtherShopBean> other_shop;

        public String getAddress() {
            return address;
        }

        public String getApt_name() {
            return apt_name;
        }

        public String getBrand_view_id() {
            return brand_view_id;
        }

        /**
         * Returns null when no brand info was set, so reading getInfo().getBrand_name() needs a
         * guard.
         */
        public InfoBean getInfo() {
            return info;
        }

        public String getLan_co_id() {
            return lan_co_id;
        }

        /**
         * Returns the raw coordinate text, not a number.
         */
        public String getLat() {
            return lat;
        }

        public String getLocation_url() {
            return location_url;
        }

        public String getLon() {
            return lon;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes items
         * changes this bean's state.
         */
        public List<NewsBean> getNews() {
            return news;
        }

        /**
         * Same reference semantics as getNews: the returned list is the live field.
         */
        public List<OtherShopBean> getOther_shop() {
            return other_shop;
        }

        public String getSubway_desc() {
            return subway_desc;
        }

        /**
         * Items are NewHouseRes from the core module, not the HouseDataBean type nested below; the
         * two are separate classes, so code reading this list cannot cast items to HouseDataBean.
         */
        public List<NewHouseRes> getHouse_data() {
            return house_data;
        }

        /**
         * Setters replace the field with no validation; passing null clears it.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setApt_name(String apt_name) {
            this.apt_name = apt_name;
        }

        public void setBrand_view_id(String brand_view_id) {
            this.brand_view_id = brand_view_id;
        }

        /**
         * Replaces the whole brand object; fields of the previous InfoBean are not merged in.
         */
        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setLan_co_id(String lan_co_id) {
            this.lan_co_id = lan_co_id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLocation_url(String location_url) {
            this.location_url = location_url;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list show up
         * through getNews().
         */
        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public void setOther_shop(List<OtherShopBean> other_shop) {
            this.other_shop = other_shop;
        }

        public void setSubway_desc(String subway_desc) {
            this.subway_desc = subway_desc;
        }

        /**
         * Same reference rule as setNews; the list is stored as passed.
         */
        public void setHouse_data(List<NewHouseRes> house_data) {
            this.house_data = house_data;
        }

        /**
         * Holds one house's id, main image, month_rent, room text and photo list, tagged for a
         * multi-type adapter. Every value except the photo list is a String, so month_rent must be
         * parsed before any arithmetic.
         */
        public static class HouseDataBean implements MultiItemEntity {

            private String id;
            private String house_main_image;
            private String month_rent;
            private String room_detail;
            private String house_info_concat;
            private List<HousePhotoBean> house_photo;

            public String getId() {
                return id;
            }

            public String getHouse_main_image() {
                return house_main_image;
            }

            public String getMonth_rent() {
                return month_rent;
            }

            public String getRoom_detail() {
                return room_detail;
            }

            public String getHouse_info_concat() {
                return house_info_concat;
            }

            /**
             * Null when never set; an empty photo set and a missing one are different states here.
             */
            public List<HousePhotoBean> getHouse_photo() {
                return house_photo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setHouse_main_image(String house_main_image) {
                this.house_main_image = house_main_image;
            }

            public void setMonth_rent(String month_rent) {
                this.month_rent = month_rent;
            }

            public void setRoom_detail(String room_detail) {
                this.room_detail = room_detail;
            }

            public void setHouse_info_concat(String house_info_concat) {
                this.house_info_concat = house_info_concat;
            }

            public void setHouse_photo(List<HousePhotoBean> house_photo) {
                this.house_photo = house_photo;
            }

            @Override
            public int getItemType() {
                // Fixed view type 2 that a multi-type adapter uses to pick this item's layout. It
                // must stay distinct from the types of items it shares a list with, or they would
                // be bound to the same layout.
                return 2;
            }

            /**
             * id and type are primitive ints, so a missing value reads as 0 and cannot be told
             * apart from an explicit 0.
             */
            public static class HousePhotoBean {
                private int id;
                private String photo_url;
                private int type;

                public int getId() {
                    return id;
                }

                public String getPhoto_url() {
                    return photo_url;
                }

                public int getType() {
                    return type;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setPhoto_url(String photo_url) {
                    this.photo_url = photo_url;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }

        /**
         * Describes another listing, with many flags held as ints (is_collect, is_discount,
         * is_monthly_pay and others). These read 0 when never set. is_topic, new_shelves and
         * no_renter_commission are Strings instead, so the way a flag is tested depends on its
         * field's type.
         */
        public static class OtherShopBean implements MultiItemEntity {

            private String comprehensive_score;
            private String define_describe;
            private String fangdong_say;
            private int is_collect;
            /**
             * Coordinates come as one combined String, unlike ResultBean's separate lat and lon,
             * so a caller must split it. No separator or format is enforced here.
             */
            private String latlon;
            private int is_discount;
            private String publish_date;
            private String apt_name;
            private int house_source;
            private int house_photo_num;
            private int room_type;
            /**
             * Rent is text while rent_area and floor_area are ints, so comparing rent against area
             * needs a parse first.
             */
            private String month_rent;
            private String house_main_image;
            private int rent_area;
            private String house_info_concat;
            private int rank_weight;
            private int private_bathroom;
            private String is_topic;
            private int is_qiye_fangdong;
            private String subway_desc;
            private String lan_co_id;
            private int subdistrict_id;
            private String hire_way;
            private int is_monthly_pay;
            private String area_name;
            private String area_parent_name;
            private String house_id;
            private int livingroom;
            private int bathroom;
            private int floor_area;
            private int bedroom;
            private int room_direction;
            private String house_info_concat_two;
            private int is_tu_plus;
            private int is_proxy_served;
            private String subdistrict_name;
            private int virtual;
            private String no_renter_commission;
            private String new_shelves;
            private int is_charter;
            private int is_true_photo;
            /**
             * Null when never set; the getter returns the live list.
             */
            private List<String> labels;

            public String getComprehensive_score() {
                return comprehensive_score;
            }

            public String getDefine_describe() {
                return define_describe;
            }

            public String getFangdong_say() {
                return fangdong_say;
            }

            /**
             * A plain int with no range check: any value, including negatives, is stored and
             * returned unchanged.
             */
            public int getIs_collect() {
                return is_collect;
            }

            public String getLatlon() {
                return latlon;
            }

            public int getIs_discount() {
                return is_discount;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public String getApt_name() {
                return apt_name;
            }

            public int getHouse_source() {
                return house_source;
            }

            public int getHouse_photo_num() {
                return house_photo_num;
            }

            public int getRoom_type() {
                return room_type;
            }

            public String getMonth_rent() {
                return month_rent;
            }

            public String getHouse_main_image() {
                return house_main_image;
            }

            public int getRent_area() {
                return rent_area;
            }

            public String getHouse_info_concat() {
                return house_info_concat;
            }

            public int getRank_weight() {
                return rank_weight;
            }

            public int getPrivate_bathroom() {
                return private_bathroom;
            }

            /**
             * Unlike the int flags around it, this returns a String that may be null.
             */
            public String getIs_topic() {
                return is_topic;
            }

            public int getIs_qiye_fangdong() {
                return is_qiye_fangdong;
            }

            public String getSubway_desc() {
                return subway_desc;
            }

            public String getLan_co_id() {
                return lan_co_id;
            }

            public int getSubdistrict_id() {
                return subdistrict_id;
            }

            public String getHire_way() {
                return hire_way;
            }

            public int getIs_monthly_pay() {
                return is_monthly_pay;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getArea_parent_name() {
                return area_parent_name;
            }

            public String getHouse_id() {
                return house_id;
            }

            public int getLivingroom() {
                return livingroom;
            }

            public int getBathroom() {
                return bathroom;
            }

            public int getFloor_area() {
                return floor_area;
            }

            public int getBedroom() {
                return bedroom;
            }

            public int getRoom_direction() {
                return room_direction;
            }

            public String getHouse_info_concat_two() {
                return house_info_concat_two;
            }

            public int getIs_tu_plus() {
                return is_tu_plus;
            }

            public int getIs_proxy_served() {
                return is_proxy_served;
            }

            public String getSubdistrict_name() {
                return subdistrict_name;
            }

            public int getVirtual() {
                return virtual;
            }

            public String getNo_renter_commission() {
                return no_renter_commission;
            }

            public String getNew_shelves() {
                return new_shelves;
            }

            public int getIs_charter() {
                return is_charter;
            }

            public int getIs_true_photo() {
                return is_true_photo;
            }

            /**
             * Returns the stored list itself, so mutating it changes this bean.
             */
            public List<String> getLabels() {
                return labels;
            }

            public void setComprehensive_score(String comprehensive_score) {
                this.comprehensive_score = comprehensive_score;
            }

            public void setDefine_describe(String define_describe) {
                this.define_describe = define_describe;
            }

            public void setFangdong_say(String fangdong_say) {
                this.fangdong_say = fangdong_say;
            }

            /**
             * Accepts any int; nothing restricts it to 0 or 1.
             */
            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public void setLatlon(String latlon) {
                this.latlon = latlon;
            }

            public void setIs_discount(int is_discount) {
                this.is_discount = is_discount;
            }

            public void setPublish_date(String publish_date) {
                this.publish_date = publish_date;
            }

            public void setApt_name(String apt_name) {
                this.apt_name = apt_name;
            }

            public void setHouse_source(int house_source) {
                this.house_source = house_source;
            }

            public void setHouse_photo_num(int house_photo_num) {
                this.house_photo_num = house_photo_num;
            }

            public void setRoom_type(int room_type) {
                this.room_type = room_type;
            }

            public void setMonth_rent(String month_rent) {
                this.month_rent = month_rent;
            }

            public void setHouse_main_image(String house_main_image) {
                this.house_main_image = house_main_image;
            }

            public void setRent_area(int rent_area) {
                this.rent_area = rent_area;
            }

            public void setHouse_info_concat(String house_info_concat) {
                this.house_info_concat = house_info_concat;
            }

            public void setRank_weight(int rank_weight) {
                this.rank_weight = rank_weight;
            }

            public void setPrivate_bathroom(int private_bathroom) {
                this.private_bathroom = private_bathroom;
            }

            public void setIs_topic(String is_topic) {
                this.is_topic = is_topic;
            }

            public void setIs_qiye_fangdong(int is_qiye_fangdong) {
                this.is_qiye_fangdong = is_qiye_fangdong;
            }

            public void setSubway_desc(String subway_desc) {
                this.subway_desc = subway_desc;
            }

            public void setLan_co_id(String lan_co_id) {
                this.lan_co_id = lan_co_id;
            }

            public void setSubdistrict_id(int subdistrict_id) {
                this.subdistrict_id = subdistrict_id;
            }

            public void setHire_way(String hire_way) {
                this.hire_way = hire_way;
            }

            public void setIs_monthly_pay(int is_monthly_pay) {
                this.is_monthly_pay = is_monthly_pay;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setArea_parent_name(String area_parent_name) {
                this.area_parent_name = area_parent_name;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setLivingroom(int livingroom) {
                this.livingroom = livingroom;
            }

            public void setBathroom(int bathroom) {
                this.bathroom = bathroom;
            }

            public void setFloor_area(int floor_area) {
                this.floor_area = floor_area;
            }

            public void setBedroom(int bedroom) {
                this.bedroom = bedroom;
            }

            public void setRoom_direction(int room_direction) {
                this.room_direction = room_direction;
            }

            public void setHouse_info_concat_two(String house_info_concat_two) {
                this.house_info_concat_two = house_info_concat_two;
            }

            public void setIs_tu_plus(int is_tu_plus) {
                this.is_tu_plus = is_tu_plus;
            }

            public void setIs_proxy_served(int is_proxy_served) {
                this.is_proxy_served = is_proxy_served;
            }

            public void setSubdistrict_name(String subdistrict_name) {
                this.subdistrict_name = subdistrict_name;
            }

            public void setVirtual(int virtual) {
                this.virtual = virtual;
            }

            public void setNo_renter_commission(String no_renter_commission) {
                this.no_renter_commission = no_renter_commission;
            }

            public void setNew_shelves(String new_shelves) {
                this.new_shelves = new_shelves;
            }

            public void setIs_charter(int is_charter) {
                this.is_charter = is_charter;
            }

            public void setIs_true_photo(int is_true_photo) {
                this.is_true_photo = is_true_photo;
            }

            /**
             * Stores the reference as passed, without copying.
             */
            public void setLabels(List<String> labels) {
                this.labels = labels;
            }

            @Override
            public int getItemType() {
                // Returns 3, the same type as OtherShop.HouseData, so an adapter holding both maps
                // them to one layout, and its binding code must handle either class at that
                // position.
                return 3;
            }
        }

        /**
         * Pairs an image URL with a news URL. Both are plain Strings with no validation and are
         * null until set.
         */
        public static class NewsBean {

            private String image_url;
            private String news_url;

            public String getImage_url() {
                return image_url;
            }

            public String getNews_url() {
                return news_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }

            public void setNews_url(String news_url) {
                this.news_url = news_url;
            }
        }

        /**
         * Brand details for the store. All four fields are Strings and null until set, so
         * displaying logo_url or image_url needs a null check.
         */
        public static class InfoBean {

            private String brand_name;
            private String introduce;
            private String logo_url;
            private String image_url;

            public String getBrand_name() {
                return brand_name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getLogo_url() {
                return logo_url;
            }

            public String getImage_url() {
                return image_url;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setLogo_url(String logo_url) {
                this.logo_url = logo_url;
            }

            public void setImage_url(String image_url) {
                this.image_url = image_url;
            }
        }
    }
}
