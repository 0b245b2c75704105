package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * amount is kept as a String, so this class does no rounding or number parsing.
 */
public class BillInfoDetail implements Parcelable {

    private String fee_name;
    private String amount;

    public BillInfoDetail(){

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must match BillInfoDetail(Parcel): fee_name, then amount. BillInfo rebuilds each
        // list entry through this class's CREATOR.
        parcel.writeString(this.fee_name);
        parcel.writeString(this.amount);
    }

    public BillInfoDetail(Parcel in) {
        this.fee_name = in.readString();
        this.amount = in.readString();
    }

    public static final Creator<BillInfoDetail> CREATOR = new Creator<BillInfoDetail>() {
        @Override
        public BillInfoDetail createFromParcel(Parcel source) {
            return new BillInfoDetail(source);
        }

        @Override
        public BillInfoDetail[] newArray(int size) {
            return new BillInfoDetail[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }


}
