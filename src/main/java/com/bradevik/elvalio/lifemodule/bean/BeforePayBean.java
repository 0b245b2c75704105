/*
 * Carries the details shown before a payment, such as an alert flag, fee text, a notice and a list
 * of fee lines, and can pass them between Android components as a Parcelable. JSON keys are tied
 * to fields through @SerializedName, so Java field names can change without affecting mapping, but
 * the annotation values must match the incoming keys. Parcelling works by writing fields in a
 * fixed order in writeToParcel and reading them back in the same order in the Parcel constructor;
 * the nested DetailListBean follows the same pattern and is parcelled as a typed list through its
 * CREATOR.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeforePayBean implements Parcelable {

    /**
     * The key in the annotation, not the field name, is what a Gson mapping matches; renaming the
     * field is harmless, changing the string is not.
     */
    @SerializedName(value = "is_need_alert")
    private String isNeedAlert;
    @SerializedName(value = "service_fee_describe")
    private String serviceFeeDescribe;
    @SerializedName(value = "describe")
    private String describe;
    @SerializedName(value = "notice")
    private String notice;
    @SerializedName(value = "detail_list")
    private List<DetailListBean> detailList;

    /**
     * Reads the four strings and then the list in exactly the order writeToParcel writes them;
     * adding a field means inserting it at the same position in both, or every later value is read
     * into the wrong field.
     */
    public BeforePayBean(Parcel in) {
        isNeedAlert = in.readString();
        serviceFeeDescribe = in.readString();
        describe = in.readString();
        notice = in.readString();
        // If a null list was written, writeTypedList stores a count of -1 and this call gives back
        // null rather than an empty list, so null survives the round trip.
        detailList = in.createTypedArrayList(DetailListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and nested parcelables are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isNeedAlert);
        dest.writeString(serviceFeeDescribe);
        dest.writeString(describe);
        dest.writeString(notice);
        dest.writeTypedList(detailList);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects, so it must
     * keep that name and stay static.
     */
    public static final Creator<BeforePayBean> CREATOR = new Creator<BeforePayBean>() {
        @Override
        public BeforePayBean createFromParcel(Parcel in) {
            return new BeforePayBean(in);
        }

        @Override
        public BeforePayBean[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills it.
            return new BeforePayBean[size];
        }
    };

    public String getDescribe() {
        return describe;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getIsNeedAlert() {
        return isNeedAlert;
    }

    public String getNotice() {
        return notice;
    }

    public String getServiceFeeDescribe() {
        return serviceFeeDescribe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setIsNeedAlert(String isNeedAlert) {
        this.isNeedAlert = isNeedAlert;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setServiceFeeDescribe(String serviceFeeDescribe) {
        this.serviceFeeDescribe = serviceFeeDescribe;
    }

    /**
     * One fee line of the pre-payment details; it is parcelled on its own through its own CREATOR
     * when the outer bean writes its list.
     */
    public static class DetailListBean implements Parcelable {
        @SerializedName(value = "fee_name")
        private String feeName;
        @SerializedName(value = "amount")
        private String amount;
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "meter_card_status")
        private String meterCardStatus;
        /**
         * Uses the same "describe" key as the outer bean, but each object keeps its own value.
         */
        @SerializedName(value = "describe")
        private String describe;
        @SerializedName(value = "is_red")
        private String isRed;

        /**
         * Reads the six strings in the same order writeToParcel below writes them; both must
         * change together.
         */
        public DetailListBean(Parcel in) {
            feeName = in.readString();
            amount = in.readString();
            type = in.readString();
            meterCardStatus = in.readString();
            describe = in.readString();
            isRed = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(feeName);
            dest.writeString(amount);
            dest.writeString(type);
            dest.writeString(meterCardStatus);
            dest.writeString(describe);
            dest.writeString(isRed);
        }

        public static final Creator<DetailListBean> CREATOR = new Creator<DetailListBean>() {
            @Override
            public DetailListBean createFromParcel(Parcel in) {
                return new DetailListBean(in);
            }

            @Override
            public DetailListBean[] newArray(int size) {
                return new DetailListBean[size];
            }
        };

        public String getAmount() {
            return amount;
        }

        public String getDescribe() {
            return describe;
        }

        public String getFeeName() {
            return feeName;
        }

        public String getIsRed() {
            return isRed;
        }

        public String getMeterCardStatus() {
            return meterCardStatus;
        }

        public String getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setFeeName(String feeName) {
            this.feeName = feeName;
        }

        public void setIsRed(String isRed) {
            this.isRed = isRed;
        }

        public void setMeterCardStatus(String meterCardStatus) {
            this.meterCardStatus = meterCardStatus;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
