/*
 * Models one detail response as a tree of plain data objects: a root holding strings, nested
 * static classes and lists of those classes, each exposed through public fields or getters and
 * setters. Most nested classes implement Parcelable, so the whole tree can be written into an
 * Android Parcel and rebuilt from it. The root's writeToParcel hands each child to writeParcelable
 * or writeTypedList, which call that child's own writeToParcel, and the root's Parcel constructor
 * rebuilds each child through that child's CREATOR. Every Parcel constructor must read exactly the
 * values its writeToParcel wrote, in the same order. A Parcel carries no field names, so a single
 * shifted step moves every later value into the wrong field. Some fields and classes stay outside
 * the parcel layout and are set only through setters, direct assignment or JSON mapping by field
 * name or SerializedName key.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.bean.QuestionBean;
import com.bradevik.elvalio.coremodule.common.bean.AppModuleMemo;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree; it has only the Parcel constructor. Its Parcel constructor and writeToParcel
 * handle 34 of its 40 fields. The other six are banner, house_specialty_info, other_attribute,
 * floating_window, activity_info and land_contract_history, and neither method touches them, so an
 * instance rebuilt from a Parcel has those six null even when the sender had them set.
 */
public class NewHouseDetailBean implements Parcelable {
    /**
     * First value in the parcel layout. The Parcel constructor and writeToParcel each list the
     * parcelled fields in one fixed sequence, so a new parcelled field must go in at the same
     * position in both, or every value after it is read into the wrong field.
     */
    public String house_id;
    /**
     * Plain string, parcelled second, straight after house_id; nothing here checks that it holds a
     * usable URL.
     */
    public String pc_house_url;
    /**
     * 房源基本信息
     */
    public BaseIno base_info;
    /**
     * 房源相册信息
     */
    public List<HouseImage> house_images;
    /**
     * 视频信息
     */
    public HouseVideo house_video;
    /**
     * 房源特色
     */
    public Facilities facilities;


    /**
     * 房源费用
     */
    public Fee fee_info;

    /**
     * Declared after fee_info but parcelled sixth, right after base_info; a field's parcel
     * position comes from the constructor and writeToParcel, not from declaration order.
     */
    public PublicInfo public_info;

    /**
     * 房源特权
     */
    public List<Label> right_list;
    /**
     * 服务项信息
     */
    public List<ServiceInfo> service_info;
    /**
     * 房源位置信息
     */
    public Position position;
    /**
     * 公共信息
     */
    public CommonInfo common_info;
    /**
     * 有房子安全 （广告）
     */
    public List<RentSafeBean> rent_safe;
    /**
     * 模板 （广告）
     */
    public AppModuleMemo app_module_memo;

    /**
     * Typed list of the shared QuestionBean type, read back through QuestionBean.CREATOR;
     * Facilities, Fee and QuickKnow carry lists of the same type, each parcelled separately inside
     * its own owner.
     */
    public List<QuestionBean> question;

    /**
     * Flag kept as a String, like the other is_ fields. writeString and readString carry null as
     * null, so after a round trip an absent flag can still be told apart from an empty string.
     */
    public String is_collect;
    /**
     * Parcelled right after is_collect. These two adjacent string reads must stay in the same
     * order as the writes, or their values swap without any error.
     */
    public String is_trip;
    /**
     * Private, reached through getChat_group and setChat_group. Reflection-based JSON mapping and
     * the Parcel path both set the field directly and bypass the accessors.
     */
    private ChatGroup chat_group;
    /**
     * Parcelled near the end, between house_live_show and share_text, not next to where it is
     * declared.
     */
    private NewOrderInfo new_order_info;
    /**
     * Parcelled right after is_trip; a null value is written as a null marker and read back as
     * null.
     */
    public PopDataBean pop;

    /**
     * Holds a two-level list of check items. Unlike the other lists, it travels inside
     * HouseCheckInfo through writeList and readList, which store a class name with every item.
     */
    public HouseCheckInfo house_check_info;

    /**
     * Outside the parcel layout: neither the Parcel constructor nor writeToParcel touches it. Only
     * setBanner, direct assignment or JSON mapping set it, and a copy built from a Parcel has it
     * null.
     */
    public List<ShareInfo> banner;

    /**
     * Private string parcelled after new_order_info; getShare_text and setShare_text are its only
     * accessors.
     */
    private String share_text;

    /**
     * Parcelled right after house_check_info. BottomBtnInfo starts four of its fields at "0", but
     * its Parcel constructor overwrites them with whatever was written.
     */
    public BottomBtnInfo bottom_btn;
    /**
     * Parcelled after sensor_need_info and before sub_history.
     */
    public QuickKnow quick_know;

    /**
     * HouseSpecialInfo is not Parcelable, and this list is outside the parcel layout, so a copy
     * built from a Parcel has it null.
     */
    public List<HouseSpecialInfo> house_specialty_info;

    /**
     * String flag parcelled after bottom_btn and before sensor_need_info.
     */
    public String show_landlord;
    /**
     * The field is spelled cgf_look while its type is CfgLook. Mapping by field name uses the
     * field's spelling as the key, so renaming the field would change which key fills it.
     */
    private CfgLook cgf_look;

    /**
     * Private string parcelled after chat_group and before chat_service.
     */
    private String from_kdy;

    /**
     * Public string parcelled after show_landlord; it is stored as received, with no parsing here.
     */
    public String sensor_need_info;

    /**
     * Private string parcelled between from_kdy and chat_weixin.
     */
    private String chat_service;

    /**
     * Typed list of ShCheckInfo parcelled after sub_history; a null list is written as a size of
     * -1 and read back as null.
     */
    public List<ShCheckInfo> shanghai_house_check;

    /**
     * SubHistory's own parcel layout leaves out its line_chart_list, so that list does not survive
     * a round trip through this field.
     */
    public SubHistory sub_history;
    /**
     * LandContractHistory is not Parcelable, and this field is outside the parcel layout.
     */
    public LandContractHistory land_contract_history;

    /**
     * Has no getter or setter and is outside the parcel layout. Code reaches it only as a public
     * field, and a copy built from a Parcel has it null.
     */
    public List<FacilitiesClassifyBean> other_attribute;

    /**
     * FloatWindow is not Parcelable, and this field is outside the parcel layout.
     */
    public FloatWindow floating_window;

    /**
     * Separate from BaseIno.activity, which is an ActivityMsg and is parcelled. This ActivityInfo
     * is not Parcelable and is outside the parcel layout.
     */
    public ActivityInfo activity_info;

    /**
     * Private string parcelled after chat_weixin and before new_order_info.
     */
    private String house_live_show;

    private String chat_weixin;

    /**
     * Last value in the parcel layout. A new parcelled field can be appended after it in both the
     * constructor and writeToParcel without disturbing earlier positions, as long as writer and
     * reader run the same code.
     */
    private RecAgencyInfo rec_agency_info;

    /**
     * Rebuilds the tree by reading the 34 parcelled values in exactly the order writeToParcel
     * wrote them. readParcelable reads the class name stored by writeParcelable and finds that
     * class's CREATOR through the given class loader, while createTypedArrayList uses the CREATOR
     * passed to it. A child or list written as null comes back null, so any nested field may be
     * null after this runs.
     */
    public NewHouseDetailBean(Parcel in) {
        house_id = in.readString();
        pc_house_url = in.readString();
        // A typed list stores no class name per item, so the CREATOR given here must belong to the
        // element type that writeTypedList wrote. Any other CREATOR would misread this list and
        // every value after it.
        house_images = in.createTypedArrayList(HouseImage.CREATOR);
        // The class's own loader is passed so that the nested class named in the parcel can be
        // found; a null loader falls back to a default loader that may not see app classes.
        house_video = in.readParcelable(HouseVideo.class.getClassLoader());
        base_info = in.readParcelable(BaseIno.class.getClassLoader());
        public_info = in.readParcelable(PublicInfo.class.getClassLoader());
        facilities = in.readParcelable(Facilities.class.getClassLoader());
        fee_info = in.readParcelable(Fee.class.getClassLoader());
        // Label resolves to the outer NewHouseDetailBean.Label here, so each item consumes three
        // strings; BaseIno.Label, with seven strings, is a different type.
        right_list = in.createTypedArrayList(Label.CREATOR);
        service_info = in.createTypedArrayList(ServiceInfo.CREATOR);
        position = in.readParcelable(Position.class.getClassLoader());
        common_info = in.readParcelable(CommonInfo.class.getClassLoader());
        rent_safe = in.createTypedArrayList(RentSafeBean.CREATOR);
        app_module_memo = in.readParcelable(AppModuleMemo.class.getClassLoader());
        // QuestionBean.CREATOR decides how many values each question consumes, so it has to match
        // QuestionBean's own writeToParcel exactly.
        question = in.createTypedArrayList(QuestionBean.CREATOR);
        is_collect = in.readString();
        is_trip = in.readString();
        pop = in.readParcelable(PopDataBean.class.getClassLoader());
        house_check_info = in.readParcelable(HouseCheckInfo.class.getClassLoader());
        bottom_btn = in.readParcelable(BottomBtnInfo.class.getClassLoader());
        show_landlord = in.readString();
        sensor_need_info = in.readString();
        quick_know = in.readParcelable(QuickKnow.class.getClassLoader());
        sub_history = in.readParcelable(SubHistory.class.getClassLoader());
        shanghai_house_check = in.createTypedArrayList(ShCheckInfo.CREATOR);
        chat_group = in.readParcelable(ChatGroup.class.getClassLoader());
        from_kdy = in.readString();
        chat_service = in.readString();
        chat_weixin = in.readString();
        house_live_show = in.readString();
        new_order_info = in.readParcelable(NewOrderInfo.class.getClassLoader());
        share_text = in.readString();
        // Read after share_text and before rec_agency_info, the same place it occupies among the
        // writes.
        cgf_look = in.readParcelable(CfgLook.class.getClassLoader());
        rec_agency_info = in.readParcelable(RecAgencyInfo.class.getClassLoader());
    }

