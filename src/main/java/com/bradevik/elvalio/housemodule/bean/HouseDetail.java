/*
 * Holds the full detail record of one rental listing and lets it pass between Android components
 * as a Parcel. HouseDetail keeps each property as a private field with a plain getter and setter.
 * It nests small Parcelable value types: tags, discounts, fees, base info, labels, facilities,
 * videos, scores, rights and shop info, which it or NewHouseTag embed. Parcelling runs through
 * writeToParcel and the Parcel constructor, which must write and read the same fields in the same
 * order. The static CREATOR objects are what Android calls to rebuild each type. No method here
 * computes or checks data; values arrive already shaped as strings, lists or ints and are stored
 * as given.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.bradevik.elvalio.coremodule.common.bean.AppModuleMemo;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.PoiInfo;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both Serializable and Parcelable. The only declared constructor takes a Parcel, so
 * Java supplies no default constructor, and code in this class creates instances only through
 * CREATOR. The Parcel layout is a positional sequence with no field names. writeToParcel and
 * HouseDetail(Parcel) therefore form one contract: adding, removing or reordering a field in one
 * without the other shifts every later read onto the wrong field.
 */
public class HouseDetail implements Serializable, Parcelable {


    /**
     * First value in the Parcel layout and the first one the constructor reads back, so it anchors
     * the whole sequence.
     */
    private String house_id;

    /**
     * Kept as text exactly as received and never parsed here. A value such as "2500" or an empty
     * string is stored and parcelled unchanged, and null survives a round trip as null through
     * writeString and readString.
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
     * 经度
     */
    private String lonNew;

    /**
     * 纬度
     */
    private String latNew;

    /**
     * 是否收藏
     */
    private String is_collect;

    /**
     * Parcelled right after is_collect and before house_photo_list; the constructor relies on that
     * position, not on the field name.
     */
    private String area_name;

    /**
     * 相册列表
     */
    private List<HousePic> house_photo_list;

    /**
     * 出租方式
     */
    private String hire_way;

    /**
     * 户型信息
     */
    private String room_detail;

    /**
     * Written between room_detail and relation_house_list. Like every String field it may be null,
     * and readString hands back null for it.
     */
    private String lan_co_id;

    /**
     * 相关房源列表
     */
    private List<NewHouseRes> relation_house_list;

    /**
     * 其他房源的数目
     */
    private String other_house_list_cnt;

    /**
     * 其他房源列表
     */
    private List<NewHouseRes> other_house_list;

    /**
     * 地铁房源列表
     */
    private List<NewHouseRes> subway_house_list;


    /**
     * 是否月付
     */
    private String is_monthly_pay;

    /**
     * 联系电话
     */
    private String mobile;

    /**
     * 小区id
     */
    private String subdistrict_id;

    /**
     * 公共汽车线路号
     */
    private String buslines;

    /**
     * 地铁线路数组
     */
    private List<String> subways;

    /**
     * 房源标签
     */
    private List<HouseDetailLabel> house_labels;

    /**
     * POI 坐标等信息
     */
    private PoiInfo poi_infos;

    /**
     * 标题
     */
    private String house_title;

    /**
     * 房源PC端地址
     */
    private String pc_house_url;

    /**
     * 标题
     */
    private String subway_house_list_title;

    /**
     * 认证等级
     */
    private String co_auth_level;

    /**
     * 预约手机号
     */
    private String connect_mobile;

    /**
     * 预约文案
     */
    private String connect_desc;

    /**
     * Parcelled directly after connect_desc. Its getter and setter sit near the bottom of the
     * class, apart from the other accessors.
     */
    private String checkout_rule;

    /**
     * Flag-like field kept as a String. The class imposes no allowed values, so callers must
     * compare the text themselves rather than test a boolean.
     */
    private String is_appointment;

    /**
     * 区域信息
     */
    private String area_info;

    /**
     * Parcelled with writeTypedList and rebuilt with HouseEval.CREATOR, so no class names are
     * written. A null list writes a length of -1 and comes back as null; an empty list comes back
     * as an empty ArrayList.
     */
    private List<HouseEval> house_eval_list;

    /**
     * 价格
     */
    private String yuan_month_rent;

    /**
     * Same element type and typed-list handling as house_eval_list, but a separate slot placed
     * after yuan_month_rent. Because both lists share one type, swapping their reads would not
     * throw but would exchange the two lists.
     */
    private List<HouseEval> apartment_eval_list;

    /**
     * String list parcelled with writeStringList and createStringArrayList. It is independent of
     * subways, which occupies its own earlier position in the layout.
     */
    private List<String> subways_arr;

    /**
     * Unlike the typed lists, this one is parcelled with writeList, which tags each element with
     * its type, and is rebuilt with readList into a list the constructor creates first. A null pay
     * therefore returns as an empty list: writeList writes -1, readList adds nothing, and the new
     * ArrayList stays at size 0.
     */
    private List<HouseRent> pay;

    /**
     * Handled the same way as pay and written directly after it. The reader must take pay and then
     * payDetail in that order, because both use the same untyped list format and a swap would
     * place each one's elements in the other list.
     */
    private List<HouseRentDetail> payDetail;

    public List<HouseRentDetail> getPayDetail() {
        return payDetail;
    }

    public void setPayDetail(List<HouseRentDetail> payDetail) {
        this.payDetail = payDetail;
    }

    /**
     * After a Parcel round trip this cannot be null, because the constructor always assigns a new
     * list before filling it. On an instance whose field was set through the setter, it returns
     * whatever was set, including null.
     */
    public List<HouseRent> getPay() {

        return pay;
    }

    public void setPay(List<HouseRent> pay) {
        this.pay = pay;
    }

    /**
     * 房源id
     */
    private String viewHouseid;


    /**
     * 管家姓名
     */
    private String lan_user_name;

    /**
     * 管家头像
     */
    private String lan_head_portrait;

    /**
     * 管家id
     */
    private String lan_user_id;

    /**
     * 管家来源
     */
    private String lan_co_type;
    /**
     * 管家公司名称
     */
    private String lan_name;

    /**
     * Text flag parcelled right after lan_name; what its values mean is left entirely to callers.
     */
    private String is_show_phone;

    /**
     * Independent text slot written right after is_show_phone. Both are Strings, so exchanging
     * their order in only one of writeToParcel or the constructor would silently swap their values
     * without any error.
     */
    private String is_show_new_mobile;

    /**
     * 附近房源数目
     */
    private String nearby_house_cnt;

    /**
     * 认证状态
     */
    private String authState;

    /**
     * Nested Parcelable written with writeParcelable, which records the class name ahead of the
     * content and writes a null marker when the field is null. readParcelable can therefore return
     * null, and callers must handle a missing tag.
     */
    private NewHouseTag new_house_tag;

