/*
 * Models a house search response: several lists of NewHouseRes items under separate JSON keys,
 * plus quick filters, banners, map points, an area promotion, a help-find-house card, a bottom
 * floating entry and a top image. Gson takes each key from the field name unless @SerializedName
 * gives another one, so topImPic, bottomFloat and the URL fields in nested types depend on those
 * annotations. Top-level fields have no defaults, so any block the response leaves out stays null.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源搜索列表接口
 * */
public class NewHouseListBean implements Serializable {

    //筛选条件
    private QuickFilterInfo quick_filtrate;
    /**
     * Six lists of the same item type are kept apart because each comes from its own JSON key.
     * house_list and houseList are different keys, so code must read whichever one the endpoint
     * actually fills.
     */
    private List<NewHouseRes> house_list;
    private List<NewHouseRes> list;
    /**
     * rec_list and recsublist are independent keys, and nothing in this class merges them with the
     * other lists.
     */
    private List<NewHouseRes> rec_list;
    private List<NewHouseRes> recsublist;
    private List<NewHouseRes> houseList;
    private List<NewHouseRes> sublist;
    private String rec_desc;
    /**
     * These identifiers are kept as raw strings and are not parsed or checked here.
     */
    private String sensor_need_info;
    private String search_model_id;
    private String search_id;
    /**
     * Kept as a string rather than a boolean, so callers compare its text value themselves.
     */
    public String is_jump_fast_find_house;
    /**
     * The key bottom_float maps to this camel-case field; without the annotation the names would
     * not match and the field would stay null.
     */
    @SerializedName("bottom_float")
    private BottomFloat bottomFloat;
    /**
     * 快筛卡片信息
     */
    private FastFindHouseCardInfo fast_find_house_card_info;

    /**
     * banner列表
     */
    private List<ShareInfo> banner;

    /**
     * Mapped from top_im_pic by annotation for the same reason as bottomFloat.
     */
    @SerializedName("top_im_pic")
    private TopImPic topImPic;

    /**
     * The top image block has a title, an image URL, a module URL and integer width and height.
     * The two URLs come from the image_url and module_url keys, and width and height stay 0 when
     * absent.
     */
    public static class TopImPic implements Serializable{
        private int height;
        private String title;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("module_url")
        private String moduleUrl;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Each entry is a labelled map point; see MapSearchInfo.
     */
    private List<MapSearchInfo> map_search_info;

    // 区域促销信息
    private PromotionArea promotion_area_info;

    private HelpFindHouse help_find_house;

    public List<ShareInfo> getBanner() {
        return banner;
    }

    public BottomFloat getBottomFloat() {
        return bottomFloat;
    }

    public FastFindHouseCardInfo getFast_find_house_card_info() {
        return fast_find_house_card_info;
    }

    public HelpFindHouse getHelp_find_house() {
        return help_find_house;
    }

    public List<NewHouseRes> getHouseList() {
        return houseList;
    }

    public List<NewHouseRes> getHouse_list() {
        return house_list;
    }

    public String getIs_jump_fast_find_house() {
        return is_jump_fast_find_house;
    }

    public List<NewHouseRes> getList() {
        return list;
    }

    public List<MapSearchInfo> getMap_search_info() {
        return map_search_info;
    }

    public PromotionArea getPromotion_area_info() {
        return promotion_area_info;
    }

    public QuickFilterInfo getQuick_filtrate() {
        return quick_filtrate;
    }

    public String getRec_desc() {
        return rec_desc;
    }

    public List<NewHouseRes> getRec_list() {
        return rec_list;
    }

