/*
 * Holds a rental contract's details (parties, dates, rent, fee rows, bills, promises and several
 * nested blocks) as plain data that Gson can fill from JSON and that Android can carry between
 * components as a Parcelable. Gson matches JSON keys to field names, and @SerializedName fixes the
 * key for the few fields that carry it. writeToParcel and the Parcel constructor form a pair that
 * must walk the same field sequence, and each nested static class keeps its own such pair. Money,
 * dates and flags are all kept as Strings, so nothing here parses, validates or computes a value.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The Parcelable side is writeToParcel, the Parcel constructor and CREATOR; Serializable is
 * declared as well but adds no methods of its own in this class.
 */
public class CreateLeaseDetail implements Serializable, Parcelable {

    /**
     * Each name here is also the JSON key Gson looks for, case included, so ServiceSurebook_url
     * needs a key beginning with a capital S. A key absent from the JSON leaves its field null,
     * and that null survives a parcel round trip because writeString and readString both carry
     * null.
     */
    private String contract_id, user_name, user_mobile, room_detail, subdistrict_address, way_rent
            , start_date, end_date, term, card_type, idcard_front, idcard_back, e_contract_detail_url
            , is_e_contract, idcard_status, ServiceSurebook_url, signSurebook_url, is_monthly_bomb_box
            , hand_fee, flatout_month_rent, activity_desc, activity_reduction_price, paymonthly_month_rent_new
            , first_month_rent,bank_account, user_idcard;
    /**
     * Same by-name mapping as the line above. Fields such as has_pwd, app_need_pwd or
     * is_monthly_pay look like switches but are Strings, so callers compare text and must be ready
     * for null.
     */
    private String subdistrict_name, addr, addr_tip, has_pwd, app_need_pwd, app_end_need_pwd, is_monthly_pay
            , card_name, pay_way, day_ahead, next_pay_date, other_agreements, checkfaq_url, signinfo_url
            , is_installmentPayment, is_show_house_scene_photo_button, is_need_confirm_identity;
    private String user_tip;
    private String installmentPayment_tip;
    /**
     * supplement_agreement holds the text and able_edit_supplement_agreement a String flag beside
     * it; both are parcelled together, right after is_need_confirm_identity.
     */
    private String supplement_agreement, able_edit_supplement_agreement;//补充内容
    /**
     * Parcelled with writeStringList near the end, after renterGuaranteeinfo; a null list comes
     * back null and an empty one comes back as an empty ArrayList.
     */
    private List<String> house_images;
    /**
     * "0" when the house offers no basic renter rights; the signing steps skip those screens.
     */
    private String is_support_basic_rights;
    /**
     * What the signing steps show when the house offers no basic renter rights, the recorded
     * notice the renter must listen to before agreeing, and the waived guarantee fee ("1") with
     * its notice.
     */
    private String no_basic_rights_notice, voice_notice, isDerateGuaranteeFee, derateGuaranteeFeeNotice;

    /**
     * Returns the stored list itself rather than a copy, so edits a caller makes to it change this
     * object and the next parcel it writes.
     */
    public List<String> getOtherPromiseList() {
        return otherPromiseList;
    }

    /**
     * Stores the caller's list by reference; after setting null, the next writeToParcel writes -1
     * for this list and the reader rebuilds null.
     */
    public void setOtherPromiseList(List<String> otherPromiseList) {
        this.otherPromiseList = otherPromiseList;
    }

    /**
     * The key is other_promise_list while the field is otherPromiseList, so renaming the Java
     * field leaves the JSON mapping unchanged.
     */
    @SerializedName("other_promise_list")
    private List<String> otherPromiseList;
    /**
     * The annotation only repeats the field name, which pins the key to land_promise_list even if
     * the field is renamed.
     */
    @SerializedName("land_promise_list")
    private List<String> land_promise_list;//房东承诺

    /**
     * Returns the live list; null when the JSON had no operator_promise_list key and nothing set
     * it.
     */
    public List<String> getOperator_promise_list() {
        return operator_promise_list;
    }

    public void setOperator_promise_list(List<String> operator_promise_list) {
        this.operator_promise_list = operator_promise_list;
    }

    /**
     * Pins the key operator_promise_list the same way; this list is parcelled between
     * land_promise_list and otherPromiseList.
     */
    @SerializedName("operator_promise_list")
    private List<String> operator_promise_list;
    /**
     * The Java name differs from the JSON key "renter_guarantee_info".
     */
    @SerializedName("renter_guarantee_info")
    private RenterGuaranteeInfo renterGuaranteeinfo;
    /**
     * Matched by its own name under Gson; parcelled between otherPromiseList and
     * renterGuaranteeinfo.
     */
    private String contract_from;

    /**
     * Gson uses a no-argument constructor when one exists, so a parsed object starts with every
     * field at its declared default, here null, and only keys present in the JSON replace them.
     */
    public CreateLeaseDetail() {
    }

