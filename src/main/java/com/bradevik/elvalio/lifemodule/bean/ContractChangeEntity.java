/*
 * Holds one rental contract change as a tree of plain data objects that move between Android
 * components as a Parcelable. The outer entity keeps the house and status strings, the list of
 * change items and the bottom buttons. It also points to one nested section object for each kind
 * of change: start date, pay date, rent way, residents, emergency contact, house, fixed fees, bill
 * dates, bill pay ways, other agreements, photos and last sign date. Each section stores
 * old_-prefixed values beside unprefixed counterparts, and some also carry bounds or option lists.
 * Every class writes its fields in writeToParcel and reads them back in its Parcel constructor in
 * the same order, and its CREATOR calls that constructor, so those two methods must always be
 * changed together.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Only field state and Parcel plumbing live here, with no checks on set or read. Callers must
 * expect null in every reference field, including contract_change_status once a null has been set
 * or unparcelled.
 */
public class ContractChangeEntity implements Parcelable {

    /**
     * 房屋信息
     */
    private String subdistrict_name;
    private String house_info_concat;
    /**
     * Declared third but written and read first in the Parcel. The Parcel order, not the
     * declaration order, is what writeToParcel and the Parcel constructor must share.
     */
    private String contract_change_progress;
    /**
     * 房务管家
     */
    private String lan_mobile;

    /**
     * 选择的租务变更
     */
    private List<ContractChangeItem> change_items;

    /*--------------------------------- 详情配置 ---------------------------------*/

    /*历程订单*/
    private String contract_change_source;
    /**
     * Flag-like values such as this one and is_change_to_e_contract are kept as strings. This
     * class never parses or compares them, so what each value means is left to the code that reads
     * them.
     */
    private String is_e_contract;
    /**
     * The "0" initializer is the value a fresh instance reports. During unparcelling it is
     * overwritten by whatever string was written, including null.
     */
    private String contract_change_status = "0";
    private String contract_change_status_desc;
    /**
     * Declared before ServiceSurebook_url but written and read after it. ServiceSurebook_url
     * really starts with an upper-case letter, and its getter and setter keep that spelling.
     */
    private String signSurebook_url;
    private String ServiceSurebook_url;
    /*是否可以变更成电子合同*/
    private String is_change_to_e_contract;
    /*电子合同详情Url*/
    private String e_contract_detail_url;

    private String result_remarks;
    /*变更类型*/

    private String contract_change_type;

    /*-------------------------------- 变更内容------------------------- ----------*/
    private ContractStartDate start_date_info;
    /**
     * Any section object may be null. writeParcelable records a null marker and readParcelable
     * returns null for it, so a missing section stays missing after a round trip.
     */
    private ContractPayDate pay_date_info;
    private ContractWayRent way_rent_info;
    private ContractResidents residents_info;
    private ContractEmergency emergency_info;
    private ContractChangeHouse change_house_info;
    private ContractFixedFee fixed_fee_info;
    /*账单缴费日*/
    private ContractBillPayDate bill_pay_date_info;
    /*账单缴费方式*/
    private ContractBillPayWay bill_pay_way_info;
    private ContractOtherAgreements other_agreements_info;
    private ContractPhotos contract_photo_info;

    /**
     * The last of the twelve section objects. bottom_btns follows it in the Parcel, so a new
     * section must be added in both Parcel methods at the same position relative to this one.
     */
    private ContractLatestSignDate last_sign_date_info;

    /*--------------------------------------------------------- 详情 ---------------------------------------------------------*/
    private List<BottomBtn> bottom_btns;

    /**
     * Leaves every field null except contract_change_status, which holds "0" from its initializer.
     */
    public ContractChangeEntity() {
    }

    /**
     * Reads four strings, then change_items, ten more strings, the twelve section objects and
     * finally bottom_btns, exactly as writeToParcel writes them. A change in count, order or kind
     * of any read shifts every later read, which fills fields with the wrong data or fails when a
     * list or Parcelable header is misread. Field initializers run before this body, so the "0"
     * status default lasts only until its readString.
     */
    public ContractChangeEntity(Parcel in) {
        contract_change_progress = in.readString();
        subdistrict_name = in.readString();
        house_info_concat = in.readString();
        lan_mobile = in.readString();
        // createTypedArrayList pairs with writeTypedList. Elements are rebuilt through
        // ContractChangeItem.CREATOR because typed lists carry no class names, and a list written
        // as null comes back as null.
        change_items = in.createTypedArrayList(ContractChangeItem.CREATOR);
        contract_change_source = in.readString();
        e_contract_detail_url = in.readString();
        is_e_contract = in.readString();
        is_change_to_e_contract = in.readString();
        contract_change_status = in.readString();
        contract_change_status_desc = in.readString();
        ServiceSurebook_url = in.readString();
        signSurebook_url = in.readString();
        result_remarks = in.readString();
        contract_change_type = in.readString();
        // readParcelable takes the class name stored by writeParcelable and resolves it with the
        // given class loader. Each section is therefore read with its own class's loader, in the
        // same order the writer used.
        start_date_info = in.readParcelable(ContractStartDate.class.getClassLoader());
        pay_date_info = in.readParcelable(ContractPayDate.class.getClassLoader());
        way_rent_info = in.readParcelable(ContractWayRent.class.getClassLoader());
        residents_info = in.readParcelable(ContractResidents.class.getClassLoader());
        emergency_info = in.readParcelable(ContractEmergency.class.getClassLoader());
        change_house_info = in.readParcelable(ContractChangeHouse.class.getClassLoader());
        fixed_fee_info = in.readParcelable(ContractFixedFee.class.getClassLoader());
        bill_pay_date_info = in.readParcelable(ContractBillPayDate.class.getClassLoader());
        bill_pay_way_info = in.readParcelable(ContractBillPayWay.class.getClassLoader());
        other_agreements_info = in.readParcelable(ContractOtherAgreements.class.getClassLoader());
        contract_photo_info = in.readParcelable(ContractPhotos.class.getClassLoader());
        last_sign_date_info = in.readParcelable(ContractLatestSignDate.class.getClassLoader());
        // Read last, matching the final writeTypedList, so any new field must go before or after
        // this consistently in both methods.
        bottom_btns = in.createTypedArrayList(BottomBtn.CREATOR);
    }

