/*
 * Holds a landlord shop profile as strings, a string list and two nested Parcelable objects. The
 * class is Gson-friendly through its no-arg constructor and can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel walk the same 19 values in
 * the same order: seven strings, the repair object, the area list, nine strings, then the
 * introduce object. A Parcel has no field names, so inserting a field in one method without the
 * matching spot in the other misaligns every later read. RepairInfo and LandlordIntroduceInfo
 * repeat this pattern at a smaller scale.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房东店铺bean
 */
public class LandLordShopBean implements Parcelable {

    private String lan_head_portrait;
    private String land_name;
    private String land_tag;
    private String idcard;
    private String business_license_num;
    private String land_grade;
    private String house_grade;
    private List<String> area_info;
    private String activity_type;
    private String lan_describe;
    /**
     * The counts, percent and grade fields are all kept as text, so any arithmetic or comparison
     * needs parsing by the caller.
     */
    private String user_cnt;
    private String house_cnt;
    private String contract_cnt;
    private String eval_total;
    private String score_percent;
    private String allow_term;
    private String enter_day;
    /**
     * Nested object that is flattened into the parent's parcel through writeParcelable and
     * readParcelable; it may be null.
     */
    private LandLordShopBean.RepairInfo repair;
    /**
     * Only this field has an explicit key mapping; every other field binds by its own name, so
     * renaming those changes the key they read.
     */
    @SerializedName("landlord_introduce_info")
    private LandlordIntroduceInfo landlordIntroduceInfo;

    /**
     * Empty no-arg constructor, kept alongside the Parcel constructor, for code that builds the
     * bean and fills it with setters.
     */
    public LandLordShopBean(){

    }

    /**
     * Reads back in writeToParcel's order. Worked through: values 1 to 7 are strings, 8 is repair,
     * 9 is area_info, 10 to 18 are strings ending with enter_day, and 19 is landlordIntroduceInfo.
     * Moving one read moves every value after it.
     */
    public LandLordShopBean(Parcel in) {
        lan_head_portrait = in.readString();
        land_name = in.readString();
        land_tag = in.readString();
        idcard = in.readString();
        business_license_num = in.readString();
        land_grade = in.readString();
        house_grade = in.readString();
        // The class loader lets the parcel rebuild the nested type; if null was written, this
        // returns null.
        repair = in.readParcelable(RepairInfo.class.getClassLoader());
        // A list written as null comes back as null, and an empty list comes back as an empty
        // list.
        area_info = in.createStringArrayList();
        activity_type = in.readString();
        lan_describe = in.readString();
        user_cnt = in.readString();
        house_cnt = in.readString();
        contract_cnt = in.readString();
        eval_total = in.readString();
        score_percent = in.readString();
        allow_term = in.readString();
        enter_day = in.readString();
        // Passing LandlordIntroduceInfo's loader lets the nested type be resolved; null written
        // gives null read.
        landlordIntroduceInfo = in.readParcelable(LandlordIntroduceInfo.class.getClassLoader());
    }

    /**
     * Used by the Android runtime to rebuild a bean through the public Parcel constructor.
     */
    public static final Creator<LandLordShopBean> CREATOR = new Creator<LandLordShopBean>() {
        @Override
        public LandLordShopBean createFromParcel(Parcel in) {
            return new LandLordShopBean(in);
        }

        @Override
        public LandLordShopBean[] newArray(int size) {
            return new LandLordShopBean[size];
        }
    };

    public String getActivity_type() {
        return activity_type;
    }

    public String getAllow_term() {
        return allow_term;
    }

    public List<String> getArea_info() {
        return area_info;
    }

    public String getBusiness_license_num() {
        return business_license_num;
    }

    public String getContract_cnt() {
        return contract_cnt;
    }

    public String getEnter_day() {
        return enter_day;
    }

    public String getEval_total() {
        return eval_total;
    }

    public String getHouse_cnt() {
        return house_cnt;
    }