    /**
     * Writes every field in one fixed sequence that the Parcel constructor reads back step for
     * step. A Parcel stores no field names, so moving, adding or dropping a line here without the
     * same change in the constructor shifts every later read onto the wrong bytes. Strings use
     * writeString, lists of Parcelables writeTypedList, single nested objects writeParcelable, and
     * string lists writeStringList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contract_id);
        dest.writeString(user_name);
        dest.writeString(user_mobile);
        dest.writeString(room_detail);
        dest.writeString(subdistrict_address);
        dest.writeString(way_rent);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(term);
        // writeTypedList writes the size and then each BillInfo: two bills write 2 followed by two
        // entries, an empty list writes 0, and null writes -1, which the reader turns back into
        // null rather than an empty list.
        dest.writeTypedList(bill_list);
        dest.writeString(card_type);
        dest.writeString(idcard_front);
        dest.writeString(idcard_back);
        dest.writeString(e_contract_detail_url);
        dest.writeString(is_e_contract);
        dest.writeString(idcard_status);
        // Same typed-list encoding as bill_list; the reader rebuilds these entries with
        // ContractPhoto.CREATOR.
        dest.writeTypedList(contract_photo_list);
        dest.writeString(ServiceSurebook_url);
        dest.writeString(signSurebook_url);

        // From here to user_tip the writes cover the fee, rent, bank and identity strings; the
        // constructor's reads starting at is_monthly_bomb_box mirror this run one for one.
        dest.writeString(is_monthly_bomb_box);
        dest.writeString(hand_fee);
        dest.writeString(flatout_month_rent);
        dest.writeString(activity_desc);
        // A second BillInfo list placed in the middle of the string run, so the constructor must
        // call createTypedArrayList at exactly this point, after activity_desc.
        dest.writeTypedList(pcChangeMonthlyPay_bill_list);
        dest.writeString(activity_reduction_price);
        dest.writeString(paymonthly_month_rent_new);
        dest.writeString(first_month_rent);
        dest.writeString(bank_account);
        dest.writeString(user_idcard);
        dest.writeString(user_tip);

        // Start of the second block; its order follows neither the field declarations nor the
        // getters, only the matching reads in the constructor.
        dest.writeString(subdistrict_name);
        dest.writeString(addr);
        dest.writeString(addr_tip);
        dest.writeString(has_pwd);
        // writeParcelable writes LanInfo's class name and then its contents, or a null marker when
        // lan_info is null; flags pass unchanged into the nested writeToParcel.
        dest.writeParcelable(lan_info, flags);
        dest.writeString(app_need_pwd);
        // The three fee lists go out in the order device, monthly, one-time. Their element layouts
        // differ, since DeviceReadFeeList writes fee_unit first and the other two write fee_name
        // first, so each must be read with its own CREATOR in this order or names and units swap
        // silently.
        dest.writeTypedList(deviceReadFeeList);
        dest.writeTypedList(monthFixedList);
        dest.writeTypedList(oneTimeFixedCostList);
        dest.writeString(app_end_need_pwd);
        // rent is written before pay_rent, and every PayRent entry writes its own nested HandFee
        // after its four strings.
        dest.writeTypedList(rent);
        dest.writeTypedList(pay_rent);
        dest.writeString(is_monthly_pay);
        dest.writeString(card_name);
        dest.writeString(pay_way);
        // Written with writeTypedList, so the reader must rebuild the entries with
        // Roommate.CREATOR at this same position.
        dest.writeTypedList(user_roommate_list);
        // Three single nested objects, each preceded by its class name; any of them may be null
        // and is then read back as null.
        dest.writeParcelable(residents_info, flags);
        dest.writeParcelable(emergency_info, flags);
        dest.writeParcelable(job_info, flags);
        dest.writeString(day_ahead);
        dest.writeString(next_pay_date);
        dest.writeString(other_agreements);
        dest.writeString(checkfaq_url);
        dest.writeString(signinfo_url);
        // yellow_tips goes through writeParcelable like the blocks above, so the reader resolves
        // CreateLeaseTips from the stored class name.
        dest.writeParcelable(yellow_tips, flags);
        dest.writeString(is_installmentPayment);
        // The elements are InstallmentPayment, not the InstallmentPaymentDetail wrapper, and the
        // reader must use InstallmentPayment.CREATOR.
        dest.writeTypedList(installmentPayment_detail);
        dest.writeString(installmentPayment_tip);
        dest.writeString(is_show_house_scene_photo_button);
        dest.writeString(is_need_confirm_identity);
        dest.writeString(supplement_agreement);
        dest.writeString(able_edit_supplement_agreement);
        // Three string lists in the order land, operator, other; writeStringList writes a count
        // and then each string, with -1 standing for a null list.
        dest.writeStringList(land_promise_list);
        dest.writeStringList(operator_promise_list);
        dest.writeStringList(otherPromiseList);
        dest.writeString(contract_from);
        // Written as one nested Parcelable after contract_from; its own writeToParcel emits six
        // strings.
        dest.writeParcelable(renterGuaranteeinfo, flags);
        dest.writeStringList(house_images);
        // The final five strings close the parcel and must stay the final five reads in the
        // constructor; any new field belongs after derateGuaranteeFeeNotice on both sides.
        dest.writeString(is_support_basic_rights);
        dest.writeString(no_basic_rights_notice);
        dest.writeString(voice_notice);
        dest.writeString(isDerateGuaranteeFee);
        dest.writeString(derateGuaranteeFeeNotice);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content the Parcelable
     * contract flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field named exactly CREATOR whenever a parcel holds this
     * class, so its name and modifiers must stay as they are.
     */
    public static final Creator<CreateLeaseDetail> CREATOR = new Creator<CreateLeaseDetail>() {
        @Override
        public CreateLeaseDetail createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which does all the reading.
            return new CreateLeaseDetail(source);
        }

