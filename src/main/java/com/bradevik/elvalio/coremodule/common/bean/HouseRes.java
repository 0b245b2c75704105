/*
 * Holds one house listing as a flat bag of mostly String fields with plain getters and setters,
 * and carries it between components through two separate routes. Java serialization copies every
 * non-static, non-transient field, including the nested RenterRight list. Android parceling copies
 * only the fields written by writeToParcel. The constructor that takes a Parcel reads those fields
 * back in exactly the same order. Any field that is not in that pair comes back as null, 0 or
 * false after a Parcel round trip. A field added to one side must be added at the same position on
 * the other side, or every later value shifts into the wrong field.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Implements both Serializable and Parcelable, so the same object can go into an Intent or Bundle
 * either way, and the two routes carry different sets of fields. The flag-like members (is_*,
 * has_*) are kept as Strings rather than booleans, so callers compare their text themselves.
 * Fields and accessors are interleaved in no particular order; the parceled order is defined only
 * by writeToParcel and HouseRes(Parcel).
 */
public class HouseRes implements Serializable, Parcelable{

    /**
     * Writes a fixed, ordered subset of the fields; the Parcel carries no field names, so the read
     * order in HouseRes(Parcel) must match this sequence value for value. flags is ignored because
     * no nested Parcelable is written, and renter_right_list is not part of the stream.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.house_id);
        dest.writeString(this.house_title);
        dest.writeString(this.subdistrict_name);
        dest.writeString(this.bedroom);
        dest.writeString(this.livingroom);
        dest.writeString(this.bathroom);
        dest.writeString(this.floor_area);
        dest.writeString(this.month_rent);
        dest.writeString(this.publish_date);
        dest.writeString(this.house_main_image);
        dest.writeString(this.area_name);
        dest.writeString(this.is_collect);
        // Lists are written as a length followed by each string; a null list is written as a
        // marker, so createStringArrayList on the read side returns null rather than an empty
        // list.
        dest.writeStringList(this.house_labels);
        dest.writeString(this.house_info_concat);
        dest.writeString(this.house_info_concat_two);
        dest.writeString(this.house_source_id);
        dest.writeString(this.is_monthly_pay);
        dest.writeString(this.no_renter_commission);
        dest.writeString(this.is_discount);
        dest.writeString(this.is_charter);
        dest.writeString(this.private_bathroom);
        dest.writeString(this.remain_house_desc);
        dest.writeString(this.subway_desc);
        dest.writeString(this.new_shelves);
        // This is labels, not the separate lables field, which is never parceled.
        dest.writeStringList(this.labels);
        dest.writeString(this.comprehensive_score);
        dest.writeString(this.room_type_name);
        dest.writeString(this.search_id);
        dest.writeString(this.is_topic);
        dest.writeString(this.is_proxy_served);
        dest.writeString(this.is_true_photo);
        dest.writeString(this.house_photo_num);
        dest.writeString(this.fangdong_say);
        dest.writeString(this.is_qiye_fangdong);
        // Parcel in this code path has no boolean writer, so the flag travels as one byte: true
        // becomes 1, false becomes 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.isRecHouse ? (byte) 1 : (byte) 0);
        dest.writeString(this.authState);
        dest.writeString(this.activity_url);
        dest.writeString(this.view_img);
        dest.writeString(this.brand_level);
        dest.writeString(this.short_name);
        dest.writeString(this.comprehensive_num);
        dest.writeString(this.room_detail);
        dest.writeString(this.room_direction);
        dest.writeString(this.show_type);
        dest.writeString(this.discount_price);
        dest.writeString(this.info_describe);
        dest.writeString(this.look_any);
        dest.writeString(this.agency_type);
        dest.writeString(this.lanPortrait);
        dest.writeString(this.lanName);
        dest.writeString(this.lanScore);
        dest.writeString(this.lanLable);
        dest.writeString(this.is_limit);
        dest.writeString(this.has_juzhu);
        dest.writeString(this.side_desc);
        dest.writeString(this.co_id);
        dest.writeString(this.house_now_status);
        dest.writeString(this.logo_url);
        // has_shop must stay the last value written, because the Parcel constructor reads it last;
        // new fields belong after it on both sides.
        dest.writeString(this.has_shop);
    }

    /**
     * Android looks up this static field by name to rebuild HouseRes objects from a Parcel.
     * Without it, unparceling from an Intent or Bundle fails at runtime.
     */
    public static final Creator<HouseRes> CREATOR = new Creator<HouseRes>() {
        @Override
        public HouseRes createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values in writeToParcel
            // order.
            return new HouseRes(source);
        }

