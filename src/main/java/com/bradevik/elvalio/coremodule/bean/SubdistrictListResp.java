/*
 * Holds a list of subdistrict entries, each a Data object carrying id, name, picture, address,
 * average price, transaction count, area and subway strings. Only the nested Data is Parcelable,
 * so single entries can be passed between components but the wrapper cannot. Data writes and reads
 * its eight strings in one fixed order, and both sides must change together.
 */
package com.bradevik.elvalio.coremodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SubdistrictListResp {
    /**
     * Implements Parcelable itself, so each entry can be parcelled without the wrapper around it.
     */
    public static class Data implements Parcelable{
        private String subdistrict_id;
        private String subdistrict_name;
        private String main_pic;
        private String subdistrict_address_desc;
        private String average_price;
        private String transaction_num;
        private String area_desc;
        private String subway_desc;

        /**
         * Reads the eight strings in the same order writeToParcel writes them. If a new field is
         * inserted in only one of the two methods, every later value shifts into the wrong field.
         * The constructor is public, but it only gives correct results on a Parcel written by this
         * class.
         */
        public Data(Parcel in) {
            subdistrict_id = in.readString();
            subdistrict_name = in.readString();
            main_pic = in.readString();
            subdistrict_address_desc = in.readString();
            average_price = in.readString();
            transaction_num = in.readString();
            area_desc = in.readString();
            subway_desc = in.readString();
        }

        /**
         * Android looks up this static field by name to rebuild entries. newArray returns an array
         * of nulls of the requested size.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getArea_desc() {
            return area_desc;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getMain_pic() {
            return main_pic;
        }

        public String getSubdistrict_address_desc() {
            return subdistrict_address_desc;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public String getSubway_desc() {
            return subway_desc;
        }

        public String getTransaction_num() {
            return transaction_num;
        }


        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public void setSubdistrict_address_desc(String subdistrict_address_desc) {
            this.subdistrict_address_desc = subdistrict_address_desc;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }

        public void setTransaction_num(String transaction_num) {
            this.transaction_num = transaction_num;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subdistrict_id);
            dest.writeString(subdistrict_name);
            dest.writeString(main_pic);
            dest.writeString(subdistrict_address_desc);
            dest.writeString(average_price);
            dest.writeString(transaction_num);
            dest.writeString(area_desc);
            dest.writeString(subway_desc);
        }
    }

    /**
     * Stays null until setList is called, so callers must check it before iterating.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }
}
