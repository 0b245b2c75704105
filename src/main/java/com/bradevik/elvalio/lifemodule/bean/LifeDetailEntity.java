/*
 * Holds one rental contract's detail record as Gson builds it from JSON. Nested types cover
 * deposits, tenant rights, per-feature status slots, a service prompt, landlord discounts and
 * previewed bills. Nearly every value, including amounts, dates and flags, is kept as the server's
 * raw String, so callers parse it themselves. The object can be passed between Android components
 * as a Parcelable: writeToParcel emits fields in one fixed sequence and the Parcel constructor
 * reads them back in exactly that sequence, and each nested Parcelable type pairs its own writer
 * and reader the same way. Getters and setters only read or assign fields, with no checks or
 * conversions.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LifeDetailEntity implements Serializable , Parcelable {
    //合同编号
    private String id;
    //用户编号
    private String user_id;
    //房屋编号
    private String house_id;
    //月租
    private String month_rent;
    /**
     * Like most values here, this is the raw string from the server. A key missing from the JSON
     * leaves it null, and writeString followed by readString carries that null through a parcel
     * round trip unchanged.
     */
    private String use_old;
    private String lan_user_id;
    private String type;
    private String bill_id;
    private String bill_top_id;
    private String bill_all_id;
    private String card_type;
    //用户积分：该字段表示用户积分
    private String user_points;
    private String house_device_meter;
    //中介费
    private String agency_costs;
    private String opr_mobile;
    private String has_rele_record;
    private String way_rent;
    private String end_date;
    //租房合同编号
    private String contract_id;
    /**
     * contract_status and its two companion strings sit in separate parcel slots. contract_status
     * follows bill_id, while the desc and left variants follow has_history_contract, so moving one
     * of them means editing both the writer and the reader.
     */
    private String contract_status;
    private String contract_status_desc;
    private String contract_status_left;
    private String rele_status;
    private String status;
    private String lan_co_id;
    //房屋信息
    private String room_detail;
    private String is_red;
    private String next_pay_day;
    private String has_history_contract;
    private String is_multiple_contracts;
    private String renew_contract_need_upload_photo;
    private String apply_restore_status;
    private String contract_term;
    /**
     * Though declared late in the field list, start_date takes the fourth parcel slot, right after
     * house_id.
     */
    private String start_date;
    private String front_money;
    //入住费用
    private String front_bill_amount;
    /**
     * A single string kept apart from the deposit_info list of Deposit entries below. Both are
     * parceled, in different slots.
     */
    private String deposit;
    private List<ContractPhotoNew> contract_photo_list;
    /**
     * PreviewBillBean does not implement Parcelable, so this list has no parcel slot. Its value
     * comes from Gson or from setPreviewBill.
     */
    private List<PreviewBillBean> previewBill;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so after a parcel round
     * trip it is an ArrayList holding the same strings in the same order. A null list is written
     * as a -1 length and reads back as null.
     */
    private List<String> textDes;
    /**
     * Maps the JSON key landlord_discount_list onto this m-prefixed field. Two getter/setter pairs
     * further down reach this same list.
     */
    @SerializedName("landlord_discount_list")
    private ArrayList<DiscountList> mLandlordDiscountList;
    /**
     * The only boolean here, false when the key is absent. Parcel stores it as one byte: 1 for
     * true, 0 for false, and any nonzero byte reads back as true.
     */
    private boolean has_not_answer;
    private String e_contract_detail_url;
    private String e_contract_download_url;
    private String is_download;
    private String signSurebook_url;
    private String is_sign_user;

    /**
     * is_contract_change, has_contract_change and contract_change_status are three independent
     * strings with their own parcel slots. Nothing in this class keeps them consistent with one
     * another.
     */
    private String is_contract_change;

    /**
     * Groups nine NineBlockBoxStatusEntity slots. It is parceled with writeParcelable, which
     * accepts null, so a record without this key survives a round trip with handle_limit still
     * null.
     */
    private NineBlockBoxEntity handle_limit;
    private String contract_change_status;
    private String change_tips;
    /**
     * A list of Deposit entries, each parceled through Deposit's own writeToParcel and rebuilt
     * with Deposit.CREATOR.
     */
    private List<Deposit> deposit_info;

    /**
     * Android looks up a Parcelable's creator through this public static field named CREATOR.
     * createFromParcel hands the whole stream to the Parcel constructor, which must consume
     * exactly the slots that writeToParcel produced.
     */
    public static final Creator<LifeDetailEntity> CREATOR = new Creator<LifeDetailEntity>() {
        @Override
        public LifeDetailEntity createFromParcel(Parcel in) {
            return new LifeDetailEntity(in);
        }

        @Override
        public LifeDetailEntity[] newArray(int size) {
            return new LifeDetailEntity[size];
        }
    };

    public String getBetter_rent() {
        return better_rent;
    }

    public void setBetter_rent(String better_rent) {
        this.better_rent = better_rent;
    }

    /**
     * Its accessors sit just above the declaration. In the parcel it is the second-to-last slot,
     * just before has_contract_change.
     */
    private String better_rent;

    /**
     * Each RenterRight carries only a name and a content string. The list is parceled with
     * writeTypedList and rebuilt with RenterRight.CREATOR, keeping element order.
     */
    private List<RenterRight> renter_right_list;

    /**
     * Parceled directly after renter_right_list and before is_checkout_need_confirm_receipt.
     */
    private String flag;

    /**
     * This is the final parcel slot. A field appended after it in writeToParcel must also be read
     * after it at the end of the Parcel constructor, or the read stops short.
     */
    private String has_contract_change;
    /**
     * need_check_change_user and has_change_from_user are parceled back to back after
     * contract_term. The two breach-status strings follow them.
     */
    private String need_check_change_user;
    private String user_account_breach_status;
    private String user_account_breach_status_desc;
    private String has_change_from_user;
    private String change_from_user_name;//原租客姓名
    private String change_from_user_idcard;//原租客身份证
    private String change_from_user_mobile;//原租客手机号
    private String change_to_user_name;//现租客姓名
    private String change_to_user_idcard;//现租客身份证
    private String change_to_user_mobile;//现租客手机号

    /**
     * These three are parceled as a run after change_to_user_mobile: need_user_account, then
     * user_account_breach, then user_account_name.
     */
    private String need_user_account;
    private String user_account_breach;
    private String user_account_name;//  此房下租客姓名

    /**
     * Parceled directly after user_mobile rather than next to the other dates.
     */
    private String last_sign_date;

    public String getHas_contract_change() {
        return has_contract_change;
    }

    public void setHas_contract_change(String has_contract_change) {
        this.has_contract_change = has_contract_change;
    }

    private String check_house_url;//验房报告地址
    /**
     * Parceled right after check_house_url. It is the last plain string before the landlord
     * discount list.
     */
    private String room_equipment_checklist;

    public String getRoom_equipment_checklist() {
        return room_equipment_checklist;
    }

    public void setRoom_equipment_checklist(String room_equipment_checklist) {
        this.room_equipment_checklist = room_equipment_checklist;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCheck_house_url() {
        return check_house_url;
    }

    public void setCheck_house_url(String check_house_url) {
        this.check_house_url = check_house_url;
    }

    public String getUser_account_name() {
        return user_account_name;
    }

    public void setUser_account_name(String user_account_name) {
        this.user_account_name = user_account_name;
    }

    public String getUser_account_breach() {
        return user_account_breach;
    }

    public void setUser_account_breach(String user_account_breach) {
        this.user_account_breach = user_account_breach;
    }

    public String getNeed_user_account() {
        return need_user_account;
    }

    public void setNeed_user_account(String need_user_account) {
        this.need_user_account = need_user_account;
    }

    public String getNext_pay_day() {
        return next_pay_day;
    }

    public void setNext_pay_day(String next_pay_day) {
        this.next_pay_day = next_pay_day;
    }

    public String getLast_sign_date() {
        return last_sign_date;
    }

    public void setLast_sign_date(String last_sign_date) {
        this.last_sign_date = last_sign_date;
    }

    public String getNeed_check_change_user() {
        return need_check_change_user;
    }

    public void setNeed_check_change_user(String need_check_change_user) {
        this.need_check_change_user = need_check_change_user;
    }

    public String getUser_account_breach_status() {
        return user_account_breach_status;
    }

    public void setUser_account_breach_status(String user_account_breach_status) {
        this.user_account_breach_status = user_account_breach_status;
    }

    public String getUser_account_breach_status_desc() {
        return user_account_breach_status_desc;
    }

    public void setUser_account_breach_status_desc(String user_account_breach_status_desc) {
        this.user_account_breach_status_desc = user_account_breach_status_desc;
    }

    public String getHas_change_from_user() {
        return has_change_from_user;
    }

    public void setHas_change_from_user(String has_change_from_user) {
        this.has_change_from_user = has_change_from_user;
    }

    public String getChange_from_user_name() {
        return change_from_user_name;
    }

    public void setChange_from_user_name(String change_from_user_name) {
        this.change_from_user_name = change_from_user_name;
    }

    public String getChange_from_user_idcard() {
        return change_from_user_idcard;
    }

    public void setChange_from_user_idcard(String change_from_user_idcard) {
        this.change_from_user_idcard = change_from_user_idcard;
    }

    public String getChange_from_user_mobile() {
        return change_from_user_mobile;
    }

    public void setChange_from_user_mobile(String change_from_user_mobile) {
        this.change_from_user_mobile = change_from_user_mobile;
    }

    public String getChange_to_user_name() {
        return change_to_user_name;
    }

    public void setChange_to_user_name(String change_to_user_name) {
        this.change_to_user_name = change_to_user_name;
    }

    public String getChange_to_user_idcard() {
        return change_to_user_idcard;
    }

    public void setChange_to_user_idcard(String change_to_user_idcard) {
        this.change_to_user_idcard = change_to_user_idcard;
    }

    public String getChange_to_user_mobile() {
        return change_to_user_mobile;
    }

    public void setChange_to_user_mobile(String change_to_user_mobile) {
        this.change_to_user_mobile = change_to_user_mobile;
    }

    /**
     * idcard, name and user_mobile take consecutive parcel slots between
     * user_account_breach_status_desc and last_sign_date. Their position in the stream, not in the
     * class, decides where they are read.
     */
    private String idcard;
    private String name;
    private String user_mobile;

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public List<ContractPhotoNew> getContract_photo_list() {
        return contract_photo_list;
    }

    public void setContract_photo_list(List<ContractPhotoNew> contract_photo_list) {
        this.contract_photo_list = contract_photo_list;
    }

    /**
     * Returns null when the server sent no handle_limit, or when a parceled copy carried null in
     * that slot.
     */
    public NineBlockBoxEntity getHandle_limit() {
        return handle_limit;
    }

    public void setHandle_limit(NineBlockBoxEntity handle_limit) {
        this.handle_limit = handle_limit;
    }

    public String getContract_change_status() {
        return contract_change_status;
    }

    public void setContract_change_status(String contract_change_status) {
        this.contract_change_status = contract_change_status;
    }

    public String getChange_tips() {
        return change_tips;
    }

    public void setChange_tips(String change_tips) {
        this.change_tips = change_tips;
    }

    public String getApply_restore_status() {
        return apply_restore_status;
    }

    public void setApply_restore_status(String apply_restore_status) {
        this.apply_restore_status = apply_restore_status;
    }

    public String getContract_term() {
        return contract_term;
    }

    public void setContract_term(String contract_term) {
        this.contract_term = contract_term;
    }

    /**
     * Rebuilds the record from a parcel by reading slots strictly in the order writeToParcel wrote
     * them. Strings use readString, lists use the create methods, the boolean uses readByte, the
     * two int fields use readInt, and nested objects use readParcelable. A missing, extra or
     * reordered read shifts every later slot, so later fields silently get other fields' values or
     * the read fails. Any change here must be mirrored in writeToParcel.
     */
    public LifeDetailEntity(Parcel in) {
        id = in.readString();
        user_id = in.readString();
        house_id = in.readString();
        start_date = in.readString();
        way_rent = in.readString();
        month_rent = in.readString();
        front_money = in.readString();
        front_bill_amount = in.readString();
        deposit = in.readString();
        lan_user_id = in.readString();
        status = in.readString();
        type = in.readString();
        bill_id = in.readString();
        contract_status = in.readString();
        // source and the two fixed-cost strings are declared far below, but they are read here
        // because this is where writeToParcel places them.
        source = in.readString();
        card_type = in.readString();
        month_fixed_cost = in.readString();
        one_time_fixed_cost = in.readString();
        end_date = in.readString();
        contract_id = in.readString();
        room_detail = in.readString();
        lan_co_id = in.readString();
        subdistrict_name = in.readString();
        subdistrict_address = in.readString();
        has_history_contract = in.readString();
        contract_status_desc = in.readString();
        contract_status_left = in.readString();
        rele_status = in.readString();
        user_points = in.readString();
        house_device_meter = in.readString();
        agency_costs = in.readString();
        next_pay_day = in.readString();
        is_end_bill = in.readString();
        is_red = in.readString();
        rent_term = in.readString();
        is_e_contract = in.readString();
        e_contract_detail_url = in.readString();
        e_contract_download_url = in.readString();
        is_download = in.readString();
        signSurebook_url = in.readString();
        is_sign_user = in.readString();
        is_contract_change = in.readString();
        bill_top_id = in.readString();
        bill_all_id = in.readString();
        idcard_status = in.readString();
        idcard_hold_status = in.readString();
        chooseType = in.readString();
        nextPay = in.readString();
        firstPay = in.readString();
        use_old = in.readString();
        has_rele_record = in.readString();
        // Consumes the list written by writeStringList: a length, or -1 for null, followed by that
        // many strings.
        textDes = in.createStringArrayList();
        opr_mobile = in.readString();
        contract_term = in.readString();
        need_check_change_user = in.readString();
        has_change_from_user = in.readString();
        user_account_breach_status = in.readString();
        user_account_breach_status_desc = in.readString();
        idcard = in.readString();
        name = in.readString();
        user_mobile = in.readString();
        last_sign_date = in.readString();
        change_from_user_name = in.readString();
        change_from_user_idcard = in.readString();
        change_from_user_mobile = in.readString();
        change_to_user_name = in.readString();
        change_to_user_idcard = in.readString();
        change_to_user_mobile = in.readString();
        need_user_account = in.readString();
        user_account_breach = in.readString();
        user_account_name = in.readString();
        check_house_url = in.readString();
        room_equipment_checklist = in.readString();
        // Reads the length written by writeTypedList and builds each element through
        // DiscountList.CREATOR. A -1 length yields null instead of an empty list.
        mLandlordDiscountList = in.createTypedArrayList(DiscountList.CREATOR);
        // Reads the single byte written for has_not_answer. Any nonzero value becomes true.
        has_not_answer = in.readByte() != 0;
        renew_contract_need_upload_photo = in.readString();
        is_multiple_contracts = in.readString();
        is_expires = in.readString();
        apply_restore_status = in.readString();
        // writeParcelable stored the class name ahead of the contents, so a ClassLoader is needed
        // to resolve it. A null marker returns null.
        handle_limit = in.readParcelable(NineBlockBoxEntity.class.getClassLoader());
        contract_change_status = in.readString();
        change_tips = in.readString();
        // deposit_info and renter_right_list are read through their element types' CREATOR fields.
        // Each element consumes exactly the slots its own writeToParcel produced.
        deposit_info = in.createTypedArrayList(Deposit.CREATOR);
        renter_right_list = in.createTypedArrayList(RenterRight.CREATOR);
        flag = in.readString();
        is_checkout_need_confirm_receipt = in.readString();
        checkout_id = in.readString();
        // contract_handle_status and is_need_alert_pay_last_bill_choose are ints. They must be
        // read with readInt, matching writeInt. Reading either as a string would misalign
        // everything after it.
        contract_handle_status = in.readInt();
        checkout_status_str = in.readString();
        is_need_alert_pay_last_bill_choose = in.readInt();
        seven_day_no_reason_checkout_desc = in.readString();
        front_contact_notice = in.readString();
        operator_show = in.readString();
        operator_img = in.readString();
        sign_user_id = in.readString();
        front_confirm_voice = in.readString();
        // serviceAlert and renterGuaranteeInfo are each read with their own class's loader. Either
        // may come back null if null was written.
        serviceAlert = in.readParcelable(ServiceAlert.class.getClassLoader());
        renterGuaranteeInfo = in.readParcelable(CreateLeaseDetail.RenterGuaranteeInfo.class.getClassLoader());
        better_rent = in.readString();
        // The last read. Its position must stay the same as the last write in writeToParcel.
        has_contract_change = in.readString();

    }

    /**
     * Emits every parceled field in the fixed sequence the Parcel constructor expects. The flags
     * value is passed on unchanged to each nested writeParcelable, so nested objects receive the
     * same write context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(house_id);
        dest.writeString(start_date);
        dest.writeString(way_rent);
        dest.writeString(month_rent);
        dest.writeString(front_money);
        dest.writeString(front_bill_amount);
        dest.writeString(deposit);
        dest.writeString(lan_user_id);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(bill_id);
        dest.writeString(contract_status);
        dest.writeString(source);
        dest.writeString(card_type);
        dest.writeString(month_fixed_cost);
        dest.writeString(one_time_fixed_cost);
        dest.writeString(end_date);
        dest.writeString(contract_id);
        dest.writeString(room_detail);
        dest.writeString(lan_co_id);
        dest.writeString(subdistrict_name);
        dest.writeString(subdistrict_address);
        dest.writeString(has_history_contract);
        dest.writeString(contract_status_desc);
        dest.writeString(contract_status_left);
        dest.writeString(rele_status);
        dest.writeString(user_points);
        dest.writeString(house_device_meter);
        dest.writeString(agency_costs);
        dest.writeString(next_pay_day);
        dest.writeString(is_end_bill);
        dest.writeString(is_red);
        dest.writeString(rent_term);
        dest.writeString(is_e_contract);
        dest.writeString(e_contract_detail_url);
        dest.writeString(e_contract_download_url);
        dest.writeString(is_download);
        dest.writeString(signSurebook_url);
        dest.writeString(is_sign_user);
        dest.writeString(is_contract_change);
        dest.writeString(bill_top_id);
        dest.writeString(bill_all_id);
        dest.writeString(idcard_status);
        dest.writeString(idcard_hold_status);
        dest.writeString(chooseType);
        dest.writeString(nextPay);
        dest.writeString(firstPay);
        dest.writeString(use_old);
        dest.writeString(has_rele_record);
        // Writes a length, or -1 for a null list, then each string in order.
        dest.writeStringList(textDes);
        dest.writeString(opr_mobile);
        dest.writeString(contract_term);
        dest.writeString(need_check_change_user);
        dest.writeString(has_change_from_user);
        dest.writeString(user_account_breach_status);
        dest.writeString(user_account_breach_status_desc);
        dest.writeString(idcard);
        dest.writeString(name);
        dest.writeString(user_mobile);
        dest.writeString(last_sign_date);
        dest.writeString(change_from_user_name);
        dest.writeString(change_from_user_idcard);
        dest.writeString(change_from_user_mobile);
        dest.writeString(change_to_user_name);
        dest.writeString(change_to_user_idcard);
        dest.writeString(change_to_user_mobile);
        dest.writeString(need_user_account);
        dest.writeString(user_account_breach);
        dest.writeString(user_account_name);
        dest.writeString(check_house_url);
        dest.writeString(room_equipment_checklist);
        // Writes the list size, or -1 for null, then each DiscountList through its own
        // writeToParcel.
        dest.writeTypedList(mLandlordDiscountList);
        // Parcel has no boolean write used here, so the flag is encoded as a byte, 1 or 0.
        dest.writeByte((byte) (has_not_answer ? 1 : 0));
        dest.writeString(renew_contract_need_upload_photo);
        dest.writeString(is_multiple_contracts);
        dest.writeString(is_expires);
        dest.writeString(apply_restore_status);
        // Writes the object's class name followed by its contents, or a null marker when
        // handle_limit is null.
        dest.writeParcelable(handle_limit, flags);
        dest.writeString(contract_change_status);
        dest.writeString(change_tips);
        // Both lists keep their element order, so an index into either list means the same entry
        // after the round trip.
        dest.writeTypedList(deposit_info);
        dest.writeTypedList(renter_right_list);
        dest.writeString(flag);
        dest.writeString(is_checkout_need_confirm_receipt);
        dest.writeString(checkout_id);
        // Written as a four-byte int, unlike the string slots around it. The matching readInt in
        // the constructor must sit at the same position.
        dest.writeInt(contract_handle_status);
        dest.writeString(checkout_status_str);
        dest.writeInt(is_need_alert_pay_last_bill_choose);
        dest.writeString(seven_day_no_reason_checkout_desc);
        dest.writeString(front_contact_notice);
        dest.writeString(operator_show);
        dest.writeString(operator_img);
        dest.writeString(sign_user_id);
        dest.writeString(front_confirm_voice);
        // Nested objects go last, apart from the two trailing strings. Their class names and
        // contents take up the stream between front_confirm_voice and better_rent.
        dest.writeParcelable(serviceAlert, flags);
        dest.writeParcelable(renterGuaranteeInfo, flags);
        dest.writeString(better_rent);
        dest.writeString(has_contract_change);
    }

    /**
     * Returns 0 because no file descriptors are carried, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<RenterRight> getRenter_right_list() {
        return renter_right_list;
    }

    public void setRenter_right_list(List<RenterRight> renter_right_list) {
        this.renter_right_list = renter_right_list;
    }

    /**
     * A name/content pair parceled as two strings. It declares no no-argument constructor, so only
     * the Parcel constructor builds one in the code shown.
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
         * Reads name then content, the same order writeToParcel writes them.
         */
        public RenterRight(Parcel in) {
            name = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
    }

    public List<Deposit> getDeposit_info() {
        return deposit_info;
    }

    public void setDeposit_info(List<Deposit> deposit_info) {
        this.deposit_info = deposit_info;
    }

    /**
     * A fee entry whose type, name and amount are all strings. Gson fills them from keys named
     * like the fields, and the entry travels inside deposit_info when parceled.
     */
    public static class Deposit implements Parcelable {
        private String fee_type;
        private String fee_name;
        private String amount;

        public static final Creator<Deposit> CREATOR = new Creator<Deposit>() {
            @Override
            public Deposit createFromParcel(Parcel in) {
                return new Deposit(in);
            }

            @Override
            public Deposit[] newArray(int size) {
                return new Deposit[size];
            }
        };

        public String getFee_type() {
            return fee_type;
        }

        public void setFee_type(String fee_type) {
            this.fee_type = fee_type;
        }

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

        /**
         * The read order is fee_name, amount, fee_type. It differs from the declaration order but
         * matches writeToParcel below, and that match is the one that matters.
         */
        public Deposit(Parcel in) {
            fee_name = in.readString();
            amount = in.readString();
            fee_type = in.readString();
        }

        /**
         * Gives an empty entry with all three fields null. Because the Parcel constructor exists,
         * Java would not generate this constructor on its own.
         */
        public Deposit() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fee_name);
            dest.writeString(amount);
            dest.writeString(fee_type);

        }
    }

    /**
     * Nine named status slots, each an independent NineBlockBoxStatusEntity that may be null. The
     * slot names are fixed fields, not a list, so adding a slot means adding a field, accessors, a
     * read and a write.
     */
    public static class NineBlockBoxEntity implements Parcelable {
        private NineBlockBoxStatusEntity contract_repair;
        private NineBlockBoxStatusEntity contract_checkout;
        private NineBlockBoxStatusEntity contract_device;
        private NineBlockBoxStatusEntity contract_bill;
        private NineBlockBoxStatusEntity contract_sublet;
        private NineBlockBoxStatusEntity contract_life;
        private NineBlockBoxStatusEntity contract_service;
        private NineBlockBoxStatusEntity contract_shop;
        private NineBlockBoxStatusEntity contract_rele;

        public static final Creator<NineBlockBoxEntity> CREATOR = new Creator<NineBlockBoxEntity>() {
            @Override
            public NineBlockBoxEntity createFromParcel(Parcel in) {
                return new NineBlockBoxEntity(in);
            }

            @Override
            public NineBlockBoxEntity[] newArray(int size) {
                return new NineBlockBoxEntity[size];
            }
        };

        /**
         * Needed explicitly because declaring the Parcel constructor removes Java's implicit
         * no-argument constructor.
         */
        public NineBlockBoxEntity() {

        }

        /**
         * Reads the nine slots in declaration order with readParcelable. Each slot can come back
         * null if null was written.
         */
        public NineBlockBoxEntity(Parcel in) {
            contract_repair = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_checkout = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_device = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_bill = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_sublet = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_life = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_service = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_shop = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
            contract_rele = in.readParcelable(NineBlockBoxStatusEntity.class.getClassLoader());
        }

        /**
         * Writes the same nine slots in the same order as the Parcel constructor reads them. Each
         * writeParcelable also records the class name so readParcelable can resolve it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(contract_repair, flags);
            dest.writeParcelable(contract_checkout, flags);
            dest.writeParcelable(contract_device, flags);
            dest.writeParcelable(contract_bill, flags);
            dest.writeParcelable(contract_sublet, flags);
            dest.writeParcelable(contract_life, flags);
            dest.writeParcelable(contract_service, flags);
            dest.writeParcelable(contract_shop, flags);
            dest.writeParcelable(contract_rele, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public NineBlockBoxStatusEntity getContract_repair() {
            return contract_repair;
        }

        public void setContract_repair(NineBlockBoxStatusEntity contract_repair) {
            this.contract_repair = contract_repair;
        }

        public NineBlockBoxStatusEntity getContract_checkout() {
            return contract_checkout;
        }

        public void setContract_checkout(NineBlockBoxStatusEntity contract_checkout) {
            this.contract_checkout = contract_checkout;
        }

        public NineBlockBoxStatusEntity getContract_device() {
            return contract_device;
        }

        public void setContract_device(NineBlockBoxStatusEntity contract_device) {
            this.contract_device = contract_device;
        }

        public NineBlockBoxStatusEntity getContract_bill() {
            return contract_bill;
        }

        public void setContract_bill(NineBlockBoxStatusEntity contract_bill) {
            this.contract_bill = contract_bill;
        }

        public NineBlockBoxStatusEntity getContract_sublet() {
            return contract_sublet;
        }

        public void setContract_sublet(NineBlockBoxStatusEntity contract_sublet) {
            this.contract_sublet = contract_sublet;
        }

        public NineBlockBoxStatusEntity getContract_life() {
            return contract_life;
        }

        public void setContract_life(NineBlockBoxStatusEntity contract_life) {
            this.contract_life = contract_life;
        }

        public NineBlockBoxStatusEntity getContract_service() {
            return contract_service;
        }

        public void setContract_service(NineBlockBoxStatusEntity contract_service) {
            this.contract_service = contract_service;
        }

        public NineBlockBoxStatusEntity getContract_shop() {
            return contract_shop;
        }

        public void setContract_shop(NineBlockBoxStatusEntity contract_shop) {
            this.contract_shop = contract_shop;
        }

        public NineBlockBoxStatusEntity getContract_rele() {
            return contract_rele;
        }

        public void setContract_rele(NineBlockBoxStatusEntity contract_rele) {
            this.contract_rele = contract_rele;
        }
    }

    /**
     * Three strings for one feature slot. No accessor converts is_show or able_click to a boolean,
     * so callers compare the raw text.
     */
    public static class NineBlockBoxStatusEntity implements Parcelable {
        private String is_show;
        private String able_click;
        private String click_message;

        public static final Creator<NineBlockBoxStatusEntity> CREATOR = new Creator<NineBlockBoxStatusEntity>() {
            @Override
            public NineBlockBoxStatusEntity createFromParcel(Parcel in) {
                return new NineBlockBoxStatusEntity(in);
            }

            @Override
            public NineBlockBoxStatusEntity[] newArray(int size) {
                return new NineBlockBoxStatusEntity[size];
            }
        };

        public NineBlockBoxStatusEntity() {
        }

        /**
         * The order is is_show, able_click, click_message, matching writeToParcel.
         */
        public NineBlockBoxStatusEntity(Parcel in) {
            is_show = in.readString();
            able_click = in.readString();
            click_message = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_show);
            dest.writeString(able_click);
            dest.writeString(click_message);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getAble_click() {
            return able_click;
        }

        public void setAble_click(String able_click) {
            this.able_click = able_click;
        }

        public String getClick_message() {
            return click_message;
        }

        public void setClick_message(String click_message) {
            this.click_message = click_message;
        }
    }


    public String getEnd_date() {
        return end_date;
    }


    public List<PreviewBillBean> getPreviewBill() {
        return previewBill;
    }

    /**
     * Declared here, but parceled right after next_pay_day, before is_red.
     */
    private String is_end_bill;
    /**
     * Parceled between contract_status and card_type.
     */
    private String source;
    //月固定费
    private String month_fixed_cost;
    //一次性固定费
    private String one_time_fixed_cost;
    /**
     * Parceled after is_multiple_contracts and before apply_restore_status, near the end of the
     * stream.
     */
    private String is_expires;
    /**
     * Parceled right after lan_co_id, with subdistrict_address in the next slot.
     */
    private String subdistrict_name;
    private String rent_term;
    private String is_e_contract;
    //小区地址
    private String subdistrict_address;

    /**
     * These five are parceled as a run after bill_all_id. nextPay, firstPay and chooseType are
     * camelCase, so under Gson's default naming their JSON keys are camelCase too.
     */
    private String idcard_status;
    private String idcard_hold_status;
    private String chooseType;
    private String nextPay;
    private String firstPay;

    /**
     * Maps the JSON key renter_guarantee_info. The value goes through writeParcelable, so its type
     * must implement Parcelable for this class to compile.
     */
    @SerializedName("renter_guarantee_info")
    private CreateLeaseDetail.RenterGuaranteeInfo renterGuaranteeInfo;

    public ServiceAlert getServiceAlert() {
        return serviceAlert;
    }

    public void setServiceAlert(ServiceAlert serviceAlert) {
        this.serviceAlert = serviceAlert;
    }

    /**
     * Maps the JSON key service_alert onto this field. It is parceled with writeParcelable and may
     * be null.
     */
    @SerializedName("service_alert")
    private ServiceAlert serviceAlert;

    public static class ServiceAlert implements Parcelable {
        @SerializedName("need_login")
        private String needLogin;

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("mark")
        private String mark;

        @SerializedName("image_url")
        private String imageUrl;

        @SerializedName("module_url")
        private String moduleUrl;

        /**
         * Reads needLogin, title, desc, mark, imageUrl, moduleUrl. writeToParcel writes the same
         * six in the same order.
         */
        public ServiceAlert(Parcel in) {
            needLogin = in.readString();
            title = in.readString();
            desc = in.readString();
            mark = in.readString();
            imageUrl = in.readString();
            moduleUrl = in.readString();
        }

        public static final Creator<ServiceAlert> CREATOR = new Creator<ServiceAlert>() {
            @Override
            public ServiceAlert createFromParcel(Parcel in) {
                return new ServiceAlert(in);
            }

            @Override
            public ServiceAlert[] newArray(int size) {
                return new ServiceAlert[size];
            }
        };

        public String getNeedLogin() {
            return needLogin;
        }

        public void setNeedLogin(String needLogin) {
            this.needLogin = needLogin;
        }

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

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getModuleUrl() {
            return moduleUrl;
        }

        public void setModuleUrl(String moduleUrl) {
            this.moduleUrl = moduleUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(needLogin);
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(mark);
            dest.writeString(imageUrl);
            dest.writeString(moduleUrl);
        }
    }


    public CreateLeaseDetail.RenterGuaranteeInfo getRenterGuaranteeInfo() {
        return renterGuaranteeInfo;
    }

    public void setRenterGuaranteeInfo(CreateLeaseDetail.RenterGuaranteeInfo renterGuaranteeInfo) {
        this.renterGuaranteeInfo = renterGuaranteeInfo;
    }

    public String getIs_checkout_need_confirm_receipt() {
        return is_checkout_need_confirm_receipt;
    }

    public void setIs_checkout_need_confirm_receipt(String is_checkout_need_confirm_receipt) {
        this.is_checkout_need_confirm_receipt = is_checkout_need_confirm_receipt;
    }

    /**
     * Parceled after flag, with checkout_id in the next slot.
     */
    private String is_checkout_need_confirm_receipt;

    public String getCheckout_id() {
        return checkout_id;
    }

    public void setCheckout_id(String checkout_id) {
        this.checkout_id = checkout_id;
    }

    private String checkout_id;

    /**
     * An int, not a string. It is 0 when the JSON omits it, so a caller cannot tell an absent
     * value from an explicit 0.
     */
    private int contract_handle_status;

    public String getCheckout_status_str() {
        return checkout_status_str;
    }

    public void setCheckout_status_str(String checkout_status_str) {
        this.checkout_status_str = checkout_status_str;
    }

    /** 收退租流程状态文案 */
    private String checkout_status_str;

    /**
     * Also an int, defaulting to 0 when absent. It is parceled with writeInt right after
     * checkout_status_str.
     */
    private int is_need_alert_pay_last_bill_choose;

    private String seven_day_no_reason_checkout_desc;

    public String getSeven_day_no_reason_checkout_desc() {
        return seven_day_no_reason_checkout_desc;
    }

    public void setSeven_day_no_reason_checkout_desc(String seven_day_no_reason_checkout_desc) {
        this.seven_day_no_reason_checkout_desc = seven_day_no_reason_checkout_desc;
    }

    public int getIs_need_alert_pay_last_bill_choose() {
        return is_need_alert_pay_last_bill_choose;
    }

    public void setIs_need_alert_pay_last_bill_choose(int is_need_alert_pay_last_bill_choose) {
        this.is_need_alert_pay_last_bill_choose = is_need_alert_pay_last_bill_choose;
    }


    public int getContract_handle_status() {
        return contract_handle_status;
    }

    public void setContract_handle_status(int contract_handle_status) {
        this.contract_handle_status = contract_handle_status;
    }

    public String getFront_contact_notice() {
        return front_contact_notice;
    }

    public void setFront_contact_notice(String front_contact_notice) {
        this.front_contact_notice = front_contact_notice;
    }

    /**
     * Parceled right after seven_day_no_reason_checkout_desc. The four operator and sign fields
     * below follow it in declaration order.
     */
    private String front_contact_notice;

    private String operator_show ;
    private String operator_img ; //	:  	客服头像 图片URL
    private String sign_user_id ;
    private String front_confirm_voice ;

    public String getFront_confirm_voice() {
        return front_confirm_voice;
    }

    public void setFront_confirm_voice(String front_confirm_voice) {
        this.front_confirm_voice = front_confirm_voice;
    }

    public String getOperator_show() {
        return operator_show;
    }

    public void setOperator_show(String operator_show) {
        this.operator_show = operator_show;
    }

    public String getOperator_img() {
        return operator_img;
    }

    public void setOperator_img(String operator_img) {
        this.operator_img = operator_img;
    }

    public String getSign_user_id() {
        return sign_user_id;
    }

    public void setSign_user_id(String sign_user_id) {
        this.sign_user_id = sign_user_id;
    }

    public void setPreviewBill(List<PreviewBillBean> previewBill) {
        this.previewBill = previewBill;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getMonth_fixed_cost() {
        return month_fixed_cost;
    }

    public void setMonth_fixed_cost(String month_fixed_cost) {
        this.month_fixed_cost = month_fixed_cost;
    }

    public String getOne_time_fixed_cost() {
        return one_time_fixed_cost;
    }

    public void setOne_time_fixed_cost(String one_time_fixed_cost) {
        this.one_time_fixed_cost = one_time_fixed_cost;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRent_term() {
        return rent_term;
    }

    public void setRent_term(String rent_term) {
        this.rent_term = rent_term;
    }

    public String getIs_e_contract() {
        return is_e_contract;
    }

    public void setIs_e_contract(String is_e_contract) {
        this.is_e_contract = is_e_contract;
    }

    public String getHas_history_contract() {
        return has_history_contract;
    }

    public void setHas_history_contract(String has_history_contract) {
        this.has_history_contract = has_history_contract;
    }

    public String getLan_co_id() {
        return lan_co_id;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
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

    /**
     * Uses the is prefix because the field is a boolean. The setter keeps the plain field name.
     */
    public boolean isHas_not_answer() {
        return has_not_answer;
    }

    public void setHas_not_answer(boolean has_not_answer) {
        this.has_not_answer = has_not_answer;
    }

    public String getFront_money() {
        return front_money;
    }

    public void setFront_money(String front_money) {
        this.front_money = front_money;
    }

    public String getNextPay() {
        return nextPay;
    }

    public void setNextPay(String nextPay) {
        this.nextPay = nextPay;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public String getIdcard_hold_status() {
        return idcard_hold_status;
    }

    public void setIdcard_hold_status(String idcard_hold_status) {
        this.idcard_hold_status = idcard_hold_status;
    }

    public String getChooseType() {
        return chooseType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public String getFront_bill_amount() {
        return front_bill_amount;
    }

    public void setFront_bill_amount(String front_bill_amount) {
        this.front_bill_amount = front_bill_amount;
    }

    public List<String> getTextDes() {
        return textDes;
    }

    public void setTextDes(List<String> textDes) {
        this.textDes = textDes;
    }

    /**
     * A Gson-only bean: it implements neither Parcelable nor the multi-item interface, and it has
     * no custom constructor. Amounts and dates are strings.
     */
    public static class PreviewBillBean {
        private String amount;
        private String contract_id;
        private String house_id;
        private String lan_user_id;
        private String pay_date;
        private String start_date;
        private String status;
        private String type;
        private String user_id;
        /**
         * Its JSON key is the camelCase name billDetailEntity, unlike the snake_case keys around
         * it.
         */
        private List<BillDetailEntityBean> billDetailEntity;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getLan_user_id() {
            return lan_user_id;
        }

        public void setLan_user_id(String lan_user_id) {
            this.lan_user_id = lan_user_id;
        }

        public String getPay_date() {
            return pay_date;
        }

        public void setPay_date(String pay_date) {
            this.pay_date = pay_date;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public List<BillDetailEntityBean> getBillDetailEntity() {
            return billDetailEntity;
        }

        public void setBillDetailEntity(List<BillDetailEntityBean> billDetailEntity) {
            this.billDetailEntity = billDetailEntity;
        }

        /**
         * One fee line inside a previewed bill, with its amount, name and type kept as strings.
         */
        public static class BillDetailEntityBean {
            private String amount;
            private String fee_name;
            private String type;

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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    public String getUse_old() {
        return use_old;
    }

    public void setUse_old(String use_old) {
        this.use_old = use_old;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getRele_status() {
        return rele_status;
    }

    public void setRele_status(String rele_status) {
        this.rele_status = rele_status;
    }

    public String getOpr_mobile() {
        return opr_mobile;
    }

    public void setOpr_mobile(String opr_mobile) {
        this.opr_mobile = opr_mobile;
    }

    public String getContract_status_desc() {
        return contract_status_desc;
    }

    public void setContract_status_desc(String contract_status_desc) {
        this.contract_status_desc = contract_status_desc;
    }

    public String getContract_status_left() {
        return contract_status_left;
    }

    public void setContract_status_left(String contract_status_left) {
        this.contract_status_left = contract_status_left;
    }

    public String getHas_rele_record() {
        return has_rele_record;
    }

    public void setHas_rele_record(String has_rele_record) {
        this.has_rele_record = has_rele_record;
    }

    public String getUser_points() {
        return user_points;
    }

    public void setUser_points(String user_points) {
        this.user_points = user_points;
    }

    public String getHouse_device_meter() {
        return house_device_meter;
    }

    public void setHouse_device_meter(String house_device_meter) {
        this.house_device_meter = house_device_meter;
    }

    public String getAgency_costs() {
        return agency_costs;
    }

    public void setAgency_costs(String agency_costs) {
        this.agency_costs = agency_costs;
    }

    public String getBill_top_id() {
        return bill_top_id;
    }

    public void setBill_top_id(String bill_top_id) {
        this.bill_top_id = bill_top_id;
    }

    public String getIs_end_bill() {
        return is_end_bill;
    }

    public void setIs_end_bill(String is_end_bill) {
        this.is_end_bill = is_end_bill;
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    /**
     * A discount entry that is both parcelable and usable as an item in the multi-item adapter of
     * the BaseRecyclerViewAdapterHelper library. Its fields map the JSON keys price and
     * discount_month.
     */
    public static final class DiscountList implements Parcelable, MultiItemEntity {
        public static final Creator<DiscountList> CREATOR = new Creator<DiscountList>() {
            @Override
            public DiscountList createFromParcel(Parcel source) {
                return new DiscountList(source);
            }

            @Override
            public DiscountList[] newArray(int size) {
                return new DiscountList[size];
            }
        };
        /**
         * The m-prefixed fields need these annotations. Without them, Gson's default naming would
         * look for the keys mPrice and mDiscountMonth.
         */
        @SerializedName("price")
        private String mPrice;

        @SerializedName("discount_month")
        private String mDiscountMonth;

        /**
         * Needed explicitly because the Parcel constructor below removes Java's implicit
         * no-argument constructor.
         */
        public DiscountList() {
        }

        public String getPrice() {
            return mPrice;
        }

        public void setPrice(String price) {
            mPrice = price;
        }

        public String getDiscountMonth() {
            return mDiscountMonth;
        }

        public void setDiscountMonth(String discountMonth) {
            mDiscountMonth = discountMonth;
        }

        /**
         * Reads price then discount month, the same order writeToParcel writes them.
         */
        public DiscountList(Parcel in) {
            mPrice = in.readString();
            mDiscountMonth = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mPrice);
            dest.writeString(this.mDiscountMonth);
        }

        /**
         * Every DiscountList reports the fixed type 2, so a multi-item adapter places all of them
         * under whatever layout is registered for that type. Changing the number changes which
         * layout they get.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }

    /**
     * This pair and the getmLandlordDiscountList pair below read and replace the same field. A
     * list set through one is returned by the other.
     */
    public ArrayList<DiscountList> getLandlordDiscountList() {
        return mLandlordDiscountList;
    }

    public void setLandlordDiscountList(ArrayList<DiscountList> mLandlordDiscountList) {
        this.mLandlordDiscountList = mLandlordDiscountList;
    }


    /**
     * Same field as getLandlordDiscountList. The m in the name follows the field name literally.
     */
    public ArrayList<LifeDetailEntity.DiscountList> getmLandlordDiscountList() {
        return mLandlordDiscountList;
    }

    public void setmLandlordDiscountList(ArrayList<LifeDetailEntity.DiscountList> mLandlordDiscountList) {
        this.mLandlordDiscountList = mLandlordDiscountList;
    }

    public String getIs_sign_user() {
        return is_sign_user;
    }

    public void setIs_sign_user(String is_sign_user) {
        this.is_sign_user = is_sign_user;
    }

    /**
     * Gives an empty record, with strings and lists null, ints 0 and the boolean false. Because
     * the Parcel constructor exists, Java would not supply this constructor implicitly.
     */
    public LifeDetailEntity() {
    }

    public String getSignSurebook_url() {
        return signSurebook_url;
    }

    public void setSignSurebook_url(String signSurebook_url) {
        this.signSurebook_url = signSurebook_url;
    }

    public String getIs_download() {
        return is_download;
    }

    public void setIs_download(String is_download) {
        this.is_download = is_download;
    }

    public String getIs_contract_change() {
        return is_contract_change;
    }

    public void setIs_contract_change(String is_contract_change) {
        this.is_contract_change = is_contract_change;
    }

    public String getE_contract_detail_url() {
        return e_contract_detail_url;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    public String getE_contract_download_url() {
        return e_contract_download_url;
    }

    public void setE_contract_download_url(String e_contract_download_url) {
        this.e_contract_download_url = e_contract_download_url;
    }

    public String getIs_expires() {
        return is_expires;
    }

    public void setIs_expires(String is_expires) {
        this.is_expires = is_expires;
    }

    public String getIs_multiple_contracts() {
        return is_multiple_contracts;
    }

    public void setIs_multiple_contracts(String is_multiple_contracts) {
        this.is_multiple_contracts = is_multiple_contracts;
    }

    public String getRenew_contract_need_upload_photo() {
        return renew_contract_need_upload_photo;
    }

    public void setRenew_contract_need_upload_photo(String renew_contract_need_upload_photo) {
        this.renew_contract_need_upload_photo = renew_contract_need_upload_photo;
    }

}