    public String getHouse_grade() {
        return house_grade;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getLan_describe() {
        return lan_describe;
    }

    public String getLan_head_portrait() {
        return lan_head_portrait;
    }

    public String getLand_grade() {
        return land_grade;
    }

    public String getLand_name() {
        return land_name;
    }

    public String getLand_tag() {
        return land_tag;
    }

    public RepairInfo getRepair() {
        return repair;
    }

    public String getScore_percent() {
        return score_percent;
    }

    public String getUser_cnt() {
        return user_cnt;
    }

    public LandlordIntroduceInfo getLandlordIntroduceInfo() {
        return landlordIntroduceInfo;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setAllow_term(String allow_term) {
        this.allow_term = allow_term;
    }

    public void setArea_info(List<String> area_info) {
        this.area_info = area_info;
    }

    public void setBusiness_license_num(String business_license_num) {
        this.business_license_num = business_license_num;
    }

    public void setContract_cnt(String contract_cnt) {
        this.contract_cnt = contract_cnt;
    }

    public void setEnter_day(String enter_day) {
        this.enter_day = enter_day;
    }

    public void setEval_total(String eval_total) {
        this.eval_total = eval_total;
    }

    public void setHouse_cnt(String house_cnt) {
        this.house_cnt = house_cnt;
    }

    public void setHouse_grade(String house_grade) {
        this.house_grade = house_grade;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setLan_describe(String lan_describe) {
        this.lan_describe = lan_describe;
    }

    public void setLan_head_portrait(String lan_head_portrait) {
        this.lan_head_portrait = lan_head_portrait;
    }

    public void setLand_grade(String land_grade) {
        this.land_grade = land_grade;
    }

    public void setLand_name(String land_name) {
        this.land_name = land_name;
    }

    public void setLand_tag(String land_tag) {
        this.land_tag = land_tag;
    }

    public void setRepair(RepairInfo repair) {
        this.repair = repair;
    }

    public void setScore_percent(String score_percent) {
        this.score_percent = score_percent;
    }

    public void setUser_cnt(String user_cnt) {
        this.user_cnt = user_cnt;
    }

    public void setLandlordIntroduceInfo(LandlordIntroduceInfo landlordIntroduceInfo) {
        this.landlordIntroduceInfo = landlordIntroduceInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lan_head_portrait);
        dest.writeString(land_name);
        dest.writeString(land_tag);
        dest.writeString(idcard);
        dest.writeString(business_license_num);
        dest.writeString(land_grade);
        dest.writeString(house_grade);
        // writeParcelable records the object's class as well as its contents, which is why the
        // read side needs a class loader.
        dest.writeParcelable(repair, flags);
        dest.writeStringList(area_info);
        dest.writeString(activity_type);
        dest.writeString(lan_describe);
        dest.writeString(user_cnt);
        dest.writeString(house_cnt);
        dest.writeString(contract_cnt);
        dest.writeString(eval_total);
        dest.writeString(score_percent);
        dest.writeString(allow_term);
        dest.writeString(enter_day);
        dest.writeParcelable(landlordIntroduceInfo, flags);
    }

    /**
     * Repair statistics stored as three strings; it has a no-arg constructor for setter or mapper
     * use and a Parcel constructor for rebuilding.
     */
    public static class RepairInfo implements Parcelable{
        private String repair_count;
        private String repair_hour_desc;
        private String repair_rate;

        public RepairInfo() {
        }

        /**
         * Reads repair_count, repair_hour_desc, repair_rate in the same order writeToParcel below
         * writes them.
         */
        public RepairInfo(Parcel in) {
            repair_count = in.readString();
            repair_hour_desc = in.readString();
            repair_rate = in.readString();
        }

        public static final Creator<RepairInfo> CREATOR = new Creator<RepairInfo>() {
            @Override
            public RepairInfo createFromParcel(Parcel in) {
                return new RepairInfo(in);
            }

            @Override
            public RepairInfo[] newArray(int size) {
                return new RepairInfo[size];
            }
        };

        public String getRepair_count() {
            return repair_count;
        }

        public String getRepair_hour_desc() {
            return repair_hour_desc;
        }

        public String getRepair_rate() {
            return repair_rate;
        }

        public void setRepair_count(String repair_count) {
            this.repair_count = repair_count;
        }

        public void setRepair_hour_desc(String repair_hour_desc) {
            this.repair_hour_desc = repair_hour_desc;
        }

        public void setRepair_rate(String repair_rate) {
            this.repair_rate = repair_rate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(repair_count);
            dest.writeString(repair_hour_desc);
            dest.writeString(repair_rate);
        }
    }

    /**
     * Introduction data bound through explicit snake_case keys. It declares only a Parcel
     * constructor, so it has no no-arg constructor.
     */
    public static class LandlordIntroduceInfo implements Parcelable{

        @SerializedName("good_landlord_desc")
        private String goodLandlordDesc;
        @SerializedName("img_url")
        private List<String> imgUrl;
        @SerializedName("head_url")
        private String headUrl;

        /**
         * The read order here (headUrl, goodLandlordDesc, imgUrl) differs from declaration order
         * but matches writeToParcel below, and that match is what matters.
         */
        public LandlordIntroduceInfo(Parcel in) {
            headUrl = in.readString();
            goodLandlordDesc = in.readString();
            imgUrl = in.createStringArrayList();
        }


        public static final Creator<LandlordIntroduceInfo> CREATOR = new Creator<LandlordIntroduceInfo>() {
            @Override
            public LandlordIntroduceInfo createFromParcel(Parcel in) {
                return new LandlordIntroduceInfo(in);
            }

            @Override
            public LandlordIntroduceInfo[] newArray(int size) {
                return new LandlordIntroduceInfo[size];
            }
        };

        public String getGoodLandlordDesc() {
            return goodLandlordDesc;
        }

        public void setGoodLandlordDesc(String goodLandlordDesc) {
            this.goodLandlordDesc = goodLandlordDesc;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(List<String> imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(headUrl);
            dest.writeString(goodLandlordDesc);
            dest.writeStringList(imgUrl);
        }
    }
}