    /**
     * Parcelled the same way as new_house_tag and placed directly after it; a null score stays
     * null after the round trip.
     */
    private LanUserScore lan_user_score;

    /**
     * Groups listing tags, facility lists, media links and several sub-objects, and travels as one
     * parcelable slot inside HouseDetail. Its parcel order is fixed by its constructor and
     * writeToParcel, not by where the fields are declared. Fields declared lower in the class,
     * such as new_subdistrict_name and discounts_info, are written first.
     */
    public static class NewHouseTag implements Parcelable {
        /**
         * The three Label lists rent_safe, shenghuo and fuwu all use Label.CREATOR. In the Parcel
         * they appear in the reverse order, fuwu then shenghuo then rent_safe, so any change must
         * keep both methods in step.
         */
        private List<Label> rent_safe;//租约安全
        private List<Label> shenghuo;//住得舒心
        private List<Label> fuwu;
        /**
         * The Facilities lists are typed lists. all_facilities is parcelled first, then
         * facilities_special, then facilities_common, which again differs from the declaration
         * order here.
         */
        private List<Facilities> all_facilities;//整合的公共配套和房源设施
        private List<Facilities> facilities_common;
        private List<Facilities> facilities_special;
        // 通勤路线
        private String work_route;
        /**
         * The string fields from is_true_photo through video_url are parcelled as one block in
         * declaration order. The block comes right after lan_type and before the Label lists.
         */
        private String is_true_photo;
        private String anytime_see;
        private String yuejie;
        private String rijie;
        private String tuiyajin;
        /**
         * Capitalised field name. Its setter assigns Flexible_sign without this., which works
         * because the parameter name flexible_sign differs in case and so does not shadow the
         * field.
         */
        private String Flexible_sign;
        private String daikan;
        private String video_url;
        private String advert_img_url;
        // 视频封面图
        private String video_cover_url;
        /**
         * Written before is_true_photo in the Parcel even though it is declared after
         * video_cover_url.
         */
        private String lan_type;


        /**
         * Reads the values in exactly the order writeToParcel emits them. Strings come back
         * through readString, typed lists through each element's CREATOR, and base_info through
         * readParcelable. A list written as null reads back as null, so every list field here may
         * be null after unparcelling.
         */
        public NewHouseTag(Parcel in) {
            new_subdistrict_name = in.readString();
            // DiscountsInfo entries are rebuilt by the nested DiscountsInfo.CREATOR, which in turn
            // reads each entry's own info list before the next entry starts.
            discounts_info = in.createTypedArrayList(DiscountsInfo.CREATOR);
            other_subdistrict_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
            other_subdistrict_house_count = in.readString();
            fee_info = in.createTypedArrayList(FeeInfo.CREATOR);
            work_route = in.readString();
            // The class loader of BaseInfo lets readParcelable resolve the class name that
            // writeParcelable stored. A null base_info comes back null.
            base_info = in.readParcelable(BaseInfo.class.getClassLoader());
            advert_img_url = in.readString();
            video_cover_url = in.readString();
            lan_type = in.readString();
            is_true_photo = in.readString();
            anytime_see = in.readString();
            yuejie = in.readString();
            rijie = in.readString();
            tuiyajin = in.readString();
            Flexible_sign = in.readString();
            daikan = in.readString();
            video_url = in.readString();
            // Reads fuwu before shenghuo and rent_safe, matching the write order rather than the
            // declaration order.
            fuwu = in.createTypedArrayList(Label.CREATOR);
            shenghuo = in.createTypedArrayList(Label.CREATOR);
            rent_safe = in.createTypedArrayList(Label.CREATOR);
            all_facilities = in.createTypedArrayList(Facilities.CREATOR);
            facilities_special = in.createTypedArrayList(Facilities.CREATOR);
            facilities_common = in.createTypedArrayList(Facilities.CREATOR);
            // Last read, matching the last write. Any new field appended to this type must be
            // added at the end of both this constructor and writeToParcel.
            work_address = in.readString();
        }

        /**
         * Emits values in the order the Parcel constructor consumes them. The flags argument is
         * forwarded only to the nested base_info write, the one value here written through
         * writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new_subdistrict_name);
            dest.writeTypedList(discounts_info);
            dest.writeTypedList(other_subdistrict_house_list);
            dest.writeString(other_subdistrict_house_count);
            dest.writeTypedList(fee_info);
            dest.writeString(work_route);
            // writeParcelable stores the BaseInfo class name before its three strings; a null
            // base_info writes only a null marker.
            dest.writeParcelable(base_info, flags);
            dest.writeString(advert_img_url);
            dest.writeString(video_cover_url);
            dest.writeString(lan_type);
            dest.writeString(is_true_photo);
            dest.writeString(anytime_see);
            dest.writeString(yuejie);
            dest.writeString(rijie);
            dest.writeString(tuiyajin);
            dest.writeString(Flexible_sign);
            dest.writeString(daikan);
            dest.writeString(video_url);
            dest.writeTypedList(fuwu);
            dest.writeTypedList(shenghuo);
            dest.writeTypedList(rent_safe);
            dest.writeTypedList(all_facilities);
            dest.writeTypedList(facilities_special);
            dest.writeTypedList(facilities_common);
            dest.writeString(work_address);
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by name to rebuild NewHouseTag. newArray only allocates
         * an array of nulls of the requested size.
         */
        public static final Creator<NewHouseTag> CREATOR = new Creator<NewHouseTag>() {
            @Override
            public NewHouseTag createFromParcel(Parcel in) {
                return new NewHouseTag(in);
            }

            @Override
            public NewHouseTag[] newArray(int size) {
                return new NewHouseTag[size];
            }
        };

        public String getRijie() {
            return rijie;
        }

        public List<Facilities> getAll_facilities() {
            return all_facilities;
        }

        public void setAll_facilities(List<Facilities> all_facilities) {
            this.all_facilities = all_facilities;
        }

        public void setLan_type(String lan_type) {
            this.lan_type = lan_type;
        }

        public void setIs_true_photo(String is_true_photo) {
            this.is_true_photo = is_true_photo;
        }

        public void setVideo_cover_url(String video_cover_url) {
            this.video_cover_url = video_cover_url;
        }

        public void setAnytime_see(String anytime_see) {
            this.anytime_see = anytime_see;
        }

        public void setYuejie(String yuejie) {
            this.yuejie = yuejie;
        }

        public void setRijie(String rijie) {
            this.rijie = rijie;
        }

        public void setTuiyajin(String tuiyajin) {
            this.tuiyajin = tuiyajin;
        }

        public void setFlexible_sign(String flexible_sign) {
            Flexible_sign = flexible_sign;
        }

        public void setDaikan(String daikan) {
            this.daikan = daikan;
        }