    /**
     * Writes the 34 parcelled fields in the sequence the Parcel constructor reads them. flags is
     * passed on to each writeParcelable call so nested objects receive it; the one-argument
     * writeTypedList calls each item's writeToParcel with flags 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(house_id);
        dest.writeString(pc_house_url);
        // writeTypedList writes the size, then each element without its class name. A null list is
        // written as -1, which createTypedArrayList on the reading side turns back into null.
        dest.writeTypedList(house_images);
        // writeParcelable writes the class name before the object, which is why the reader needs
        // only a class loader; a null value is written as a null marker instead.
        dest.writeParcelable(house_video, flags);
        dest.writeParcelable(base_info, flags);
        dest.writeParcelable(public_info, flags);
        dest.writeParcelable(facilities, flags);
        dest.writeParcelable(fee_info, flags);
        dest.writeTypedList(right_list);
        dest.writeTypedList(service_info);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(common_info, flags);
        dest.writeTypedList(rent_safe);
        dest.writeParcelable(app_module_memo, flags);
        dest.writeTypedList(question);
        dest.writeString(is_collect);
        dest.writeString(is_trip);
        dest.writeParcelable(pop, flags);
        dest.writeParcelable(house_check_info, flags);
        dest.writeParcelable(bottom_btn, flags);
        dest.writeString(show_landlord);
        dest.writeString(sensor_need_info);
        dest.writeParcelable(quick_know, flags);
        dest.writeParcelable(sub_history, flags);
        dest.writeTypedList(shanghai_house_check);
        dest.writeParcelable(chat_group, flags);
        dest.writeString(from_kdy);
        dest.writeString(chat_service);
        dest.writeString(chat_weixin);
        dest.writeString(house_live_show);
        dest.writeParcelable(new_order_info, flags);
        dest.writeString(share_text);
        dest.writeParcelable(cgf_look, flags);
        dest.writeParcelable(rec_agency_info, flags);
    }

    /**
     * Zero means the parcelled data holds no file descriptors; every nested class here also
     * returns zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by reflection when a parent calls readParcelable
     * or when an Intent or Bundle unpacks the bean. Unparcelling throws if the field is missing or
     * not public.
     */
    public static final Creator<NewHouseDetailBean> CREATOR = new Creator<NewHouseDetailBean>() {
        @Override
        public NewHouseDetailBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which has to consume exactly the values
            // writeToParcel produced.
            return new NewHouseDetailBean(in);
        }

