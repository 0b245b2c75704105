package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The String fields, the flag and detail_list must be written in writeToParcel and read in
 * BillInfo(Parcel) in the same order, or every later field shifts.
 */
public class BillInfo implements Parcelable {

    private String period_number;
    private String pay_date;
    private String amount;
    private String period_desc;
    private String pay_date_desc;
    private boolean is_show_detail = false;
    private List<BillInfoDetail> detail_list;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.period_number);
        parcel.writeString(this.pay_date);
        parcel.writeString(this.amount);
        parcel.writeString(this.period_desc);
        parcel.writeString(this.pay_date_desc);
        // The flag travels as one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        parcel.writeByte(this.is_show_detail ? (byte) 1 : (byte) 0);
        // A null detail_list is written as a null marker, and createTypedArrayList then returns
        // null. So null survives the round trip instead of becoming an empty list.
        parcel.writeTypedList(this.detail_list);
    }

    public BillInfo(){

    }

    public BillInfo(Parcel in) {
        this.period_number = in.readString();
        this.pay_date = in.readString();
        this.amount = in.readString();
        this.period_desc = in.readString();
        this.pay_date_desc = in.readString();
        this.is_show_detail = in.readByte() != 0;
        this.detail_list = in.createTypedArrayList(BillInfoDetail.CREATOR);
    }

    public static final Creator<BillInfo> CREATOR = new Creator<BillInfo>() {
        @Override
        public BillInfo createFromParcel(Parcel source) {
            return new BillInfo(source);
        }

        @Override
        public BillInfo[] newArray(int size) {
            return new BillInfo[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public List<BillInfoDetail> getDetail_list() {
        return detail_list;
    }

    public String getPay_date() {
        return pay_date;
    }

    public String getPay_date_desc() {
        return pay_date_desc;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public String getPeriod_number() {
        return period_number;
    }

    public boolean isIs_show_detail() {
        return is_show_detail;
    }

    /**
     * Returns the same field as isIs_show_detail.
     */
    public boolean is_show_detail() {
        return is_show_detail;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDetail_list(List<BillInfoDetail> detail_list) {
        this.detail_list = detail_list;
    }

    public void setIs_show_detail(boolean is_show_detail) {
        this.is_show_detail = is_show_detail;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setPay_date_desc(String pay_date_desc) {
        this.pay_date_desc = pay_date_desc;
    }

    public void setPeriod_desc(String period_desc) {
        this.period_desc = period_desc;
    }

    public void setPeriod_number(String period_number) {
        this.period_number = period_number;
    }


}