        @Override
        public CreateLeaseDetail[] newArray(int size) {
            // newArray(3) returns an array of three null slots; the framework fills them itself.
            return new CreateLeaseDetail[size];
        }
    };


    /**
     * Reads fields in exactly the order writeToParcel wrote them, each call consuming the next
     * value. One read too many or too few misaligns everything after it: dropping the read of term
     * would make bill_list start reading at term's bytes, and every later field would be wrong.
     */
    public CreateLeaseDetail(Parcel in) {
        contract_id = in.readString();
        user_name = in.readString();
        user_mobile = in.readString();
        room_detail = in.readString();
        subdistrict_address = in.readString();
        way_rent = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        term = in.readString();
        // createTypedArrayList reads the size written by writeTypedList: -1 gives null, 0 an empty
        // ArrayList, and 3 builds three entries through BillInfo.CREATOR.
        bill_list = in.createTypedArrayList(BillInfo.CREATOR);
        card_type = in.readString();
        idcard_front = in.readString();
        idcard_back = in.readString();
        e_contract_detail_url = in.readString();
        is_e_contract = in.readString();
        idcard_status = in.readString();
        // Rebuilds contract photos through ContractPhoto.CREATOR at the position
        // contract_photo_list was written, just after idcard_status.
        contract_photo_list = in.createTypedArrayList(ContractPhoto.CREATOR);
        ServiceSurebook_url = in.readString();
        signSurebook_url = in.readString();

        // Mirrors the run written from is_monthly_bomb_box to user_tip, with the second BillInfo
        // list read after activity_desc.
        is_monthly_bomb_box = in.readString();
        hand_fee = in.readString();
        flatout_month_rent = in.readString();
        activity_desc = in.readString();
        // Read with BillInfo.CREATOR, the same element type as bill_list, yet kept as a separate
        // list.
        pcChangeMonthlyPay_bill_list = in.createTypedArrayList(BillInfo.CREATOR);
        activity_reduction_price = in.readString();
        paymonthly_month_rent_new = in.readString();
        first_month_rent = in.readString();
        bank_account = in.readString();
        user_idcard = in.readString();
        user_tip = in.readString();

        // Mirrors the second write block from subdistrict_name onward.
        subdistrict_name = in.readString();
        addr = in.readString();
        addr_tip = in.readString();
        has_pwd = in.readString();
        // readParcelable reads the stored class name and resolves it through LanInfo's class
        // loader, which lets the lookup find app classes; a null marker gives null.
        lan_info = in.readParcelable(LanInfo.class.getClassLoader());
        app_need_pwd = in.readString();
        // Each fee list uses the CREATOR of its own row type; swapping DeviceReadFeeList.CREATOR
        // with MonthFixedList.CREATOR would not fail but would put units in names and names in
        // units, since the two write their strings in opposite order.
        deviceReadFeeList = in.createTypedArrayList(DeviceReadFeeList.CREATOR);
        monthFixedList = in.createTypedArrayList(MonthFixedList.CREATOR);
        oneTimeFixedCostList = in.createTypedArrayList(OneTimeFixedCostList.CREATOR);
        app_end_need_pwd = in.readString();
        // rent and pay_rent come back in the order written; each PayRent reads its nested HandFee
        // itself.
        rent = in.createTypedArrayList(Rent.CREATOR);
        pay_rent = in.createTypedArrayList(PayRent.CREATOR);
        is_monthly_pay = in.readString();
        card_name = in.readString();
        pay_way = in.readString();
        // Rebuilds user_roommate_list at the same point it was written, between pay_way and
        // residents_info.
        user_roommate_list = in.createTypedArrayList(Roommate.CREATOR);
        // Three readParcelable calls for the resident, emergency and job blocks, each with its own
        // class loader and each giving null if null was written.
        residents_info = in.readParcelable(ResidentInfo.class.getClassLoader());
        emergency_info = in.readParcelable(EmergencyInfo.class.getClassLoader());
        job_info = in.readParcelable(JobInfo.class.getClassLoader());
        day_ahead = in.readString();
        next_pay_date = in.readString();
        other_agreements = in.readString();
        checkfaq_url = in.readString();
        signinfo_url = in.readString();
        // Tip block read between signinfo_url and is_installmentPayment, matching the write.
        yellow_tips = in.readParcelable(CreateLeaseTips.class.getClassLoader());
        is_installmentPayment = in.readString();
        // Uses InstallmentPayment.CREATOR, matching the element type written for
        // installmentPayment_detail.
        installmentPayment_detail = in.createTypedArrayList(InstallmentPayment.CREATOR);
        installmentPayment_tip = in.readString();
        is_show_house_scene_photo_button = in.readString();
        is_need_confirm_identity = in.readString();
        supplement_agreement = in.readString();
        able_edit_supplement_agreement = in.readString();
        // Three string lists read in land, operator, other order; a -1 count yields null.
        land_promise_list = in.createStringArrayList();
        operator_promise_list = in.createStringArrayList();
        otherPromiseList = in.createStringArrayList();
        contract_from = in.readString();
        // Resolved through RenterGuaranteeInfo's class loader; its own constructor then reads six
        // strings.
        renterGuaranteeinfo = in.readParcelable(RenterGuaranteeInfo.class.getClassLoader());
        house_images = in.createStringArrayList();
        // The last five reads; they must remain the last five so they line up with the last five
        // writes.
        is_support_basic_rights = in.readString();
        no_basic_rights_notice = in.readString();
        voice_notice = in.readString();
        isDerateGuaranteeFee = in.readString();
        derateGuaranteeFeeNotice = in.readString();

    }

    /**
     * These three lists carry no annotation, so Gson maps the camel-case keys deviceReadFeeList,
     * monthFixedList and oneTimeFixedCostList exactly as spelled.
     */
    private List<DeviceReadFeeList> deviceReadFeeList;
    private List<MonthFixedList> monthFixedList;
    private List<OneTimeFixedCostList> oneTimeFixedCostList;

    /**
     * Returns the live list; null until Gson, a setter or the Parcel constructor assigns one.
     */
    public List<OneTimeFixedCostList> getOneTimeFixedCostList() {
        return oneTimeFixedCostList;
    }

    public void setOneTimeFixedCostList(List<OneTimeFixedCostList> oneTimeFixedCostList) {
        this.oneTimeFixedCostList = oneTimeFixedCostList;
    }

    public List<DeviceReadFeeList> getDeviceReadFeeList() {
        return deviceReadFeeList;
    }

    public void setDeviceReadFeeList(List<DeviceReadFeeList> deviceReadFeeList) {
        this.deviceReadFeeList = deviceReadFeeList;
    }

    public List<MonthFixedList> getMonthFixedList() {
        return monthFixedList;
    }

    public void setMonthFixedList(List<MonthFixedList> monthFixedList) {
        this.monthFixedList = monthFixedList;
    }


    /**
     * A single fee row with name, amount and unit, all Strings; no arithmetic is done on amount,
     * so its format is whatever the JSON held.
     */
    public static class MonthFixedList implements Parcelable {

        private String fee_name;
        private String amount;
        private String fee_unit;


        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee_unit() {
            return fee_unit;
        }

        public void setFee_unit(String fee_unit) {
            this.fee_unit = fee_unit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fee_name, amount, fee_unit, the same order the Parcel constructor below reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fee_name);
            dest.writeString(this.amount);
            dest.writeString(this.fee_unit);
        }

        /**
         * No-argument constructor that Gson can use when it builds each row from a JSON array
         * element.
         */
        public MonthFixedList() {
        }

        /**
         * Reads back the three strings in write order; reached through CREATOR when the outer list
         * is rebuilt.
         */
        public MonthFixedList(Parcel in) {
            this.fee_name = in.readString();
            this.amount = in.readString();
            this.fee_unit = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild monthFixedList.
         */
        public static final Parcelable.Creator<MonthFixedList> CREATOR = new Parcelable
                .Creator<MonthFixedList>() {
            @Override
            public MonthFixedList createFromParcel(Parcel source) {
                return new MonthFixedList(source);
            }

            @Override
            public MonthFixedList[] newArray(int size) {
                return new MonthFixedList[size];
            }
        };
    }


    /**
     * Same three fields and parcel order as MonthFixedList, but a separate type, so one-time and
     * monthly rows stay in distinct lists under both Gson and the parcel path.
     */
    public static class OneTimeFixedCostList implements Parcelable {

        private String fee_name;
        private String amount;
        private String fee_unit;


        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee_unit() {
            return fee_unit;
        }

        public void setFee_unit(String fee_unit) {
            this.fee_unit = fee_unit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes fee_name, amount, fee_unit in that order, matched by the Parcel constructor
         * below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fee_name);
            dest.writeString(this.amount);
            dest.writeString(this.fee_unit);
        }

        public OneTimeFixedCostList() {
        }

        public OneTimeFixedCostList(Parcel in) {
            this.fee_name = in.readString();
            this.amount = in.readString();
            this.fee_unit = in.readString();
        }

        /**
         * Rebuilds oneTimeFixedCostList entries in the outer Parcel constructor.
         */
        public static final Parcelable.Creator<OneTimeFixedCostList> CREATOR = new Parcelable
                .Creator<OneTimeFixedCostList>() {
            @Override
            public OneTimeFixedCostList createFromParcel(Parcel source) {
                return new OneTimeFixedCostList(source);
            }

            @Override
            public OneTimeFixedCostList[] newArray(int size) {
                return new OneTimeFixedCostList[size];
            }
        };
    }

    /**
     * Holds the same three fields as the other fee rows but parcels them as fee_unit, amount,
     * fee_name; its own writer and reader agree, so the order only matters if another type's
     * CREATOR is used on its data.
     */
    public static class DeviceReadFeeList implements Parcelable {

        private String fee_unit;
        private String amount;
        private String fee_name;

        public String getFee_unit() {
            return fee_unit;
        }

        public void setFee_unit(String fee_unit) {
            this.fee_unit = fee_unit;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unit first, then amount, then name; the Parcel constructor below reads in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fee_unit);
            dest.writeString(this.amount);
            dest.writeString(this.fee_name);
        }

        public DeviceReadFeeList() {
        }

        public DeviceReadFeeList(Parcel in) {
            this.fee_unit = in.readString();
            this.amount = in.readString();
            this.fee_name = in.readString();
        }

        /**
         * Rebuilds deviceReadFeeList entries in the outer Parcel constructor.
         */
        public static final Parcelable.Creator<DeviceReadFeeList> CREATOR = new Parcelable
                .Creator<DeviceReadFeeList>() {
            @Override
            public DeviceReadFeeList createFromParcel(Parcel source) {
                return new DeviceReadFeeList(source);
            }

            @Override
            public DeviceReadFeeList[] newArray(int size) {
                return new DeviceReadFeeList[size];
            }
        };
    }

    /**
     * Five String fields mapped by their own names under Gson and parcelled in declaration order,
     * lan_score first and lan_desc last.
     */
    public static class LanInfo implements Parcelable {

        private String lan_score;
        private String lan_user_number;
        private String lan_user_name;
        private String lan_head_portrait;
        private String lan_desc;


        public String getLan_score() {
            return lan_score;
        }

        public void setLan_score(String lan_score) {
            this.lan_score = lan_score;
        }

        public String getLan_user_number() {
            return lan_user_number;
        }

        public void setLan_user_number(String lan_user_number) {
            this.lan_user_number = lan_user_number;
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

        public String getLan_desc() {
            return lan_desc;
        }

        public void setLan_desc(String lan_desc) {
            this.lan_desc = lan_desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Five writes in declaration order; the Parcel constructor below reads the same five in
         * the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lan_score);
            dest.writeString(this.lan_user_number);
            dest.writeString(this.lan_user_name);
            dest.writeString(this.lan_head_portrait);
            dest.writeString(this.lan_desc);
        }

        public LanInfo() {
        }

        public LanInfo(Parcel in) {
            this.lan_score = in.readString();
            this.lan_user_number = in.readString();
            this.lan_user_name = in.readString();
            this.lan_head_portrait = in.readString();
            this.lan_desc = in.readString();
        }

        /**
         * The outer reader reaches this CREATOR indirectly: readParcelable finds it by the class
         * name that writeParcelable stored.
         */
        public static final Parcelable.Creator<LanInfo> CREATOR = new Parcelable
                .Creator<LanInfo>() {
            @Override
            public LanInfo createFromParcel(Parcel source) {
                return new LanInfo(source);
            }

            @Override
            public LanInfo[] newArray(int size) {
                return new LanInfo[size];
            }
        };
    }


    /**
     * A single object rather than a list, written with writeParcelable so a null value round-trips
     * as null.
     */
    private LanInfo lan_info;

    public LanInfo getLan_info() {
        return lan_info;
    }

    public void setLan_info(LanInfo lan_info) {
        this.lan_info = lan_info;
    }

    /**
     * BillInfo is declared outside this class; its CREATOR is what rebuilds this list after
     * unparcelling.
     */
    private List<BillInfo> bill_list;

    public List<BillInfo> getBill_list() {
        return bill_list;
    }

    public void setBill_list(List<BillInfo> bill_list) {
        this.bill_list = bill_list;
    }

    /**
     * Rebuilt through ContractPhoto.CREATOR; null when absent from the JSON.
     */
    private List<ContractPhoto> contract_photo_list;

    public List<ContractPhoto> getContract_photo_list() {
        return contract_photo_list;
    }

    public void setContract_photo_list(List<ContractPhoto> contract_photo_list) {
        this.contract_photo_list = contract_photo_list;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public String getE_contract_detail_url() {
        return e_contract_detail_url;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    public String getIs_e_contract() {
        return is_e_contract;
    }

    public void setIs_e_contract(String is_e_contract) {
        this.is_e_contract = is_e_contract;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getWay_rent() {
        return way_rent;
    }

    public void setWay_rent(String way_rent) {
        this.way_rent = way_rent;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getServiceSurebook_url() {
        return ServiceSurebook_url;
    }

    /**
     * The parameter is spelled serviceSurebook_url with a lower-case s, so the plain assignment
     * reaches the field ServiceSurebook_url without this.
     */
    public void setServiceSurebook_url(String serviceSurebook_url) {
        ServiceSurebook_url = serviceSurebook_url;
    }

    public String getSignSurebook_url() {
        return signSurebook_url;
    }

    public void setSignSurebook_url(String signSurebook_url) {
        this.signSurebook_url = signSurebook_url;
    }

    public String getIs_monthly_bomb_box() {
        return is_monthly_bomb_box;
    }

    public void setIs_monthly_bomb_box(String is_monthly_bomb_box) {
        this.is_monthly_bomb_box = is_monthly_bomb_box;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getUser_idcard() {
        return user_idcard;
    }

    public void setUser_idcard(String user_idcard) {
        this.user_idcard = user_idcard;
    }

    public String getActivity_reduction_price() {
        return activity_reduction_price;
    }

    public void setActivity_reduction_price(String activity_reduction_price) {
        this.activity_reduction_price = activity_reduction_price;
    }

    public String getPaymonthly_month_rent_new() {
        return paymonthly_month_rent_new;
    }

    public void setPaymonthly_month_rent_new(String paymonthly_month_rent_new) {
        this.paymonthly_month_rent_new = paymonthly_month_rent_new;
    }

    /**
     * 获取第一个月租金
     */
    public String getFirst_month_rent() {
        return first_month_rent;
    }

    /**
     * 设置第一个月的租金
     */
    public void setFirst_month_rent(String first_month_rent) {
        this.first_month_rent = first_month_rent;
    }

    public String getUser_tip() {
        return user_tip;
    }

    public void setUser_tip(String user_tip) {
        this.user_tip = user_tip;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddr_tip() {
        return addr_tip;
    }

    public void setAddr_tip(String addr_tip) {
        this.addr_tip = addr_tip;
    }

    public String getFlatout_month_rent() {
        return flatout_month_rent;
    }

    public void setFlatout_month_rent(String flatout_month_rent) {
        this.flatout_month_rent = flatout_month_rent;
    }

    public String getHand_fee() {
        return hand_fee;
    }

    public void setHand_fee(String hand_fee) {
        this.hand_fee = hand_fee;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public String getHas_pwd() {
        return has_pwd;
    }

    public void setHas_pwd(String has_pwd) {
        this.has_pwd = has_pwd;
    }

    /**
     * Rent rows, each an amount and fee_name; the key is rent under Gson.
     */
    private List<Rent> rent;

    public List<Rent> getRent() {
        return rent;
    }

    public void setRent(List<Rent> rent) {
        this.rent = rent;
    }

    /**
     * Payment options, each with a nested HandFee; mapped from key pay_rent.
     */
    private List<PayRent> pay_rent;

    public List<PayRent> getPay_rent() {
        return pay_rent;
    }

    public void setPay_rent(List<PayRent> pay_rent) {
        this.pay_rent = pay_rent;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getApp_need_pwd() {
        return app_need_pwd;
    }

    public void setApp_need_pwd(String app_need_pwd) {
        this.app_need_pwd = app_need_pwd;
    }

    public String getApp_end_need_pwd() {
        return app_end_need_pwd;
    }

    public void setApp_end_need_pwd(String app_end_need_pwd) {
        this.app_end_need_pwd = app_end_need_pwd;
    }

    public String getDay_ahead() {
        return day_ahead;
    }

    public void setDay_ahead(String day_ahead) {
        this.day_ahead = day_ahead;
    }

    public String getNext_pay_date() {
        return next_pay_date;
    }

    public void setNext_pay_date(String next_pay_date) {
        this.next_pay_date = next_pay_date;
    }

    public String getOther_agreements() {
        return other_agreements;
    }

    public void setOther_agreements(String other_agreements) {
        this.other_agreements = other_agreements;
    }

    public String getCheckfaq_url() {
        return checkfaq_url;
    }

    public void setCheckfaq_url(String checkfaq_url) {
        this.checkfaq_url = checkfaq_url;
    }

    public String getSigninfo_url() {
        return signinfo_url;
    }

    public void setSigninfo_url(String signinfo_url) {
        this.signinfo_url = signinfo_url;
    }

    /**
     * A second BillInfo list distinct from bill_list; mapped from key
     * pcChangeMonthlyPay_bill_list, with that mixed case.
     */
    private List<BillInfo> pcChangeMonthlyPay_bill_list;

    public List<BillInfo> getPcChangeMonthlyPay_bill_list() {
        return pcChangeMonthlyPay_bill_list;
    }

    public void setPcChangeMonthlyPay_bill_list(List<BillInfo> pcChangeMonthlyPay_bill_list) {
        this.pcChangeMonthlyPay_bill_list = pcChangeMonthlyPay_bill_list;
    }

    /**
     * Nested job block, written with writeParcelable and read back through JobInfo's class loader.
     */
    private JobInfo job_info;

    public JobInfo getJob_info() {
        return job_info;
    }

    public void setJob_info(JobInfo job_info) {
        this.job_info = job_info;
    }

    /**
     * Job or study details, all Strings; its Parcel constructor and writeToParcel both follow
     * declaration order, job_status first.
     */
    public static class JobInfo implements Parcelable {

        /**
         * Only an object made by the no-argument constructor keeps the "" start value when the key
         * is missing; the Parcel constructor overwrites it, so a null written earlier returns as
         * null.
         */
        private String job_status = "";  //默认是空
        private String school_name;
        private String major_name;
        private String company_name;
        private String company_address;
        private String income_desc;

        public JobInfo() {
        }

        public JobInfo(Parcel in) {
            job_status = in.readString();
            school_name = in.readString();
            major_name = in.readString();
            company_name = in.readString();
            company_address = in.readString();
            income_desc = in.readString();
        }

        /**
         * Writes the six strings in declaration order, matching the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(job_status);
            dest.writeString(school_name);
            dest.writeString(major_name);
            dest.writeString(company_name);
            dest.writeString(company_address);
            dest.writeString(income_desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by readParcelable from the stored class name when the outer object reads job_info.
         */
        public static final Creator<JobInfo> CREATOR = new Creator<JobInfo>() {
            @Override
            public JobInfo createFromParcel(Parcel in) {
                return new JobInfo(in);
            }

            @Override
            public JobInfo[] newArray(int size) {
                return new JobInfo[size];
            }
        };

        public String getJob_status() {
            return job_status;
        }

        public void setJob_status(String job_status) {
            this.job_status = job_status;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getMajor_name() {
            return major_name;
        }

        public void setMajor_name(String major_name) {
            this.major_name = major_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getIncome_desc() {
            return income_desc;
        }

        public void setIncome_desc(String income_desc) {
            this.income_desc = income_desc;
        }
    }


    /**
     * Nested resident block, parcelled after user_roommate_list and before emergency_info.
     */
    private ResidentInfo residents_info;

    public ResidentInfo getResidents_info() {
        return residents_info;
    }

    public void setResidents_info(ResidentInfo residents_info) {
        this.residents_info = residents_info;
    }

    /**
     * Resident count, its limit and the list of residents; the count and limit are Strings, so
     * nothing here checks the count against the limit or against the list size.
     */
    public static class ResidentInfo implements Parcelable {

        private String number_of_residents_limit;
        private String residents_number;

        private List<Roommate> residents_user_info;

        /**
         * Two strings then the Roommate list, the order writeToParcel below uses; a -1 list size
         * gives null.
         */
        public ResidentInfo(Parcel in) {
            number_of_residents_limit = in.readString();
            residents_number = in.readString();
            residents_user_info = in.createTypedArrayList(Roommate.CREATOR);
        }

        public static final Creator<ResidentInfo> CREATOR = new Creator<ResidentInfo>() {
            @Override
            public ResidentInfo createFromParcel(Parcel in) {
                return new ResidentInfo(in);
            }

            @Override
            public ResidentInfo[] newArray(int size) {
                return new ResidentInfo[size];
            }
        };

        /**
         * Gives Gson a no-argument path, since the other constructor takes a Parcel.
         */
        public ResidentInfo() {

        }

        public String getNumber_of_residents_limit() {
            return number_of_residents_limit;
        }

        public void setNumber_of_residents_limit(String number_of_residents_limit) {
            this.number_of_residents_limit = number_of_residents_limit;
        }

        public String getResidents_number() {
            return residents_number;
        }

        public void setResidents_number(String residents_number) {
            this.residents_number = residents_number;
        }

        public List<Roommate> getResidents_user_info() {
            return residents_user_info;
        }

        public void setResidents_user_info(List<Roommate> residents_user_info) {
            this.residents_user_info = residents_user_info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor above: limit, number, then the Roommate list as a typed
         * list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.number_of_residents_limit);
            dest.writeString(this.residents_number);
            dest.writeTypedList(this.residents_user_info);
        }
    }


    /**
     * Emergency contact name, mobile and relation; the fields sit at the bottom of the class but
     * are parcelled name, mobile, relation.
     */
    public static class EmergencyInfo implements Parcelable {

        public EmergencyInfo() {
        }

        /**
         * Reads the three strings in the order writeToParcel writes them.
         */
        public EmergencyInfo(Parcel in) {
            emergency_name = in.readString();
            emergency_mobile = in.readString();
            emergency_relation = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(emergency_name);
            dest.writeString(emergency_mobile);
            dest.writeString(emergency_relation);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EmergencyInfo> CREATOR = new Creator<EmergencyInfo>() {
            @Override
            public EmergencyInfo createFromParcel(Parcel in) {
                return new EmergencyInfo(in);
            }

            @Override
            public EmergencyInfo[] newArray(int size) {
                return new EmergencyInfo[size];
            }
        };

        public String getEmergency_name() {
            return emergency_name;
        }

        public void setEmergency_name(String emergency_name) {
            this.emergency_name = emergency_name;
        }

        public String getEmergency_mobile() {
            return emergency_mobile;
        }

        public void setEmergency_mobile(String emergency_mobile) {
            this.emergency_mobile = emergency_mobile;
        }

        public String getEmergency_relation() {
            return emergency_relation;
        }

        public void setEmergency_relation(String emergency_relation) {
            this.emergency_relation = emergency_relation;
        }

        /**
         * Declared after the methods that use them, which Java allows for fields; Gson maps them
         * by these names.
         */
        private String emergency_name;
        private String emergency_mobile;
        private String emergency_relation;
    }

    /**
     * Single nested contact block; written with writeParcelable between residents_info and
     * job_info.
     */
    private EmergencyInfo emergency_info;

    public EmergencyInfo getEmergency_info() {
        return emergency_info;
    }

    public void setEmergency_info(EmergencyInfo emergency_info) {
        this.emergency_info = emergency_info;
    }


    /**
     * Top-level roommate list, distinct from residents_info's list; each is parcelled on its own,
     * so after unparcelling the two never share entries.
     */
    private List<Roommate> user_roommate_list;

    public List<Roommate> getUser_roommate_list() {
        return user_roommate_list;
    }

    public void setUser_roommate_list(List<Roommate> user_roommate_list) {
        this.user_roommate_list = user_roommate_list;
    }

    /**
     * One rent row; parcels amount before fee_name and reads them back the same way.
     */
    public static class Rent implements Parcelable {

        private String amount;
        private String fee_name;

        public Rent() {}

        public Rent(Parcel in) {
            amount = in.readString();
            fee_name = in.readString();
        }

        public static final Creator<Rent> CREATOR = new Creator<Rent>() {
            @Override
            public Rent createFromParcel(Parcel in) {
                return new Rent(in);
            }

            @Override
            public Rent[] newArray(int size) {
                return new Rent[size];
            }
        };

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amount);
            dest.writeString(fee_name);
        }
    }

    /**
     * A payment option with a monthly flag, first payment, money, name and a nested HandFee; the
     * HandFee goes last through writeParcelable, so an option without one round-trips with
     * hand_fee null.
     */
    public static class PayRent implements Parcelable {
        private String is_monthly_pay;
        private String first_pay;
        private String money;
        private String pay_name;
        /**
         * An object under key hand_fee here, while the outer class's hand_fee is a String; the two
         * are separate fields in separate classes.
         */
        private HandFee hand_fee;

        public PayRent() {

        }

        public PayRent(Parcel in) {
            is_monthly_pay = in.readString();
            first_pay = in.readString();
            money = in.readString();
            pay_name = in.readString();
            // Reads HandFee last, after the four strings, matching writeToParcel.
            hand_fee = in.readParcelable(HandFee.class.getClassLoader());
        }

        public static final Creator<PayRent> CREATOR = new Creator<PayRent>() {
            @Override
            public PayRent createFromParcel(Parcel in) {
                return new PayRent(in);
            }

            @Override
            public PayRent[] newArray(int size) {
                return new PayRent[size];
            }
        };

        public String getIs_monthly_pay() {
            return is_monthly_pay;
        }

        public void setIs_monthly_pay(String is_monthly_pay) {
            this.is_monthly_pay = is_monthly_pay;
        }

        public String getFirst_pay() {
            return first_pay;
        }

        public void setFirst_pay(String first_pay) {
            this.first_pay = first_pay;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public HandFee getHand_fee() {
            return hand_fee;
        }

        public void setHand_fee(HandFee hand_fee) {
            this.hand_fee = hand_fee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_monthly_pay);
            dest.writeString(first_pay);
            dest.writeString(money);
            dest.writeString(pay_name);
            dest.writeParcelable(hand_fee, flags);
        }
    }

    /**
     * Fee amount and name; the amount field is spelled amout, so Gson expects the key amout and
     * the accessors keep that spelling.
     */
    public static class HandFee implements Parcelable {
        private String amout;
        private String fee_name;

        public HandFee() {
        }

        public HandFee(Parcel in) {
            amout = in.readString();
            fee_name = in.readString();
        }

        public static final Creator<HandFee> CREATOR = new Creator<HandFee>() {
            @Override
            public HandFee createFromParcel(Parcel in) {
                return new HandFee(in);
            }

            @Override
            public HandFee[] newArray(int size) {
                return new HandFee[size];
            }
        };

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes amout then fee_name, the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(amout);
            dest.writeString(fee_name);
        }
    }

    /**
     * Tip block, written with writeParcelable after signinfo_url.
     */
    private CreateLeaseTips yellow_tips;

    public CreateLeaseTips getYellow_tips() {
        return yellow_tips;
    }

    public void setYellow_tips(CreateLeaseTips yellow_tips) {
        this.yellow_tips = yellow_tips;
    }

    /**
     * Three tip strings, parcelled in declaration order by both writeToParcel and the Parcel
     * constructor.
     */
    public static class CreateLeaseTips implements Parcelable {
        private String life_fee_tips;
        private String pay_rent_tips;
        private String seven_day_tips;

        public CreateLeaseTips() {
        }

        public CreateLeaseTips(Parcel in) {
            life_fee_tips = in.readString();
            pay_rent_tips = in.readString();
            seven_day_tips = in.readString();
        }

        public static final Creator<CreateLeaseTips> CREATOR = new Creator<CreateLeaseTips>() {
            @Override
            public CreateLeaseTips createFromParcel(Parcel in) {
                return new CreateLeaseTips(in);
            }

            @Override
            public CreateLeaseTips[] newArray(int size) {
                return new CreateLeaseTips[size];
            }
        };

        public String getLife_fee_tips() {
            return life_fee_tips;
        }

        public void setLife_fee_tips(String life_fee_tips) {
            this.life_fee_tips = life_fee_tips;
        }

        public String getPay_rent_tips() {
            return pay_rent_tips;
        }

        public void setPay_rent_tips(String pay_rent_tips) {
            this.pay_rent_tips = pay_rent_tips;
        }

        public String getSeven_day_tips() {
            return seven_day_tips;
        }

        public void setSeven_day_tips(String seven_day_tips) {
            this.seven_day_tips = seven_day_tips;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(life_fee_tips);
            dest.writeString(pay_rent_tips);
            dest.writeString(seven_day_tips);
        }
    }


    /**
     * Holds InstallmentPayment entries directly; the InstallmentPaymentDetail class below is a
     * different type and is not what this list contains.
     */
    private List<InstallmentPayment> installmentPayment_detail;

    /**
     * Wraps one InstallmentPayment list and parcels it as a single typed list with nothing before
     * or after it.
     */
    public static class InstallmentPaymentDetail implements Parcelable {

        private List<InstallmentPayment> installmentPayment;

        public InstallmentPaymentDetail() {
        }

        public InstallmentPaymentDetail(Parcel in) {
            installmentPayment = in.createTypedArrayList(InstallmentPayment.CREATOR);
        }

        public static final Creator<InstallmentPaymentDetail> CREATOR = new Creator<InstallmentPaymentDetail>() {
            @Override
            public InstallmentPaymentDetail createFromParcel(Parcel in) {
                return new InstallmentPaymentDetail(in);
            }

            @Override
            public InstallmentPaymentDetail[] newArray(int size) {
                return new InstallmentPaymentDetail[size];
            }
        };

        public List<InstallmentPayment> getInstallmentPayment() {
            return installmentPayment;
        }

        public void setInstallmentPayment(List<InstallmentPayment> installmentPayment) {
            this.installmentPayment = installmentPayment;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(installmentPayment);
        }
    }

    /**
     * One installment entry with pay_name, type and info, parcelled in that order.
     */
    public static class InstallmentPayment implements Parcelable {

        private String pay_name;
        private String type;
        private String info;

        public InstallmentPayment(Parcel in) {
            pay_name = in.readString();
            type = in.readString();
            info = in.readString();
        }

        public InstallmentPayment() {
        }

        public static final Creator<InstallmentPayment> CREATOR = new Creator<InstallmentPayment>() {
            @Override
            public InstallmentPayment createFromParcel(Parcel in) {
                return new InstallmentPayment(in);
            }

            @Override
            public InstallmentPayment[] newArray(int size) {
                return new InstallmentPayment[size];
            }
        };

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pay_name);
            dest.writeString(type);
            dest.writeString(info);
        }
    }

    public String getIs_installmentPayment() {
        return is_installmentPayment;
    }

    public void setIs_installmentPayment(String is_installmentPayment) {
        this.is_installmentPayment = is_installmentPayment;
    }

    public List<InstallmentPayment> getInstallmentPayment_detail() {
        return installmentPayment_detail;
    }

    public void setInstallmentPayment_detail(List<InstallmentPayment> installmentPayment_detail) {
        this.installmentPayment_detail = installmentPayment_detail;
    }

    public String getInstallmentPayment_tip() {
        return installmentPayment_tip;
    }

    public void setInstallmentPayment_tip(String installmentPayment_tip) {
        this.installmentPayment_tip = installmentPayment_tip;
    }

    public String getIs_show_house_scene_photo_button() {
        return is_show_house_scene_photo_button;
    }

    public void setIs_show_house_scene_photo_button(String is_show_house_scene_photo_button) {
        this.is_show_house_scene_photo_button = is_show_house_scene_photo_button;
    }

    public String getIs_need_confirm_identity() {
        return is_need_confirm_identity;
    }

    public void setIs_need_confirm_identity(String is_need_confirm_identity) {
        this.is_need_confirm_identity = is_need_confirm_identity;
    }

    public String getSupplement_agreement() {
        return supplement_agreement;
    }

    public void setSupplement_agreement(String supplement_agreement) {
        this.supplement_agreement = supplement_agreement;
    }

    public String getAble_edit_supplement_agreement() {
        return able_edit_supplement_agreement;
    }

    public void setAble_edit_supplement_agreement(String able_edit_supplement_agreement) {
        this.able_edit_supplement_agreement = able_edit_supplement_agreement;
    }

    public List<String> getLand_promise_list() {
        return land_promise_list;
    }

    public void setLand_promise_list(List<String> land_promise_list) {
        this.land_promise_list = land_promise_list;
    }

    public String getContract_from() {
        return contract_from;
    }

    public void setContract_from(String contract_from) {
        this.contract_from = contract_from;
    }

    /**
     * Returns the object Gson built from renter_guarantee_info, or null when that key was missing.
     */
    public RenterGuaranteeInfo getRenterGuaranteeInfo() {
        return renterGuaranteeinfo;
    }

    public void setRenterGuaranteeInfo(RenterGuaranteeInfo renterGuaranteeinfo) {
        this.renterGuaranteeinfo = renterGuaranteeinfo;
    }

    public List<String> getHouse_images() {
        return house_images;
    }

    public void setHouse_images(List<String> house_images) {
        this.house_images = house_images;
    }

    /**
     * This getter and the four after it have no setters, so in this class only Gson's reflection
     * and the Parcel constructor assign these fields.
     */
    public String getIs_support_basic_rights() {
        return is_support_basic_rights;
    }

    public String getNo_basic_rights_notice() {
        return no_basic_rights_notice;
    }

    public String getVoice_notice() {
        return voice_notice;
    }

    public String getIsDerateGuaranteeFee() {
        return isDerateGuaranteeFee;
    }

    public String getDerateGuaranteeFeeNotice() {
        return derateGuaranteeFeeNotice;
    }

    public static class RenterGuaranteeInfo implements Parcelable {

        @SerializedName("is_show")
        private String isShow;
        @SerializedName("able_edit")
        private String ableEdit;
        @SerializedName("guarantee_name")
        private String guaranteeName;
        @SerializedName("guarantee_amount")
        private String guaranteeAmount;
        @SerializedName("rights_desc")
        private String rightsDesc;
        /**
         * Filled from is_derate_guarantee_fee inside renter_guarantee_info; the outer class's
         * isDerateGuaranteeFee is a separate field matched by its Java name, and each is stored
         * and parcelled on its own.
         */
        @SerializedName("is_derate_guarantee_fee")
        private String isDerateGuaranteeFee;

        public RenterGuaranteeInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Six writes in declaration order, mirrored by the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.isShow);
            dest.writeString(this.ableEdit);
            dest.writeString(this.guaranteeName);
            dest.writeString(this.guaranteeAmount);
            dest.writeString(this.rightsDesc);
            dest.writeString(this.isDerateGuaranteeFee);
        }

        public RenterGuaranteeInfo(Parcel in) {
            this.isShow = in.readString();
            this.ableEdit = in.readString();
            this.guaranteeName = in.readString();
            this.guaranteeAmount = in.readString();
            this.rightsDesc = in.readString();
            this.isDerateGuaranteeFee = in.readString();
        }

        /**
         * Found by readParcelable through the class name written in the outer writeToParcel.
         */
        public static final Creator<RenterGuaranteeInfo> CREATOR = new Creator<RenterGuaranteeInfo>() {
            @Override
            public RenterGuaranteeInfo createFromParcel(Parcel source) {
                return new RenterGuaranteeInfo(source);
            }

            @Override
            public RenterGuaranteeInfo[] newArray(int size) {
                return new RenterGuaranteeInfo[size];
            }
        };

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getAbleEdit() {
            return ableEdit;
        }

        public void setAbleEdit(String ableEdit) {
            this.ableEdit = ableEdit;
        }

        public String getGuaranteeName() {
            return guaranteeName;
        }

        public void setGuaranteeName(String guaranteeName) {
            this.guaranteeName = guaranteeName;
        }

        public String getGuaranteeAmount() {
            return guaranteeAmount;
        }

        public void setGuaranteeAmount(String guaranteeAmount) {
            this.guaranteeAmount = guaranteeAmount;
        }

        public String getRightsDesc() {
            return rightsDesc;
        }

        public void setRightsDesc(String rightsDesc) {
            this.rightsDesc = rightsDesc;
        }

        public String getIsDerateGuaranteeFee() {
            return isDerateGuaranteeFee;
        }

        public void setIsDerateGuaranteeFee(String isDerateGuaranteeFee) {
            this.isDerateGuaranteeFee = isDerateGuaranteeFee;
        }
    }
}