        @Override
        public NewHouseDetailBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for example three nulls
            // for size 3; the caller fills the slots.
            return new NewHouseDetailBean[size];
        }
    };

    /**
     * Static accessor for the same CREATOR instance that the field holds.
     */
    public static Creator<NewHouseDetailBean> getCREATOR() {
        return CREATOR;
    }

    public ActivityInfo getActivity_info() {
        return activity_info;
    }

    public AppModuleMemo getApp_module_memo() {
        return app_module_memo;
    }

    public List<ShareInfo> getBanner() {
        return banner;
    }

    public BaseIno getBase_info() {
        return base_info;
    }

    public BottomBtnInfo getBottom_btn() {
        return bottom_btn;
    }

    public CfgLook getCgf_look() {
        return cgf_look;
    }

    public ChatGroup getChat_group() {
        return chat_group;
    }

    public String getChat_service() {
        return chat_service;
    }

    public String getChat_weixin() {
        return chat_weixin;
    }

    public CommonInfo getCommon_info() {
        return common_info;
    }

    public Facilities getFacilities() {
        return facilities;
    }

    public Fee getFee_info() {
        return fee_info;
    }

    public FloatWindow getFloating_window() {
        return floating_window;
    }

    public String getFrom_kdy() {
        return from_kdy;
    }

    public HouseCheckInfo getHouse_check_info() {
        return house_check_info;
    }

    public String getHouse_id() {
        return house_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean and what the next writeToParcel sends. The other list getters here behave the same way.
     */
    public List<HouseImage> getHouse_images() {
        return house_images;
    }

    public String getHouse_live_show() {
        return house_live_show;
    }

    public List<HouseSpecialInfo> getHouse_specialty_info() {
        return house_specialty_info;
    }

    public HouseVideo getHouse_video() {
        return house_video;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_trip() {
        return is_trip;
    }

    public LandContractHistory getLand_contract_history() {
        return land_contract_history;
    }

    public NewOrderInfo getNew_order_info() {
        return new_order_info;
    }

    public String getPc_house_url() {
        return pc_house_url;
    }

    public PopDataBean getPop() {
        return pop;
    }

    public Position getPosition() {
        return position;
    }

    public PublicInfo getPublic_info() {
        return public_info;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public QuickKnow getQuick_know() {
        return quick_know;
    }

    public RecAgencyInfo getRec_agency_info() {
        return rec_agency_info;
    }

    public List<RentSafeBean> getRent_safe() {
        return rent_safe;
    }

    public List<Label> getRight_list() {
        return right_list;
    }

    public String getSensor_need_info() {
        return sensor_need_info;
    }

    public List<ServiceInfo> getService_info() {
        return service_info;
    }

    public List<ShCheckInfo> getShanghai_house_check() {
        return shanghai_house_check;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getShow_landlord() {
        return show_landlord;
    }

    public SubHistory getSub_history() {
        return sub_history;
    }

    /**
     * Setters here store the given reference as is, with no copy, null check or validation;
     * passing null clears the field.
     */
    public void setActivity_info(ActivityInfo activity_info) {
        this.activity_info = activity_info;
    }

    public void setApp_module_memo(AppModuleMemo app_module_memo) {
        this.app_module_memo = app_module_memo;
    }

    public void setBanner(List<ShareInfo> banner) {
        this.banner = banner;
    }

    public void setBase_info(BaseIno base_info) {
        this.base_info = base_info;
    }

    public void setBottom_btn(BottomBtnInfo bottom_btn) {
        this.bottom_btn = bottom_btn;
    }

    public void setCgf_look(CfgLook cgf_look) {
        this.cgf_look = cgf_look;
    }

    public void setChat_group(ChatGroup chat_group) {
        this.chat_group = chat_group;
    }

    public void setChat_service(String chat_service) {
        this.chat_service = chat_service;
    }

    public void setChat_weixin(String chat_weixin) {
        this.chat_weixin = chat_weixin;
    }

    public void setCommon_info(CommonInfo common_info) {
        this.common_info = common_info;
    }

    public void setFacilities(Facilities facilities) {
        this.facilities = facilities;
    }

    public void setFee_info(Fee fee_info) {
        this.fee_info = fee_info;
    }

    public void setFloating_window(FloatWindow floating_window) {
        this.floating_window = floating_window;
    }

    public void setFrom_kdy(String from_kdy) {
        this.from_kdy = from_kdy;
    }

    public void setHouse_check_info(HouseCheckInfo house_check_info) {
        this.house_check_info = house_check_info;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_images(List<HouseImage> house_images) {
        this.house_images = house_images;
    }

    public void setHouse_live_show(String house_live_show) {
        this.house_live_show = house_live_show;
    }

    public void setHouse_specialty_info(List<HouseSpecialInfo> house_specialty_info) {
        this.house_specialty_info = house_specialty_info;
    }

    public void setHouse_video(HouseVideo house_video) {
        this.house_video = house_video;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_trip(String is_trip) {
        this.is_trip = is_trip;
    }

    public void setLand_contract_history(LandContractHistory land_contract_history) {
        this.land_contract_history = land_contract_history;
    }

    public void setNew_order_info(NewOrderInfo new_order_info) {
        this.new_order_info = new_order_info;
    }

    public void setPc_house_url(String pc_house_url) {
        this.pc_house_url = pc_house_url;
    }

    public void setPop(PopDataBean pop) {
        this.pop = pop;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setPublic_info(PublicInfo public_info) {
        this.public_info = public_info;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public void setQuick_know(QuickKnow quick_know) {
        this.quick_know = quick_know;
    }

    public void setRec_agency_info(RecAgencyInfo rec_agency_info) {
        this.rec_agency_info = rec_agency_info;
    }

    public void setRent_safe(List<RentSafeBean> rent_safe) {
        this.rent_safe = rent_safe;
    }

    public void setRight_list(List<Label> right_list) {
        this.right_list = right_list;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }

    public void setService_info(List<ServiceInfo> service_info) {
        this.service_info = service_info;
    }

    public void setShanghai_house_check(List<ShCheckInfo> shanghai_house_check) {
        this.shanghai_house_check = shanghai_house_check;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setShow_landlord(String show_landlord) {
        this.show_landlord = show_landlord;
    }

    public void setSub_history(SubHistory sub_history) {
        this.sub_history = sub_history;
    }

    /**
     * 房源基本信息
     */
    public static class BaseIno implements Parcelable {
        /**
         * Nested Parcelable with nine fields. Inside this class the simple name Label means
         * BaseIno.Label, which has seven strings per item and shadows the outer three-string Label
         * used by the root's right_list.
         */
        public String house_area;
        /**
         * String flag stored as received; parcelled second in this class.
         */
        public String is_address;
        /**
         * Typed list of PropertysBean, parcelled after labels although declared before it.
         */
        public List<PropertysBean> propertys;
        public List<Label> labels;
        public Pay pay;
        /**
         * Named in camel case, unlike its neighbours; mapping by field name reads the key exactly
         * as payDetail.
         */
        public List<PayDetail> payDetail;
        /**
         * A single String here, while the root's question field is a list of QuestionBean.
         */
        public String question;
        public String title;
        /**
         * ActivityMsg is parcelled last in this class; it is separate from the root's
         * activity_info, which is not parcelled.
         */
        public ActivityMsg activity;

        /**
         * Reads house_area, is_address, title, labels, propertys, pay, payDetail, question and
         * activity in that order, which is not declaration order. writeToParcel uses the same
         * sequence, and a new field has to be added at the same position in both.
         */
        public BaseIno(Parcel in) {
            house_area = in.readString();
            is_address = in.readString();
            title = in.readString();
            // Label.CREATOR resolves to BaseIno.Label.CREATOR here, so each item consumes seven
            // strings.
            labels = in.createTypedArrayList(Label.CREATOR);
            propertys = in.createTypedArrayList(PropertysBean.CREATOR);
            // readParcelable returns null when pay was written as null, and it finds Pay's CREATOR
            // from the class name stored in the parcel.
            pay = in.readParcelable(Pay.class.getClassLoader());
            payDetail = in.createTypedArrayList(PayDetail.CREATOR);
            question = in.readString();
            activity = in.readParcelable(ActivityMsg.class.getClassLoader());
        }

        /**
         * Leaves all nine fields null, so code or a mapper can build an instance without a Parcel.
         */
        public BaseIno() {
        }

        /**
         * Mirror of the Parcel constructor; flags reaches pay and activity through
         * writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(house_area);
            dest.writeString(is_address);
            dest.writeString(title);
            dest.writeTypedList(labels);
            dest.writeTypedList(propertys);
            dest.writeParcelable(pay, flags);
            dest.writeTypedList(payDetail);
            dest.writeString(question);
            dest.writeParcelable(activity, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The root's readParcelable finds this CREATOR after reading this class's name from the
         * parcel.
         */
        public static final Creator<BaseIno> CREATOR = new Creator<BaseIno>() {
            @Override
            public BaseIno createFromParcel(Parcel in) {
                return new BaseIno(in);
            }

            @Override
            public BaseIno[] newArray(int size) {
                return new BaseIno[size];
            }
        };

        public ActivityMsg getActivity() {
            return activity;
        }

        public String getHouse_area() {
            return house_area;
        }

        public String getIs_address() {
            return is_address;
        }

        public List<Label> getLabels() {
            return labels;
        }

        public Pay getPay() {
            return pay;
        }

        public List<PayDetail> getPayDetail() {
            return payDetail;
        }

        public List<PropertysBean> getPropertys() {
            return propertys;
        }

        public String getQuestion() {
            return question;
        }

        public String getTitle() {
            return title;
        }

        public void setActivity(ActivityMsg activity) {
            this.activity = activity;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public void setIs_address(String is_address) {
            this.is_address = is_address;
        }

        public void setLabels(List<Label> labels) {
            this.labels = labels;
        }

        public void setPay(Pay pay) {
            this.pay = pay;
        }

        public void setPayDetail(List<PayDetail> payDetail) {
            this.payDetail = payDetail;
        }

        public void setPropertys(List<PropertysBean> propertys) {
            this.propertys = propertys;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Title and text pair. title is private and text is public, but both are parcelled, title
         * first.
         */
        public static class PropertysBean implements Parcelable {
            private String title;
            public String text;

            /**
             * Two reads, matching the two writes in writeToParcel below.
             */
            public PropertysBean(Parcel in) {
                title = in.readString();
                text = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(text);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PropertysBean> CREATOR = new Creator<PropertysBean>() {
                @Override
                public PropertysBean createFromParcel(Parcel in) {
                    return new PropertysBean(in);
                }

                @Override
                public PropertysBean[] newArray(int size) {
                    return new PropertysBean[size];
                }
            };

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Three strings parcelled in declaration order: rent, text, unit. The amount stays text,
         * so no numeric parsing or rounding happens here.
         */
        public static class Pay implements Parcelable {
            public String rent;
            public String text;
            public String unit;

            public Pay(Parcel in) {
                rent = in.readString();
                text = in.readString();
                unit = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(rent);
                dest.writeString(text);
                dest.writeString(unit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Pay> CREATOR = new Creator<Pay>() {
                @Override
                public Pay createFromParcel(Parcel in) {
                    return new Pay(in);
                }

                @Override
                public Pay[] newArray(int size) {
                    return new Pay[size];
                }
            };

            public String getRent() {
                return rent;
            }

            public String getText() {
                return text;
            }

            public String getUnit() {
                return unit;
            }

            public void setRent(String rent) {
                this.rent = rent;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * Eight strings describing one payment option; every amount stays text exactly as
         * received.
         */
        public static class PayDetail implements Parcelable {
            public String deposit;
            public String first_discount;
            public String rent;
            public String title;
            public String totalrent;
            public String totalrent_del;
            public String totaltitle;
            private String agent_fee;//中介费

            /**
             * Parcel order is deposit, title, totalrent, totalrent_del, first_discount,
             * totaltitle, rent, agent_fee, not declaration order. writeToParcel uses the same
             * sequence; swapping two adjacent writes, such as rent and agent_fee, would silently
             * exchange their values on the reading side.
             */
            public PayDetail(Parcel in) {
                deposit = in.readString();
                title = in.readString();
                totalrent = in.readString();
                totalrent_del = in.readString();
                first_discount = in.readString();
                totaltitle = in.readString();
                rent = in.readString();
                agent_fee = in.readString();
            }

            /**
             * Mirror of the constructor's eight reads, with agent_fee last.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(deposit);
                dest.writeString(title);
                dest.writeString(totalrent);
                dest.writeString(totalrent_del);
                dest.writeString(first_discount);
                dest.writeString(totaltitle);
                dest.writeString(rent);
                dest.writeString(agent_fee);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PayDetail> CREATOR = new Creator<PayDetail>() {
                @Override
                public PayDetail createFromParcel(Parcel in) {
                    return new PayDetail(in);
                }

                @Override
                public PayDetail[] newArray(int size) {
                    return new PayDetail[size];
                }
            };

            public String getAgent_fee() {
                return agent_fee;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getFirst_discount() {
                return first_discount;
            }

            public String getRent() {
                return rent;
            }

            public String getTitle() {
                return title;
            }

            public String getTotalrent() {
                return totalrent;
            }

            public String getTotalrent_del() {
                return totalrent_del;
            }

            public String getTotaltitle() {
                return totaltitle;
            }

            public void setAgent_fee(String agent_fee) {
                this.agent_fee = agent_fee;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public void setFirst_discount(String first_discount) {
                this.first_discount = first_discount;
            }

            public void setRent(String rent) {
                this.rent = rent;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotalrent(String totalrent) {
                this.totalrent = totalrent;
            }

            public void setTotalrent_del(String totalrent_del) {
                this.totalrent_del = totalrent_del;
            }

            public void setTotaltitle(String totaltitle) {
                this.totaltitle = totaltitle;
            }
        }

        /**
         * BaseIno's own Label: seven strings read and written in declaration order. It shares only
         * its simple name with the outer Label, so a list of one cannot be read with the other's
         * CREATOR.
         */
        public static class Label implements Parcelable {
            public String text;
            public String bg_color;
            public String border_color;
            public String text_color;
            public String img_url;
            public String alert_text;
            public String text_montage_img;

            /**
             * Colours and the image URL are kept as plain strings; nothing here parses or checks
             * them.
             */
            public Label(Parcel in) {
                text = in.readString();
                bg_color = in.readString();
                border_color = in.readString();
                text_color = in.readString();
                img_url = in.readString();
                alert_text = in.readString();
                text_montage_img = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeString(bg_color);
                dest.writeString(border_color);
                dest.writeString(text_color);
                dest.writeString(img_url);
                dest.writeString(alert_text);
                dest.writeString(text_montage_img);
            }

            @Override
            public int describeContents() {
                return 0;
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

            public String getAlert_text() {
                return alert_text;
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

            public String getText() {
                return text;
            }

            public String getText_color() {
                return text_color;
            }

            public String getText_montage_img() {
                return text_montage_img;
            }

            public void setAlert_text(String alert_text) {
                this.alert_text = alert_text;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setBorder_color(String border_color) {
                this.border_color = border_color;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setText_color(String text_color) {
                this.text_color = text_color;
            }

            public void setText_montage_img(String text_montage_img) {
                this.text_montage_img = text_montage_img;
            }
        }
    }

    /**
     * 房源相册信息
     */
    public static class HouseImage implements Parcelable, MultiItemEntity {
        /**
         * Spelled cagegory_name. Mapping by field name uses this spelling as the key, so changing
         * it would change which key fills the field.
         */
        public String cagegory_name;
        public String photo_url;
        public String type;

        /**
         * Builds an image from a URL alone; cagegory_name and type stay null.
         */
        public HouseImage(String photo_url) {
            this.photo_url = photo_url;
        }

        /**
         * Writes cagegory_name, photo_url and type in declaration order; the Parcel constructor
         * below reads the same three.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cagegory_name);
            dest.writeString(photo_url);
            dest.writeString(type);
        }

        public HouseImage(Parcel in) {
            cagegory_name = in.readString();
            photo_url = in.readString();
            type = in.readString();
        }

        /**
         * MultiItemEntity lets a multi-type adapter from the imported adapter library pick a
         * layout for each item. Images report 2 and HouseVideo reports 1, so a list holding one
         * video and three images yields types 1, 2, 2, 2. The value is fixed and ignores the type
         * field.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HouseImage> CREATOR = new Creator<HouseImage>() {
            @Override
            public HouseImage createFromParcel(Parcel in) {
                return new HouseImage(in);
            }

            @Override
            public HouseImage[] newArray(int size) {
                return new HouseImage[size];
            }
        };

        public String getCagegory_name() {
            return cagegory_name;
        }

        public String getPhoto_url() {
            return photo_url;
        }

        public String getType() {
            return type;
        }

        public void setCagegory_name(String cagegory_name) {
            this.cagegory_name = cagegory_name;
        }

        public void setPhoto_url(String photo_url) {
            this.photo_url = photo_url;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 房源特色
     */
    public static class Facilities implements Parcelable {
        /**
         * Facilities and Fee share one shape: a typed list, question, place_holder and
         * question_list, parcelled with the list first.
         */
        public String question;
        public String place_holder;
        public List<FacilitiesInfo> list;
        public List<QuestionBean> question_list;

        /**
         * The list is read first although it is declared third; writeToParcel writes it first as
         * well.
         */
        public Facilities(Parcel in) {
            list = in.createTypedArrayList(FacilitiesInfo.CREATOR);
            question = in.readString();
            place_holder = in.readString();
            // question_list comes back null when it was written as null.
            question_list = in.createTypedArrayList(QuestionBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(list);
            dest.writeString(question);
            dest.writeString(place_holder);
            dest.writeTypedList(question_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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

        public List<FacilitiesInfo> getList() {
            return list;
        }

        public String getPlace_holder() {
            return place_holder;
        }

        public String getQuestion() {
            return question;
        }

        public List<QuestionBean> getQuestion_list() {
            return question_list;
        }

        public void setList(List<FacilitiesInfo> list) {
            this.list = list;
        }

        public void setPlace_holder(String place_holder) {
            this.place_holder = place_holder;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestion_list(List<QuestionBean> question_list) {
            this.question_list = question_list;
        }

        /**
         * Four strings parcelled in declaration order; id is text, so any comparison on it is a
         * string comparison.
         */
        public static class FacilitiesInfo implements Parcelable {
            public String icon;
            public String id;
            public String name;
            public String type;

            public FacilitiesInfo(Parcel in) {
                icon = in.readString();
                id = in.readString();
                name = in.readString();
                type = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(icon);
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<FacilitiesInfo> CREATOR = new Creator<FacilitiesInfo>() {
                @Override
                public FacilitiesInfo createFromParcel(Parcel in) {
                    return new FacilitiesInfo(in);
                }

                @Override
                public FacilitiesInfo[] newArray(int size) {
                    return new FacilitiesInfo[size];
                }
            };

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * 房源核验
     */
    public static class HouseCheckInfo implements Parcelable {
        /**
         * Returns the outer list, whose elements are inner lists of HouseCheckInfoItem; like the
         * other getters, it returns the stored reference.
         */
        public ArrayList<ArrayList<HouseCheckInfoItem>> getCheckInfo() {
            return checkInfo;
        }

        public String getExplainText() {
            return explainText;
        }

        /**
         * Gson fills this from the check_info key. The field keeps its full nested generic type,
         * which Gson reads to build the inner items as HouseCheckInfoItem.
         */
        @SerializedName("check_info")
        public ArrayList<ArrayList<HouseCheckInfoItem>> checkInfo;


        /**
         * Filled from the explain_text key; parcelled after the list.
         */
        @SerializedName("explain_text")
        public String explainText;

        public void setCheckInfo(ArrayList<ArrayList<HouseCheckInfoItem>> checkInfo) {
            this.checkInfo = checkInfo;
        }

        public void setExplainText(String explainText) {
            this.explainText = explainText;
        }

        /**
         * writeList stores the outer size, then each inner ArrayList as a generic value, and
         * inside that each HouseCheckInfoItem with its class name. Both levels survive: two inner
         * lists of 3 and 2 items come back as an outer list of size 2 holding lists of 3 and 2.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(checkInfo);
            dest.writeString(explainText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HouseCheckInfo> CREATOR = new Creator<HouseCheckInfo>() {
            @Override
            public HouseCheckInfo createFromParcel(Parcel in) {
                return new HouseCheckInfo(in);
            }

            @Override
            public HouseCheckInfo[] newArray(int size) {
                return new HouseCheckInfo[size];
            }
        };

        /**
         * Creates an empty outer list first because readList appends into an existing list. The
         * class loader of HouseCheckInfoItem lets the item classes named in the parcel be found.
         * The field is never null when this constructor returns.
         */
        public HouseCheckInfo(Parcel in) {
            checkInfo = new ArrayList<>();
            in.readList(checkInfo, HouseCheckInfoItem.class.getClassLoader());
            explainText = in.readString();
        }

        /**
         * Leaves both fields null, for code or a mapper that builds the object without a Parcel.
         */
        public HouseCheckInfo() {
        }
    }

    /**
     * Declared at top level inside the root, not inside HouseCheckInfo, and used as the element of
     * HouseCheckInfo's inner lists. SerializedName maps snake-case keys to camel-case fields, for
     * example img_url to imgUrl.
     */
    public static class HouseCheckInfoItem implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("detail_img_url")
        public String detailImgUrl;
        /**
         * Private, unlike the four fields above, and parcelled last.
         */
        @SerializedName("module_url")
        private String moduleUrl;


        /**
         * Order title, content, imgUrl, detailImgUrl, moduleUrl; the Parcel constructor reads the
         * same five in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(imgUrl);
            dest.writeString(detailImgUrl);
            dest.writeString(moduleUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HouseCheckInfoItem> CREATOR = new Creator<HouseCheckInfoItem>() {
            @Override
            public HouseCheckInfoItem createFromParcel(Parcel in) {
                return new HouseCheckInfoItem(in);
            }

            @Override
            public HouseCheckInfoItem[] newArray(int size) {
                return new HouseCheckInfoItem[size];
            }
        };

        /**
         * Runs through CREATOR when readList meets a HouseCheckInfoItem class name inside an inner
         * list.
         */
        public HouseCheckInfoItem(Parcel in) {
            title = in.readString();
            content = in.readString();
            imgUrl = in.readString();
            detailImgUrl = in.readString();
            moduleUrl = in.readString();
        }

        /**
         * No-argument constructor for mapping without a Parcel; all five fields start null.
         */
        public HouseCheckInfoItem() {
        }

        public String getContent() {
            return content;
        }

        public String getDetailImgUrl() {
            return detailImgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDetailImgUrl(String detailImgUrl) {
            this.detailImgUrl = detailImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * 房源费用
     */
    public static class Fee implements Parcelable {
        /**
         * Typed list of FeeBean, parcelled first, before question and place_holder.
         */
        public List<FeeBean> fee_list;
        public String question;
        public String place_holder;
        public List<QuestionBean> question_list;

        /**
         * Same four-step layout as Facilities: list, question, place_holder, question_list.
         */
        public Fee(Parcel in) {
            fee_list = in.createTypedArrayList(FeeBean.CREATOR);
            question = in.readString();
            place_holder = in.readString();
            question_list = in.createTypedArrayList(QuestionBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(fee_list);
            dest.writeString(question);
            dest.writeString(place_holder);
            dest.writeTypedList(question_list);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Fee> CREATOR = new Creator<Fee>() {
            @Override
            public Fee createFromParcel(Parcel in) {
                return new Fee(in);
            }

            @Override
            public Fee[] newArray(int size) {
                return new Fee[size];
            }
        };

        public List<FeeBean> getFee_list() {
            return fee_list;
        }

        public String getPlace_holder() {
            return place_holder;
        }

        public String getQuestion() {
            return question;
        }

        public List<QuestionBean> getQuestion_list() {
            return question_list;
        }

        public void setFee_list(List<FeeBean> fee_list) {
            this.fee_list = fee_list;
        }

        public void setPlace_holder(String place_holder) {
            this.place_holder = place_holder;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setQuestion_list(List<QuestionBean> question_list) {
            this.question_list = question_list;
        }

        /**
         * Four strings parcelled in declaration order. price and unit are kept apart as received,
         * so any combined display string is built elsewhere.
         */
        public static class FeeBean implements Parcelable {
            public String name;
            public String icon_url;
            public String unit;
            public String price;

            public FeeBean(Parcel in) {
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

            public static final Creator<FeeBean> CREATOR = new Creator<FeeBean>() {
                @Override
                public FeeBean createFromParcel(Parcel in) {
                    return new FeeBean(in);
                }

                @Override
                public FeeBean[] newArray(int size) {
                    return new FeeBean[size];
                }
            };

            public String getIcon_url() {
                return icon_url;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }


    /**
     * Ten fields parcelled in declaration order: eight plain strings, a typed list of
     * DiscountsInfo and a nested Question. Counts such as collect_num stay text.
     */
    public static class PublicInfo implements Parcelable {

        public String public_time;
        public String collect_num;
        public String live_house;
        public String look_house;
        public List<DiscountsInfo> discounts_info;
        public Question question;
        public String discount_desc;
        public String discount_type_desc;
        public String tip_text;

        /**
         * Declared apart from the others but still parcelled last, after tip_text.
         */
        public String month_rent_del;

        public PublicInfo(Parcel in) {
            public_time = in.readString();
            collect_num = in.readString();
            live_house = in.readString();
            look_house = in.readString();
            // DiscountsInfo.CREATOR consumes eight values per item: seven strings and a nested
            // list.
            discounts_info = in.createTypedArrayList(DiscountsInfo.CREATOR);
            // Reads the nested Question. The root's question list and this Question are unrelated
            // types.
            question = in.readParcelable(Question.class.getClassLoader());
            discount_desc = in.readString();
            discount_type_desc = in.readString();
            tip_text = in.readString();
            month_rent_del = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(public_time);
            dest.writeString(collect_num);
            dest.writeString(live_house);
            dest.writeString(look_house);
            dest.writeTypedList(discounts_info);
            dest.writeParcelable(question, flags);
            dest.writeString(discount_desc);
            dest.writeString(discount_type_desc);
            dest.writeString(tip_text);
            dest.writeString(month_rent_del);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PublicInfo> CREATOR = new Creator<PublicInfo>() {
            @Override
            public PublicInfo createFromParcel(Parcel in) {
                return new PublicInfo(in);
            }

            @Override
            public PublicInfo[] newArray(int size) {
                return new PublicInfo[size];
            }
        };

        public String getCollect_num() {
            return collect_num;
        }

        public String getDiscount_desc() {
            return discount_desc;
        }

        public String getDiscount_type_desc() {
            return discount_type_desc;
        }

        public List<DiscountsInfo> getDiscounts_info() {
            return discounts_info;
        }

        public String getLive_house() {
            return live_house;
        }

        public String getLook_house() {
            return look_house;
        }

        public String getMonth_rent_del() {
            return month_rent_del;
        }

        public String getPublic_time() {
            return public_time;
        }

        public Question getQuestion() {
            return question;
        }

        public String getTip_text() {
            return tip_text;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public void setDiscount_desc(String discount_desc) {
            this.discount_desc = discount_desc;
        }

        public void setDiscount_type_desc(String discount_type_desc) {
            this.discount_type_desc = discount_type_desc;
        }

        public void setDiscounts_info(List<DiscountsInfo> discounts_info) {
            this.discounts_info = discounts_info;
        }

        public void setLive_house(String live_house) {
            this.live_house = live_house;
        }

        public void setLook_house(String look_house) {
            this.look_house = look_house;
        }

        public void setMonth_rent_del(String month_rent_del) {
            this.month_rent_del = month_rent_del;
        }

        public void setPublic_time(String public_time) {
            this.public_time = public_time;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }

        /**
         * Two private strings. Placing the getters above the second field's declaration has no
         * effect on parcel order, which is look_txt then discount_txt.
         */
        public static class Question implements Parcelable {
            private String look_txt;

            public String getLook_txt() {
                return look_txt;
            }

            public String getDiscount_txt() {
                return discount_txt;
            }

            private String discount_txt;

            /**
             * Reads look_txt, then discount_txt, matching writeToParcel at the end of the class.
             */
            public Question(Parcel in) {
                look_txt = in.readString();
                discount_txt = in.readString();
            }

            public static final Creator<Question> CREATOR = new Creator<Question>() {
                @Override
                public Question createFromParcel(Parcel in) {
                    return new Question(in);
                }

                @Override
                public Question[] newArray(int size) {
                    return new Question[size];
                }
            };

            public void setDiscount_txt(String discount_txt) {
                this.discount_txt = discount_txt;
            }

            public void setLook_txt(String look_txt) {
                this.look_txt = look_txt;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(look_txt);
                dest.writeString(discount_txt);
            }
        }

        /**
         * One discount entry. Its parcel order is dis_type, type, desc, dis_amount, dis_title,
         * dis_time, validity_time, info, which differs from declaration order.
         */
        public static class DiscountsInfo implements Parcelable {
            public String desc;
            public String dis_amount;
            public String dis_time;
            public String dis_title;
            public String dis_type;
            public List<DiscountInfoBean> info;
            public String type;
            public String validity_time;

            public DiscountsInfo(Parcel in) {
                dis_type = in.readString();
                type = in.readString();
                desc = in.readString();
                dis_amount = in.readString();
                dis_title = in.readString();
                dis_time = in.readString();
                validity_time = in.readString();
                // Nested typed list read through DiscountInfoBean.CREATOR; it is null when written
                // as null.
                info = in.createTypedArrayList(DiscountInfoBean.CREATOR);
            }

            /**
             * Mirror of the constructor, with info written last.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(dis_type);
                dest.writeString(type);
                dest.writeString(desc);
                dest.writeString(dis_amount);
                dest.writeString(dis_title);
                dest.writeString(dis_time);
                dest.writeString(validity_time);
                dest.writeTypedList(info);
            }

            @Override
            public int describeContents() {
                return 0;
            }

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

            public String getDesc() {
                return desc;
            }

            public String getDis_amount() {
                return dis_amount;
            }

            public String getDis_time() {
                return dis_time;
            }

            public String getDis_title() {
                return dis_title;
            }

            public String getDis_type() {
                return dis_type;
            }

            public List<DiscountInfoBean> getInfo() {
                return info;
            }

            public String getType() {
                return type;
            }

            public String getValidity_time() {
                return validity_time;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDis_amount(String dis_amount) {
                this.dis_amount = dis_amount;
            }

            public void setDis_time(String dis_time) {
                this.dis_time = dis_time;
            }

            public void setDis_title(String dis_title) {
                this.dis_title = dis_title;
            }

            public void setDis_type(String dis_type) {
                this.dis_type = dis_type;
            }

            public void setInfo(List<DiscountInfoBean> info) {
                this.info = info;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValidity_time(String validity_time) {
                this.validity_time = validity_time;
            }
        }
    }


    /**
     * Outer Label with three private strings in the order title, text, icon_url; the root's
     * right_list and both ServiceInfo lists use it. BaseIno has its own seven-string Label, which
     * is a different type.
     */
    public static class Label implements Parcelable {

        private String title;
        private String text;
        private String icon_url;

        public Label(Parcel in) {
            title = in.readString();
            text = in.readString();
            icon_url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(text);
            dest.writeString(icon_url);
        }

        @Override
        public int describeContents() {
            return 0;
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

        public String getIcon_url() {
            return icon_url;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Two lists of the outer Label. guarant is parcelled before service, and each list comes back
     * null when written as null.
     */
    public static class ServiceInfo implements Parcelable {
        public List<Label> getGuarant() {
            return guarant;
        }

        public List<Label> getService() {
            return service;
        }

        private List<Label> guarant;
        private List<Label> service;

        /**
         * Label.CREATOR here belongs to the outer Label, so each item is three strings.
         */
        public ServiceInfo(Parcel in) {
            guarant = in.createTypedArrayList(Label.CREATOR);
            service = in.createTypedArrayList(Label.CREATOR);
        }

        public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
            @Override
            public ServiceInfo createFromParcel(Parcel in) {
                return new ServiceInfo(in);
            }

            @Override
            public ServiceInfo[] newArray(int size) {
                return new ServiceInfo[size];
            }
        };

        public void setGuarant(List<Label> guarant) {
            this.guarant = guarant;
        }

        public void setService(List<Label> service) {
            this.service = service;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(guarant);
            dest.writeTypedList(service);
        }
    }

    /**
     * Six fields. around and subways share the AroundBean type and are both typed lists; latNew
     * and lonNew stay strings, with no numeric conversion here.
     */
    public static class Position implements Parcelable {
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

        private List<AroundBean> around;
        private String house_area;
        private String latNew;
        private String lonNew;
        private List<AroundBean> subways;

        public List<AroundBean> getSubways() {
            return subways;
        }

        /**
         * Filled from the location_url key; parcelled last.
         */
        @SerializedName("location_url")
        private String locationUrl;

        /**
         * Order around, house_area, latNew, lonNew, subways, locationUrl, matching writeToParcel.
         * latNew is read before lonNew, so changing only one side would exchange latNew and
         * lonNew.
         */
        public Position(Parcel in) {
            around = in.createTypedArrayList(AroundBean.CREATOR);
            house_area = in.readString();
            latNew = in.readString();
            lonNew = in.readString();
            subways = in.createTypedArrayList(AroundBean.CREATOR);
            locationUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(around);
            dest.writeString(house_area);
            dest.writeString(latNew);
            dest.writeString(lonNew);
            dest.writeTypedList(subways);
            dest.writeString(locationUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Position> CREATOR = new Creator<Position>() {
            @Override
            public Position createFromParcel(Parcel in) {
                return new Position(in);
            }

            @Override
            public Position[] newArray(int size) {
                return new Position[size];
            }
        };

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

        /**
         * Icon, title and text strings, used for entries in both around and subways.
         */
        public static class AroundBean implements Parcelable {
            private String icon;
            private String title;
            private String text;

            /**
             * Builds an entry from text alone; icon and title stay null.
             */
            public AroundBean(String text) {
                this.text = text;
            }

            /**
             * Writes icon, title, text; the Parcel constructor reads them back in that order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(icon);
                dest.writeString(title);
                dest.writeString(text);
            }

            public AroundBean(Parcel in) {
                icon = in.readString();
                title = in.readString();
                text = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<AroundBean> CREATOR = new Creator<AroundBean>() {
                @Override
                public AroundBean createFromParcel(Parcel in) {
                    return new AroundBean(in);
                }

                @Override
                public AroundBean[] newArray(int size) {
                    return new AroundBean[size];
                }
            };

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
     * Sixteen strings parcelled in one fixed order. change_collect_call_flow, is_show_new_mobile
     * and need_find_service_pop are declared near the end of the class but are still read and
     * written last, after is_charter.
     */
    public static class CommonInfo implements Parcelable {
        public String house_status;
        public String hire_way;
        public String lan_co_type;
        public String is_station;
        public String house_main_image;

        public String getOperator_im_contact() {
            return operator_im_contact;
        }

        public String operator_im_contact;
        public String is_monthly_pay;
        public String map_pop;
        public String record_id;
        public String subdistrict_address;
        public String subdistrict_name;

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_address() {
            return subdistrict_address;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public String subdistrict_id;
        public String is_charter;

        /**
         * Sixteen reads that must line up one to one with the sixteen writes below.
         */
        public CommonInfo(Parcel in) {
            house_status = in.readString();
            hire_way = in.readString();
            lan_co_type = in.readString();
            is_station = in.readString();
            house_main_image = in.readString();
            operator_im_contact = in.readString();
            is_monthly_pay = in.readString();
            map_pop = in.readString();
            record_id = in.readString();
            subdistrict_address = in.readString();
            subdistrict_name = in.readString();
            subdistrict_id = in.readString();
            is_charter = in.readString();
            // Positions fourteen to sixteen of the layout, after is_charter.
            change_collect_call_flow = in.readString();
            is_show_new_mobile = in.readString();
            need_find_service_pop = in.readString();
        }

        /**
         * The same sixteen values in the same order as the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(house_status);
            dest.writeString(hire_way);
            dest.writeString(lan_co_type);
            dest.writeString(is_station);
            dest.writeString(house_main_image);
            dest.writeString(operator_im_contact);
            dest.writeString(is_monthly_pay);
            dest.writeString(map_pop);
            dest.writeString(record_id);
            dest.writeString(subdistrict_address);
            dest.writeString(subdistrict_name);
            dest.writeString(subdistrict_id);
            dest.writeString(is_charter);
            dest.writeString(change_collect_call_flow);
            dest.writeString(is_show_new_mobile);
            dest.writeString(need_find_service_pop);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CommonInfo> CREATOR = new Creator<CommonInfo>() {
            @Override
            public CommonInfo createFromParcel(Parcel in) {
                return new CommonInfo(in);
            }

            @Override
            public CommonInfo[] newArray(int size) {
                return new CommonInfo[size];
            }
        };

        public String getChange_collect_call_flow() {
            return change_collect_call_flow;
        }

        public String getHire_way() {
            return hire_way;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public String getHouse_status() {
            return house_status;
        }

        public String getIs_charter() {
            return is_charter;
        }

        public String getIs_monthly_pay() {
            return is_monthly_pay;
        }

        public String getIs_show_new_mobile() {
            return is_show_new_mobile;
        }

        public String getIs_station() {
            return is_station;
        }

        public String getLan_co_type() {
            return lan_co_type;
        }

        public String getMap_pop() {
            return map_pop;
        }

        public String getNeed_find_service_pop() {
            return need_find_service_pop;
        }

        public String getRecord_id() {
            return record_id;
        }

        /**
         * Declared here but parcelled after is_charter; moving the declaration does not move its
         * parcel position.
         */
        public String change_collect_call_flow;
        public String is_show_new_mobile;
        public String need_find_service_pop;

        public void setChange_collect_call_flow(String change_collect_call_flow) {
            this.change_collect_call_flow = change_collect_call_flow;
        }

        public void setHire_way(String hire_way) {
            this.hire_way = hire_way;
        }

        public void setHouse_main_image(String house_main_image) {
            this.house_main_image = house_main_image;
        }

        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }

        public void setIs_charter(String is_charter) {
            this.is_charter = is_charter;
        }

        public void setIs_monthly_pay(String is_monthly_pay) {
            this.is_monthly_pay = is_monthly_pay;
        }

        public void setIs_show_new_mobile(String is_show_new_mobile) {
            this.is_show_new_mobile = is_show_new_mobile;
        }

        public void setIs_station(String is_station) {
            this.is_station = is_station;
        }

        public void setLan_co_type(String lan_co_type) {
            this.lan_co_type = lan_co_type;
        }

        public void setMap_pop(String map_pop) {
            this.map_pop = map_pop;
        }

        public void setNeed_find_service_pop(String need_find_service_pop) {
            this.need_find_service_pop = need_find_service_pop;
        }

        public void setOperator_im_contact(String operator_im_contact) {
            this.operator_im_contact = operator_im_contact;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public void setSubdistrict_address(String subdistrict_address) {
            this.subdistrict_address = subdistrict_address;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }
    }

    /**
     * Two strings, parcelled title then icon.
     */
    public static class RentSafeBean implements Parcelable {

        public String title;
        public String icon;

        public RentSafeBean(Parcel in) {
            title = in.readString();
            icon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(icon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RentSafeBean> CREATOR = new Creator<RentSafeBean>() {
            @Override
            public RentSafeBean createFromParcel(Parcel in) {
                return new RentSafeBean(in);
            }

            @Override
            public RentSafeBean[] newArray(int size) {
                return new RentSafeBean[size];
            }
        };

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Three strings parcelled mobile, title, desc; mobile is stored as received, with no
     * formatting.
     */
    public static class PopDataBean implements Parcelable {

        public String mobile;
        public String title;
        public String desc;

        public PopDataBean(Parcel in) {
            mobile = in.readString();
            title = in.readString();
            desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mobile);
            dest.writeString(title);
            dest.writeString(desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PopDataBean> CREATOR = new Creator<PopDataBean>() {
            @Override
            public PopDataBean createFromParcel(Parcel in) {
                return new PopDataBean(in);
            }

            @Override
            public PopDataBean[] newArray(int size) {
                return new PopDataBean[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Three private strings. The parcel order is meet_place_text, qr_code_text, qr_code, while the
     * declaration puts qr_code before qr_code_text. Both the constructor and writeToParcel keep
     * the parcel order; changing only one side would swap qr_code and qr_code_text.
     */
    public static class CfgLook implements Parcelable {
        public String getMeet_place_text() {
            return meet_place_text;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getQr_code_text() {
            return qr_code_text;
        }

        private String meet_place_text;

        public void setMeet_place_text(String meet_place_text) {
            this.meet_place_text = meet_place_text;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public void setQr_code_text(String qr_code_text) {
            this.qr_code_text = qr_code_text;
        }

        private String qr_code;
        private String qr_code_text;

        /**
         * Leaves all three fields null.
         */
        public CfgLook() {
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(meet_place_text);
            dest.writeString(qr_code_text);
            dest.writeString(qr_code);
        }

        /**
         * Reads back in the written order: meet_place_text, qr_code_text, qr_code.
         */
        public CfgLook(Parcel in) {
            meet_place_text = in.readString();
            qr_code_text = in.readString();
            qr_code = in.readString();
        }

        public static final Creator<CfgLook> CREATOR = new Creator<CfgLook>() {
            @Override
            public CfgLook createFromParcel(Parcel in) {
                return new CfgLook(in);
            }

            @Override
            public CfgLook[] newArray(int size) {
                return new CfgLook[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }


    /**
     * Eight strings. The first four are public fields; the last four are private, and three of
     * those are mapped from snake-case keys through SerializedName.
     */
    public static class BottomBtnInfo implements Parcelable {
        /**
         * The "0" starting values last only until a constructor overwrites them; the Parcel
         * constructor replaces all four with the parcelled values, which may be null.
         */
        public String collect = "0";
        public String online_im = "0";
        public String order = "0";
        public String call = "0";

        /**
         * Has a getter but no setter; parcelled fifth.
         */
        private String im_module_url;

        public String getIm_module_url() {
            return im_module_url;
        }

        /**
         * Filled from the online_im_content key; parcelled sixth.
         */
        @SerializedName("online_im_content")
        private String onlineImContent;

        public String getOnlineImContent() {
            return onlineImContent;
        }

        public void setOnlineImContent(String onlineImContent) {
            this.onlineImContent = onlineImContent;
        }

        public String getOnline_im() {
            return online_im;
        }

        public void setOnline_im(String online_im) {
            this.online_im = online_im;
        }

        public String getCall() {
            return call;
        }

        public void setCall(String call) {
            this.call = call;
        }

        /**
         * Filled from the order_for_cs key; parcelled seventh, before orderJumpUrl.
         */
        @SerializedName("order_for_cs")
        private String orderForCs;


        @SerializedName("order_jump_url")
        private String orderJumpUrl;

        public String getOrderForCs() {
            return orderForCs;
        }

        public void setOrderForCs(String orderForCs) {
            this.orderForCs = orderForCs;
        }

        public String getOrderJumpUrl() {
            return orderJumpUrl;
        }

        public void setOrderJumpUrl(String orderJumpUrl) {
            this.orderJumpUrl = orderJumpUrl;
        }

        /**
         * Order collect, online_im, order, call, im_module_url, onlineImContent, orderForCs,
         * orderJumpUrl, matching writeToParcel.
         */
        public BottomBtnInfo(Parcel in) {
            collect = in.readString();
            online_im = in.readString();
            order = in.readString();
            call = in.readString();
            im_module_url = in.readString();
            onlineImContent = in.readString();
            orderForCs = in.readString();
            orderJumpUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(collect);
            dest.writeString(online_im);
            dest.writeString(order);
            dest.writeString(call);
            dest.writeString(im_module_url);
            dest.writeString(onlineImContent);
            dest.writeString(orderForCs);
            dest.writeString(orderJumpUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BottomBtnInfo> CREATOR = new Creator<BottomBtnInfo>() {
            @Override
            public BottomBtnInfo createFromParcel(Parcel in) {
                return new BottomBtnInfo(in);
            }

            @Override
            public BottomBtnInfo[] newArray(int size) {
                return new BottomBtnInfo[size];
            }
        };

        public String getCollect() {
            return collect;
        }

        public String getOrder() {
            return order;
        }


        public void setCollect(String collect) {
            this.collect = collect;
        }

        public void setOrder(String order) {
            this.order = order;
        }
    }


    /**
     * 房源视频
     */
    public static class HouseVideo implements Parcelable, MultiItemEntity {
        /**
         * Five strings parcelled in declaration order; token, appid and fileid are kept as
         * received.
         */
        public String video_url;
        public String video_cover_url;
        public String appid;
        public String fileid;
        public String token;

        public HouseVideo(Parcel in) {
            video_url = in.readString();
            video_cover_url = in.readString();
            appid = in.readString();
            fileid = in.readString();
            token = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(video_url);
            dest.writeString(video_cover_url);
            dest.writeString(appid);
            dest.writeString(fileid);
            dest.writeString(token);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HouseVideo> CREATOR = new Creator<HouseVideo>() {
            @Override
            public HouseVideo createFromParcel(Parcel in) {
                return new HouseVideo(in);
            }

            @Override
            public HouseVideo[] newArray(int size) {
                return new HouseVideo[size];
            }
        };

        /**
         * Fixed item type 1 for the multi-type adapter; HouseImage reports 2.
         */
        @Override
        public int getItemType() {
            return 1;
        }

        /**
         * Declared after CREATOR and outside the parcel layout, so a copy built from a Parcel
         * holds 0.
         */
        public long video_id;

        public String getAppid() {
            return appid;
        }

        public String getFileid() {
            return fileid;
        }


        public String getToken() {
            return token;
        }

        public String getVideo_cover_url() {
            return video_cover_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setVideo_cover_url(String video_cover_url) {
            this.video_cover_url = video_cover_url;

        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    /**
     * The parcel carries eight values: six strings, popup_info and transaction_txt.
     * line_chart_list holds ChartInfo, which is not Parcelable, and it is not written, so a copy
     * built from a Parcel has it null.
     */
    public static class SubHistory implements Parcelable {
        private String average_price;
        private String highest_price;
        private String lowest_price;
        private String transaction_num;


        private String rent_num;
        private String appointment_num;
        private PopupInfo popup_info;
        private List<String> transaction_txt;
        private List<ChartInfo> line_chart_list;

        /**
         * Reads the six strings, then popup_info, then the string list.
         */
        public SubHistory(Parcel in) {
            average_price = in.readString();
            highest_price = in.readString();
            lowest_price = in.readString();
            transaction_num = in.readString();
            rent_num = in.readString();
            appointment_num = in.readString();
            popup_info = in.readParcelable(PopupInfo.class.getClassLoader());
            // createStringArrayList pairs with writeStringList; a null list comes back null.
            transaction_txt = in.createStringArrayList();
        }

        public static final Creator<SubHistory> CREATOR = new Creator<SubHistory>() {
            @Override
            public SubHistory createFromParcel(Parcel in) {
                return new SubHistory(in);
            }

            @Override
            public SubHistory[] newArray(int size) {
                return new SubHistory[size];
            }
        };

        public String getAppointment_num() {
            return appointment_num;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getHighest_price() {
            return highest_price;
        }

        public String getLowest_price() {
            return lowest_price;
        }

        public String getRent_num() {
            return rent_num;
        }

        public String getTransaction_num() {
            return transaction_num;
        }

        public void setAppointment_num(String appointment_num) {
            this.appointment_num = appointment_num;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setHighest_price(String highest_price) {
            this.highest_price = highest_price;
        }

        public void setLowest_price(String lowest_price) {
            this.lowest_price = lowest_price;
        }

        public void setRent_num(String rent_num) {
            this.rent_num = rent_num;
        }

        public void setTransaction_num(String transaction_num) {
            this.transaction_num = transaction_num;
        }

        public PopupInfo getPopup_info() {
            return popup_info;
        }

        public List<ChartInfo> getLine_chart_list() {
            return line_chart_list;
        }

        public List<String> getTransaction_txt() {
            return transaction_txt;
        }

        /**
         * Three private strings parcelled title, content, consult_txt. It has getters only, so
         * values arrive through mapping or a Parcel.
         */
        public static class PopupInfo implements Parcelable {
            private String title;
            private String content;
            private String consult_txt;

            public PopupInfo(Parcel in) {
                title = in.readString();
                content = in.readString();
                consult_txt = in.readString();
            }

            public static final Creator<PopupInfo> CREATOR = new Creator<PopupInfo>() {
                @Override
                public PopupInfo createFromParcel(Parcel in) {
                    return new PopupInfo(in);
                }

                @Override
                public PopupInfo[] newArray(int size) {
                    return new PopupInfo[size];
                }
            };

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getConsult_txt() {
                return consult_txt;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
                dest.writeString(consult_txt);
            }
        }


        /**
         * Four private strings with getters only; it is not Parcelable.
         */
        public static class ChartInfo {
            private String month;
            private String average_price;
            private String hire_way;

            public String getMonth() {
                return month;
            }

            public String getAverage_price() {
                return average_price;
            }

            public String getHire_way() {
                return hire_way;
            }

            public String getPoint_text() {
                return point_text;
            }

            private String point_text;

        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same eight values the constructor reads; flags reaches popup_info through
         * writeParcelable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(average_price);
            dest.writeString(highest_price);
            dest.writeString(lowest_price);
            dest.writeString(transaction_num);
            dest.writeString(rent_num);
            dest.writeString(appointment_num);
            dest.writeParcelable(popup_info, flags);
            dest.writeStringList(transaction_txt);
        }

    }

    /**
     * Two private strings, parcelled desc then image.
     */
    public static class HouseCard implements Parcelable {
        private String desc;
        private String image;

        public HouseCard(Parcel in) {
            desc = in.readString();
            image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<HouseCard> CREATOR = new Creator<HouseCard>() {
            @Override
            public HouseCard createFromParcel(Parcel in) {
                return new HouseCard(in);
            }

            @Override
            public HouseCard[] newArray(int size) {
                return new HouseCard[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Three strings parcelled img_url, title, content; both the Parcel constructor and
     * readFromParcel can read them back.
     */
    public static class ActivityMsg implements Parcelable {
        private String img_url;
        private String title;
        private String content;

        public ActivityMsg() {
        }

        /**
         * Refills an existing instance using the same three reads as the Parcel constructor. The
         * CREATOR below uses the constructor instead, so this method runs only when code calls it
         * directly, and it must stay in step with writeToParcel as well.
         */
        public void readFromParcel(Parcel in) {
            img_url = in.readString();
            title = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img_url);
            dest.writeString(title);
            dest.writeString(content);
        }

        public ActivityMsg(Parcel in) {
            img_url = in.readString();
            title = in.readString();
            content = in.readString();
        }

        public static final Creator<ActivityMsg> CREATOR = new Creator<ActivityMsg>() {
            @Override
            public ActivityMsg createFromParcel(Parcel in) {
                return new ActivityMsg(in);
            }

            @Override
            public ActivityMsg[] newArray(int size) {
                return new ActivityMsg[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Five private strings parcelled in declaration order. It has three constructors: empty, all
     * fields, and Parcel.
     */
    public static class RecAgencyInfo implements Parcelable {
        private String head_img;
        private String im_user_id;
        private String operator_user_id;
        private String nickname;
        private String propaganda_text;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(head_img);
            dest.writeString(im_user_id);
            dest.writeString(operator_user_id);
            dest.writeString(nickname);
            dest.writeString(propaganda_text);
        }

        public RecAgencyInfo() {
        }

        /**
         * Sets all five fields from the arguments in declaration order; any argument may be null.
         */
        public RecAgencyInfo(String head_img, String im_user_id, String operator_user_id, String nickname, String propaganda_text) {
            this.head_img = head_img;
            this.im_user_id = im_user_id;
            this.operator_user_id = operator_user_id;
            this.nickname = nickname;
            this.propaganda_text = propaganda_text;
        }


        public RecAgencyInfo(Parcel in) {
            head_img = in.readString();
            im_user_id = in.readString();
            operator_user_id = in.readString();
            nickname = in.readString();
            propaganda_text = in.readString();
        }

        public static final Creator<RecAgencyInfo> CREATOR = new Creator<RecAgencyInfo>() {
            @Override
            public RecAgencyInfo createFromParcel(Parcel in) {
                return new RecAgencyInfo(in);
            }

            @Override
            public RecAgencyInfo[] newArray(int size) {
                return new RecAgencyInfo[size];
            }
        };

        public String getHead_img() {
            return head_img;
        }

        public String getIm_user_id() {
            return im_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOperator_user_id() {
            return operator_user_id;
        }

        public String getPropaganda_text() {
            return propaganda_text;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setIm_user_id(String im_user_id) {
            this.im_user_id = im_user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOperator_user_id(String operator_user_id) {
            this.operator_user_id = operator_user_id;
        }

        public void setPropaganda_text(String propaganda_text) {
            this.propaganda_text = propaganda_text;
        }
    }

    /**
     * Eight fields, seven strings and a string list, parcelled in declaration order with
     * subway_desc seventh.
     */
    public static class NewOrderInfo implements Parcelable {
        private String is_new_order;
        private String is_in_trip;
        private String show_qr_code;
        private String order_btn_text;
        private String push_id;

        private String trip_date_text;

        /**
         * An ArrayList rather than a List, matching the type that createStringArrayList returns.
         */
        private ArrayList<String> subway_desc;
        private String floor_desc;

        public NewOrderInfo(Parcel in) {
            is_new_order = in.readString();
            is_in_trip = in.readString();
            show_qr_code = in.readString();
            order_btn_text = in.readString();
            push_id = in.readString();
            trip_date_text = in.readString();
            // Null when writeStringList wrote null.
            subway_desc = in.createStringArrayList();
            floor_desc = in.readString();
        }

        public static final Creator<NewOrderInfo> CREATOR = new Creator<NewOrderInfo>() {
            @Override
            public NewOrderInfo createFromParcel(Parcel in) {
                return new NewOrderInfo(in);
            }

            @Override
            public NewOrderInfo[] newArray(int size) {
                return new NewOrderInfo[size];
            }
        };

        public String getFloor_desc() {
            return floor_desc;
        }

        public String getIs_in_trip() {
            return is_in_trip;
        }

        public String getIs_new_order() {
            return is_new_order;
        }

        public String getOrder_btn_text() {
            return order_btn_text;
        }

        public String getPush_id() {
            return push_id;
        }

        public String getShow_qr_code() {
            return show_qr_code;
        }

        public ArrayList<String> getSubway_desc() {
            return subway_desc;
        }

        public String getTrip_date_text() {
            return trip_date_text;
        }

        public void setFloor_desc(String floor_desc) {
            this.floor_desc = floor_desc;
        }

        public void setIs_in_trip(String is_in_trip) {
            this.is_in_trip = is_in_trip;
        }

        public void setIs_new_order(String is_new_order) {
            this.is_new_order = is_new_order;
        }

        public void setOrder_btn_text(String order_btn_text) {
            this.order_btn_text = order_btn_text;
        }

        public void setPush_id(String push_id) {
            this.push_id = push_id;
        }

        public void setShow_qr_code(String show_qr_code) {
            this.show_qr_code = show_qr_code;
        }

        public void setSubway_desc(ArrayList<String> subway_desc) {
            this.subway_desc = subway_desc;
        }

        public void setTrip_date_text(String trip_date_text) {
            this.trip_date_text = trip_date_text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the eight values in the constructor's order; writeStringList stores the size and
         * then each string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_new_order);
            dest.writeString(is_in_trip);
            dest.writeString(show_qr_code);
            dest.writeString(order_btn_text);
            dest.writeString(push_id);
            dest.writeString(trip_date_text);
            dest.writeStringList(subway_desc);
            dest.writeString(floor_desc);

        }
    }

    /**
     * Two private strings, with module_url mapped to moduleUrl; title is parcelled first.
     */
    public static class ChatGroup implements Parcelable {

        private String title;
        @SerializedName("module_url")
        private String moduleUrl;

        public ChatGroup(Parcel in) {
            title = in.readString();
            moduleUrl = in.readString();
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(moduleUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ChatGroup> CREATOR = new Creator<ChatGroup>() {
            @Override
            public ChatGroup createFromParcel(Parcel in) {
                return new ChatGroup(in);
            }

            @Override
            public ChatGroup[] newArray(int size) {
                return new ChatGroup[size];
            }
        };

        public String getModuleUrl() {
            return moduleUrl;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Three private strings, parcelled show_text, send_text, title.
     */
    public static class QuickKnowTitle implements Parcelable {

        /**
         * Gson fills show_text from either the show_text key or the show_tex key, so a response
         * with show_tex set to a gives show_text the value a; serialising writes the show_text
         * key.
         */
        @SerializedName(value = "show_text", alternate = "show_tex")
        private String show_text;
        private String send_text;
        private String title;

        public QuickKnowTitle() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(show_text);
            dest.writeString(send_text);
            dest.writeString(title);
        }

        public QuickKnowTitle(Parcel in) {
            show_text = in.readString();
            send_text = in.readString();
            title = in.readString();
        }

        public static final Creator<QuickKnowTitle> CREATOR = new Creator<QuickKnowTitle>() {
            @Override
            public QuickKnowTitle createFromParcel(Parcel in) {
                return new QuickKnowTitle(in);
            }

            @Override
            public QuickKnowTitle[] newArray(int size) {
                return new QuickKnowTitle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getSend_text() {
            return send_text;
        }

        public String getShow_text() {
            return show_text;
        }

        public String getTitle() {
            return title;
        }

        public void setSend_text(String send_text) {
            this.send_text = send_text;
        }

        public void setShow_text(String show_text) {
            this.show_text = show_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A QuickKnowTitle plus a QuestionBean list, parcelled in that order.
     */
    public static class QuickKnow implements Parcelable {

        public QuickKnowTitle title_desc;
        public List<QuestionBean> question_list;

        public QuickKnow() {
        }

        /**
         * title_desc goes through writeParcelable with its class name, and question_list goes
         * through writeTypedList without one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(title_desc, flags);
            dest.writeTypedList(question_list);
        }

        public QuickKnow(Parcel in) {
            // readParcelable uses the QuickKnowTitle class loader to find its CREATOR; it returns
            // null when title_desc was written as null.
            title_desc = in.readParcelable(QuickKnowTitle.class.getClassLoader());
            question_list = in.createTypedArrayList(QuestionBean.CREATOR);
        }

        public static final Creator<QuickKnow> CREATOR = new Creator<QuickKnow>() {
            @Override
            public QuickKnow createFromParcel(Parcel in) {
                return new QuickKnow(in);
            }

            @Override
            public QuickKnow[] newArray(int size) {
                return new QuickKnow[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public List<QuestionBean> getQuestion_list() {
            return question_list;
        }

        public QuickKnowTitle getTitle_desc() {
            return title_desc;
        }

        public void setQuestion_list(List<QuestionBean> question_list) {
            this.question_list = question_list;
        }

        public void setTitle_desc(QuickKnowTitle title_desc) {
            this.title_desc = title_desc;
        }
    }

    /**
     * Three strings, not Parcelable; the root holds it only in house_specialty_info, which is
     * outside the parcel layout.
     */
    public static class HouseSpecialInfo {
        public String att_text;
        public String icon_url;
        public String module_url;

        public String getAtt_text() {
            return att_text;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getModule_url() {
            return module_url;
        }

        public void setAtt_text(String att_text) {
            this.att_text = att_text;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }
    }

    /**
     * Five strings, not Parcelable; the root's activity_info holds it outside the parcel layout.
     */
    public static class ActivityInfo {

        public String text;
        public String module_url;
        public String bg_img_url;
        public String left_icon_url;
        public String right_icon_url;

        public String getBg_img_url() {
            return bg_img_url;
        }

        public String getLeft_icon_url() {
            return left_icon_url;
        }

        public String getModule_url() {
            return module_url;
        }

        public String getRight_icon_url() {
            return right_icon_url;
        }

        public String getText() {
            return text;
        }

        public void setBg_img_url(String bg_img_url) {
            this.bg_img_url = bg_img_url;
        }

        public void setLeft_icon_url(String left_icon_url) {
            this.left_icon_url = left_icon_url;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setRight_icon_url(String right_icon_url) {
            this.right_icon_url = right_icon_url;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Three private strings, not Parcelable; the root's floating_window holds it.
     */
    public static class FloatWindow {

        private String title;
        private String url;
        private String module_url;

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
     * Four strings parcelled content, icon, module_url, action_title; the root parcels a typed
     * list of these.
     */
    public static class ShCheckInfo implements Parcelable {

        public String content;
        public String icon;
        public String module_url;
        public String action_title;

        public ShCheckInfo(Parcel in) {
            content = in.readString();
            icon = in.readString();
            module_url = in.readString();
            action_title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(icon);
            dest.writeString(module_url);
            dest.writeString(action_title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShCheckInfo> CREATOR = new Creator<ShCheckInfo>() {
            @Override
            public ShCheckInfo createFromParcel(Parcel in) {
                return new ShCheckInfo(in);
            }

            @Override
            public ShCheckInfo[] newArray(int size) {
                return new ShCheckInfo[size];
            }
        };

        public String getAction_title() {
            return action_title;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getModule_url() {
            return module_url;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

    }

    /**
     * Four strings; diff_rent is stored as received and is not computed here from contract_rent
     * and house_rent.
     */
    public static class ContractInfo {
        public String contract_rent;
        public String diff_rent;
        public String house_rent;
        public String type;

        public String getContract_rent() {
            return contract_rent;
        }

        public String getDiff_rent() {
            return diff_rent;
        }

        public String getHouse_rent() {
            return house_rent;
        }

        public String getType() {
            return type;
        }

        public void setContract_rent(String contract_rent) {
            this.contract_rent = contract_rent;
        }

        public void setDiff_rent(String diff_rent) {
            this.diff_rent = diff_rent;
        }

        public void setHouse_rent(String house_rent) {
            this.house_rent = house_rent;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A ContractInfo list plus a title, both public. It is not Parcelable, so it is set only by
     * mapping or direct assignment.
     */
    public static class LandContractHistory {
        public List<ContractInfo> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public List<ContractInfo> list;

        public void setList(List<ContractInfo> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared after the setters; where it is declared has no effect on mapping.
         */
        public String title;
    }
}
