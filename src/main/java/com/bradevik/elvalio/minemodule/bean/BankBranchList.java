/*
 * Wraps a list of bank branch entries, each holding an id and a branch name. BranchInfo implements
 * Parcelable so single entries can be passed through an Android Parcel. The outer wrapper is not
 * parcelable; it only holds the list, which stays null until setList is called.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankBranchList {

    /**
     * 银行支行信息集合
     */
    private List<BranchInfo> list;

    public List<BranchInfo> getList() {
        return list;
    }

    public void setList(List<BranchInfo> list) {
        this.list = list;
    }

    /**
     * 银行支行信息
     */
    public static class BranchInfo implements Parcelable{

        public BranchInfo(){

        }

        /**
         * 行id
         */

        private String id;

        /**
         * 银行支行名称
         */
        private String bank_name;

        /**
         * The second argument is stored in bank_name, whatever its parameter name suggests.
         */
        public BranchInfo(String id, String bank_line_name) {
            this.id = id;
            this.bank_name = bank_line_name;
        }

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }



        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id and then bank_name, and the Parcel constructor below reads them back in the
         * same order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(bank_name);
        }

        public BranchInfo(Parcel parcel){
            this.id = parcel.readString();
            this.bank_name = parcel.readString();
        }

        /**
         * Android finds this static field by name when it rebuilds BranchInfo objects from a
         * Parcel; createFromParcel hands the work to the Parcel constructor.
         */
        public static final Creator<BranchInfo> CREATOR = new Creator<BranchInfo>() {
            @Override
            public BranchInfo createFromParcel(Parcel parcel) {
                return new BranchInfo(parcel);
            }

            @Override
            public BranchInfo[] newArray(int i) {
                return new BranchInfo[i];
            }
        };
    }
}
