/*
 * Holds the detail record for one rental listing and carries it between Android components as a
 * Parcel; it also declares Serializable. The Parcel constructor and writeToParcel are a matched
 * pair: writeToParcel writes each parceled field in one fixed sequence, and the constructor reads
 * them back in that same sequence. CREATOR sends unmarshalling to that constructor. Three nested
 * Parcelable types are rebuilt through their own CREATORs: a grouped photo bean, a daily-rent
 * bean, and the time window inside that bean. The other members are plain getters and setters with
 * no checks, so any reference field can be null unless whoever filled the object set it.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.bean.HouseLabel;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 公寓详情
 */

public class ApartmentDetail implements Serializable, Parcelable {

    /**
     * 公寓id
     */
    private String house_id;
    /**
     * 公寓面积
     */
    private String floor_area;
    /**
     * 月租金
     */
    private String month_rent;
    /**
     * 小区名称
     */
    private String subdistrict_name;
    /**
     * 小区地址
     */
    private String subdistrict_address;

    /**
     *重合后的经纬度
     */
    private String lonNew;
    /**
     * Pairs with lonNew, and both are kept as text. They are parceled back to back with lonNew
     * first, so swapping only their read or only their write would silently exchange the two
     * coordinates without any error.
     */
    private String latNew;
    /**
     * 收藏标识 1收藏 0未收藏
     */
    private String is_collect;
    /**
     * 区域
     */
    private String area_name;
    /**
     * 头图
     */
    private List<HousePic> house_photo_list;

    /**
     * Photos grouped into eight indexed lists. The group travels as one nested Parcelable written
     * right after house_photo_list, and a null group is written and read back as null.
     */
    private HousePhotoListTwoBean house_photo_list_two;
    /**
     * 出租方式
     */
    private String hire_way;
    /**
     * 房源基础信息
     */
    private String house_info_concat;
    /**
     * 栋号-单元号-室号
     */
    private String room_detail;
    /**
     * 公司id
     */
    private String lan_co_id;
    /**
     * 同户型
     */
    private List<NewHouseRes> relation_house_list;
    /**
     * 房屋视听-配置
     */
    private List<String> new_facilities;
    /**
     * 其他卧室
     */
    private List<NewHouseRes> other_house_list;
    /**
     * 房源经纪人电话
     */
    private String mobile;
    /**
     * 小区id
     */
    private String subdistrict_id;
    /**
     * 栋号
     */
    private String room_detail_one;
    /**
     * 房源标题
     */
    private String house_title;
    /**
     * 房源描述
     */
    private String house_desc_title;
    /**
     * 经纪人身份
     */
    private String co_auth_level;
    /**
     * 服务商电话
     */
    private String connect_mobile;
    /**
     * 空退规则
     */
    private String checkout_rule;
    /**
     * 是否可预约
     */
    private String is_appointment;
    /**
     * 是否推荐，置顶
     */
    private String is_recommend;
    /**
     * 房源主图
     */
    private String house_main_image;
    /**
     * 房源评价总数
     */
    private String eval_total;
    /**
     * 房源原月租
     */
    private String yuan_month_rent;
    /**
     * 房间号
     */
    private String room_detail_four;
    /**
     * 楼层
     */
    private String room_detail_five;
    /**
     * 房源标签
     */
    private List<HouseLabel> house_tag;
    /**
     * 房源经纪人用户名
     */
    private String co_id;
    /**
     * 房源经纪人评价集合
     */
    private List<HouseEval> apartment_eval_list;
    /**
     * 房屋日租参数
     */
    private LimitDataBean limit_data;
    /**
     * 房源唯一id
     */
    private String viewHouseid;
    /**
     * Parceled between viewHouseid and lan_name as raw text. Nothing in this class parses it or
     * limits its values.
     */
    private String lan_co_type;
    /**
     * 服务商名称
     */
    private String lan_name;
    /**
     * 房屋状态 仅供日租房使用
     * 1.可预约
     * 2.有人已预约
     */
    private String house_now_status;
    /**
     * 状态说明 仅供日租房使用
     * 1.仅可预约时才有
     */
    private String house_now_msg;
    /**
     * 是否展示立即购买
     */
    private boolean is_goods_house;
    /**
     * 商品描述
     */
    private String shop_describe;
    /**
     * 店铺名称
     */
    private String shop_name;
    /**
     * 店铺logo
     */
    private String shop_logo_url;