    /**
     * Mirror of the Parcel constructor. flags are handed on to every nested writeParcelable so
     * each section sees the same write context as the entity.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contract_change_progress);
        dest.writeString(subdistrict_name);
        dest.writeString(house_info_concat);
        dest.writeString(lan_mobile);
        // Written as a typed list, which stores the length and then each element's own
        // writeToParcel output with no class name. The reader must therefore use
        // createTypedArrayList with the matching CREATOR.
        dest.writeTypedList(change_items);
        dest.writeString(contract_change_source);
        dest.writeString(e_contract_detail_url);
        dest.writeString(is_e_contract);
        dest.writeString(is_change_to_e_contract);
        dest.writeString(contract_change_status);
        dest.writeString(contract_change_status_desc);
        dest.writeString(ServiceSurebook_url);
        dest.writeString(signSurebook_url);
        dest.writeString(result_remarks);
        dest.writeString(contract_change_type);
        // writeParcelable first stores the object's class name and then lets the object write
        // itself, or stores only a null marker when the section is null.
        dest.writeParcelable(start_date_info, flags);
        dest.writeParcelable(pay_date_info, flags);
        dest.writeParcelable(way_rent_info, flags);
        dest.writeParcelable(residents_info, flags);
        dest.writeParcelable(emergency_info, flags);
        dest.writeParcelable(change_house_info, flags);
        dest.writeParcelable(fixed_fee_info, flags);
        dest.writeParcelable(bill_pay_date_info, flags);
        dest.writeParcelable(bill_pay_way_info, flags);
        dest.writeParcelable(other_agreements_info, flags);
        dest.writeParcelable(contract_photo_info, flags);
        dest.writeParcelable(last_sign_date_info, flags);
        // bottom_btns closes the Parcel layout for this entity.
        dest.writeTypedList(bottom_btns);
    }

    /**
     * No file descriptors are flattened into the Parcel, so no content flags are reported. The
     * same holds for every nested class below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds objects of this class through this static field; each call turns one Parcel
     * position into a new entity via the Parcel constructor.
     */
    public static final Creator<ContractChangeEntity> CREATOR = new Creator<ContractChangeEntity>() {
        @Override
        public ContractChangeEntity createFromParcel(Parcel in) {
            return new ContractChangeEntity(in);
        }

        @Override
        public ContractChangeEntity[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ContractChangeEntity[size];
        }
    };

    public ContractBillPayDate getBill_pay_date_info() {
        return bill_pay_date_info;
    }

