/*
 * Holds one bill fee line (name, type, cost type, total, amount and payment time, all strings) and
 * supports both Java serialization and Android Parcel transfer. writeToParcel and the Parcel
 * constructor form a pair that must keep the same field order. CREATOR is what Android uses to
 * rebuild single instances and arrays from a Parcel.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * des:账单费用详情
 */
public class FeeItem implements Serializable, Parcelable {
    private String fee_name;    //费用名称
    private String type;        //类型
    private String cost_type;   //状态
    private String total_amount;    //总价
    private String amount;         //金额
    private String pay_time;    //支付时间

    /**
     * Sets only the name and amount; the other four fields stay null. writeString and readString
     * carry those nulls through a Parcel unchanged.
     */
    public FeeItem(String fee_name, String amount) {
        this.fee_name = fee_name;
        this.amount = amount;
    }

    /**
     * This constructor leaves cost_type null.
     */
    public FeeItem(String fee_name, String type, String total_amount, String amount, String pay_time) {
        this.fee_name = fee_name;
        this.type = type;
        this.total_amount = total_amount;
        this.amount = amount;
        this.pay_time = pay_time;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Swapping two reads would
     * silently move, for example, the amount into total_amount.
     */
    public FeeItem(Parcel in) {
        fee_name = in.readString();
        type = in.readString();
        cost_type = in.readString();
        total_amount = in.readString();
        amount = in.readString();
        pay_time = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fee_name);
        dest.writeString(type);
        dest.writeString(cost_type);
        dest.writeString(total_amount);
        dest.writeString(amount);
        dest.writeString(pay_time);
    }

    /**
     * Must stay public, static and named CREATOR, because Android looks the field up by that name
     * when unparcelling.
     */
    public static final Creator<FeeItem> CREATOR = new Creator<FeeItem>() {
        @Override
        public FeeItem createFromParcel(Parcel parcel) {
            return new FeeItem(parcel);
        }

        @Override
        public FeeItem[] newArray(int i) {
            return new FeeItem[i];
        }
    };

    public FeeItem() {

    }

    public String getAmount() {
        return amount;
    }

    public String getCost_type() {
        return cost_type;
    }

    public String getFee_name() {
        return fee_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getType() {
        return type;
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

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setType(String type) {
        this.type = type;
    }
}