    public List<NewHouseRes> getRecsublist() {
        return recsublist;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSearch_model_id() {
        return search_model_id;
    }

    public String getSensor_need_info() {
        return sensor_need_info;
    }

    public List<NewHouseRes> getSublist() {
        return sublist;
    }

    public TopImPic getTopImPic() {
        return topImPic;
    }

    public void setBanner(List<ShareInfo> banner) {
        this.banner = banner;
    }

    public void setBottomFloat(BottomFloat bottomFloat) {
        this.bottomFloat = bottomFloat;
    }

    public void setFast_find_house_card_info(FastFindHouseCardInfo fast_find_house_card_info) {
        this.fast_find_house_card_info = fast_find_house_card_info;
    }

    public void setHelp_find_house(HelpFindHouse help_find_house) {
        this.help_find_house = help_find_house;
    }

    public void setHouseList(List<NewHouseRes> houseList) {
        this.houseList = houseList;
    }

    public void setHouse_list(List<NewHouseRes> house_list) {
        this.house_list = house_list;
    }

    public void setIs_jump_fast_find_house(String is_jump_fast_find_house) {
        this.is_jump_fast_find_house = is_jump_fast_find_house;
    }

    public void setList(List<NewHouseRes> list) {
        this.list = list;
    }

    public void setMap_search_info(List<MapSearchInfo> map_search_info) {
        this.map_search_info = map_search_info;
    }

    public void setPromotion_area_info(PromotionArea promotion_area_info) {
        this.promotion_area_info = promotion_area_info;
    }

    public void setQuick_filtrate(QuickFilterInfo quick_filtrate) {
        this.quick_filtrate = quick_filtrate;
    }

    public void setRec_desc(String rec_desc) {
        this.rec_desc = rec_desc;
    }

    public void setRec_list(List<NewHouseRes> rec_list) {
        this.rec_list = rec_list;
    }

    public void setRecsublist(List<NewHouseRes> recsublist) {
        this.recsublist = recsublist;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSearch_model_id(String search_model_id) {
        this.search_model_id = search_model_id;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }

    public void setSublist(List<NewHouseRes> sublist) {
        this.sublist = sublist;
    }

    public void setTopImPic(TopImPic topImPic) {
        this.topImPic = topImPic;
    }

    /**
     * Area promotion details. Every value is a string, including the hot rent house count, so
     * numeric use needs parsing by the caller.
     */
    public static class PromotionArea implements Serializable {
        private String area_name;
        private String area_pic;
        private String co_id;
        private String hot_rent_house_num;
        private String house_id;
        private String lan_user_id;
        private String store_name;

        public String getArea_name() {
            return area_name;
        }

        public String getArea_pic() {
            return area_pic;
        }

        public String getCo_id() {
            return co_id;
        }

        public String getHot_rent_house_num() {
            return hot_rent_house_num;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getLan_user_id() {
            return lan_user_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setArea_pic(String area_pic) {
            this.area_pic = area_pic;
        }

        public void setCo_id(String co_id) {
            this.co_id = co_id;
        }

        public void setHot_rent_house_num(String hot_rent_house_num) {
            this.hot_rent_house_num = hot_rent_house_num;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setLan_user_id(String lan_user_id) {
            this.lan_user_id = lan_user_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }

    /**
     * lat and lon are strings, so converting them to numbers, and handling empty or malformed
     * values, is left to callers.
     */
    public static class MapSearchInfo {
        private String lat;
        private String lon;
        private String title;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getTitle() {
            return title;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The help-find-house card holds display texts, an action title, a module URL and a free-form
     * params map. Gson fills Map<String, Object> with its default types, for example a JSON number
     * becomes a Double.
     */
    public static class HelpFindHouse implements Serializable {

        private String action_title;
        private String find_show_text;
        private String find_im_text;
        private String content;
        private String module_url;
        private Map<String, Object> params;

        public String getAction_title() {
            return action_title;
        }

        public String getContent() {
            return content;
        }

        public String getFind_im_text() {
            return find_im_text;
        }

        public String getFind_show_text() {
            return find_show_text;
        }

        public String getModule_url() {
            return module_url;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFind_im_text(String find_im_text) {
            this.find_im_text = find_im_text;
        }

        public void setFind_show_text(String find_show_text) {
            this.find_show_text = find_show_text;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }
    }

    public static class BottomFloat implements Parcelable, Serializable {

        @SerializedName("module_url")
        private String moduleUrl;
        @SerializedName("title")
        private String title;
        @SerializedName("image_url")
        private String imageUrl;

        /**
         * Reads title, imageUrl and moduleUrl in that order, matching writeToParcel but not the
         * field declaration order, so both methods must change together. This is the only
         * constructor, so code that builds one directly needs a Parcel.
         */
        public BottomFloat(Parcel in) {
            title = in.readString();
            imageUrl = in.readString();
            moduleUrl = in.readString();
        }

        /**
         * Lets the platform recreate BottomFloat instances and arrays from a Parcel through the
         * Parcel constructor.
         */
        public static final Creator<BottomFloat> CREATOR = new Creator<BottomFloat>() {
            @Override
            public BottomFloat createFromParcel(Parcel in) {
                return new BottomFloat(in);
            }

            @Override
            public BottomFloat[] newArray(int size) {
                return new BottomFloat[size];
            }
        };

        public String getModuleUrl() {
            return moduleUrl;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, imageUrl and moduleUrl in that order. Changing the order here without
         * changing the Parcel constructor swaps the values on the way back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(imageUrl);
            dest.writeString(moduleUrl);
        }
    }

    /**
     * The quick filter block has a title, an action title, a filter type string and a list of
     * filter chips. It implements MultiItemEntity so a multi-type list adapter can show the block
     * as its own row type.
     */
    public static class QuickFilterInfo implements MultiItemEntity{

        public boolean isIs_show_rec_lable() {
            return is_show_rec_lable;
        }

        public void setIs_show_rec_lable(boolean is_show_rec_lable) {
            this.is_show_rec_lable = is_show_rec_lable;
        }

        /**
         * Starts false and keeps that value unless the response or a caller sets it.
         */
        private boolean is_show_rec_lable=false;

        public String getAction_title() {
            return action_title;
        }

        public List<QuickFilter> getFiltrate_list() {
            return filtrate_list;
        }

        public String getFiltrate_type() {
            return filtrate_type;
        }

        public String getTitle() {
            return title;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setFiltrate_list(List<QuickFilter> filtrate_list) {
            this.filtrate_list = filtrate_list;
        }

        public void setFiltrate_type(String filtrate_type) {
            this.filtrate_type = filtrate_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String title;


        /**
         * 筛选类型
         */

        private String filtrate_type;

        private String action_title;

        //筛选条件
        private List<QuickFilter> filtrate_list;


        /**
         * Returns the fixed view type 13 for every instance. The adapter registration that maps
         * this value to a layout must use the same number, so the two change together.
         */
        @Override
        public int getItemType() {
            return 13;
        }
    }
    /**
     * One filter chip, made of a label and a map of string key-value parameters. Both fields are
     * public as well as having accessors.
     */
    public static class QuickFilter {

        public String getName() {
            return name;
        }

        public HashMap<String, String> getParams() {
            return params;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParams(HashMap<String, String> params) {
            this.params = params;
        }

        public String name;

        /**
         * Declared as HashMap rather than Map, so Gson builds a HashMap here and the setter
         * accepts only a HashMap.
         */
        public HashMap<String,String> params;

    }
}
