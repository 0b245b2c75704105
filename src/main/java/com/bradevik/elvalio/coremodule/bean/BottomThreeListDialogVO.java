/*
 * Holds three string lists and one chosen string per list, and implements Parcelable so the whole
 * set can travel in a Bundle or Intent. writeToParcel writes the fields out, and CREATOR rebuilds
 * them through the Parcel constructor, which must read them in the same order.
 */
package com.bradevik.elvalio.coremodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BottomThreeListDialogVO implements Parcelable {
    private ArrayList<String> firstData;
    private ArrayList<String> secondData;
    private ArrayList<String> thirdData;
    /**
     * Selections are plain strings and are not checked against their lists.
     */
    private String checkedFirst;
    private String checkedSecond;
    private String checkedThird;

    public BottomThreeListDialogVO() {
    }

    /**
     * Lists are written first, then selections; changing the order here or in the Parcel
     * constructor alone would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.firstData);
        dest.writeStringList(this.secondData);
        dest.writeStringList(this.thirdData);
        dest.writeString(this.checkedFirst);
        dest.writeString(this.checkedSecond);
        dest.writeString(this.checkedThird);
    }

    /**
     * A list written as null is read back as null rather than empty, and a null selection stays
     * null.
     */
    public BottomThreeListDialogVO(Parcel source) {
        this.firstData = source.createStringArrayList();
        this.secondData = source.createStringArrayList();
        this.thirdData = source.createStringArrayList();
        this.checkedFirst = source.readString();
        this.checkedSecond = source.readString();
        this.checkedThird = source.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this factory by the field name CREATOR; newArray returns an array filled with
     * nulls.
     */
    public static final Parcelable.Creator<BottomThreeListDialogVO> CREATOR = new Parcelable.Creator<BottomThreeListDialogVO>() {
        @Override
        public BottomThreeListDialogVO createFromParcel(Parcel source) {
            return new BottomThreeListDialogVO(source);
        }

        @Override
        public BottomThreeListDialogVO[] newArray(int size) {
            return new BottomThreeListDialogVO[size];
        }
    };


    public String getCheckedFirst() {
        return checkedFirst;
    }

    public String getCheckedSecond() {
        return checkedSecond;
    }

    public String getCheckedThird() {
        return checkedThird;
    }

    public ArrayList<String> getFirstData() {
        return firstData;
    }

    public ArrayList<String> getSecondData() {
        return secondData;
    }

    public ArrayList<String> getThirdData() {
        return thirdData;
    }

    public void setCheckedFirst(String checkedFirst) {
        this.checkedFirst = checkedFirst;
    }

    public void setCheckedSecond(String checkedSecond) {
        this.checkedSecond = checkedSecond;
    }

    public void setCheckedThird(String checkedThird) {
        this.checkedThird = checkedThird;
    }

    public void setFirstData(ArrayList<String> firstData) {
        this.firstData = firstData;
    }

    public void setSecondData(ArrayList<String> secondData) {
        this.secondData = secondData;
    }

    public void setThirdData(ArrayList<String> thirdData) {
        this.thirdData = thirdData;
    }
}