    /**
     * Kept as a string, so any arithmetic on it needs parsing first. It is parceled right after
     * shop_logo_url.
     */
    private String house_photo_cnt ;

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field. An instance rebuilt
     * from a Parcel therefore holds null here whatever the sending instance had, and only the
     * setter fills it.
     */
    private String house_publish_resource;

    /**
     * has_cou, cou_desc and is_cou are parceled as three consecutive strings in that order, right
     * after house_photo_cnt.
     */
    private String has_cou;
    private String cou_desc;
    private String is_cou;
    /**
     * A primitive int, written with writeInt and read with readInt. It is 0 when never set; it
     * cannot be null.
     */
    private int apt_need_order;

    /**
     * Like house_publish_resource, this field is outside both parcel methods, so it comes back
     * null after a Parcel round trip.
     */
    private String change_collect_call_flow;
    //是否公寓管家房源 {0:否, 1:是}
    private int is_majia;
    //    营业执照状态
    private String license_status;
    /**
     * The parcel order differs from the declaration order here. video_url and house_status are
     * parceled before is_majia and banner, and license_status and house_number come after banner.
     * Follow the sequence in writeToParcel, not the field listing, when adding fields.
     */
    private String house_number;
    private String video_url;
    private String house_status;
    /**
     * license_url, economic_record_url and info_card_url are parceled as three consecutive strings
     * right after house_number.
     */
    private String license_url ;

    private String economic_record_url ;

    private String info_card_url ;

    /**
     * protocol_model and service_model are parceled together in that order, just before the two
     * complaint numbers.
     */
    private String protocol_model ;

    private String service_model ;

    /**
     * complain_mobile and public_complain_mobile are the last two values in the parcel. Both are
     * same-typed strings, so exchanging their order in only one method would swap the numbers with
     * no failure.
     */
    private String complain_mobile;

    private String public_complain_mobile;

//    该房源的banner列表数据
    private List<ShareInfo> banner ;


    public String getHouse_photo_cnt() {
        return house_photo_cnt;
    }