        @Override
        public HouseRes[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it in.
            return new HouseRes[size];
        }
    };

    /**
     * Not written to the Parcel, so it is always false on an unparceled copy. It is not transient
     * either, so Java serialization does carry it.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Zero declares that the parceled data contains no file descriptors, which holds because only
     * strings, string lists and one byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Name/content pair used as the element type of renter_right_list. It supports both
     * serialization routes, but HouseRes.writeToParcel never writes that list, so its Parcelable
     * support is used only if other code parcels RenterRight objects directly.
     */
    public static class RenterRight implements Parcelable,Serializable{

        /**
         * The only constructor takes a Parcel, so code building a RenterRight by hand needs a
         * Parcel instance. Reads name, then content, matching writeToParcel below.
         */
        public RenterRight(Parcel in) {
            name = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order name then content must match the Parcel constructor; swapping them would
            // silently exchange the two values.
            dest.writeString(this.name);
            dest.writeString(this.content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Framework entry point for rebuilding RenterRight from a Parcel, mirroring
         * HouseRes.CREATOR.
         */
        public static final Creator<RenterRight> CREATOR = new Creator<RenterRight>() {
            @Override
            public RenterRight createFromParcel(Parcel in) {
                return new RenterRight(in);
            }

            @Override
            public RenterRight[] newArray(int size) {
                return new RenterRight[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Both fields start as null until read from a Parcel or set through the setters.
         */
        private String name;
        private String content;
    }

    /**
     * Fixed value for Java serialization, so a stream written by one build can be read by another
     * as long as this number is unchanged and field types stay compatible. Changing it makes
     * previously serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5690702951822253144L;

    /**
     * Exposes the serialization constant; it has no effect on how serialization itself behaves.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Leaves every reference field null, the int fields 0 and the booleans false. Mappers that
     * create the bean reflectively, then set fields, rely on a no-argument constructor like this
     * one.
     */
    public HouseRes() {
    }

    /**
     * Fills only house_id and mobile. mobile is not parceled, so a copy sent through a Parcel
     * keeps house_id but loses mobile.
     */
    public HouseRes(String house_id, String mobile) {
        this.house_id = house_id;
        this.mobile = mobile;
    }

    /**
     * Of this first group, all seven are written to the Parcel, in declaration order, at the start
     * of the stream.
     */
    private String house_id;
    private String house_title;
    private String subdistrict_name;
    private String bedroom;
    private String livingroom;
    private String bathroom;
    private String floor_area;

    /**
     * Accessor placed ahead of its field; discount_price is declared further down and is included
     * in the Parcel stream.
     */
    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    private String month_rent;
    private String publish_date;
    private String house_main_image;
    private String area_name;
    private String is_collect;
    /**
     * Holds the caller's list reference directly; the getter and setter neither copy nor wrap it,
     * so changes made through either side affect this bean.
     */
    private List<String> house_labels;
    private String house_info_concat;
    private String house_info_concat_two;
    /**
     * Neither subdistrict_address nor house_info_concat_three is parceled; they survive only
     * through Java serialization or direct setters.
     */
    private String subdistrict_address;
    private String house_info_concat_three;

    public String getHouse_info_concat_three() {
        return house_info_concat_three;
    }

    public void setHouse_info_concat_three(String house_info_concat_three) {
        this.house_info_concat_three = house_info_concat_three;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getHouse_source_id() {
        return house_source_id;
    }

    public void setHouse_source_id(String house_source_id) {
        this.house_source_id = house_source_id;
    }

    /**
     * From here to floor, only some fields are parceled: house_source_id, is_monthly_pay,
     * no_renter_commission, is_discount, view_img, is_charter, private_bathroom, activity_url,
     * look_any, brand_level, short_name and comprehensive_num. The rest, including house_num and
     * renter_right_list, are null after unparceling.
     */
    private String house_source_id;
    private String main_pic;
    private String repair_service;
    private String house_num;//房屋编号
    /**
     * Elements are RenterRight, which is Serializable, so this list is included when the bean goes
     * through Java serialization. HouseRes does not write it to a Parcel, so it is null on an
     * unparceled copy.
     */
    private List<RenterRight> renter_right_list;
    private String is_monthly_pay;
    private String no_renter_commission;
    private String operator_im_contact;
    private String is_discount;
    private String contract_num;
    private String describe;
    private String is_open_fee;
    private String trip_house_id;
    private String view_img;
    private String price_range;
    private String has_cleaning;
    private String is_validate;
    private String activity_type;
    private String only_one_price;
    private String hire_way;
    private String is_charter;
    private String private_bathroom;
    private String look_frame;
    private String activity_url;
    private String rent_time;
    private String has_video;
    private String look_any;
    private String eval_url;
    private String brand_level;
    private String look_free;
    private String short_name;
    private String comprehensive_num;
    private String look_lable;
    private String floor;

    public String getNew_shelves() {
        return new_shelves;
    }

    public void setNew_shelves(String new_shelves) {
        this.new_shelves = new_shelves;
    }

    /**
     * new_shelves is parceled; eval and is_tu_plus, declared with it, are not.
     */
    private String new_shelves;
    private String eval;
    private String is_tu_plus;

    public String getRoom_direction() {
        return room_direction;
    }

    public void setRoom_direction(String room_direction) {
        this.room_direction = room_direction;
    }

    /**
     * room_direction is parceled; trip_credit_rating and subdistrict_id are not.
     */
    private String room_direction;
    private String trip_credit_rating;
    private String subdistrict_id;

    public int getIs_eval_house() {
        return is_eval_house;
    }

    public void setIs_eval_house(int is_eval_house) {
        this.is_eval_house = is_eval_house;
    }

    /**
     * An int, unlike most flags here, so an unset value reads as 0 rather than null. It is not
     * parceled, so an unparceled copy always reports 0.
     */
    private int is_eval_house;
    /**
     * Among the fields from here to subway_desc, the ones written to the Parcel are
     * discount_price, is_topic, agency_type, fangdong_say, search_id, show_type, has_shop,
     * remain_house_desc and subway_desc. latlon, trip_house_status, transaction_day, eval_type,
     * coupon_house and show_house_title are not.
     */
    private String discount_price;
    private String latlon;
    private String trip_house_status;
    private String transaction_day;
    private String is_topic;
    private String agency_type;
    private String fangdong_say;
    private String eval_type;
    private String search_id;
    private String show_type;
    private String has_shop;
    private String coupon_house;
    private String remain_house_desc;
    private String show_house_title;
    private String subway_desc;

    public String getSide_desc() {
        return side_desc;
    }

    public void setSide_desc(String side_desc) {
        this.side_desc = side_desc;
    }

    /**
     * Parceled, read just after has_juzhu and before co_id.
     */
    private String side_desc;

    public String getHouse_status() {
        return house_status;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    /**
     * house_status is a separate field from house_now_status; only house_now_status is parceled.
     */
    private String house_status;
    /**
     * Distinct from labels; the two hold independent lists and only labels travels through a
     * Parcel.
     */
    private List<String> lables;

    public String getShow_house_title() {
        return show_house_title;
    }

    public void setShow_house_title(String show_house_title) {
        this.show_house_title = show_house_title;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRemain_house_desc() {
        return remain_house_desc;
    }

    public void setRemain_house_desc(String remain_house_desc) {
        this.remain_house_desc = remain_house_desc;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public String getInfo_describe() {
        return info_describe;
    }

    public void setInfo_describe(String info_describe) {
        this.info_describe = info_describe;
    }

    /**
     * Parceled, between discount_price and look_any.
     */
    private String  info_describe;

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }


    public String getIs_true_photo() {
        return is_true_photo;
    }

    public void setIs_true_photo(String is_true_photo) {
        this.is_true_photo = is_true_photo;
    }

    public String getHouse_photo_num() {
        return house_photo_num;
    }

    public void setHouse_photo_num(String house_photo_num) {
        this.house_photo_num = house_photo_num;
    }

    /**
     * Both photo fields are parceled, in the same order in which they are declared.
     */
    private String is_true_photo;
    private String house_photo_num;

    public int getIs_majia() {
        return is_majia;
    }

    public void setIs_majia(int is_majia) {
        this.is_majia = is_majia;
    }

    /**
     * Int flag with default 0, not parceled, so any value set here reads 0 on the far side of a
     * Parcel.
     */
    private int is_majia;

    public String getFangdong_say() {
        return fangdong_say;
    }

    public void setFangdong_say(String fangdong_say) {
        this.fangdong_say = fangdong_say;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getHas_cleaning() {
        return has_cleaning;
    }

    public void setHas_cleaning(String has_cleaning) {
        this.has_cleaning = has_cleaning;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getIs_open_fee() {
        return is_open_fee;
    }

    public void setIs_open_fee(String is_open_fee) {
        this.is_open_fee = is_open_fee;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this bean's state.
     */
    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    /**
     * Parceled as a string list; a null value stays null after unparceling.
     */
    private List<String> labels;

    public String getRent_time() {
        return rent_time;
    }

    public void setRent_time(String rent_time) {
        this.rent_time = rent_time;
    }

    public String getArea_frame() {
        return area_frame;
    }

    public void setArea_frame(String area_frame) {
        this.area_frame = area_frame;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Neither area_frame nor mobile is written to the Parcel.
     */
    private String area_frame;
    private String mobile;

    public String getIs_validate() {
        return is_validate;
    }

    public void setIs_validate(String is_validate) {
        this.is_validate = is_validate;
    }

    public String getEval() {
        return eval;
    }

    public void setEval(String eval) {
        this.eval = eval;
    }

    public String getEval_type() {
        return eval_type;
    }

    public void setEval_type(String eval_type) {
        this.eval_type = eval_type;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getOnly_one_price() {
        return only_one_price;
    }

    public void setOnly_one_price(String only_one_price) {
        this.only_one_price = only_one_price;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    /**
     * Parceled after comprehensive_num and before room_direction.
     */
    private String room_detail;//户型

    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    /**
     * Parceled between comprehensive_score and search_id.
     */
    private String room_type_name;//房型

    private String comprehensive_score;//综合评分
    public String getComprehensive_score() {
        return comprehensive_score;
    }

    public void setComprehensive_score(String comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getAgency_type() {
        return agency_type;
    }

    public void setAgency_type(String agency_type) {
        this.agency_type = agency_type;
    }

    public String getIs_topic() {
        return is_topic;
    }

    public void setIs_topic(String is_topic) {
        this.is_topic = is_topic;
    }

    public String getIs_proxy_served() {
        return is_proxy_served;
    }

    public void setIs_proxy_served(String is_proxy_served) {
        this.is_proxy_served = is_proxy_served;
    }

    /**
     * Parceled after is_topic and before is_true_photo.
     */
    private String is_proxy_served;

    public String getIs_tu_plus() {
        return is_tu_plus;
    }

    public void setIs_tu_plus(String is_tu_plus) {
        this.is_tu_plus = is_tu_plus;
    }

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getLook_lable() {
        return look_lable;
    }

    public void setLook_lable(String look_lable) {
        this.look_lable = look_lable;
    }

    public String getLook_free() {
        return look_free;
    }

    public void setLook_free(String look_free) {
        this.look_free = look_free;
    }

    public String getLook_frame() {
        return look_frame;
    }

    public void setLook_frame(String look_frame) {
        this.look_frame = look_frame;
    }

    public void setOperator_im_contact(String operator_im_contact) {
        this.operator_im_contact = operator_im_contact;
    }

    public String getOperator_im_contact() {
        return operator_im_contact;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }


    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setContract_num(String contract_num) {
        this.contract_num = contract_num;
    }


    public String getContract_num() {
        return contract_num;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public String getAuthState() {
        return authState;
    }

    public String getIs_qiye_fangdong() {
        return is_qiye_fangdong;
    }

    public void setIs_qiye_fangdong(String is_qiye_fangdong) {
        this.is_qiye_fangdong = is_qiye_fangdong;
    }

    public String getIs_charter() {
        return is_charter;
    }

    public void setIs_charter(String is_charter) {
        this.is_charter = is_charter;
    }

    public String getNo_renter_commission() {
        return no_renter_commission;
    }

    public void setNo_renter_commission(String no_renter_commission) {
        this.no_renter_commission = no_renter_commission;
    }

    /**
     * Parceled; it is the last String written before the isRecHouse byte, so inserting a field
     * between them shifts the byte position.
     */
    private String is_qiye_fangdong;

    public String getHas_shop() {
        return has_shop;
    }

    public void setHas_shop(String has_shop) {
        this.has_shop = has_shop;
    }

    public String getTransaction_day() {
        return transaction_day;
    }

    public void setTransaction_day(String transaction_day) {
        this.transaction_day = transaction_day;
    }

    public String getTrip_credit_rating() {
        return trip_credit_rating;
    }

    public void setTrip_credit_rating(String trip_credit_rating) {
        this.trip_credit_rating = trip_credit_rating;
    }

    public String getTrip_house_id() {
        return trip_house_id;
    }

    public void setTrip_house_id(String trip_house_id) {
        this.trip_house_id = trip_house_id;
    }

    public String getTrip_house_status() {
        return trip_house_status;
    }

    public void setTrip_house_status(String trip_house_status) {
        this.trip_house_status = trip_house_status;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    /**
     * 限时房源
     */
    private String is_limit;

    public List<String> getHouse_labels() {
        return house_labels;
    }

    public void setHouse_labels(List<String> house_labels) {
        this.house_labels = house_labels;
    }

    public String getLatlon() {
        return latlon;
    }



    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public String getHouse_id() {
        return house_id;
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

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getLivingroom() {
        return livingroom;
    }

    public void setLivingroom(String livingroom) {
        this.livingroom = livingroom;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getHouse_num() {
        return house_num;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public String getLook_any() {
        return look_any;
    }

    public void setLook_any(String look_any) {
        this.look_any = look_any;
    }

    public String getBrand_level() {
        return brand_level;
    }

    public void setBrand_level(String brand_level) {
        this.brand_level = brand_level;
    }

    public String getView_img() {
        return view_img;
    }

    public void setView_img(String view_img) {
        this.view_img = view_img;
    }

    public String getHouse_info_concat_two() {
        return house_info_concat_two;
    }

    public void setHouse_info_concat_two(String house_info_concat_two) {
        this.house_info_concat_two = house_info_concat_two;
    }

    public String getHouse_now_status() {
        return house_now_status;
    }

    public void setHouse_now_status(String house_now_status) {
        this.house_now_status = house_now_status;
    }

    /**
     * house_now_status and authState are both parceled, but far apart in the stream: authState
     * right after the isRecHouse byte, house_now_status near the end.
     */
    private String house_now_status;
    private String authState;

    public String getEval_url() {
        return eval_url;
    }

    public void setEval_url(String eval_url) {
       this.eval_url=eval_url;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    /**
     * One declaration holds six fields. lan_co_id is not parceled, while lanPortrait, lanName,
     * lanScore, lanLable and has_juzhu are. In the stream, has_juzhu comes after is_limit, not
     * next to the other five.
     */
    private String lan_co_id,lanPortrait,has_juzhu,lanName,lanScore,lanLable;

    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public String getLanPortrait() {
        return lanPortrait;
    }

    public void setLanPortrait(String lanPortrait) {
        this.lanPortrait = lanPortrait;
    }

    public String getHas_juzhu() {
        return has_juzhu;
    }

    public void setHas_juzhu(String has_juzhu) {
        this.has_juzhu = has_juzhu;
    }

    public String getLanName() {
        return lanName;
    }

    public void setLanName(String lanName) {
        this.lanName = lanName;
    }

    public String getLanScore() {
        return lanScore;
    }

    public void setLanScore(String lanScore) {
        this.lanScore = lanScore;
    }

    public String getLanLable() {
        return lanLable;
    }

    public void setLanLable(String lanLable) {
        this.lanLable = lanLable;
    }

    public boolean isRecHouse() {
        return isRecHouse;
    }

    /**
     * Boolean setter whose state travels through the Parcel as a single byte.
     */
    public void setRecHouse(boolean recHouse) {
        isRecHouse = recHouse;
    }

    /**
     * Parceled as a byte: a value of true becomes 1 in writeToParcel and is read back as true when
     * the byte is non-zero.
     */
    private boolean isRecHouse;




    /**
     * Rebuilds the bean from a Parcel by consuming values in exactly the order writeToParcel wrote
     * them. Each read takes the next slot, so a missing, extra or reordered read misaligns every
     * later field or reads past the data. Fields not read here keep their Java defaults.
     */
    public HouseRes(Parcel in) {
        house_id = in.readString();
        house_title = in.readString();
        subdistrict_name = in.readString();
        bedroom = in.readString();
        livingroom = in.readString();
        bathroom = in.readString();
        floor_area = in.readString();
        month_rent = in.readString();
        publish_date = in.readString();
        house_main_image = in.readString();
        area_name = in.readString();
        is_collect = in.readString();
        // Creates a new ArrayList from the stored count and strings, or returns null if a null
        // list was written. The result is a new list instance, not the list that was written.
        house_labels = in.createStringArrayList();
        house_info_concat = in.readString();
        house_info_concat_two = in.readString();
        house_source_id = in.readString();
        is_monthly_pay = in.readString();
        no_renter_commission = in.readString();
        is_discount = in.readString();
        is_charter = in.readString();
        private_bathroom = in.readString();
        remain_house_desc = in.readString();
        subway_desc = in.readString();
        new_shelves = in.readString();
        // The second list read, matching writeStringList(labels); lables is not restored.
        labels = in.createStringArrayList();
        comprehensive_score = in.readString();
        room_type_name = in.readString();
        search_id = in.readString();
        is_topic = in.readString();
        is_proxy_served = in.readString();
        is_true_photo = in.readString();
        house_photo_num = in.readString();
        fangdong_say = in.readString();
        is_qiye_fangdong = in.readString();
        // Inverse of the 1-or-0 byte written for isRecHouse; any non-zero byte counts as true.
        isRecHouse = in.readByte() != 0;
        authState = in.readString();
        activity_url = in.readString();
        view_img = in.readString();
        brand_level = in.readString();
        short_name = in.readString();
        comprehensive_num = in.readString();
        room_detail = in.readString();
        room_direction = in.readString();
        show_type = in.readString();
        discount_price = in.readString();
        info_describe = in.readString();
        look_any = in.readString();
        agency_type = in.readString();
        lanPortrait = in.readString();
        lanName = in.readString();
        lanScore = in.readString();
        lanLable = in.readString();
        is_limit = in.readString();
        has_juzhu = in.readString();
        side_desc = in.readString();
        // co_id and logo_url are restored here, but lan_co_id is never read, so it stays null.
        co_id = in.readString();
        house_now_status = in.readString();
        logo_url = in.readString();
        // Final read, paired with the final write of has_shop; both lists must keep the same
        // length.
        has_shop = in.readString();
    }

    /**
     * Parceled as the second-to-last value, just before has_shop.
     */
    private String logo_url;

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    /**
     * Parceled between side_desc and house_now_status; unrelated in storage to lan_co_id.
     */
    private String co_id;

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getComprehensive_num() {
        return comprehensive_num;
    }

    public void setComprehensive_num(String comprehensive_num) {
        this.comprehensive_num = comprehensive_num;
    }

    /**
     * coupon_house is not parceled, so this returns null on an unparceled copy unless it is set
     * again.
     */
    public String getCoupon_house() {
        return coupon_house;
    }

    public void setCoupon_house(String coupon_house) {
        this.coupon_house = coupon_house;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getHouse_info_concat() {
        return house_info_concat;
    }

    public void setHouse_info_concat(String house_info_concat) {
        this.house_info_concat = house_info_concat;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    /**
     * Returns the lables list, not labels. A caller reading this after unparceling gets null even
     * when labels holds data.
     */
    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getPrivate_bathroom() {
        return private_bathroom;
    }

    public void setPrivate_bathroom(String private_bathroom) {
        this.private_bathroom = private_bathroom;
    }

    /**
     * Returns the stored list reference. After a Parcel round trip it is null, because
     * writeToParcel does not include it.
     */
    public List<RenterRight> getRenter_right_list() {
        return renter_right_list;
    }

    /**
     * Stores the given list as is, with no copy; later changes to the caller's list show through
     * this bean.
     */
    public void setRenter_right_list(List<RenterRight> renter_right_list) {
        this.renter_right_list = renter_right_list;
    }

    public String getRepair_service() {
        return repair_service;
    }

    public void setRepair_service(String repair_service) {
        this.repair_service = repair_service;
    }

    /**
     * subway_desc is parceled, between remain_house_desc and new_shelves.
     */
    public String getSubway_desc() {
        return subway_desc;
    }

    public void setSubway_desc(String subway_desc) {
        this.subway_desc = subway_desc;
    }


}