        public String getLan_type() {
            return lan_type;
        }

        public String getVideo_cover_url() {
            return video_cover_url;
        }

        /**
         * Declared mid-class but the first value in NewHouseTag's parcel. After it come
         * discounts_info, then other_subdistrict_house_list, then other_subdistrict_house_count,
         * with the list written before the count.
         */
        private String new_subdistrict_name;
        private List<DiscountsInfo> discounts_info;
        /**
         * Count kept as a String, separate from the list it sits beside. Nothing here ties it to
         * the list's size, so the two can differ.
         */
        private String other_subdistrict_house_count;
        private List<NewHouseRes> other_subdistrict_house_list;

        public List<Label> getFuwu() {
            return fuwu;
        }

        public void setFuwu(List<Label> fuwu) {
            this.fuwu = fuwu;
        }

        public List<Label> getShenghuo() {
            return shenghuo;
        }

        public void setShenghuo(List<Label> shenghuo) {
            this.shenghuo = shenghuo;
        }

        public List<Label> getRent_safe() {
            return rent_safe;
        }

        public void setRent_safe(List<Label> rent_safe) {
            this.rent_safe = rent_safe;
        }

        public String getAdvert_img_url() {
            return advert_img_url;
        }

        public void setAdvert_img_url(String advert_img_url) {
            this.advert_img_url = advert_img_url;
        }

        public String getWork_address() {
            return work_address;
        }

        public void setWork_address(String work_address) {
            this.work_address = work_address;
        }

        //工作地址
        private String work_address;

        public String getAnytime_see() {
            return anytime_see;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getYuejie() {
            return yuejie;
        }

        public String getTuiyajin() {
            return tuiyajin;
        }

        public String getFlexible_sign() {
            return Flexible_sign;
        }

        public String getDaikan() {
            return daikan;
        }

        public String getIs_true_photo() {
            return is_true_photo;
        }


        /**
         * A single nested object rather than a list, so it uses writeParcelable and readParcelable
         * and needs its class loader on read.
         */
        private BaseInfo base_info;
        /**
         * Typed FeeInfo list, parcelled between other_subdistrict_house_count and work_route.
         */
        private List<FeeInfo> fee_info;

        public String getWork_route() {
            return work_route;
        }

        public void setWork_route(String work_route) {
            this.work_route = work_route;
        }

        public List<Facilities> getFacilities_special() {

            return facilities_special;
        }

        public void setFacilities_special(List<Facilities> facilities_special) {
            this.facilities_special = facilities_special;
        }

        public List<Facilities> getFacilities_common() {

            return facilities_common;
        }

        public void setFacilities_common(List<Facilities> facilities_common) {
            this.facilities_common = facilities_common;
        }

        public String getNew_subdistrict_name() {
            return new_subdistrict_name;
        }

        public void setNew_subdistrict_name(String new_subdistrict_name) {
            this.new_subdistrict_name = new_subdistrict_name;
        }

        public List<DiscountsInfo> getDiscounts_info() {
            return discounts_info;
        }

        public void setDiscounts_info(List<DiscountsInfo> discounts_info) {
            this.discounts_info = discounts_info;
        }

        public String getOther_subdistrict_house_count() {
            return other_subdistrict_house_count;
        }

        public void setOther_subdistrict_house_count(String other_subdistrict_house_count) {
            this.other_subdistrict_house_count = other_subdistrict_house_count;
        }

        public List<NewHouseRes> getOther_subdistrict_house_list() {
            return other_subdistrict_house_list;
        }

        public void setOther_subdistrict_house_list(List<NewHouseRes> other_subdistrict_house_list) {
            this.other_subdistrict_house_list = other_subdistrict_house_list;
        }

        public BaseInfo getBase_info() {
            return base_info;
        }

        public void setBase_info(BaseInfo base_info) {
            this.base_info = base_info;
        }

        public List<FeeInfo> getFee_info() {
            return fee_info;
        }

        public void setFee_info(List<FeeInfo> fee_info) {
            this.fee_info = fee_info;
        }


    }

    /**
     * Plain value holder for one discount entry. Its only constructor takes a Parcel, so within
     * this code instances come from DiscountsInfo.CREATOR.
     */
    public static class DiscountsInfo implements Parcelable {
        /**
         * Reads type, desc, dis_title, dis_amount, dis_time, validity_time and dis_type, then the
         * info list. This differs from the declaration order below and must match writeToParcel
         * exactly; all seven leading values are strings, so a misordered read would not fail but
         * would shift text between fields.
         */
        public DiscountsInfo(Parcel in) {
            type = in.readString();
            desc = in.readString();
            dis_title = in.readString();
            dis_amount = in.readString();
            dis_time = in.readString();
            validity_time = in.readString();
            dis_type = in.readString();
            // Elements come from DiscountInfoBean.CREATOR; a list written as null reads back as
            // null.
            info = in.createTypedArrayList(DiscountInfoBean.CREATOR);
        }

        /**
         * Used by NewHouseTag's constructor through createTypedArrayList to rebuild each discount
         * entry.
         */
        public static final Creator<DiscountsInfo> CREATOR = new Creator<DiscountsInfo>() {
            @Override
            public DiscountsInfo createFromParcel(Parcel in) {
                return new DiscountsInfo(in);
            }

            @Override
            public DiscountsInfo[] newArray(int size) {
                return new DiscountsInfo[size];
            }
        };

        public String getValidity_time() {
            return validity_time;
        }

        public void setValidity_time(String validity_time) {
            this.validity_time = validity_time;
        }

        /**
         * 优惠描述
         */
        private String desc;
        /**
         * 优惠标题
         */
        private String dis_title;
        /**
         * 优惠时间
         */
        private String dis_time;
        /**
         * 优惠金额
         */
        private String dis_amount;
        /**
         * 优惠类型
         */
        private String type;
        /**
         * 优惠详细信息
         */
        private List<DiscountInfoBean> info;
        /**
         * 优惠类型
         */
        private String dis_type;
        /**
         * 优惠时限
         */
        private String validity_time;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDis_title() {
            return dis_title;
        }

        public void setDis_title(String dis_title) {
            this.dis_title = dis_title;
        }

        public String getDis_time() {
            return dis_time;
        }

        public void setDis_time(String dis_time) {
            this.dis_time = dis_time;
        }

        public String getDis_amount() {
            return dis_amount;
        }

        public void setDis_amount(String dis_amount) {
            this.dis_amount = dis_amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<DiscountInfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<DiscountInfoBean> info) {
            this.info = info;
        }

        public String getDis_type() {
            return dis_type;
        }