    public ContractBillPayWay getBill_pay_way_info() {
        return bill_pay_way_info;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by a caller are seen by this
     * entity and are written on the next writeToParcel.
     */
    public List<BottomBtn> getBottom_btns() {
        return bottom_btns;
    }

    public ContractChangeHouse getChange_house_info() {
        return change_house_info;
    }

    /**
     * Returns the live list. A caller that toggles an item's selection through it changes the
     * state this entity parcels.
     */
    public List<ContractChangeItem> getChange_items() {
        return change_items;
    }

    public String getContract_change_progress() {
        return contract_change_progress;
    }

    public String getContract_change_source() {
        return contract_change_source;
    }

    public String getContract_change_status() {
        // A fresh instance returns "0" here; after unparcelling or a setter call it returns
        // whatever was stored, which may be null.
        return contract_change_status;
    }

    public String getContract_change_status_desc() {
        return contract_change_status_desc;
    }

    public String getContract_change_type() {
        return contract_change_type;
    }

    public ContractPhotos getContract_photo_info() {
        return contract_photo_info;
    }

    public String getE_contract_detail_url() {
        return e_contract_detail_url;
    }

    public ContractEmergency getEmergency_info() {
        return emergency_info;
    }

    public ContractFixedFee getFixed_fee_info() {
        return fixed_fee_info;
    }

    public String getHouse_info_concat() {
        return house_info_concat;
    }

    public String getIs_change_to_e_contract() {
        return is_change_to_e_contract;
    }

    public String getIs_e_contract() {
        return is_e_contract;
    }

    public String getLan_mobile() {
        return lan_mobile;
    }

    public ContractLatestSignDate getLast_sign_date_info() {
        return last_sign_date_info;
    }

    public ContractOtherAgreements getOther_agreements_info() {
        return other_agreements_info;
    }

    public ContractPayDate getPay_date_info() {
        return pay_date_info;
    }

    public ContractResidents getResidents_info() {
        return residents_info;
    }

    public String getResult_remarks() {
        return result_remarks;
    }

    public String getServiceSurebook_url() {
        return ServiceSurebook_url;
    }

    public String getSignSurebook_url() {
        return signSurebook_url;
    }

    public ContractStartDate getStart_date_info() {
        return start_date_info;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public ContractWayRent getWay_rent_info() {
        return way_rent_info;
    }

    public void setBill_pay_date_info(ContractBillPayDate bill_pay_date_info) {
        this.bill_pay_date_info = bill_pay_date_info;
    }

    public void setBill_pay_way_info(ContractBillPayWay bill_pay_way_info) {
        this.bill_pay_way_info = bill_pay_way_info;
    }

    public void setBottom_btns(List<BottomBtn> bottom_btns) {
        this.bottom_btns = bottom_btns;
    }

    public void setChange_house_info(ContractChangeHouse change_house_info) {
        this.change_house_info = change_house_info;
    }

    public void setChange_items(List<ContractChangeItem> change_items) {
        this.change_items = change_items;
    }

    public void setContract_change_progress(String contract_change_progress) {
        this.contract_change_progress = contract_change_progress;
    }

    public void setContract_change_source(String contract_change_source) {
        this.contract_change_source = contract_change_source;
    }

    /**
     * Accepts any string including null, which replaces the "0" default.
     */
    public void setContract_change_status(String contract_change_status) {
        this.contract_change_status = contract_change_status;
    }

    public void setContract_change_status_desc(String contract_change_status_desc) {
        this.contract_change_status_desc = contract_change_status_desc;
    }

    public void setContract_change_type(String contract_change_type) {
        this.contract_change_type = contract_change_type;
    }

    public void setContract_photo_info(ContractPhotos contract_photo_info) {
        this.contract_photo_info = contract_photo_info;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    public void setEmergency_info(ContractEmergency emergency_info) {
        this.emergency_info = emergency_info;
    }

    public void setFixed_fee_info(ContractFixedFee fixed_fee_info) {
        this.fixed_fee_info = fixed_fee_info;
    }

    public void setHouse_info_concat(String house_info_concat) {
        this.house_info_concat = house_info_concat;
    }

    public void setIs_change_to_e_contract(String is_change_to_e_contract) {
        this.is_change_to_e_contract = is_change_to_e_contract;
    }

    public void setIs_e_contract(String is_e_contract) {
        this.is_e_contract = is_e_contract;
    }

    public void setLan_mobile(String lan_mobile) {
        this.lan_mobile = lan_mobile;
    }

    public void setLast_sign_date_info(ContractLatestSignDate last_sign_date_info) {
        this.last_sign_date_info = last_sign_date_info;
    }

    public void setOther_agreements_info(ContractOtherAgreements other_agreements_info) {
        this.other_agreements_info = other_agreements_info;
    }

    public void setPay_date_info(ContractPayDate pay_date_info) {
        this.pay_date_info = pay_date_info;
    }

    public void setResidents_info(ContractResidents residents_info) {
        this.residents_info = residents_info;
    }

    public void setResult_remarks(String result_remarks) {
        this.result_remarks = result_remarks;
    }

    public void setServiceSurebook_url(String serviceSurebook_url) {
        // The parameter starts lower-case and the field upper-case, so this plain assignment
        // reaches the field without a this prefix.
        ServiceSurebook_url = serviceSurebook_url;
    }

    public void setSignSurebook_url(String signSurebook_url) {
        this.signSurebook_url = signSurebook_url;
    }

    public void setStart_date_info(ContractStartDate start_date_info) {
        this.start_date_info = start_date_info;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setWay_rent_info(ContractWayRent way_rent_info) {
        this.way_rent_info = way_rent_info;
    }

    /**
     * Title and type of one button. It is the only class here whose fields carry Gson
     * SerializedName annotations, which bind title to the key "title" and btnType to the key
     * "btn_type".
     */
    public static final class BottomBtn implements Parcelable {
        @SerializedName(value = "title")
        private String title;
        /**
         * The annotation decouples the Java name from the key. Renaming btnType keeps the
         * "btn_type" binding, while editing the annotation value changes which key fills this
         * field.
         */
        @SerializedName(value = "btn_type")
        private String btnType;

        /**
         * Reads title then btnType, the order writeToParcel uses.
         */
        public BottomBtn(Parcel in) {
            title = in.readString();
            btnType = in.readString();
        }

        public static final Creator<BottomBtn> CREATOR = new Creator<BottomBtn>() {
            @Override
            public BottomBtn createFromParcel(Parcel in) {
                return new BottomBtn(in);
            }

            @Override
            public BottomBtn[] newArray(int size) {
                return new BottomBtn[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes two strings, which is the whole Parcel form of a button.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(btnType);
        }

        public String getBtnType() {
            return btnType;
        }

        public String getTitle() {
            return title;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One change option with its type, tips, name, validity string and a boolean selection flag.
     * It is the only class in this tree that carries a boolean.
     */
    public static class ContractChangeItem implements Parcelable {
        private String is_valid;
        private String type;
        private String tips;
        private String change_name;
        /**
         * Starts false on both construction paths unless a parcelled byte or the setter says
         * otherwise.
         */
        private boolean is_select = false;

        public ContractChangeItem() {
        }

        /**
         * Reads type, tips, change_name, is_valid and then the selection byte. This order differs
         * from the declaration order, and only the match with writeToParcel matters.
         */
        public ContractChangeItem(Parcel in) {
            type = in.readString();
            tips = in.readString();
            change_name = in.readString();
            is_valid = in.readString();
            // Any nonzero byte means selected; the writer emits 1 for true and 0 for false, so the
            // flag survives the round trip exactly.
            is_select = in.readByte() != 0;
        }

        public static final Creator<ContractChangeItem> CREATOR = new Creator<ContractChangeItem>() {
            @Override
            public ContractChangeItem createFromParcel(Parcel in) {
                return new ContractChangeItem(in);
            }

            @Override
            public ContractChangeItem[] newArray(int size) {
                return new ContractChangeItem[size];
            }
        };

        public String getChange_name() {
            return change_name;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public String getTips() {
            return tips;
        }

        public String getType() {
            return type;
        }

        public void setChange_name(String change_name) {
            this.change_name = change_name;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(tips);
            dest.writeString(change_name);
            dest.writeString(is_valid);
            // The boolean is encoded as one byte, and the reader turns it back with a nonzero
            // test.
            dest.writeByte((byte) (is_select ? 1 : 0));
        }
    }

    /**
     * Start date section: old start date and term description beside the current ones, plus a
     * minimum and maximum date. All are kept as strings, with no date parsing here.
     */
    public static class ContractStartDate implements Parcelable {
        private String old_start_date;
        private String old_term_desc;
        private String start_date;
        private String term_desc;

        /**
         * The bounds are stored only. Nothing in this class checks start_date against
         * limit_min_date or limit_max_date, so any range rule must be enforced by the code that
         * edits start_date.
         */
        private String limit_min_date;
        private String limit_max_date;

        public ContractStartDate() {
        }

        /**
         * Six strings in declaration order, the same order writeToParcel uses.
         */
        public ContractStartDate(Parcel in) {
            old_start_date = in.readString();
            old_term_desc = in.readString();
            start_date = in.readString();
            term_desc = in.readString();
            limit_min_date = in.readString();
            limit_max_date = in.readString();
        }

        public static final Creator<ContractStartDate> CREATOR = new Creator<ContractStartDate>() {
            @Override
            public ContractStartDate createFromParcel(Parcel in) {
                return new ContractStartDate(in);
            }

            @Override
            public ContractStartDate[] newArray(int size) {
                return new ContractStartDate[size];
            }
        };

        public String getLimit_max_date() {
            return limit_max_date;
        }

        public String getLimit_min_date() {
            return limit_min_date;
        }

        public String getOld_start_date() {
            return old_start_date;
        }

        public String getOld_term_desc() {
            return old_term_desc;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getTerm_desc() {
            return term_desc;
        }

        public void setLimit_max_date(String limit_max_date) {
            this.limit_max_date = limit_max_date;
        }

        public void setLimit_min_date(String limit_min_date) {
            this.limit_min_date = limit_min_date;
        }

        public void setOld_start_date(String old_start_date) {
            this.old_start_date = old_start_date;
        }

        public void setOld_term_desc(String old_term_desc) {
            this.old_term_desc = old_term_desc;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setTerm_desc(String term_desc) {
            this.term_desc = term_desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the six strings in the order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_start_date);
            dest.writeString(old_term_desc);
            dest.writeString(start_date);
            dest.writeString(term_desc);
            dest.writeString(limit_min_date);
            dest.writeString(limit_max_date);
        }
    }

    /**
     * Pay date section of eleven strings: four old_ values, four current values and three bounds
     * for the days-ahead settings.
     */
    public static class ContractPayDate implements Parcelable {
        private String old_day_ahead;
        private String old_pay_date_type;
        private String old_fixed_day_ahead;
        private String old_next_pay_date;

        /**
         * The four current fields mirror the four old_ ones above, field for field. The three
         * bound fields after them have no old_ twin.
         */
        private String day_ahead;
        private String pay_date_type;
        private String fixed_day_ahead;
        private String next_pay_date;

        /* 提前缴最多天数 */
        private String max_day_ahead;

        /* 提前缴最少天数 */
        private String min_day_ahead;

        /* 固定日期最晚天数 */
        private String max_fixed_day_ahead;

        public ContractPayDate() {
        }

        /**
         * Reads the eleven strings in declaration order. day_ahead and fixed_day_ahead are never
         * compared with min_day_ahead, max_day_ahead or max_fixed_day_ahead here.
         */
        public ContractPayDate(Parcel in) {
            old_day_ahead = in.readString();
            old_pay_date_type = in.readString();
            old_fixed_day_ahead = in.readString();
            old_next_pay_date = in.readString();
            day_ahead = in.readString();
            pay_date_type = in.readString();
            fixed_day_ahead = in.readString();
            next_pay_date = in.readString();
            max_day_ahead = in.readString();
            min_day_ahead = in.readString();
            max_fixed_day_ahead = in.readString();
        }

        public static final Creator<ContractPayDate> CREATOR = new Creator<ContractPayDate>() {
            @Override
            public ContractPayDate createFromParcel(Parcel in) {
                return new ContractPayDate(in);
            }

            @Override
            public ContractPayDate[] newArray(int size) {
                return new ContractPayDate[size];
            }
        };

        public String getDay_ahead() {
            return day_ahead;
        }

        public String getFixed_day_ahead() {
            return fixed_day_ahead;
        }

        public String getMax_day_ahead() {
            return max_day_ahead;
        }

        public String getMax_fixed_day_ahead() {
            return max_fixed_day_ahead;
        }

        public String getMin_day_ahead() {
            return min_day_ahead;
        }

        public String getNext_pay_date() {
            return next_pay_date;
        }

        public String getOld_day_ahead() {
            return old_day_ahead;
        }

        public String getOld_fixed_day_ahead() {
            return old_fixed_day_ahead;
        }

        public String getOld_next_pay_date() {
            return old_next_pay_date;
        }

        public String getOld_pay_date_type() {
            return old_pay_date_type;
        }

        public String getPay_date_type() {
            return pay_date_type;
        }

        public void setDay_ahead(String day_ahead) {
            this.day_ahead = day_ahead;
        }

        public void setFixed_day_ahead(String fixed_day_ahead) {
            this.fixed_day_ahead = fixed_day_ahead;
        }

        public void setMax_day_ahead(String max_day_ahead) {
            this.max_day_ahead = max_day_ahead;
        }

        public void setMax_fixed_day_ahead(String max_fixed_day_ahead) {
            this.max_fixed_day_ahead = max_fixed_day_ahead;
        }

        public void setMin_day_ahead(String min_day_ahead) {
            this.min_day_ahead = min_day_ahead;
        }

        public void setNext_pay_date(String next_pay_date) {
            this.next_pay_date = next_pay_date;
        }

        public void setOld_day_ahead(String old_day_ahead) {
            this.old_day_ahead = old_day_ahead;
        }

        public void setOld_fixed_day_ahead(String old_fixed_day_ahead) {
            this.old_fixed_day_ahead = old_fixed_day_ahead;
        }

        public void setOld_next_pay_date(String old_next_pay_date) {
            this.old_next_pay_date = old_next_pay_date;
        }

        public void setOld_pay_date_type(String old_pay_date_type) {
            this.old_pay_date_type = old_pay_date_type;
        }

        public void setPay_date_type(String pay_date_type) {
            this.pay_date_type = pay_date_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same eleven strings in the same order as the constructor reads them, so a new field must
         * be inserted at the same spot in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_day_ahead);
            dest.writeString(old_pay_date_type);
            dest.writeString(old_fixed_day_ahead);
            dest.writeString(old_next_pay_date);
            dest.writeString(day_ahead);
            dest.writeString(pay_date_type);
            dest.writeString(fixed_day_ahead);
            dest.writeString(next_pay_date);
            dest.writeString(max_day_ahead);
            dest.writeString(min_day_ahead);
            dest.writeString(max_fixed_day_ahead);
        }
    }

    /**
     * Rent way section: the old and current way_rent strings plus a list of PayMethod options.
     */
    public static class ContractWayRent implements Parcelable {
        private String old_way_rent;
        private String way_rent;

        /**
         * Null on a fresh instance, but never null after unparcelling, because the Parcel
         * constructor always assigns a new ArrayList before filling it.
         */
        private List<PayMethod> way_rent_list;

        public ContractWayRent() {
        }

        public ContractWayRent(Parcel in) {
            old_way_rent = in.readString();
            way_rent = in.readString();
            // readList appends into the list it is given, so a fresh ArrayList must exist first.
            way_rent_list = new ArrayList<>();
            // Elements come back through the PayMethod class loader. This pairs with writeList,
            // which stores each element together with its type so it can be rebuilt without a
            // CREATOR argument.
            in.readList(way_rent_list, PayMethod.class.getClassLoader());
        }

        public static final Creator<ContractWayRent> CREATOR = new Creator<ContractWayRent>() {
            @Override
            public ContractWayRent createFromParcel(Parcel in) {
                return new ContractWayRent(in);
            }

            @Override
            public ContractWayRent[] newArray(int size) {
                return new ContractWayRent[size];
            }
        };

        public String getOld_way_rent() {
            return old_way_rent;
        }

        public String getWay_rent() {
            return way_rent;
        }

        public List<PayMethod> getWay_rent_list() {
            return way_rent_list;
        }

        public void setOld_way_rent(String old_way_rent) {
            this.old_way_rent = old_way_rent;
        }

        public void setWay_rent(String way_rent) {
            this.way_rent = way_rent;
        }

        public void setWay_rent_list(List<PayMethod> way_rent_list) {
            this.way_rent_list = way_rent_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_way_rent);
            dest.writeString(way_rent);
            // Untyped writeList encodes each element by its runtime type, unlike the typed lists
            // used elsewhere in this file; the reader must use readList to match.
            dest.writeList(way_rent_list);
        }
    }

    /**
     * Fixed fee section holding the old and current FixedFeeEntity lists. It uses untyped
     * writeList and readList, while ContractChangeHouse stores the same element type as typed
     * lists, and each class must keep its writer and reader on the same encoding.
     */
    public static class ContractFixedFee implements Parcelable {
        private List<FixedFeeEntity> old_fixed_fee;
        private List<FixedFeeEntity> fixed_fee;

        public ContractFixedFee() {
        }

        /**
         * Both lists are always non-null after unparcelling, since each gets a new ArrayList
         * before readList fills it. The no-arg constructor leaves both null.
         */
        public ContractFixedFee(Parcel in) {
            old_fixed_fee = new ArrayList<>();
            // old_fixed_fee is read before fixed_fee, the order writeToParcel writes them.
            in.readList(old_fixed_fee, FixedFeeEntity.class.getClassLoader());
            fixed_fee = new ArrayList<>();
            in.readList(fixed_fee, FixedFeeEntity.class.getClassLoader());
        }

        public static final Creator<ContractFixedFee> CREATOR = new Creator<ContractFixedFee>() {
            @Override
            public ContractFixedFee createFromParcel(Parcel in) {
                return new ContractFixedFee(in);
            }

            @Override
            public ContractFixedFee[] newArray(int size) {
                return new ContractFixedFee[size];
            }
        };

        public List<FixedFeeEntity> getFixed_fee() {
            return fixed_fee;
        }

        public List<FixedFeeEntity> getOld_fixed_fee() {
            return old_fixed_fee;
        }

        public void setFixed_fee(List<FixedFeeEntity> fixed_fee) {
            this.fixed_fee = fixed_fee;
        }

        public void setOld_fixed_fee(List<FixedFeeEntity> old_fixed_fee) {
            this.old_fixed_fee = old_fixed_fee;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes old_fixed_fee then fixed_fee, each with per-element type information.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(old_fixed_fee);
            dest.writeList(fixed_fee);
        }
    }

    /**
     * 房屋信息
     */
    public static class ContractChangeHouse implements Parcelable {

        /**
         * 是否变更房源
         */
        private String is_change_house;
        /**
         * 更换前房屋信息
         */
        private String old_house_address;
        /**
         * Rent is kept as a string and is never parsed here, so number formatting is left to the
         * code that fills or shows it.
         */
        private String old_month_rent;
        private List<FixedFeeEntity> old_fee_list;
        /**
         * 更换房屋信息
         */
        private String house_address;
        private String month_rent;
        private List<FixedFeeEntity> fee_list;

        /**
         * Declared as ArrayList rather than List, so its setter only accepts an ArrayList.
         * createTypedArrayList returns an ArrayList, which lets the Parcel constructor assign to
         * it directly.
         */
        private ArrayList<FixedFeeEntity> fee_list_dic;

        public ContractChangeHouse() {
        }

        /**
         * Reads three strings, a typed fee list, two strings and two more typed fee lists,
         * matching writeToParcel. Unlike the readList lists in ContractFixedFee, a typed list
         * written as null comes back as null here.
         */
        public ContractChangeHouse(Parcel in) {
            is_change_house = in.readString();
            old_house_address = in.readString();
            old_month_rent = in.readString();
            old_fee_list = in.createTypedArrayList(FixedFeeEntity.CREATOR);
            house_address = in.readString();
            month_rent = in.readString();
            fee_list = in.createTypedArrayList(FixedFeeEntity.CREATOR);
            fee_list_dic = in.createTypedArrayList(FixedFeeEntity.CREATOR);
        }

        public static final Creator<ContractChangeHouse> CREATOR = new Creator<ContractChangeHouse>() {
            @Override
            public ContractChangeHouse createFromParcel(Parcel in) {
                return new ContractChangeHouse(in);
            }

            @Override
            public ContractChangeHouse[] newArray(int size) {
                return new ContractChangeHouse[size];
            }
        };

        public List<FixedFeeEntity> getFee_list() {
            return fee_list;
        }

        public ArrayList<FixedFeeEntity> getFee_list_dic() {
            return fee_list_dic;
        }

        public String getHouse_address() {
            return house_address;
        }

        public String getIs_change_house() {
            return is_change_house;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public List<FixedFeeEntity> getOld_fee_list() {
            return old_fee_list;
        }

        public String getOld_house_address() {
            return old_house_address;
        }

        public String getOld_month_rent() {
            return old_month_rent;
        }

        public void setFee_list(List<FixedFeeEntity> fee_list) {
            this.fee_list = fee_list;
        }

        public void setFee_list_dic(ArrayList<FixedFeeEntity> fee_list_dic) {
            this.fee_list_dic = fee_list_dic;
        }

        public void setHouse_address(String house_address) {
            this.house_address = house_address;
        }

        public void setIs_change_house(String is_change_house) {
            this.is_change_house = is_change_house;
        }

        public void setMonth_rent(String month_rent) {
            this.month_rent = month_rent;
        }

        public void setOld_fee_list(List<FixedFeeEntity> old_fee_list) {
            this.old_fee_list = old_fee_list;
        }

        public void setOld_house_address(String old_house_address) {
            this.old_house_address = old_house_address;
        }

        public void setOld_month_rent(String old_month_rent) {
            this.old_month_rent = old_month_rent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(is_change_house);
            dest.writeString(old_house_address);
            dest.writeString(old_month_rent);
            dest.writeTypedList(old_fee_list);
            dest.writeString(house_address);
            dest.writeString(month_rent);
            dest.writeTypedList(fee_list);
            // fee_list_dic is written last and read last. Moving it in one method but not the
            // other would misread every following byte of the section.
            dest.writeTypedList(fee_list_dic);
        }
    }

    /**
     * Emergency contact section: old and current name, mobile, relation code and relation display
     * string, eight strings in all.
     */
    public static class ContractEmergency implements Parcelable {
        private String old_emergency_name;
        private String old_emergency_mobile;

        private String emergency_name;
        private String emergency_mobile;

        /**
         * Each relation is stored twice, as a _str string and a plain string, for both old and
         * current values. No setters exist for these four, so outside the Parcel constructor they
         * stay as the no-arg constructor left them.
         */
        private String old_emergency_contact_relation_str;
        private String old_emergency_contact_relation;

        private String emergency_contact_relation_str;
        private String emergency_contact_relation;

        public ContractEmergency() {
        }

        /**
         * Reads the eight strings in declaration order, matching writeToParcel.
         */
        public ContractEmergency(Parcel in) {
            old_emergency_name = in.readString();
            old_emergency_mobile = in.readString();
            emergency_name = in.readString();
            emergency_mobile = in.readString();
            old_emergency_contact_relation_str = in.readString();
            old_emergency_contact_relation = in.readString();
            emergency_contact_relation_str = in.readString();
            emergency_contact_relation = in.readString();
        }

        public static final Creator<ContractEmergency> CREATOR = new Creator<ContractEmergency>() {
            @Override
            public ContractEmergency createFromParcel(Parcel in) {
                return new ContractEmergency(in);
            }

            @Override
            public ContractEmergency[] newArray(int size) {
                return new ContractEmergency[size];
            }
        };

        public String getEmergency_contact_relation() {
            return emergency_contact_relation;
        }

        public String getEmergency_contact_relation_str() {
            return emergency_contact_relation_str;
        }

        public String getEmergency_mobile() {
            return emergency_mobile;
        }

        public String getEmergency_name() {
            return emergency_name;
        }

        public String getOld_emergency_contact_relation() {
            return old_emergency_contact_relation;
        }

        public String getOld_emergency_contact_relation_str() {
            return old_emergency_contact_relation_str;
        }

        public String getOld_emergency_mobile() {
            return old_emergency_mobile;
        }

        public String getOld_emergency_name() {
            return old_emergency_name;
        }

        public void setEmergency_mobile(String emergency_mobile) {
            this.emergency_mobile = emergency_mobile;
        }

        public void setEmergency_name(String emergency_name) {
            this.emergency_name = emergency_name;
        }

        public void setOld_emergency_mobile(String old_emergency_mobile) {
            this.old_emergency_mobile = old_emergency_mobile;
        }

        public void setOld_emergency_name(String old_emergency_name) {
            this.old_emergency_name = old_emergency_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_emergency_name);
            dest.writeString(old_emergency_mobile);
            dest.writeString(emergency_name);
            dest.writeString(emergency_mobile);
            dest.writeString(old_emergency_contact_relation_str);
            dest.writeString(old_emergency_contact_relation);
            dest.writeString(emergency_contact_relation_str);
            dest.writeString(emergency_contact_relation);
        }
    }

    /**
     * Residents section: a limit string and the old and current Roommate lists, both stored as
     * typed lists through Roommate.CREATOR.
     */
    public static class ContractResidents implements Parcelable {

        /**
         * The limit is a string and is never compared with residents_info's size in this class.
         */
        private String number_of_residents_limit;
        private List<Roommate> old_residents_info;
        /**
         * Starts as an empty list on the no-arg constructor, so a caller can add residents without
         * a null check. The Parcel constructor replaces it with the list read back, which is null
         * if null was written.
         */
        private List<Roommate> residents_info = new ArrayList<>();

        public ContractResidents() {
        }

        /**
         * Reads the limit, the old list and the current list in the same order writeToParcel
         * writes them.
         */
        public ContractResidents(Parcel in) {
            number_of_residents_limit = in.readString();
            old_residents_info = in.createTypedArrayList(Roommate.CREATOR);
            residents_info = in.createTypedArrayList(Roommate.CREATOR);
        }

        public static final Creator<ContractResidents> CREATOR = new Creator<ContractResidents>() {
            @Override
            public ContractResidents createFromParcel(Parcel in) {
                return new ContractResidents(in);
            }

            @Override
            public ContractResidents[] newArray(int size) {
                return new ContractResidents[size];
            }
        };

        public String getNumber_of_residents_limit() {
            return number_of_residents_limit;
        }

        public List<Roommate> getOld_residents_info() {
            return old_residents_info;
        }

        public List<Roommate> getResidents_info() {
            return residents_info;
        }

        public void setNumber_of_residents_limit(String number_of_residents_limit) {
            this.number_of_residents_limit = number_of_residents_limit;
        }

        public void setOld_residents_info(List<Roommate> old_residents_info) {
            this.old_residents_info = old_residents_info;
        }

        public void setResidents_info(List<Roommate> residents_info) {
            this.residents_info = residents_info;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(number_of_residents_limit);
            dest.writeTypedList(old_residents_info);
            dest.writeTypedList(residents_info);
        }
    }

    /**
     * Bill pay way section holding old and current BillPayWay lists, written and read as typed
     * lists in that order.
     */
    public static class ContractBillPayWay implements Parcelable {
        private List<BillPayWay> old_pay_way_list;
        private List<BillPayWay> pay_way_list;

        public ContractBillPayWay() {
        }

        public ContractBillPayWay(Parcel in) {
            old_pay_way_list = in.createTypedArrayList(BillPayWay.CREATOR);
            pay_way_list = in.createTypedArrayList(BillPayWay.CREATOR);
        }

        public static final Creator<ContractBillPayWay> CREATOR = new Creator<ContractBillPayWay>() {
            @Override
            public ContractBillPayWay createFromParcel(Parcel in) {
                return new ContractBillPayWay(in);
            }

            @Override
            public ContractBillPayWay[] newArray(int size) {
                return new ContractBillPayWay[size];
            }
        };

        public List<BillPayWay> getOld_pay_way_list() {
            return old_pay_way_list;
        }

        public List<BillPayWay> getPay_way_list() {
            return pay_way_list;
        }

        public void setOld_pay_way_list(List<BillPayWay> old_pay_way_list) {
            this.old_pay_way_list = old_pay_way_list;
        }

        public void setPay_way_list(List<BillPayWay> pay_way_list) {
            this.pay_way_list = pay_way_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes old_pay_way_list before pay_way_list, matching the Parcel constructor; a null
         * list round-trips as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(old_pay_way_list);
            dest.writeTypedList(pay_way_list);
        }

    }

    /**
     * Bill pay date section holding old and current BillInfo lists, rebuilt through
     * BillInfo.CREATOR in the order written.
     */
    public static class ContractBillPayDate implements Parcelable {
        private List<BillInfo> old_pay_date_list;
        private List<BillInfo> pay_date_list;

        public ContractBillPayDate() {
        }

        public ContractBillPayDate(Parcel in) {
            old_pay_date_list = in.createTypedArrayList(BillInfo.CREATOR);
            pay_date_list = in.createTypedArrayList(BillInfo.CREATOR);
        }

        public static final Creator<ContractBillPayDate> CREATOR = new Creator<ContractBillPayDate>() {
            @Override
            public ContractBillPayDate createFromParcel(Parcel in) {
                return new ContractBillPayDate(in);
            }

            @Override
            public ContractBillPayDate[] newArray(int size) {
                return new ContractBillPayDate[size];
            }
        };

        public List<BillInfo> getOld_pay_date_list() {
            return old_pay_date_list;
        }

        public List<BillInfo> getPay_date_list() {
            return pay_date_list;
        }

        public void setOld_pay_date_list(List<BillInfo> old_pay_date_list) {
            this.old_pay_date_list = old_pay_date_list;
        }

        public void setPay_date_list(List<BillInfo> pay_date_list) {
            this.pay_date_list = pay_date_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes old_pay_date_list then pay_date_list as typed lists with no class names, which is
         * why the reader names the CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(old_pay_date_list);
            dest.writeTypedList(pay_date_list);
        }
    }

    /**
     * One row of a bill pay way list: period description, amount and rent way. The amount is a
     * string and no arithmetic is done on it here.
     */
    public static class BillPayWay implements Parcelable {
        private String period_desc;
        private String amount;

        private String way_rent;

        public BillPayWay() {
        }

        /**
         * Reads period_desc, amount and way_rent, the order writeToParcel uses.
         */
        public BillPayWay(Parcel in) {
            period_desc = in.readString();
            amount = in.readString();
            way_rent = in.readString();
        }

        public static final Creator<BillPayWay> CREATOR = new Creator<BillPayWay>() {
            @Override
            public BillPayWay createFromParcel(Parcel in) {
                return new BillPayWay(in);
            }

            @Override
            public BillPayWay[] newArray(int size) {
                return new BillPayWay[size];
            }
        };

        public String getAmount() {
            return amount;
        }

        public String getPeriod_desc() {
            return period_desc;
        }

        public String getWay_rent() {
            return way_rent;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPeriod_desc(String period_desc) {
            this.period_desc = period_desc;
        }

        public void setWay_rent(String way_rent) {
            this.way_rent = way_rent;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(period_desc);
            dest.writeString(amount);
            dest.writeString(way_rent);
        }
    }

    /**
     * Other agreements section holding the old and current agreement text as two strings.
     */
    public static class ContractOtherAgreements implements Parcelable {

        private String old_other_agreements;
        private String other_agreements;

        public ContractOtherAgreements() {
        }

        /**
         * Reads the old text first, then the current text, as writeToParcel writes them.
         */
        public ContractOtherAgreements(Parcel in) {
            old_other_agreements = in.readString();
            other_agreements = in.readString();
        }

        public static final Creator<ContractOtherAgreements> CREATOR = new Creator<ContractOtherAgreements>() {
            @Override
            public ContractOtherAgreements createFromParcel(Parcel in) {
                return new ContractOtherAgreements(in);
            }

            @Override
            public ContractOtherAgreements[] newArray(int size) {
                return new ContractOtherAgreements[size];
            }
        };

        public String getOld_other_agreements() {
            return old_other_agreements;
        }

        public String getOther_agreements() {
            return other_agreements;
        }

        public void setOld_other_agreements(String old_other_agreements) {
            this.old_other_agreements = old_other_agreements;
        }

        public void setOther_agreements(String other_agreements) {
            this.other_agreements = other_agreements;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_other_agreements);
            dest.writeString(other_agreements);
        }
    }

    /**
     * Photo section holding the old and current photo lists as plain string lists.
     */
    public static class ContractPhotos implements Parcelable {

        private List<String> old_contract_photos;
        private List<String> contract_photos;

        public ContractPhotos() {
        }

        /**
         * createStringArrayList pairs with writeStringList and returns null for a list written as
         * null, so either list may be null after a round trip.
         */
        public ContractPhotos(Parcel in) {
            old_contract_photos = in.createStringArrayList();
            contract_photos = in.createStringArrayList();
        }

        public static final Creator<ContractPhotos> CREATOR = new Creator<ContractPhotos>() {
            @Override
            public ContractPhotos createFromParcel(Parcel in) {
                return new ContractPhotos(in);
            }

            @Override
            public ContractPhotos[] newArray(int size) {
                return new ContractPhotos[size];
            }
        };

        public List<String> getContract_photos() {
            return contract_photos;
        }

        public List<String> getOld_contract_photos() {
            return old_contract_photos;
        }

        public void setContract_photos(List<String> contract_photos) {
            this.contract_photos = contract_photos;
        }

        public void setOld_contract_photos(List<String> old_contract_photos) {
            this.old_contract_photos = old_contract_photos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the old list before the current one, matching the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(old_contract_photos);
            dest.writeStringList(contract_photos);
        }
    }

    /**
     * Last sign date section holding the old and current date as two unparsed strings.
     */
    public static class ContractLatestSignDate implements Parcelable {
        private String old_last_sign_date;

        private String last_sign_date;

        public ContractLatestSignDate() {
        }

        /**
         * Reads old_last_sign_date then last_sign_date, mirroring writeToParcel.
         */
        public ContractLatestSignDate(Parcel in) {
            old_last_sign_date = in.readString();
            last_sign_date = in.readString();
        }

        public static final Creator<ContractLatestSignDate> CREATOR = new Creator<ContractLatestSignDate>() {
            @Override
            public ContractLatestSignDate createFromParcel(Parcel in) {
                return new ContractLatestSignDate(in);
            }

            @Override
            public ContractLatestSignDate[] newArray(int size) {
                return new ContractLatestSignDate[size];
            }
        };

        public String getLast_sign_date() {
            return last_sign_date;
        }

        public String getOld_last_sign_date() {
            return old_last_sign_date;
        }

        public void setLast_sign_date(String last_sign_date) {
            this.last_sign_date = last_sign_date;
        }

        public void setOld_last_sign_date(String old_last_sign_date) {
            this.old_last_sign_date = old_last_sign_date;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(old_last_sign_date);
            dest.writeString(last_sign_date);
        }
    }
}
