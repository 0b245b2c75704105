/*
 * Holds one house listing row, filled from JSON through the Gson annotations, and passes it
 * between Android components as a Parcelable. getItemType picks a list view type from which of
 * four optional fields are non-null, so one list can mix rows of different layouts. The nested
 * types (ImEntrance, VideoSiteImPop, HouseVideoInfo, QuickFilter, Label, HouseActivityInfo,
 * ImgItem) model sub-objects, and each has its own Parcel write order with a matching reading
 * constructor. Each reading constructor must consume values in exactly the order its writeToParcel
 * emits them, or every later field is read as the wrong value.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.bean.SubdistrictListResp;

import java.util.HashMap;
import java.util.List;

/**
 * Almost every flag, number and coordinate is kept as a String, exactly as received, so callers
 * compare text such as "1" instead of ints or booleans. Every field declared here, including
 * realPosition, is written in writeToParcel and read back in the Parcel constructor.
 */
public class NewHouseRes implements Parcelable, MultiItemEntity {
    private String activity_type;//活动类型
    /**
     * Restored from a parcel through HouseActivityInfo.CREATOR; a null list stays null after the
     * round trip.
     */
    private List<HouseActivityInfo> house_activities;//活动列表
    private String brand_tag_img_url;//品牌标签
    private String is_charter;// 是否支持整租，值为"1"时表示支持，"0"表示不支持
    private String operator_im_contact;//IM标记 值为"1"时表示支持，"0"表示不支持
    private String brand_tag_alert_content;//品牌标签提示语
    private String brand_label_height;//标签高
    private String hire_way;//租房方式 整/合
    private String map_service_id; //地图相关信息：1：小区详情，2：品牌公寓地图
    private String is_eval_house;//是否支持租评  1是，其余不支持
    /**
     * Parcelled with writeTypedList and rebuilt through Label.CREATOR, so each element keeps its
     * colours, text and image URL.
     */
    private List<Label> house_tags;//标签
    private String eval_url;//租评跳转链接
    private String trip_status;//带看状态（1：已加入，2：在途，3：失效）
    private String is_monthly_pay;//是否支持月付 1是，其余不支持
    private String is_map_house;//是否为“地图看房”入口
    private String rent_time;//可入住时间中的  带星期的  html内容

    private String is_has_video;
    private String house_photo_num;
    private String is_better_house;//是否为优品房 1是，其余不支持
    private String house_status;
    //资源信息
    private String house_main_image;
    private String house_img_source;
    private String house_video_source;
    private String is_collect;//1位已收藏，0未收藏
    private String title;//地址，吸附用于列表页用作分类标题展示
    private String filtrate_type;

    private String house_id;

    private String house_title;

    private String house_desc;

    private String house_address_desc;

    private String month_rent_prefix;//租金前缀

    private String month_rent;

    private String month_rent_del;//删除线价格

    private String lat;

    private String lon;

    private String subdistrict_id;

    private String subdistrict_name;

    private String subdistrict_address;

    private String lan_co_type;//出租方类型

    private String lan_co_id;//已0开头判断是否是房源专员

    private String describe;

    /**
     * Checked first in getItemType: any non-null list, even an empty one, makes the row report
     * type 12, whatever the other fields hold.
     */
    private List<QuickFilter> filtrate_list;

    private String main_pic;

    private List<ImgItem> img_list;

    private String has_recommend;

    private String commute_desc;//通勤时间

    /**
     * Comes from another package; it must be Parcelable because it is written with writeParcelable
     * and read back with that class's own class loader.
     */
    private SubdistrictListResp.Data subdistrict_info;

    /**
     * Gson maps the JSON key banner_video onto this camelCase field; getItemType checks it last,
     * after filtrate_list, banner_info and subdistrict_info.
     */
    @SerializedName("banner_video")
    private HouseVideoInfo bannerVideo;

    private String house_like_score;//推荐评分

    private String has_hot_mask;//1:  有爆

    private String connect_mobile;//出租方联系电话

    private String street_desc;

    private String house_image_desc;

    @Expose(serialize = false, deserialize = false)
    private int realPosition;

    private String trip_house_id;

    private String is_add_trip;//购物车是否有房源   字段为1：有 其他值  没有

    private String house_area_desc;//面积

    /**
     * ShareInfo is written with writeSerializable, so it must implement Serializable; it is read
     * back with readSerializable and a cast.
     */
    private ShareInfo banner_info;