        public void setDis_type(String dis_type) {
            this.dis_type = dis_type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the constructor. dest is marked non-null, and flags go unused because nothing
         * here is written with writeParcelable.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(desc);
            dest.writeString(dis_title);
            dest.writeString(dis_amount);
            dest.writeString(dis_time);
            dest.writeString(validity_time);
            dest.writeString(dis_type);
            dest.writeTypedList(info);
        }
    }

    /**
     * Name, icon link, unit and price for one fee, all strings. Price is never parsed, so a value
     * such as "50" is stored exactly as given, with any unit kept in its own field.
     */
    public static class FeeInfo implements Parcelable {
        /**
         * Reads name, icon_url, unit and price; writeToParcel writes the same four in the same
         * order.
         */
        public FeeInfo(Parcel in) {
            name = in.readString();
            icon_url = in.readString();
            unit = in.readString();
            price = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(icon_url);
            dest.writeString(unit);
            dest.writeString(price);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FeeInfo> CREATOR = new Creator<FeeInfo>() {
            @Override
            public FeeInfo createFromParcel(Parcel in) {
                return new FeeInfo(in);
            }

            @Override
            public FeeInfo[] newArray(int size) {
                return new FeeInfo[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Declared after the accessors; declaration position does not affect the Parcel layout,
         * which the constructor and writeToParcel alone define.
         */
        private String name;
        private String icon_url;
        private String unit;
        private String price;
    }

    /**
     * Three strings carried inside NewHouseTag as one parcelable slot. floor_area is text, and
     * nothing converts it to a number.
     */
    public static class BaseInfo implements Parcelable {

        /**
         * Reads floor_area, direction and house_type, in the same order writeToParcel writes them.
         */
        public BaseInfo(Parcel in) {
            floor_area = in.readString();
            direction = in.readString();
            house_type = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(floor_area);
            dest.writeString(direction);
            dest.writeString(house_type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Referenced through its class loader by NewHouseTag when reading base_info.
         * readParcelable looks the creator up from the stored class name.
         */
        public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
            @Override
            public BaseInfo createFromParcel(Parcel in) {
                return new BaseInfo(in);
            }

            @Override
            public BaseInfo[] newArray(int size) {
                return new BaseInfo[size];
            }
        };

        public String getFloor_area() {
            return floor_area;
        }

        public void setFloor_area(String floor_area) {
            this.floor_area = floor_area;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        private String floor_area;
        private String direction;
        private String house_type;
    }

    /**
     * Title, text and type strings. The same class backs the three label lists of NewHouseTag.
     */
    public static class Label implements Parcelable {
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


        private String title;
        private String text;
        private String type;

        /**
         * Reads title, text and type in the order writeToParcel writes them. Because all three are
         * strings, swapping two reads would not fail but would silently exchange values.
         */
        public Label(Parcel in) {
            title = in.readString();
            text = in.readString();
            type = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(text);
            dest.writeString(type);
        }
    }

    /**
     * Name and icon link for one facility. Unlike the other nested types, it also has a
     * no-argument constructor, so code can create one directly and fill it through the setters.
     */
    public static class Facilities implements Parcelable {
        public static final Creator<Facilities> CREATOR = new Creator<Facilities>() {
            @Override
            public Facilities createFromParcel(Parcel in) {
                return new Facilities(in);
            }

            @Override
            public Facilities[] newArray(int size) {
                return new Facilities[size];
            }
        };

        /**
         * Leaves name and icon_url null until they are set.
         */
        public Facilities() {

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        private String name;
        private String icon_url;

        /**
         * Reads name then icon_url, matching writeToParcel.
         */
        public Facilities(Parcel in) {
            name = in.readString();
            icon_url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(icon_url);
        }
    }

    /**
     * 房源当前状态
     */
    private String house_now_status;

    /**
     * Distinct from NewHouseTag's own anytime_see. This one belongs to the outer record and is
     * parcelled after house_now_status.
     */
    private String anytime_see;

    /**
     * Parcelled with writeList and read into a new list, like pay. A null banner therefore comes
     * back as an empty list rather than null, and elements are resolved with ShareInfo's class
     * loader.
     */
    private List<ShareInfo> banner;

    /**
     * 好评文案
     */
    private List<String> good_eval;

    /**
     * 房型
     */
    private String house_type;

    /**
     * 房间数目
     */
    private String house_cnt;

    /**
     * Has a getter and setter but is neither written by writeToParcel nor read by the Parcel
     * constructor. An instance rebuilt from a Parcel holds null here.
     */
    private AppModuleMemo app_module_memo;

    /**
     * Parcelled after act_url and before room_direction, not next to its declared neighbours.
     */
    private String activity_type;


    /**
     * 房间朝向
     */
    private String room_direction;

    /**
     * 房屋租赁面积标签
     */
    private String rent_area;

    /**
     * 楼层
     */
    private String floor;

    /**
     * 管家店铺信息
     */
    private LanInfo lan_shop_info;


    /**
     * Free text parcelled after lan_shop_info.
     */
    private String house_desc;

    /**
     * 房源标签数组
     */
    private List<String> labels;

    /**
     * String written between labels and question in the Parcel layout.
     */
    private String operator_im_contact;

    /**
     * 问题
     */
    private Question question;

    /**
     * 收藏人数
     */
    private String house_collect_num;

    /**
     * 修改时间
     */
    private String modify_time;

    /**
     * Last value in the Parcel layout. A field appended after it must be written after it in
     * writeToParcel and read after it in the constructor.
     */
    private String change_collect_call_flow;

    /**
     * 房源状态
     */
    private String house_status;

    /**
     * 推广类型
     */
    private String promotion_type;

    /**
     * Stored as a primitive int, so it is 0 rather than null when absent. It is parcelled with
     * writeInt and readInt directly after other_house_list_cnt.
     */
    private int is_majia;

    /**
     * Int with a default of 0. In the Parcel it comes after is_need_popup, not after is_majia as
     * declared here.
     */
    private int house_stay_time;

    /**
     * 是否展示弹窗
     */
    private int is_need_popup;

    /**
     * Int with a default of 0, written right after house_stay_time. The order across the ints is
     * is_majia, then house_status as a string, then is_need_popup, house_stay_time and popup_time.
     */
    private int popup_time;

    /**
     * String parcelled right after popup_time and before activity_type.
     */
    private String act_url;

    /**
     * 执照状态
     */
    private String license_status;

    /**
     * 编号
     */
    private String house_number;

    /**
     * 执照图片地址
     */
    private String license_url;

    /**
     * Link string parcelled between license_url and info_card_url.
     */
    private String economic_record_url;

    private String info_card_url;

    /**
     * 协议模式
     */
    private String protocol_model;

    /**
     * 服务模式
     */
    private String service_model;

    /**
     * 投诉电话
     */
    private String complain_mobile;

    /**
     * 公示投诉-电话
     */
    private String public_complain_mobile;

    /**
     * 是否七天无理由退款
     */
    private String is_seven_day_no_reason_refund;

    /**
     * 七天无理由退款说明链接
     */
    private String seven_day_no_reason_refund_explain_url;

    /**
     * 租客权益列表
     */
    private List<RenterRight> renter_right_list;

    /**
     * 房源视频
     */
    private BannerVideo banner_video;


    //转租来源
    private String sublet_resource;

    //发布来源
    private String house_publish_resource;

    /**
     * Typed PgcInfo list and the second-to-last slot in the Parcel.
     */
    private List<PgcInfo> pgc_info;

    /**
     * Five strings per entry: img_url, describe, nickname, time and tu_name. time is text and is
     * never parsed here.
     */
    public static class PgcInfo implements Parcelable {

        private String img_url;
        private String describe;
        private String nickname;
        private String time;
        private String tu_name;

        /**
         * Reads the five strings in declaration order, which is also the write order.
         */
        public PgcInfo(Parcel in) {
            img_url = in.readString();
            describe = in.readString();
            nickname = in.readString();
            time = in.readString();
            tu_name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(img_url);
            dest.writeString(describe);
            dest.writeString(nickname);
            dest.writeString(time);
            dest.writeString(tu_name);
        }

        public static final Creator<PgcInfo> CREATOR = new Creator<PgcInfo>() {
            @Override
            public PgcInfo createFromParcel(Parcel in) {
                return new PgcInfo(in);
            }

            @Override
            public PgcInfo[] newArray(int size) {
                return new PgcInfo[size];
            }
        };

        public String getImg_url() {
            return img_url;
        }

        public String getDescribe() {
            return describe;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getTu_name() {
            return tu_name;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTu_name(String tu_name) {
            this.tu_name = tu_name;
        }
    }

    /**
     * Rebuilds every parcelled field by reading in the sequence writeToParcel wrote. Typed lists
     * use each element's CREATOR, string lists use createStringArrayList, nested objects use
     * readParcelable with the matching class loader, and the four int fields use readInt. Fields
     * that writeToParcel does not write keep their Java defaults, null for references.
     */
    public HouseDetail(Parcel in) {
        house_id = in.readString();
        month_rent = in.readString();
        subdistrict_name = in.readString();
        subdistrict_address = in.readString();
        lonNew = in.readString();
        latNew = in.readString();
        is_collect = in.readString();
        area_name = in.readString();
        // HousePic.CREATOR rebuilds each photo; a null photo list stays null.
        house_photo_list = in.createTypedArrayList(HousePic.CREATOR);
        hire_way = in.readString();
        room_detail = in.readString();
        lan_co_id = in.readString();
        // Three NewHouseRes lists in a row: relation, other, then subway. They share one element
        // type, so misordering them would not throw but would put houses under the wrong list.
        relation_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
        other_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
        subway_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
        is_monthly_pay = in.readString();
        mobile = in.readString();
        subdistrict_id = in.readString();
        buslines = in.readString();
        // createStringArrayList returns null for a list written as null, and a new ArrayList
        // otherwise.
        subways = in.createStringArrayList();
        house_labels = in.createTypedArrayList(HouseDetailLabel.CREATOR);
        // PoiInfo's loader resolves the class name that writeParcelable stored; a null poi_infos
        // reads back as null.
        poi_infos = in.readParcelable(PoiInfo.class.getClassLoader());
        house_title = in.readString();
        pc_house_url = in.readString();
        subway_house_list_title = in.readString();
        co_auth_level = in.readString();
        connect_mobile = in.readString();
        connect_desc = in.readString();
        checkout_rule = in.readString();
        is_appointment = in.readString();
        area_info = in.readString();
        house_eval_list = in.createTypedArrayList(HouseEval.CREATOR);
        yuan_month_rent = in.readString();
        apartment_eval_list = in.createTypedArrayList(HouseEval.CREATOR);
        subways_arr = in.createStringArrayList();
        // The lists must exist before readList fills them, because readList appends into the list
        // it is given. For example, if the writer's pay held two entries, it wrote a count of 2
        // and two tagged values, and pay ends with two entries here; if pay was null, it wrote -1
        // and pay ends empty.
        pay = new ArrayList<>();
        // Created as a raw ArrayList and assigned to the typed field. readList adds whatever
        // values the Parcel holds, resolving classes with HouseRentDetail's loader.
        this.payDetail = new ArrayList();
        in.readList(pay, HouseRent.class.getClassLoader());
        in.readList(payDetail, HouseRentDetail.class.getClassLoader());
        viewHouseid = in.readString();
        lan_user_name = in.readString();
        lan_head_portrait = in.readString();
        lan_user_id = in.readString();
        lan_co_type = in.readString();
        lan_name = in.readString();
        is_show_phone = in.readString();
        is_show_new_mobile = in.readString();
        nearby_house_cnt = in.readString();
        authState = in.readString();
        // Returns null when a null was written. Otherwise NewHouseTag's creator reads all of its
        // nested fields, so the tag's whole layout is consumed before lan_user_score starts.
        new_house_tag = in.readParcelable(NewHouseTag.class.getClassLoader());
        lan_user_score = in.readParcelable(LanUserScore.class.getClassLoader());
        other_house_list_cnt = in.readString();
        // Ints are read with readInt at their exact positions. Reading an int where a string was
        // written would misalign every field after it.
        is_majia = in.readInt();
        house_status = in.readString();
        is_need_popup = in.readInt();
        house_stay_time = in.readInt();
        popup_time = in.readInt();
        act_url = in.readString();
        activity_type = in.readString();
        room_direction = in.readString();
        rent_area = in.readString();
        floor = in.readString();
        lan_shop_info = in.readParcelable(LanInfo.class.getClassLoader());
        house_desc = in.readString();
        labels = in.createStringArrayList();
        operator_im_contact = in.readString();
        question = in.readParcelable(Question.class.getClassLoader());
        house_collect_num = in.readString();
        modify_time = in.readString();
        house_now_status = in.readString();
        anytime_see = in.readString();
        // Same pattern as pay: a new list filled by readList. A banner written as null therefore
        // yields an empty list here.
        banner = new ArrayList<>();
        in.readList(banner, ShareInfo.class.getClassLoader());
        good_eval = in.createStringArrayList();
        house_type = in.readString();
        house_cnt = in.readString();

        // Reading resumes with promotion_type right after house_cnt. Fields declared between them,
        // such as app_module_memo, are not part of the layout.
        promotion_type = in.readString();
        license_status = in.readString();
        house_number = in.readString();
        license_url = in.readString();
        economic_record_url = in.readString();
        info_card_url = in.readString();
        protocol_model = in.readString();
        service_model = in.readString();
        complain_mobile = in.readString();
        public_complain_mobile = in.readString();
        // BannerVideo's loader resolves the stored class; a null video reads back null.
        banner_video = in.readParcelable(BannerVideo.class.getClassLoader());
        pgc_info = in.createTypedArrayList(PgcInfo.CREATOR);
        // Final read, paired with the final write of the same field.
        change_collect_call_flow = in.readString();
    }

    /**
     * Wraps a single video_url string so it can travel as one parcelable slot. A null banner_video
     * stays null through the round trip.
     */
    public static class BannerVideo implements Parcelable {
        private String video_url;

        public BannerVideo(Parcel in) {
            video_url = in.readString();
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(video_url);
        }

        public static final Creator<BannerVideo> CREATOR = new Creator<BannerVideo>() {
            @Override
            public BannerVideo createFromParcel(Parcel in) {
                return new BannerVideo(in);
            }

            @Override
            public BannerVideo[] newArray(int size) {
                return new BannerVideo[size];
            }
        };
    }

    /**
     * Holds favg and aavg as strings; nothing here averages or parses them.
     */
    public static class LanUserScore implements Parcelable {
        public static final Creator<LanUserScore> CREATOR = new Creator<LanUserScore>() {
            @Override
            public LanUserScore createFromParcel(Parcel in) {
                return new LanUserScore(in);
            }

            @Override
            public LanUserScore[] newArray(int size) {
                return new LanUserScore[size];
            }
        };
        private String favg;
        private String aavg;

        public String getFavg() {
            return favg;
        }

        public void setFavg(String favg) {
            this.favg = favg;
        }

        public String getAavg() {
            return aavg;
        }

        public void setAavg(String aavg) {
            this.aavg = aavg;
        }

        /**
         * Reads favg then aavg, matching writeToParcel.
         */
        public LanUserScore(Parcel in) {
            favg = in.readString();
            aavg = in.readString();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(favg);
            dest.writeString(aavg);
        }
    }

    /**
     * Entry point Android uses to rebuild HouseDetail from a Parcel. It delegates directly to the
     * Parcel constructor.
     */
    public static final Creator<HouseDetail> CREATOR = new Creator<HouseDetail>() {
        @Override
        public HouseDetail createFromParcel(Parcel in) {
            return new HouseDetail(in);
        }

        @Override
        public HouseDetail[] newArray(int size) {
            return new HouseDetail[size];
        }
    };

    public List<RenterRight> getRenter_right_list() {
        return renter_right_list;
    }

    public void setRenter_right_list(List<RenterRight> renter_right_list) {
        this.renter_right_list = renter_right_list;
    }

    public BannerVideo getBanner_video() {
        return banner_video;
    }

    public void setBanner_video(BannerVideo banner_video) {
        this.banner_video = banner_video;
    }

    public String getChange_collect_call_flow() {
        return change_collect_call_flow;
    }

    public void setChange_collect_call_flow(String change_collect_call_flow) {
        this.change_collect_call_flow = change_collect_call_flow;
    }

    public List<PgcInfo> getPgc_info() {
        return pgc_info;
    }

    public void setPgc_info(List<PgcInfo> pgc_info) {
        this.pgc_info = pgc_info;
    }

    /**
     * Implements Serializable as well as Parcelable and holds name and content strings.
     * HouseDetail never parcels its renter_right_list, so these entries do not travel inside the
     * outer Parcel.
     */
    public static class RenterRight implements Serializable, Parcelable {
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
        private String name;
        private String content;

        /**
         * Reads name then content, matching writeToParcel.
         */
        public RenterRight(Parcel in) {
            name = in.readString();
            content = in.readString();
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(content);
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled fields in a fixed sequence that the Parcel constructor reads back one
     * for one. renter_right_list, app_module_memo, sublet_resource, house_publish_resource and the
     * two seven-day refund fields are not written, so a rebuilt copy holds null for them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(house_id);
        dest.writeString(month_rent);
        dest.writeString(subdistrict_name);
        dest.writeString(subdistrict_address);
        dest.writeString(lonNew);
        dest.writeString(latNew);
        dest.writeString(is_collect);
        dest.writeString(area_name);
        // writeTypedList writes the size, or -1 for null, then each element's own writeToParcel,
        // without class names.
        dest.writeTypedList(house_photo_list);
        dest.writeString(hire_way);
        dest.writeString(room_detail);
        dest.writeString(lan_co_id);
        dest.writeTypedList(relation_house_list);
        dest.writeTypedList(other_house_list);
        dest.writeTypedList(subway_house_list);
        dest.writeString(is_monthly_pay);
        dest.writeString(mobile);
        dest.writeString(subdistrict_id);
        dest.writeString(buslines);
        dest.writeStringList(subways);
        dest.writeTypedList(house_labels);
        // flags are passed through to the nested writes, so nested types see the same write
        // context as this object.
        dest.writeParcelable(poi_infos, flags);
        dest.writeString(house_title);
        dest.writeString(pc_house_url);
        dest.writeString(subway_house_list_title);
        dest.writeString(co_auth_level);
        dest.writeString(connect_mobile);
        dest.writeString(connect_desc);
        dest.writeString(checkout_rule);
        dest.writeString(is_appointment);
        dest.writeString(area_info);
        dest.writeTypedList(house_eval_list);
        dest.writeString(yuan_month_rent);
        dest.writeTypedList(apartment_eval_list);
        dest.writeStringList(subways_arr);
        // writeList writes each element through writeValue, which stores a type tag per element.
        // The elements must therefore be of a type writeValue accepts.
        dest.writeList(pay);
        dest.writeList(payDetail);
        dest.writeString(viewHouseid);
        dest.writeString(lan_user_name);
        dest.writeString(lan_head_portrait);
        dest.writeString(lan_user_id);
        dest.writeString(lan_co_type);
        dest.writeString(lan_name);
        dest.writeString(is_show_phone);
        dest.writeString(is_show_new_mobile);
        dest.writeString(nearby_house_cnt);
        dest.writeString(authState);
        // The whole NewHouseTag layout is written here in one call, before lan_user_score.
        dest.writeParcelable(new_house_tag, flags);
        dest.writeParcelable(lan_user_score, flags);
        dest.writeString(other_house_list_cnt);
        // Primitive write; an unset int goes out as 0.
        dest.writeInt(is_majia);
        dest.writeString(house_status);
        dest.writeInt(is_need_popup);
        dest.writeInt(house_stay_time);
        dest.writeInt(popup_time);
        dest.writeString(act_url);
        dest.writeString(activity_type);
        dest.writeString(room_direction);
        dest.writeString(rent_area);
        dest.writeString(floor);
        dest.writeParcelable(lan_shop_info, flags);
        dest.writeString(house_desc);
        dest.writeStringList(labels);
        dest.writeString(operator_im_contact);
        dest.writeParcelable(question, flags);
        dest.writeString(house_collect_num);
        dest.writeString(modify_time);
        dest.writeString(house_now_status);
        dest.writeString(anytime_see);
        // Untyped list write like pay, read back by readList with ShareInfo's loader.
        dest.writeList(banner);
        dest.writeStringList(good_eval);
        dest.writeString(house_type);
        dest.writeString(house_cnt);
        dest.writeString(promotion_type);
        dest.writeString(license_status);
        dest.writeString(house_number);
        dest.writeString(license_url);
        dest.writeString(economic_record_url);
        dest.writeString(info_card_url);
        dest.writeString(protocol_model);
        dest.writeString(service_model);
        dest.writeString(complain_mobile);
        dest.writeString(public_complain_mobile);
        dest.writeParcelable(banner_video, flags);
        dest.writeTypedList(pgc_info);
        // Last write; it must stay paired with the last read in the constructor.
        dest.writeString(change_collect_call_flow);
    }

    /**
     * Returns only what the setter stored in this instance. The value is not part of the Parcel
     * layout, so it does not survive a Parcel round trip.
     */
    public String getSublet_resource() {
        return sublet_resource;
    }

    public String getHouse_publish_resource() {
        return house_publish_resource;
    }

    public void setSublet_resource(String sublet_resource) {
        this.sublet_resource = sublet_resource;
    }

    public void setHouse_publish_resource(String house_publish_resource) {
        this.house_publish_resource = house_publish_resource;
    }

    public String getCheckout_rule() {
        return checkout_rule;
    }

    public void setCheckout_rule(String checkout_rule) {
        this.checkout_rule = checkout_rule;
    }

    public String getSeven_day_no_reason_refund_explain_url() {
        return seven_day_no_reason_refund_explain_url;
    }

    public void setSeven_day_no_reason_refund_explain_url(String seven_day_no_reason_refund_explain_url) {
        this.seven_day_no_reason_refund_explain_url = seven_day_no_reason_refund_explain_url;
    }

    /**
     * Not parcelled, so it is null on an instance rebuilt from a Parcel unless set afterwards.
     */
    public String getIs_seven_day_no_reason_refund() {
        return is_seven_day_no_reason_refund;
    }

    public void setIs_seven_day_no_reason_refund(String is_seven_day_no_reason_refund) {
        this.is_seven_day_no_reason_refund = is_seven_day_no_reason_refund;
    }

    public String getLicense_url() {
        return license_url;
    }

    public void setLicense_url(String license_url) {
        this.license_url = license_url;
    }

    public String getEconomic_record_url() {
        return economic_record_url;
    }

    public void setEconomic_record_url(String economic_record_url) {
        this.economic_record_url = economic_record_url;
    }

    public String getInfo_card_url() {
        return info_card_url;
    }

    public void setInfo_card_url(String info_card_url) {
        this.info_card_url = info_card_url;
    }

    public String getProtocol_model() {
        return protocol_model;
    }

    public void setProtocol_model(String protocol_model) {
        this.protocol_model = protocol_model;
    }

    public String getService_model() {
        return service_model;
    }

    public void setService_model(String service_model) {
        this.service_model = service_model;
    }

    public String getComplain_mobile() {
        return complain_mobile;
    }

    public void setComplain_mobile(String complain_mobile) {
        this.complain_mobile = complain_mobile;
    }

    public String getPublic_complain_mobile() {
        return public_complain_mobile;
    }

    public void setPublic_complain_mobile(String public_complain_mobile) {
        this.public_complain_mobile = public_complain_mobile;
    }

    public String getLicense_status() {
        return license_status;
    }

    public void setLicense_status(String license_status) {
        this.license_status = license_status;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getHouse_status() {
        return house_status;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    /**
     * Returns the int as stored, 0 when never set or when the Parcel held 0.
     */
    public int getIs_majia() {
        return is_majia;
    }

    public void setIs_majia(int is_majia) {
        this.is_majia = is_majia;
    }

    public int getHouse_stay_time() {
        return house_stay_time;
    }

    public void setHouse_stay_time(int house_stay_time) {
        this.house_stay_time = house_stay_time;
    }

    /**
     * Primitive int, so callers get 0 rather than null when the value is absent.
     */
    public int getIs_need_popup() {
        return is_need_popup;
    }

    public void setIs_need_popup(int is_need_popup) {
        this.is_need_popup = is_need_popup;
    }

    public int getPopup_time() {
        return popup_time;
    }

    public void setPopup_time(int popup_time) {
        this.popup_time = popup_time;
    }

    public String getAct_url() {
        return act_url;
    }

    public void setAct_url(String act_url) {
        this.act_url = act_url;
    }

    public String getHouse_cnt() {
        return house_cnt;
    }

    public void setHouse_cnt(String house_cnt) {
        this.house_cnt = house_cnt;
    }

    public String getHouse_collect_num() {
        return house_collect_num;
    }

    public void setHouse_collect_num(String house_collect_num) {
        this.house_collect_num = house_collect_num;
    }

    public String getModify_time() {
        return modify_time;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public List<String> getGood_eval() {
        return good_eval;
    }

    public void setGood_eval(List<String> good_eval) {
        this.good_eval = good_eval;
    }

    public String getHouse_now_status() {
        return house_now_status;
    }

    public void setHouse_now_status(String house_now_status) {
        this.house_now_status = house_now_status;
    }

    public String getAnytime_see() {
        return anytime_see;
    }

    public void setAnytime_see(String anytime_see) {
        this.anytime_see = anytime_see;
    }

    public String getOperator_im_contact() {
        return operator_im_contact;
    }

    public void setOperator_im_contact(String operator_im_contact) {
        this.operator_im_contact = operator_im_contact;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public AppModuleMemo getApp_module_memo() {
        return app_module_memo;
    }

    public void setApp_module_memo(AppModuleMemo app_module_memo) {
        this.app_module_memo = app_module_memo;
    }

    public String getRent_area() {
        return rent_area;
    }

    public void setRent_area(String rent_area) {
        this.rent_area = rent_area;
    }

    public List<ShareInfo> getBanner() {
        return banner;
    }

    public void setBanner(List<ShareInfo> banner) {
        this.banner = banner;
    }

    public String getRoom_direction() {
        return room_direction;
    }

    public void setRoom_direction(String room_direction) {
        this.room_direction = room_direction;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public LanInfo getLan_shop_info() {
        return lan_shop_info;
    }

    public void setLan_shop_info(LanInfo lan_shop_info) {
        this.lan_shop_info = lan_shop_info;
    }

    public String getIs_show_new_mobile() {
        return is_show_new_mobile;
    }

    public void setIs_show_new_mobile(String is_show_new_mobile) {
        this.is_show_new_mobile = is_show_new_mobile;
    }

    public String getNearby_house_cnt() {
        return nearby_house_cnt;
    }

    public void setNearby_house_cnt(String nearby_house_cnt) {
        this.nearby_house_cnt = nearby_house_cnt;
    }

    public String getLan_name() {
        return lan_name;
    }

    public void setLan_name(String lan_name) {
        this.lan_name = lan_name;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getLatNew() {
        return latNew;
    }

    public String getLonNew() {
        return lonNew;
    }

    public void setLonNew(String lonNew) {
        this.lonNew = lonNew;
    }

    public void setLatNew(String latNew) {
        this.latNew = latNew;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getOther_house_list_cnt() {
        return other_house_list_cnt;
    }

    public void setOther_house_list_cnt(String other_house_list_cnt) {
        this.other_house_list_cnt = other_house_list_cnt;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public NewHouseTag getNew_house_tag() {
        return new_house_tag;
    }

    public void setNew_house_tag(NewHouseTag new_house_tag) {
        this.new_house_tag = new_house_tag;
    }

    public LanUserScore getLan_user_score() {
        return lan_user_score;
    }

    public void setLan_user_score(LanUserScore lan_user_score) {
        this.lan_user_score = lan_user_score;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<HousePic> getHouse_photo_list() {
        return house_photo_list;
    }

    public void setHouse_photo_list(List<HousePic> house_photo_list) {
        this.house_photo_list = house_photo_list;
    }

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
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


    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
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

    public String getBuslines() {
        return buslines;
    }

    public void setBuslines(String buslines) {
        this.buslines = buslines;
    }

    public List<String> getSubways() {
        return subways;
    }

    public void setSubways(List<String> subways) {
        this.subways = subways;
    }

    public List<HouseDetailLabel> getHouse_labels() {
        return house_labels;
    }

    public void setHouse_labels(List<HouseDetailLabel> house_labels) {
        this.house_labels = house_labels;
    }

    public PoiInfo getPoi_infos() {
        return poi_infos;
    }

    public void setPoi_infos(PoiInfo poi_infos) {
        this.poi_infos = poi_infos;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getPc_house_url() {
        return pc_house_url;
    }

    public void setPc_house_url(String pc_house_url) {
        this.pc_house_url = pc_house_url;
    }

    public String getSubway_house_list_title() {
        return subway_house_list_title;
    }

    public void setSubway_house_list_title(String subway_house_list_title) {
        this.subway_house_list_title = subway_house_list_title;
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

    public String getConnect_desc() {
        return connect_desc;
    }

    public void setConnect_desc(String connect_desc) {
        this.connect_desc = connect_desc;
    }

    public String getIs_appointment() {
        return is_appointment;
    }

    public void setIs_appointment(String is_appointment) {
        this.is_appointment = is_appointment;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public List<HouseEval> getHouse_eval_list() {
        return house_eval_list;
    }

    public void setHouse_eval_list(List<HouseEval> house_eval_list) {
        this.house_eval_list = house_eval_list;
    }

    public String getYuan_month_rent() {
        return yuan_month_rent;
    }

    public void setYuan_month_rent(String yuan_month_rent) {
        this.yuan_month_rent = yuan_month_rent;
    }

    public List<HouseEval> getApartment_eval_list() {
        return apartment_eval_list;
    }

    public void setApartment_eval_list(List<HouseEval> apartment_eval_list) {
        this.apartment_eval_list = apartment_eval_list;
    }

    public List<String> getSubways_arr() {
        return subways_arr;
    }

    public void setSubways_arr(List<String> subways_arr) {
        this.subways_arr = subways_arr;
    }

    public String getViewHouseid() {
        return viewHouseid;
    }

    public void setViewHouseid(String viewHouseid) {
        this.viewHouseid = viewHouseid;
    }


    public List<NewHouseRes> getRelation_house_list() {
        return relation_house_list;
    }

    public void setRelation_house_list(List<NewHouseRes> relation_house_list) {
        this.relation_house_list = relation_house_list;
    }

    public List<NewHouseRes> getOther_house_list() {
        return other_house_list;
    }

    public void setOther_house_list(List<NewHouseRes> other_house_list) {
        this.other_house_list = other_house_list;
    }

    public List<NewHouseRes> getSubway_house_list() {
        return subway_house_list;
    }

    public void setSubway_house_list(List<NewHouseRes> subway_house_list) {
        this.subway_house_list = subway_house_list;
    }

    public String getLan_user_name() {
        return lan_user_name;
    }

    public void setLan_user_name(String lan_user_name) {
        this.lan_user_name = lan_user_name;
    }

    public String getLan_head_portrait() {
        return lan_head_portrait;
    }

    public void setLan_head_portrait(String lan_head_portrait) {
        this.lan_head_portrait = lan_head_portrait;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public String getLan_co_type() {
        return lan_co_type;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public String getIs_show_phone() {
        return is_show_phone;
    }

    public void setIs_show_phone(String is_show_phone) {
        this.is_show_phone = is_show_phone;
    }


    /**
     * Holds lan_user_name, lan_head_portrait and lan_user_id, the same three names the outer class
     * keeps as its own fields. The two sets are independent, and nothing copies values from one to
     * the other.
     */
    public static class LanInfo implements Parcelable {

        /**
         * 管家姓名
         */
        private String lan_user_name;

        /**
         * 管家头像
         */
        private String lan_head_portrait;


        /**
         * 管家id
         */
        private String lan_user_id;

        /**
         * Reads lan_user_name, lan_head_portrait and lan_user_id in that order, matching
         * writeToParcel.
         */
        public LanInfo(Parcel in) {
            lan_user_name = in.readString();
            lan_head_portrait = in.readString();
            lan_user_id = in.readString();
        }

        public static final Creator<LanInfo> CREATOR = new Creator<LanInfo>() {
            @Override
            public LanInfo createFromParcel(Parcel in) {
                return new LanInfo(in);
            }

            @Override
            public LanInfo[] newArray(int size) {
                return new LanInfo[size];
            }
        };

        public String getLan_user_name() {
            return lan_user_name;
        }

        public void setLan_user_name(String lan_user_name) {
            this.lan_user_name = lan_user_name;
        }

        public String getLan_head_portrait() {
            return lan_head_portrait;
        }

        public void setLan_head_portrait(String lan_head_portrait) {
            this.lan_head_portrait = lan_head_portrait;
        }

        public String getLan_user_id() {
            return lan_user_id;
        }

        public void setLan_user_id(String lan_user_id) {
            this.lan_user_id = lan_user_id;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the constructor. flags go unused because only strings are written.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(lan_user_name);
            dest.writeString(lan_head_portrait);
            dest.writeString(lan_user_id);
        }
    }
}