    public void setHouse_photo_cnt(String house_photo_cnt) {
        this.house_photo_cnt = house_photo_cnt;
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so one read out of step shifts every later value into the
     * wrong field, or makes a typed read fail on data of another kind.
     */
    public ApartmentDetail(Parcel in) {
        house_id = in.readString();
        floor_area = in.readString();
        month_rent = in.readString();
        subdistrict_name = in.readString();
        subdistrict_address = in.readString();
        lonNew = in.readString();
        latNew = in.readString();
        is_collect = in.readString();
        area_name = in.readString();
        // createTypedArrayList returns null when the writer had a null list (size -1) and a new
        // ArrayList otherwise. For example, an empty list written as size 0 comes back as an empty
        // list, not null.
        house_photo_list = in.createTypedArrayList(HousePic.CREATOR);
        // readParcelable first reads the class name written by writeParcelable, then uses this
        // class loader to find that class's CREATOR. A nested object written as null comes back
        // null.
        house_photo_list_two = in.readParcelable(HousePhotoListTwoBean.class.getClassLoader());
        hire_way = in.readString();
        house_info_concat = in.readString();
        room_detail = in.readString();
        lan_co_id = in.readString();
        relation_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
        // Read right after relation_house_list with the same NewHouseRes creator. Reversing these
        // two reads alone would not throw; it would silently exchange the two lists.
        other_house_list=in.createTypedArrayList(NewHouseRes.CREATOR);
        // Mirrors writeStringList. A null list is read back as null, and each null element stays
        // null.
        new_facilities=in.createStringArrayList();
        mobile = in.readString();
        subdistrict_id = in.readString();
        room_detail_one = in.readString();
        house_title = in.readString();
        house_desc_title = in.readString();
        co_auth_level = in.readString();
        connect_mobile = in.readString();
        checkout_rule = in.readString();
        is_appointment = in.readString();
        is_recommend = in.readString();
        house_main_image = in.readString();
        eval_total = in.readString();
        yuan_month_rent = in.readString();
        room_detail_four = in.readString();
        room_detail_five = in.readString();
        house_tag = in.createTypedArrayList(HouseLabel.CREATOR);
        co_id = in.readString();
        apartment_eval_list = in.createTypedArrayList(HouseEval.CREATOR);
        limit_data = in.readParcelable(LimitDataBean.class.getClassLoader());
        viewHouseid = in.readString();
        lan_co_type = in.readString();
        lan_name = in.readString();
        house_now_status = in.readString();
        house_now_msg = in.readString();
        // Mirrors the writeByte in writeToParcel, where true is written as 1 and false as 0. Any
        // nonzero byte reads as true, so a byte of 2 would also give true.
        is_goods_house = in.readByte() != 0;
        shop_describe = in.readString();
        shop_name = in.readString();
        shop_logo_url = in.readString();
        house_photo_cnt = in.readString();
        has_cou = in.readString();
        cou_desc = in.readString();
        is_cou = in.readString();
        // Must stay a readInt because the writer used writeInt. Reading it with readString would
        // consume the wrong bytes and misalign every field after it.
        apt_need_order = in.readInt();
        video_url = in.readString();
        house_status = in.readString();
        // Read before banner, following the write sequence rather than the field declaration
        // order.
        is_majia = in.readInt();
        // readList appends into an existing list, so it needs a non-null target first. If the
        // writer's banner was null, writeList stored size -1, the read loop adds nothing, and
        // banner comes back as an empty list instead of null.
        banner = new ArrayList<>();
        // Each element was written by writeList as a type-tagged value. The ShareInfo class loader
        // lets Parcelable or Serializable elements be resolved when they are read back.
        in.readList(banner, ShareInfo.class.getClassLoader());
        license_status = in.readString();
        house_number = in.readString();
        license_url = in.readString();
        economic_record_url  = in.readString();
        info_card_url = in.readString();
        protocol_model = in.readString();
        service_model = in.readString();
        complain_mobile = in.readString();
        // Last value in the parcel; it must match the final write in writeToParcel.
        public_complain_mobile = in.readString();
    }

    /**
     * Writes values in the same sequence the Parcel constructor reads them. Adding, removing or
     * retyping a parceled field means changing both methods at the same position. flags is used
     * only by the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(house_id);
        dest.writeString(floor_area);
        dest.writeString(month_rent);
        dest.writeString(subdistrict_name);
        dest.writeString(subdistrict_address);
        dest.writeString(lonNew);
        dest.writeString(latNew);
        dest.writeString(is_collect);
        dest.writeString(area_name);
        // writeTypedList writes the size and then each element through its own writeToParcel, or
        // -1 for a null list. This is the format createTypedArrayList expects.
        dest.writeTypedList(house_photo_list);
        // writeParcelable writes the nested object's class name before its fields. That is why the
        // reading side passes a class loader that can resolve HousePhotoListTwoBean.
        dest.writeParcelable(house_photo_list_two, flags);
        dest.writeString(hire_way);
        dest.writeString(house_info_concat);
        dest.writeString(room_detail);
        dest.writeString(lan_co_id);
        dest.writeTypedList(relation_house_list);
        dest.writeTypedList(other_house_list);
        // Pairs with createStringArrayList in the constructor; a null list is written as size -1.
        dest.writeStringList(new_facilities);
        dest.writeString(mobile);
        dest.writeString(subdistrict_id);
        dest.writeString(room_detail_one);
        dest.writeString(house_title);
        dest.writeString(house_desc_title);
        dest.writeString(co_auth_level);
        dest.writeString(connect_mobile);
        dest.writeString(checkout_rule);
        dest.writeString(is_appointment);
        dest.writeString(is_recommend);
        dest.writeString(house_main_image);
        dest.writeString(eval_total);
        dest.writeString(yuan_month_rent);
        dest.writeString(room_detail_four);
        dest.writeString(room_detail_five);
        dest.writeTypedList(house_tag);
        dest.writeString(co_id);
        dest.writeTypedList(apartment_eval_list);
        // The daily-rent bean carries its own nested TimeBean, so the whole chain is written here
        // in one call.
        dest.writeParcelable(limit_data, flags);
        dest.writeString(viewHouseid);
        dest.writeString(lan_co_type);
        dest.writeString(lan_name);
        dest.writeString(house_now_status);
        dest.writeString(house_now_msg);
        // Encodes the boolean as one byte, 1 for true and 0 for false, because the constructor
        // decodes it with readByte.
        dest.writeByte((byte) (is_goods_house ? 1 : 0));
        dest.writeString(shop_describe);
        dest.writeString(shop_name);
        dest.writeString(shop_logo_url);
        dest.writeString(house_photo_cnt);
        dest.writeString(has_cou);
        dest.writeString(cou_desc);
        dest.writeString(is_cou);
        // An int slot; keep it a writeInt so the readInt in the constructor stays aligned.
        dest.writeInt(apt_need_order);
        dest.writeString(video_url);
        dest.writeString(house_status);
        dest.writeInt(is_majia);
        // writeList tags each element with its value type. Every element must be something
        // Parcel.writeValue accepts, or this call throws at runtime.
        dest.writeList(banner);
        dest.writeString(license_status);
        dest.writeString(house_number);
        dest.writeString(license_url);
        dest.writeString(economic_record_url);
        dest.writeString(info_card_url);
        dest.writeString(protocol_model);
        dest.writeString(service_model);
        dest.writeString(complain_mobile);
        // Final write; any new field added after it must also be read after
        // public_complain_mobile.
        dest.writeString(public_complain_mobile);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by its exact name CREATOR when unmarshalling, for example
     * through readParcelable or Intent extras. createFromParcel hands the Parcel to the matching
     * constructor.
     */
    public static final Creator<ApartmentDetail> CREATOR = new Creator<ApartmentDetail>() {
        @Override
        public ApartmentDetail createFromParcel(Parcel in) {
            return new ApartmentDetail(in);
        }

        @Override
        public ApartmentDetail[] newArray(int size) {
            // Gives the framework a typed array of the requested size, with all slots null.
            return new ApartmentDetail[size];
        }
    };

    /**
     * Returns the list object the field holds, not a copy, so changes made by the caller show up
     * in this object.
     */
    public List<String> getNew_facilities() {
        return new_facilities;
    }

    public void setNew_facilities(List<String> new_facilities) {
        this.new_facilities = new_facilities;
    }

    /**
     * Like the other list getters, this returns the stored list itself and may return null.
     */
    public List<NewHouseRes> getOther_house_list() {
        return other_house_list;
    }

    public void setOther_house_list(List<NewHouseRes> other_house_list) {
        this.other_house_list = other_house_list;
    }

    /**
     * Groups house photos into eight lists named only by index 0 to 7. The only constructor reads
     * from a Parcel; there is no no-argument one.
     */
    public static class HousePhotoListTwoBean implements Serializable, Parcelable {
        private List<HousePic> type_0;
        private List<HousePic> type_1;
        private List<HousePic> type_2;
        private List<HousePic> type_3;
        private List<HousePic> type_4;
        private List<HousePic> type_5;
        private List<HousePic> type_6;
        private List<HousePic> type_7;

        /**
         * Reads the eight lists in index order 0 to 7, matching writeToParcel below. Any list
         * written as null stays null.
         */
        public HousePhotoListTwoBean(Parcel in) {
            type_0 = in.createTypedArrayList(HousePic.CREATOR);
            type_1 = in.createTypedArrayList(HousePic.CREATOR);
            type_2 = in.createTypedArrayList(HousePic.CREATOR);
            type_3 = in.createTypedArrayList(HousePic.CREATOR);
            type_4 = in.createTypedArrayList(HousePic.CREATOR);
            type_5 = in.createTypedArrayList(HousePic.CREATOR);
            type_6 = in.createTypedArrayList(HousePic.CREATOR);
            type_7 = in.createTypedArrayList(HousePic.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the lists in index order. Reordering here without also reordering the
            // constructor would move photos between groups with no error, since all eight share
            // one element type.
            dest.writeTypedList(type_0);
            dest.writeTypedList(type_1);
            dest.writeTypedList(type_2);
            dest.writeTypedList(type_3);
            dest.writeTypedList(type_4);
            dest.writeTypedList(type_5);
            dest.writeTypedList(type_6);
            dest.writeTypedList(type_7);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by readParcelable in ApartmentDetail once it has resolved this class by name.
         */
        public static final Creator<HousePhotoListTwoBean> CREATOR = new Creator<HousePhotoListTwoBean>() {
            @Override
            public HousePhotoListTwoBean createFromParcel(Parcel in) {
                return new HousePhotoListTwoBean(in);
            }

            @Override
            public HousePhotoListTwoBean[] newArray(int size) {
                return new HousePhotoListTwoBean[size];
            }
        };

        /**
         * Returns the stored list directly; it may be null after unmarshalling.
         */
        public List<HousePic> getType_0() {
            return type_0;
        }

        public void setType_0(List<HousePic> type_0) {
            this.type_0 = type_0;
        }

        public List<HousePic> getType_1() {
            return type_1;
        }

        public void setType_1(List<HousePic> type_1) {
            this.type_1 = type_1;
        }

        public List<HousePic> getType_2() {
            return type_2;
        }

        public void setType_2(List<HousePic> type_2) {
            this.type_2 = type_2;
        }

        public List<HousePic> getType_3() {
            return type_3;
        }

        public void setType_3(List<HousePic> type_3) {
            this.type_3 = type_3;
        }

        public List<HousePic> getType_4() {
            return type_4;
        }

        public void setType_4(List<HousePic> type_4) {
            this.type_4 = type_4;
        }

        public List<HousePic> getType_5() {
            return type_5;
        }

        public void setType_5(List<HousePic> type_5) {
            this.type_5 = type_5;
        }

        public List<HousePic> getType_6() {
            return type_6;
        }

        public void setType_6(List<HousePic> type_6) {
            this.type_6 = type_6;
        }

        public List<HousePic> getType_7() {
            return type_7;
        }

        public void setType_7(List<HousePic> type_7) {
            this.type_7 = type_7;
        }
    }

    /**
     * Daily-rent data, parceled as three values: is_limit, then the nested TimeBean, then
     * sale_info. Like the photo bean, its only constructor takes a Parcel.
     */
    public static class LimitDataBean implements Serializable, Parcelable {
        /**
         * 是否可日租{0:否; 1:是;}
         */
        private String is_limit;
        /**
         * 当月日租房可租时段
         */
        private TimeBean time;
        /**
         * 日租房销售信息
         */
        private String sale_info;

        /**
         * Reads back in the order writeToParcel wrote them. The middle value is a nested
         * Parcelable, so moving it would also break the class-name lookup.
         */
        public LimitDataBean(Parcel in) {
            is_limit = in.readString();
            // Needs TimeBean's class loader to find TimeBean.CREATOR from the class name written
            // by writeParcelable. A null time is read back as null.
            time = in.readParcelable(TimeBean.class.getClassLoader());
            sale_info = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_limit);
            // Passes the caller's flags down to the nested TimeBean.
            dest.writeParcelable(time, flags);
            dest.writeString(sale_info);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Called when ApartmentDetail reads limit_data through readParcelable.
         */
        public static final Creator<LimitDataBean> CREATOR = new Creator<LimitDataBean>() {
            @Override
            public LimitDataBean createFromParcel(Parcel in) {
                return new LimitDataBean(in);
            }

            @Override
            public LimitDataBean[] newArray(int size) {
                return new LimitDataBean[size];
            }
        };

        /**
         * Returns the raw flag string with no parsing. It can be null if the source omitted it, so
         * compare it by calling equals on a literal.
         */
        public String getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        /**
         * May be null when no time window was parceled or set.
         */
        public TimeBean getTime() {
            return time;
        }

        public void setTime(TimeBean time) {
            this.time = time;
        }

        public String getSale_info() {
            return sale_info;
        }

        public void setSale_info(String sale_info) {
            this.sale_info = sale_info;
        }
    }

    /**
     * A start and end pair kept as plain strings. No format, range or ordering between the two is
     * checked here.
     */
    public static class TimeBean implements Serializable, Parcelable {
        /**
         * 开始时间
         */
        private String start_time;
        /**
         * 结束时间
         */
        private String end_time;

        /**
         * Reads start_time and then end_time, matching the write order below.
         */
        public TimeBean(Parcel in) {
            start_time = in.readString();
            end_time = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written start first; swapping only one side would exchange the times silently.
            dest.writeString(start_time);
            dest.writeString(end_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets LimitDataBean rebuild its nested time window by class name.
         */
        public static final Creator<TimeBean> CREATOR = new Creator<TimeBean>() {
            @Override
            public TimeBean createFromParcel(Parcel in) {
                return new TimeBean(in);
            }

            @Override
            public TimeBean[] newArray(int size) {
                return new TimeBean[size];
            }
        };

        /**
         * Returns the raw text, which may be null.
         */
        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }
    }


    /**
     * Leaves every reference field null, the int fields at 0 and is_goods_house false. The setters
     * then fill it in.
     */
    public ApartmentDetail() {
    }

    /**
     * The accessors below only read or replace fields; none validates, copies or converts a value.
     */
    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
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

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }


    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * The stored list itself; the caller may modify it in place.
     */
    public List<HousePic> getHouse_photo_list() {
        return house_photo_list;
    }

    public void setHouse_photo_list(List<HousePic> house_photo_list) {
        this.house_photo_list = house_photo_list;
    }

    /**
     * Null when no grouped photos were set or parceled.
     */
    public HousePhotoListTwoBean getHouse_photo_list_two() {
        return house_photo_list_two;
    }

    public void setHouse_photo_list_two(HousePhotoListTwoBean house_photo_list_two) {
        this.house_photo_list_two = house_photo_list_two;
    }

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public String getHouse_info_concat() {
        return house_info_concat;
    }

    public void setHouse_info_concat(String house_info_concat) {
        this.house_info_concat = house_info_concat;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    /**
     * Returns the stored list; after unmarshalling it is null only if the writer held null.
     */
    public List<NewHouseRes> getRelation_house_list() {
        return relation_house_list;
    }

    public void setRelation_house_list(List<NewHouseRes> relation_house_list) {
        this.relation_house_list = relation_house_list;
    }

    public String getLonNew() {
        return lonNew;
    }

    public void setLonNew(String lonNew) {
        this.lonNew = lonNew;
    }

    public String getLatNew() {
        return latNew;
    }

    public void setLatNew(String latNew) {
        this.latNew = latNew;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public String getRoom_detail_one() {
        return room_detail_one;
    }

    public void setRoom_detail_one(String room_detail_one) {
        this.room_detail_one = room_detail_one;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getHouse_desc_title() {
        return house_desc_title;
    }

    public void setHouse_desc_title(String house_desc_title) {
        this.house_desc_title = house_desc_title;
    }

    public String getCo_auth_level() {
        return co_auth_level;
    }

    public void setCo_auth_level(String co_auth_level) {
        this.co_auth_level = co_auth_level;
    }

    public String getConnect_mobile() {
        return connect_mobile;
    }

    public void setConnect_mobile(String connect_mobile) {
        this.connect_mobile = connect_mobile;
    }

    public String getCheckout_rule() {
        return checkout_rule;
    }

    public void setCheckout_rule(String checkout_rule) {
        this.checkout_rule = checkout_rule;
    }

    public String getIs_appointment() {
        return is_appointment;
    }

    public void setIs_appointment(String is_appointment) {
        this.is_appointment = is_appointment;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public String getEval_total() {
        return eval_total;
    }

    public void setEval_total(String eval_total) {
        this.eval_total = eval_total;
    }

    public String getYuan_month_rent() {
        return yuan_month_rent;
    }

    public void setYuan_month_rent(String yuan_month_rent) {
        this.yuan_month_rent = yuan_month_rent;
    }

    public String getRoom_detail_four() {
        return room_detail_four;
    }

    public void setRoom_detail_four(String room_detail_four) {
        this.room_detail_four = room_detail_four;
    }

    public String getRoom_detail_five() {
        return room_detail_five;
    }

    public void setRoom_detail_five(String room_detail_five) {
        this.room_detail_five = room_detail_five;
    }

    /**
     * Returns the stored tag list directly; it may be null.
     */
    public List<HouseLabel> getHouse_tag() {
        return house_tag;
    }

    public void setHouse_tag(List<HouseLabel> house_tag) {
        this.house_tag = house_tag;
    }

    public String getCo_id() {
        return co_id;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    /**
     * Returns the stored list directly; it may be null.
     */
    public List<HouseEval> getApartment_eval_list() {
        return apartment_eval_list;
    }

    public void setApartment_eval_list(List<HouseEval> apartment_eval_list) {
        this.apartment_eval_list = apartment_eval_list;
    }

    /**
     * Null when no daily-rent data was set. Callers reading the time window must check this value
     * before calling getTime.
     */
    public LimitDataBean getLimit_data() {
        return limit_data;
    }

    public void setLimit_data(LimitDataBean limit_data) {
        this.limit_data = limit_data;
    }

    public String getViewHouseid() {
        return viewHouseid;
    }

    public void setViewHouseid(String viewHouseid) {
        this.viewHouseid = viewHouseid;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public String getLan_name() {
        return lan_name;
    }

    public void setLan_name(String lan_name) {
        this.lan_name = lan_name;
    }

    public String getHouse_now_status() {
        return house_now_status;
    }

    public void setHouse_now_status(String house_now_status) {
        this.house_now_status = house_now_status;
    }

    public String getHouse_now_msg() {
        return house_now_msg;
    }

    public void setHouse_now_msg(String house_now_msg) {
        this.house_now_msg = house_now_msg;
    }

    /**
     * Accessor name is the is-prefix plus the field name; it returns false unless set or parceled
     * as true.
     */
    public boolean isIs_goods_house() {
        return is_goods_house;
    }

    public void setIs_goods_house(boolean is_goods_house) {
        this.is_goods_house = is_goods_house;
    }

    public String getShop_describe() {
        return shop_describe;
    }

    public void setShop_describe(String shop_describe) {
        this.shop_describe = shop_describe;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo_url() {
        return shop_logo_url;
    }

    public void setShop_logo_url(String shop_logo_url) {
        this.shop_logo_url = shop_logo_url;
    }

    public String getHas_cou() {
        return has_cou;
    }

    public String getCou_desc() {
        return cou_desc;
    }

    public String getIs_cou() {
        return is_cou;
    }

    public void setHas_cou(String has_cou) {
        this.has_cou = has_cou;
    }

    public void setCou_desc(String cou_desc) {
        this.cou_desc = cou_desc;
    }

    public void setIs_cou(String is_cou) {
        this.is_cou = is_cou;
    }



    /**
     * Returns 0 when never set, since the field is a primitive int.
     */
    public int getApt_need_order() {
        return apt_need_order;
    }

    public void setApt_need_order(int apt_need_order) {
        this.apt_need_order = apt_need_order;
    }

    /**
     * Returns null on any instance rebuilt from a Parcel, because this field is not parceled.
     */
    public String getChange_collect_call_flow() {
        return change_collect_call_flow;
    }

    public void setChange_collect_call_flow(String change_collect_call_flow) {
        this.change_collect_call_flow = change_collect_call_flow;
    }
    /**
     * Returns 0 by default, the same as an explicit 0 value.
     */
    public int getIs_majia() {
        return is_majia;
    }

    public void setIs_majia(int is_majia) { this.is_majia = is_majia; }

    /**
     * Also not parceled, so this is null after unmarshalling unless set again.
     */
    public String getHouse_publish_resource() {
       return house_publish_resource;
    }

    public void setHouse_publish_resource(String house_publish_resource) {
       this.house_publish_resource = house_publish_resource;
    }
    public String getLicense_status() {
        return license_status;
    }

    public void setLicense_status(String license_status) { this.license_status = license_status; }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    /**
     * Raw status text, parceled right after video_url.
     */
    public String getHouse_status() {
        return house_status;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getLicense_url() {
        return license_url;
    }

    public String getEconomic_record_url() {
        return economic_record_url;
    }

    public String getInfo_card_url() {
        return info_card_url;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }

    public void setEconomic_record_url(String economic_record_url) {
        this.economic_record_url = economic_record_url;
    }

    public void setInfo_card_url(String info_card_url) {
        this.info_card_url = info_card_url;
    }

    public String getProtocol_model() {
        return protocol_model;
    }

    public String getService_model() {
        return service_model;
    }

    public void setProtocol_model(String protocol_model) {
        this.protocol_model = protocol_model;
    }

    public void setService_model(String service_model) {
        this.service_model = service_model;
    }

    /**
     * Never null on an instance rebuilt from a Parcel, where it is at least an empty list. On
     * other instances it may be null.
     */
    public List<ShareInfo> getBanner() {
        return banner;
    }

    /**
     * Stores the caller's list as is; its elements must be writable by Parcel.writeValue for
     * writeToParcel to succeed.
     */
    public void setBanner(List<ShareInfo> banner) {
        this.banner = banner;
    }

    public String getComplain_mobile() {
        return complain_mobile;
    }

    public String getPublic_complain_mobile() {
        return public_complain_mobile;
    }

    public void setComplain_mobile(String complain_mobile) {
        this.complain_mobile = complain_mobile;
    }

    /**
     * Replaces the last parceled field; like all setters here, it accepts null.
     */
    public void setPublic_complain_mobile(String public_complain_mobile) {
        this.public_complain_mobile = public_complain_mobile;
    }
}
