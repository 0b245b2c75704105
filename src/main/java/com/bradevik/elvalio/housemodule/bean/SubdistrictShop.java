/*
 * Holds the data for one subdistrict page: address, price and area text, contact and button
 * strings, coordinates, photos, questions, listed houses, transit text, info items, a Position,
 * hire options, recommended operators, nearby communities, a floating window and POI data. The
 * class and all seven nested types implement Serializable. Java serialization of an instance also
 * walks every non-null field, so the types from other packages must be serializable as well. Two
 * fields use @SerializedName, the Gson annotation, to map snake_case JSON keys to camelCase
 * fields.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.PoiInfo;

import java.io.Serializable;
import java.util.List;

public class SubdistrictShop implements Serializable {

    private String address;
    private String address_desc;
    private String area_fname;
    private String name;
    private String area_name;
    private String price_range;
    private String area_id;
    private String bus_desc;
    private String mobile;
    private String house_rent_num;
    private String house_num;
    /**
     * A String flag rather than a boolean, so callers test it as text.
     */
    private String is_focus;//是否收藏
    private String dd_call_id;
    /**
     * Separate from Position.lonNew and Position.latNew; the two pairs are independent fields and
     * are not kept in sync.
     */
    private String lonNew;
    private String latNew;
    private String online_im_btn;//在线咨询按钮
    private String call_btn;//电话按钮
    private String collect_btn;//收藏按钮
    /**
     * Gson reads and writes this field under the JSON key quick_know instead of quickKnow.
     */
    @SerializedName("quick_know")
    private NewHouseDetailBean.QuickKnow quickKnow;
    private List<HousePic> photo_url;
    private List<QuestionBean> question;
    private List<NewHouseRes> house_list;
    private List<String> subway_desc;
    /**
     * Uses the nested CommunityInfo declared at the end of this class.
     */
    private List<CommunityInfo> info_items;
    private Position position;
    private List<HireWayInfo> hire_way_info;
    private List<Toker> rec_operator_list;
    /**
     * Uses HotCommunityBean.CommunityInfo, a different type from the nested CommunityInfo used by
     * info_items, despite the shared simple name.
     */
    private List<HotCommunityBean.CommunityInfo> around_list;
    private FloatWindow floating_window;
    /**
     * A single object, not a list.
     */
    private PoiInfo poi_infos;

    public String getAddress() {
        return address;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getArea_fname() {
        return area_fname;
    }

    /**
     * area_id has a getter but no setter in this class.
     */
    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public List<HotCommunityBean.CommunityInfo> getAround_list() {
        return around_list;
    }

    public String getBus_desc() {
        return bus_desc;
    }

    public String getCall_btn() {
        return call_btn;
    }

    public String getCollect_btn() {
        return collect_btn;
    }

    public String getDd_call_id() {
        return dd_call_id;
    }

    public FloatWindow getFloating_window() {
        return floating_window;
    }

    public List<HireWayInfo> getHire_way_info() {
        return hire_way_info;
    }

    public List<NewHouseRes> getHouse_list() {
        return house_list;
    }

    public String getHouse_num() {
        return house_num;
    }

    public String getHouse_rent_num() {
        return house_rent_num;
    }

    public List<CommunityInfo> getInfo_items() {
        return info_items;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public String getLatNew() {
        return latNew;
    }

    public String getLonNew() {
        return lonNew;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOnline_im_btn() {
        return online_im_btn;
    }

    public List<HousePic> getPhoto_url() {
        return photo_url;
    }

    public PoiInfo getPoi_infos() {
        return poi_infos;
    }

    public Position getPosition() {
        return position;
    }

    public String getPrice_range() {
        return price_range;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public NewHouseDetailBean.QuickKnow getQuickKnow() {
        return quickKnow;
    }

    public List<Toker> getRec_operator_list() {
        return rec_operator_list;
    }

    public List<String> getSubway_desc() {
        return subway_desc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public void setArea_fname(String area_fname) {
        this.area_fname = area_fname;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setAround_list(List<HotCommunityBean.CommunityInfo> around_list) {
        this.around_list = around_list;
    }

    public void setBus_desc(String bus_desc) {
        this.bus_desc = bus_desc;
    }

    public void setCall_btn(String call_btn) {
        this.call_btn = call_btn;
    }

    public void setCollect_btn(String collect_btn) {
        this.collect_btn = collect_btn;
    }

    public void setDd_call_id(String dd_call_id) {
        this.dd_call_id = dd_call_id;
    }

    public void setFloating_window(FloatWindow floating_window) {
        this.floating_window = floating_window;
    }

    public void setHire_way_info(List<HireWayInfo> hire_way_info) {
        this.hire_way_info = hire_way_info;
    }

    public void setHouse_list(List<NewHouseRes> house_list) {
        this.house_list = house_list;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public void setHouse_rent_num(String house_rent_num) {
        this.house_rent_num = house_rent_num;
    }

    public void setInfo_items(List<CommunityInfo> info_items) {
        this.info_items = info_items;
    }

    public void setIs_focus(String is_focus) {
        this.is_focus = is_focus;
    }

    public void setLatNew(String latNew) {
        this.latNew = latNew;
    }

    public void setLonNew(String lonNew) {
        this.lonNew = lonNew;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnline_im_btn(String online_im_btn) {
        this.online_im_btn = online_im_btn;
    }

    public void setPhoto_url(List<HousePic> photo_url) {
        this.photo_url = photo_url;
    }

    public void setPoi_infos(PoiInfo poi_infos) {
        this.poi_infos = poi_infos;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public void setQuickKnow(NewHouseDetailBean.QuickKnow quickKnow) {
        this.quickKnow = quickKnow;
    }

    public void setRec_operator_list(List<Toker> rec_operator_list) {
        this.rec_operator_list = rec_operator_list;
    }

    public void setSubway_desc(List<String> subway_desc) {
        this.subway_desc = subway_desc;
    }


    /**
     * A pair of strings, send_text and show_text. It is separate from Question.Ques, and none of
     * the fields above refers to it.
     */
    public static class Ques implements Serializable {
        private String send_text;
        private String show_text;

        public String getSend_text() {
            return send_text;
        }

        public String getShow_text() {
            return show_text;
        }

        public void setSend_text(String send_text) {
            this.send_text = send_text;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }
    }

    /**
     * One text label, used as the element type of Toker.tags.
     */
    public static class Tag implements Serializable {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One recommended operator, element of rec_operator_list. agency_user_id, dd_call_id and
     * operator_id have getters but no setters.
     */
    public static class Toker implements Serializable {
        private String agency_user_id;//经纪人ID
        private String bottom_tip;//底部提示
        private String name;//用户昵称
        private String dd_call_id;
        private String info_card;
        private List<String> desc_list;//描述
        private String head_img;//经纪人头像
        private List<Tag> tags;//经纪人标签
        private String operator_id;

        public String getAgency_user_id() {
            return agency_user_id;
        }

        public String getBottom_tip() {
            return bottom_tip;
        }

        public String getDd_call_id() {
            return dd_call_id;
        }

        public List<String> getDesc_list() {
            return desc_list;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getInfo_card() {
            return info_card;
        }

        public String getName() {
            return name;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public void setBottom_tip(String bottom_tip) {
            this.bottom_tip = bottom_tip;
        }

        public void setDesc_list(List<String> desc_list) {
            this.desc_list = desc_list;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setInfo_card(String info_card) {
            this.info_card = info_card;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }
    }

    /**
     * A title, a url and a module_url for the floating_window field.
     */
    public static class FloatWindow implements Serializable {
        private String module_url;
        private String title;
        private String url;

        public String getModule_url() {
            return module_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Location data: a location URL, coordinate strings, a house area and two AroundBean lists. It
     * is held in the position field.
     */
    public static class Position implements Serializable {
        /**
         * Gson maps the JSON key location_url to this camelCase field.
         */
        @SerializedName("location_url")
        private String locationUrl;
        private String lonNew;

        private String latNew;
        private String house_area;

        /**
         * around and subways share the AroundBean element type, so one adapter or view can render
         * either list.
         */
        private List<AroundBean> around;
        private List<AroundBean> subways;

        public List<AroundBean> getAround() {
            return around;
        }

        public String getHouse_area() {
            return house_area;
        }

        public String getLatNew() {
            return latNew;
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public String getLonNew() {
            return lonNew;
        }

        public List<AroundBean> getSubways() {
            return subways;
        }

        public void setAround(List<AroundBean> around) {
            this.around = around;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public void setLatNew(String latNew) {
            this.latNew = latNew;
        }

        public void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
        }

        public void setLonNew(String lonNew) {
            this.lonNew = lonNew;
        }

        public void setSubways(List<AroundBean> subways) {
            this.subways = subways;
        }

        public static class AroundBean implements Serializable {
            /**
             * The only declared constructor, so Java code creating an AroundBean must pass text;
             * title and icon stay null until their setters run.
             */
            public AroundBean(String text) {
                this.text = text;
            }

            private String text;
            private String title;
            private String icon;

            public String getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * A title and describe pair, element of info_items.
     */
    public static class CommunityInfo implements Serializable {
        private String describe;
        private String title;

        public String getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A name, num and price, all as strings, so counts and prices need parsing before any
     * arithmetic.
     */
    public static class HireWayInfo implements Serializable {
        private String name;
        private String num;
        private String price;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