    /**
     * Uses the same HouseVideoInfo type as bannerVideo but is stored separately and plays no part
     * in getItemType.
     */
    private HouseVideoInfo video_info;//视频信息

    /**
     * The three ImEntrance fields are written and read one after another in the same order:
     * not_worry, rec, haggle.
     */
    private ImEntrance video_site_not_worry;

    private ImEntrance video_site_rec;

    private ImEntrance video_site_haggle;

    private VideoSiteImPop video_site_im_pop;

    private String build_price;

    /**
     * Implements the multi-item adapter contract: the list adapter asks each item for a type and
     * chooses its layout from the returned int.
     */
    @Override
    public int getItemType() {
        if (filtrate_list != null) {
            return 12;
        }
        if (banner_info != null) {
            return 11;
        }
        if (subdistrict_info != null) {
            return 18;
        }
        if (bannerVideo != null) {
            return 20;
        }
        return 5;
    }

    /**
     * A pair of texts, show_text and im_text, used for the three video_site_* entries of a
     * listing.
     */
    public static class ImEntrance implements Parcelable {
        private String show_text;

        private String im_text;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.im_text);
            dest.writeString(this.show_text);
        }

        public String getShow_text() {
            return show_text;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public String getIm_text() {
            return im_text;
        }

        public void setIm_text(String im_text) {
            this.im_text = im_text;
        }

        /**
         * Lets code and Gson create an empty instance; the Parcel constructor is meant for
         * CREATOR.
         */
        public ImEntrance() {
        }

        public ImEntrance(Parcel in) {
            this.im_text = in.readString();
            this.show_text = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field when readParcelable rebuilds an
         * ImEntrance from NewHouseRes's parcel.
         */
        public static final Creator<ImEntrance> CREATOR = new Creator<ImEntrance>() {
            @Override
            public ImEntrance createFromParcel(Parcel source) {
                return new ImEntrance(source);
            }

            @Override
            public ImEntrance[] newArray(int size) {
                return new ImEntrance[size];
            }
        };
    }


    /**
     * Groups the texts, avatar and list of quick-ask strings carried in video_site_im_pop.
     */
    public static class VideoSiteImPop implements Parcelable {
        private String operator_text;
        private String look_text;
        private String avatar;
        private List<String> quick_ask_text;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.operator_text);
            dest.writeString(this.look_text);
            dest.writeString(this.avatar);
            // writeStringList records a null list as a negative length, and createStringArrayList
            // turns that back into null, so a missing list survives the round trip as null, not as
            // an empty list.
            dest.writeStringList(this.quick_ask_text);
        }

        public String getOperator_text() {
            return operator_text;
        }

        public void setOperator_text(String operator_text) {
            this.operator_text = operator_text;
        }

        public String getLook_text() {
            return look_text;
        }

        public void setLook_text(String look_text) {
            this.look_text = look_text;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public List<String> getQuick_ask_text() {
            return quick_ask_text;
        }

        public void setQuick_ask_text(List<String> quick_ask_text) {
            this.quick_ask_text = quick_ask_text;
        }

        public VideoSiteImPop() {
        }

        public VideoSiteImPop(Parcel in) {
            this.operator_text = in.readString();
            this.look_text = in.readString();
            this.avatar = in.readString();
            // createStringArrayList always returns a new ArrayList (or null), so the restored list
            // is not the instance that was written.
            this.quick_ask_text = in.createStringArrayList();
        }

        public static final Creator<VideoSiteImPop> CREATOR = new Creator<VideoSiteImPop>() {
            @Override
            public VideoSiteImPop createFromParcel(Parcel source) {
                return new VideoSiteImPop(source);
            }

            @Override
            public VideoSiteImPop[] newArray(int size) {
                return new VideoSiteImPop[size];
            }
        };
    }

    public static class HouseVideoInfo implements Parcelable {

        @SerializedName("title")
        private String title;//视频标题
        /**
         * Both desc and token may be absent; writeString and readString keep a null as null
         * through the parcel.
         */
        @SerializedName("desc")
        private String desc;//视频描述，非必填，可能为空
        @SerializedName("video_width")
        private String videoWidth;//	视频宽度
        @SerializedName("video_height")
        private String videoHeight;//视频高度
        @SerializedName("expire_time")
        private String expireTime;//过期时间
        @SerializedName("token")
        private String token;//可为空
        @SerializedName("appid")
        private String appid;//腾讯appid
        @SerializedName("fileid")
        private String fileid;//腾讯id
        @SerializedName("video_id")
        private String videoId;//视频ID 可为空
        @SerializedName("video_cover_url")
        private String videoCoverUrl;//视频封面图片地址
        @SerializedName("video_url")
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(String videoWidth) {
            this.videoWidth = videoWidth;
        }

        public String getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(String videoHeight) {
            this.videoHeight = videoHeight;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.desc);
            dest.writeString(this.videoWidth);
            dest.writeString(this.videoHeight);
            dest.writeString(this.expireTime);
            dest.writeString(this.token);
            dest.writeString(this.appid);
            dest.writeString(this.fileid);
            dest.writeString(this.videoId);
            dest.writeString(this.videoCoverUrl);
            dest.writeString(this.videoUrl);
        }

        public HouseVideoInfo() {
        }

        /**
         * Reads the strings in the same order writeToParcel wrote them; inserting a field in only
         * one of the two methods would shift every later value by one.
         */
        public HouseVideoInfo(Parcel in) {
            this.title = in.readString();
            this.desc = in.readString();
            this.videoWidth = in.readString();
            this.videoHeight = in.readString();
            this.expireTime = in.readString();
            this.token = in.readString();
            this.appid = in.readString();
            this.fileid = in.readString();
            this.videoId = in.readString();
            this.videoCoverUrl = in.readString();
            this.videoUrl = in.readString();
        }

        /**
         * Used by readParcelable for both bannerVideo and video_info in NewHouseRes.
         */
        public static final Creator<HouseVideoInfo> CREATOR = new Creator<HouseVideoInfo>() {
            @Override
            public HouseVideoInfo createFromParcel(Parcel source) {
                return new HouseVideoInfo(source);
            }

            @Override
            public HouseVideoInfo[] newArray(int size) {
                return new HouseVideoInfo[size];
            }
        };
    }

    public String getBuild_price() {
        return build_price;
    }

    public void setBuild_price(String build_price) {
        this.build_price = build_price;
    }

    public ImEntrance getVideo_site_not_worry() {
        return video_site_not_worry;
    }

    public void setVideo_site_not_worry(ImEntrance video_site_not_worry) {
        this.video_site_not_worry = video_site_not_worry;
    }

    public ImEntrance getVideo_site_rec() {
        return video_site_rec;
    }

    public void setVideo_site_rec(ImEntrance video_site_rec) {
        this.video_site_rec = video_site_rec;
    }

    public ImEntrance getVideo_site_haggle() {
        return video_site_haggle;
    }

    public void setVideo_site_haggle(ImEntrance video_site_haggle) {
        this.video_site_haggle = video_site_haggle;
    }

    public VideoSiteImPop getVideo_site_im_pop() {
        return video_site_im_pop;
    }

    public void setVideo_site_im_pop(VideoSiteImPop video_site_im_pop) {
        this.video_site_im_pop = video_site_im_pop;
    }

    public HouseVideoInfo getVideo_info() {
        return video_info;
    }

    public void setVideo_info(HouseVideoInfo video_info) {
        this.video_info = video_info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFiltrate_type() {
        return filtrate_type;
    }

    public void setFiltrate_type(String filtrate_type) {
        this.filtrate_type = filtrate_type;
    }

    public String getRent_time() {
        return rent_time;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }

    public String getBrand_label_height() {
        return brand_label_height;
    }

    public void setBrand_label_height(String brand_label_height) {
        this.brand_label_height = brand_label_height;
    }

    public String getBrand_tag_alert_content() {
        return brand_tag_alert_content;
    }

    public void setBrand_tag_alert_content(String brand_tag_alert_content) {
        this.brand_tag_alert_content = brand_tag_alert_content;
    }

    public String getCommute_desc() {
        return commute_desc;
    }

    public void setCommute_desc(String commute_desc) {
        this.commute_desc = commute_desc;
    }

    public String getIs_eval_house() {
        return is_eval_house;
    }

    public void setIs_eval_house(String is_eval_house) {
        this.is_eval_house = is_eval_house;
    }

    public String getEval_url() {
        return eval_url;
    }

    public void setEval_url(String eval_url) {
        this.eval_url = eval_url;
    }

    public String getConnect_mobile() {
        return connect_mobile;
    }

    public void setConnect_mobile(String connect_mobile) {
        this.connect_mobile = connect_mobile;
    }

    public List<QuickFilter> getFiltrate_list() {
        return filtrate_list;
    }

    public void setFiltrate_list(List<QuickFilter> filtrate_list) {
        this.filtrate_list = filtrate_list;
    }

    /**
     * One entry of filtrate_list; params holds string key/value pairs carried with the filter.
     */
    public static class QuickFilter implements Parcelable {
        private String name;
        private String filtrate_type;
        private String textColor;
        private HashMap<String, String> params;

        public HashMap<String, String> getParams() {
            return params;
        }

        public void setParams(HashMap<String, String> params) {
            this.params = params;
        }


        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public String getFiltrate_type() {
            return filtrate_type;
        }

        public void setFiltrate_type(String filtrate_type) {
            this.filtrate_type = filtrate_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * textColor and params stay null with this constructor; writeMap writes a null map as a
         * negative size and readHashMap returns null for it, so null survives a parcel round trip.
         */
        public QuickFilter(String name, String filtrate_type) {
            this.name = name;
            this.filtrate_type = filtrate_type;
        }

        /**
         * Same as the two-argument form but also sets textColor; params is still left null.
         */
        public QuickFilter(String name, String filtrate_type, String textColor) {
            this.name = name;
            this.filtrate_type = filtrate_type;
            this.textColor = textColor;
        }

        public QuickFilter() {
        }

        /**
         * Reads name, filtrate_type, textColor and params in that order, matching writeToParcel at
         * the end of this class.
         */
        public QuickFilter(Parcel in) {
            this.name = in.readString();
            this.filtrate_type = in.readString();
            this.textColor = in.readString();
            // The map holds only String keys and values, which Parcel stores without class lookup,
            // so the class loader passed here is not needed to resolve any custom type.
            this.params = in.readHashMap(String.class.getClassLoader());
        }

        public static final Creator<QuickFilter> CREATOR = new Creator<QuickFilter>() {
            @Override
            public QuickFilter createFromParcel(Parcel source) {
                return new QuickFilter(source);
            }

            @Override
            public QuickFilter[] newArray(int size) {
                return new QuickFilter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.filtrate_type);
            dest.writeString(this.textColor);
            // writeMap writes each entry's key and value with their type tags so readHashMap can
            // restore them as Strings.
            dest.writeMap(this.params);
        }
    }

    public String getIs_add_trip() {
        return is_add_trip;
    }

    public void setIs_add_trip(String is_add_trip) {
        this.is_add_trip = is_add_trip;
    }

    public String getTrip_house_id() {
        return trip_house_id;
    }

    public void setTrip_house_id(String trip_house_id) {
        this.trip_house_id = trip_house_id;
    }

    public String getHouse_area_desc() {
        return house_area_desc;
    }

    public void setHouse_area_desc(String house_area_desc) {
        this.house_area_desc = house_area_desc;
    }

    public String getStreet_desc() {
        return street_desc;
    }

    public void setStreet_desc(String street_desc) {
        this.street_desc = street_desc;
    }

    /**
     * A listing tag with its text, colours, border and image; only the Parcel constructor is
     * declared, so there is no no-argument constructor here.
     */
    public static class Label implements Parcelable {
        private String text;
        private String text_color;
        private String bg_color;
        private String border_color;
        private String img_url;

        /**
         * Reads bg_color first, not text, because writeToParcel writes the fields in this exact
         * order: bg_color, text_color, text, img_url, border_color.
         */
        public Label(Parcel in) {
            bg_color = in.readString();
            text_color = in.readString();
            text = in.readString();
            img_url = in.readString();
            border_color = in.readString();
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }

        public String getBg_color() {
            return bg_color;
        }

        public String getBorder_color() {
            return border_color;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public static final Creator<Label> CREATOR = new Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel in) {
                return new Label(in);
            }

            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(bg_color);
            parcel.writeString(text_color);
            parcel.writeString(text);
            parcel.writeString(img_url);
            parcel.writeString(border_color);
        }
    }

    /**
     * One item of house_activities; all four values are Strings, including img_height.
     */
    public static class HouseActivityInfo implements Parcelable {
        private String tag_img_url;
        private String img_height;
        private String desc;
        private String att_desc;

        public HouseActivityInfo() {
        }

        /**
         * Reads tag_img_url, img_height, desc, att_desc, matching the order writeToParcel writes
         * them.
         */
        public HouseActivityInfo(Parcel in) {
            tag_img_url = in.readString();
            img_height = in.readString();
            desc = in.readString();
            att_desc = in.readString();
        }

        public String getAtt_desc() {
            return att_desc;
        }

        public void setAtt_desc(String att_desc) {
            this.att_desc = att_desc;
        }

        public String getTag_img_url() {
            return tag_img_url;
        }

        public void setTag_img_url(String tag_img_url) {
            this.tag_img_url = tag_img_url;
        }

        public String getImg_height() {
            return img_height;
        }

        public void setImg_height(String img_height) {
            this.img_height = img_height;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public static final Creator<HouseActivityInfo> CREATOR = new Creator<HouseActivityInfo>() {
            @Override
            public HouseActivityInfo createFromParcel(Parcel in) {
                return new HouseActivityInfo(in);
            }

            @Override
            public HouseActivityInfo[] newArray(int size) {
                return new HouseActivityInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(tag_img_url);
            parcel.writeString(img_height);
            parcel.writeString(desc);
            parcel.writeString(att_desc);
        }
    }


    public String getHas_recommend() {
        return has_recommend;
    }

    public void setHas_recommend(String has_recommend) {
        this.has_recommend = has_recommend;
    }

    public String getHas_hot_mask() {
        return has_hot_mask;
    }

    public void setHas_hot_mask(String has_hot_mask) {
        this.has_hot_mask = has_hot_mask;
    }

    public String getHouse_like_score() {
        return house_like_score;
    }

    public void setHouse_like_score(String house_like_score) {
        this.house_like_score = house_like_score;
    }

    public HouseVideoInfo getBannerVideo() {
        return bannerVideo;
    }

    public void setBannerVideo(HouseVideoInfo bannerVideo) {
        this.bannerVideo = bannerVideo;
    }

    public SubdistrictListResp.Data getSubdistrict_info() {
        return subdistrict_info;
    }

    public void setSubdistrict_info(SubdistrictListResp.Data subdistrict_info) {
        this.subdistrict_info = subdistrict_info;
    }

    public String getMap_service_id() {
        return map_service_id;
    }

    public void setMap_service_id(String map_service_id) {
        this.map_service_id = map_service_id;
    }

    public String getOperator_im_contact() {
        return operator_im_contact;
    }

    public void setOperator_im_contact(String operator_im_contact) {
        this.operator_im_contact = operator_im_contact;
    }

    public ShareInfo getBanner_info() {
        return banner_info;
    }

    public void setBanner_info(ShareInfo banner_info) {
        this.banner_info = banner_info;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getIs_map_house() {
        return is_map_house;
    }

    public void setIs_map_house(String is_map_house) {
        this.is_map_house = is_map_house;
    }

    public List<Label> getHouse_tags() {
        return house_tags;
    }

    public void setHouse_tags(List<Label> house_tags) {
        this.house_tags = house_tags;
    }

    public List<HouseActivityInfo> getHouse_activities() {
        return house_activities;
    }

    public void setHouse_activities(List<HouseActivityInfo> house_activities) {
        this.house_activities = house_activities;
    }

    public String getIs_charter() {
        return is_charter;
    }

    public void setIs_charter(String is_charter) {
        this.is_charter = is_charter;
    }

    /**
     * realPosition is set from outside the JSON; it starts at 0 unless setRealPosition is called
     * or a parcel supplies it.
     */
    public int getRealPosition() {
        return realPosition;
    }

    public void setRealPosition(int realPosition) {
        this.realPosition = realPosition;
    }

    public String getMonth_rent_del() {
        return month_rent_del;
    }

    public void setMonth_rent_del(String month_rent_del) {
        this.month_rent_del = month_rent_del;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public List<ImgItem> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<ImgItem> img_list) {
        this.img_list = img_list;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getMonth_rent_prefix() {
        return month_rent_prefix;
    }

    public void setMonth_rent_prefix(String month_rent_prefix) {
        this.month_rent_prefix = month_rent_prefix;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public String getHouse_address_desc() {
        return house_address_desc;
    }

    public void setHouse_address_desc(String house_address_desc) {
        this.house_address_desc = house_address_desc;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public String getBrand_tag_img_url() {
        return brand_tag_img_url;
    }

    public void setBrand_tag_img_url(String brand_tag_img_url) {
        this.brand_tag_img_url = brand_tag_img_url;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public String getHouse_img_source() {
        return house_img_source;
    }

    public void setHouse_img_source(String house_img_source) {
        this.house_img_source = house_img_source;
    }

    public String getIs_has_video() {
        return is_has_video;
    }

    public void setIs_has_video(String is_has_video) {
        this.is_has_video = is_has_video;
    }

    public String getHouse_photo_num() {
        return house_photo_num;
    }

    public void setHouse_photo_num(String house_photo_num) {
        this.house_photo_num = house_photo_num;
    }

    public String getIs_better_house() {
        return is_better_house;
    }

    public void setIs_better_house(String is_better_house) {
        this.is_better_house = is_better_house;
    }

    public String getHouse_status() {
        return house_status;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    public String getHouse_video_source() {
        return house_video_source;
    }

    public void setHouse_video_source(String house_video_source) {
        this.house_video_source = house_video_source;
    }

    public String getHouse_image_desc() {
        return house_image_desc;
    }

    public void setHouse_image_desc(String house_image_desc) {
        this.house_image_desc = house_image_desc;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public NewHouseRes() {
    }

    /**
     * Rebuilds a listing field by field in the exact order writeToParcel emits them; the two
     * methods form one format, so any new field must be added at the same position in both. Nulls
     * are preserved for strings, lists, parcelables and the serializable, so getItemType returns
     * the same type after a round trip.
     */
    public NewHouseRes(Parcel in) {
        house_id = in.readString();
        house_main_image = in.readString();
        house_title = in.readString();
        house_desc = in.readString();
        house_address_desc = in.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds each element
        // through Label.CREATOR; a negative count gives back null.
        house_tags = in.createTypedArrayList(Label.CREATOR);
        month_rent_prefix = in.readString();
        month_rent = in.readString();
        activity_type = in.readString();
        is_charter = in.readString();
        lat = in.readString();
        lon = in.readString();
        subdistrict_id = in.readString();
        subdistrict_name = in.readString();
        subdistrict_address = in.readString();
        lan_co_type = in.readString();
        hire_way = in.readString();
        lan_co_id = in.readString();
        operator_im_contact = in.readString();
        month_rent_del = in.readString();
        describe = in.readString();
        main_pic = in.readString();
        img_list = in.createTypedArrayList(ImgItem.CREATOR);
        is_collect = in.readString();
        is_better_house = in.readString();
        has_recommend = in.readString();
        brand_tag_img_url = in.readString();
        brand_label_height = in.readString();
        house_photo_num = in.readString();
        house_img_source = in.readString();
        is_has_video = in.readString();
        house_video_source = in.readString();
        house_activities = in.createTypedArrayList(HouseActivityInfo.CREATOR);
        brand_tag_alert_content = in.readString();
        // The class loader passed here lets Parcel find the stored class by name and locate its
        // CREATOR.
        subdistrict_info = in.readParcelable(SubdistrictListResp.Data.class.getClassLoader());
        bannerVideo = in.readParcelable(HouseVideoInfo.class.getClassLoader());
        // Read with readSerializable to match writeSerializable in writeToParcel; the cast to
        // ShareInfo holds because only that type is written in this slot.
        banner_info = (ShareInfo) in.readSerializable();
        house_like_score = in.readString();
        has_hot_mask = in.readString();
        map_service_id = in.readString();
        house_image_desc = in.readString();
        house_status = in.readString();
        trip_house_id = in.readString();
        is_monthly_pay = in.readString();
        is_add_trip = in.readString();
        house_area_desc = in.readString();
        trip_status = in.readString();
        is_eval_house = in.readString();
        eval_url = in.readString();
        connect_mobile = in.readString();
        commute_desc = in.readString();
        title = in.readString();
        filtrate_type = in.readString();
        // Example: an empty filtrate_list is written with a count of 0 and comes back as an empty
        // ArrayList, still non-null, so getItemType still returns 12.
        filtrate_list = in.createTypedArrayList(QuickFilter.CREATOR);
        video_info = in.readParcelable(HouseVideoInfo.class.getClassLoader());
        // The only primitive in the format; it sits between video_info and the ImEntrance fields
        // and must stay in that slot.
        realPosition = in.readInt();
        video_site_not_worry = in.readParcelable(ImEntrance.class.getClassLoader());
        video_site_rec = in.readParcelable(ImEntrance.class.getClassLoader());
        video_site_haggle = in.readParcelable(ImEntrance.class.getClassLoader());
        video_site_im_pop = in.readParcelable(VideoSiteImPop.class.getClassLoader());
        rent_time = in.readString();
        street_desc = in.readString();
        build_price = in.readString();
        is_map_house = in.readString();
    }

    /**
     * Android looks up this public static field by name when unparcelling a NewHouseRes, for
     * example from an Intent extra or a typed list.
     */
    public static final Creator<NewHouseRes> CREATOR = new Creator<NewHouseRes>() {
        @Override
        public NewHouseRes createFromParcel(Parcel in) {
            return new NewHouseRes(in);
        }

        @Override
        public NewHouseRes[] newArray(int size) {
            return new NewHouseRes[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(house_id);
        parcel.writeString(house_main_image);
        parcel.writeString(house_title);
        parcel.writeString(house_desc);
        parcel.writeString(house_address_desc);
        // writeTypedList writes a count and then each element's own writeToParcel output, with a
        // negative count for a null list.
        parcel.writeTypedList(house_tags);
        parcel.writeString(month_rent_prefix);
        parcel.writeString(month_rent);
        parcel.writeString(activity_type);
        parcel.writeString(is_charter);
        parcel.writeString(lat);
        parcel.writeString(lon);
        parcel.writeString(subdistrict_id);
        parcel.writeString(subdistrict_name);
        parcel.writeString(subdistrict_address);
        parcel.writeString(lan_co_type);
        parcel.writeString(hire_way);
        parcel.writeString(lan_co_id);
        parcel.writeString(operator_im_contact);
        parcel.writeString(month_rent_del);
        parcel.writeString(describe);
        parcel.writeString(main_pic);
        parcel.writeTypedList(img_list);
        parcel.writeString(is_collect);
        parcel.writeString(is_better_house);
        parcel.writeString(has_recommend);
        parcel.writeString(brand_tag_img_url);
        parcel.writeString(brand_label_height);
        parcel.writeString(house_photo_num);
        parcel.writeString(house_img_source);
        parcel.writeString(is_has_video);
        parcel.writeString(house_video_source);
        parcel.writeTypedList(house_activities);
        parcel.writeString(brand_tag_alert_content);
        // writeParcelable stores the object's class name before its data, which is why the reading
        // side only needs a class loader to rebuild it.
        parcel.writeParcelable(subdistrict_info, i);
        parcel.writeParcelable(bannerVideo, i);
        // banner_info goes through Java serialization rather than Parcelable; its ShareInfo class
        // must keep implementing Serializable for this line to compile.
        parcel.writeSerializable(banner_info);
        parcel.writeString(house_like_score);
        parcel.writeString(has_hot_mask);
        parcel.writeString(map_service_id);
        parcel.writeString(house_image_desc);
        parcel.writeString(house_status);
        parcel.writeString(trip_house_id);
        parcel.writeString(is_monthly_pay);
        parcel.writeString(is_add_trip);
        parcel.writeString(house_area_desc);
        parcel.writeString(trip_status);
        parcel.writeString(is_eval_house);
        parcel.writeString(eval_url);
        parcel.writeString(connect_mobile);
        parcel.writeString(commute_desc);
        parcel.writeString(title);
        parcel.writeString(filtrate_type);
        parcel.writeTypedList(filtrate_list);
        parcel.writeParcelable(video_info, i);
        parcel.writeInt(realPosition);
        parcel.writeParcelable(video_site_not_worry, i);
        parcel.writeParcelable(video_site_rec, i);
        parcel.writeParcelable(video_site_haggle, i);
        parcel.writeParcelable(video_site_im_pop, i);
        parcel.writeString(rent_time);
        parcel.writeString(street_desc);
        parcel.writeString(build_price);
        parcel.writeString(is_map_house);
    }


    /**
     * Wraps one photo URL of img_list; it is created only through the Parcel constructor, as no
     * other constructor is declared.
     */
    public static class ImgItem implements Parcelable {
        private String photo_url;

        public String getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url;
        }

        /**
         * Reads the single photo_url string written by writeToParcel below.
         */
        public ImgItem(Parcel in) {
            photo_url = in.readString();
        }

        public static final Creator<ImgItem> CREATOR = new Creator<ImgItem>() {
            @Override
            public ImgItem createFromParcel(Parcel in) {
                return new ImgItem(in);
            }

            @Override
            public ImgItem[] newArray(int size) {
                return new ImgItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(photo_url);
        }
    }
}
