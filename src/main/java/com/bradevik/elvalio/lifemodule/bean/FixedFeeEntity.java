/*
 * Holds one fixed fee as three strings (name, cost type, amount) so Android can pass it between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order: fee_name, cost_type, amount. CREATOR sends all unparcelling through that
 * constructor.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FixedFeeEntity implements Parcelable {

    private String fee_name;

    private String cost_type;
    private String amount;

    public FixedFeeEntity() {
    }

    /**
     * Leaves cost_type null. It is still written to the parcel, because Parcel.writeString accepts
     * null and readString gives it back as null.
     */
    public FixedFeeEntity(String fee_name, String amount) {
        this.fee_name = fee_name;
        this.amount = amount;
    }


    /**
     * Reads in exactly the order writeToParcel writes. Swapping or adding a field in one method
     * but not the other shifts every later value.
     */
    public FixedFeeEntity(Parcel in) {
        fee_name = in.readString();
        cost_type = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fee_name);
        dest.writeString(cost_type);
        dest.writeString(amount);
    }

    public static final Creator<FixedFeeEntity> CREATOR = new Creator<FixedFeeEntity>() {
        @Override
        public FixedFeeEntity createFromParcel(Parcel in) {
            return new FixedFeeEntity(in);
        }

        @Override
        public FixedFeeEntity[] newArray(int size) {
            return new FixedFeeEntity[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCost_type(String cost_type) {
        this.cost_type = cost_type;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }
}
