/*
 * Describes one billing period, with its number, pay date, amount and descriptive texts as
 * strings, a list of fee lines in BillInfoDetail, and a boolean for whether details are shown. It
 * implements Parcelable by writing each field in a fixed order in writeToParcel and reading them
 * back in the same order in the Parcel constructor, and the detail list is rebuilt through
 * BillInfoDetail.CREATOR. The no-argument constructor and setters let it be filled field by field.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillInfo implements Parcelable {
    private String                  period_number;
    private String                  pay_date;
    private String                  amount;
    private String                  period_desc;
    private String                  pay_date_desc;
    /**
     * Starts false on a new object; it travels through a Parcel as one byte, 1 for true and 0 for
     * false.
     */
    private boolean                 is_show_detail = false;
    private List<BillInfoDetail>    detail_list;

    public BillInfo() { }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.period_number);
        dest.writeString(this.pay_date);
        dest.writeString(this.amount);
        dest.writeString(this.period_desc);
        dest.writeString(this.pay_date_desc);
        dest.writeByte(this.is_show_detail ? (byte) 1 : (byte) 0);
        // Written last, after the byte, so the constructor must read the byte before building the
        // list; a null list is written with a count of -1.
        dest.writeTypedList(this.detail_list);
    }

    /**
     * Field order here mirrors writeToParcel exactly; a new field has to go at the same position
     * in both.
     */
    public BillInfo(Parcel in) {
        this.period_number = in.readString();
        this.pay_date = in.readString();
        this.amount = in.readString();
        this.period_desc = in.readString();
        this.pay_date_desc = in.readString();
        // Any nonzero byte counts as true, so 1 written for true reads back as true and 0 as
        // false.
        this.is_show_detail = in.readByte() != 0;
        this.detail_list = in.createTypedArrayList(BillInfoDetail.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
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

    /**
     * Returns the same field as is_show_detail() below; both exist, so either name reads one
     * value.
     */
    public boolean isIs_show_detail() {
        return is_show_detail;
    }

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
