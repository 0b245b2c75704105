/*
 * Models a repair start response as a tree: a list of items, each holding subitems, each holding
 * description entries, plus a small repair summary with a count and an hours text. Gson fills the
 * whole tree from the annotated snake_case keys. Only SubitemResp and DescResp implement
 * Parcelable, so a subitem together with its descriptions can be handed to another Android
 * component, while ItemsResp, RepairInfo and the outer class cannot travel that way. SubitemResp
 * writes its description list with writeTypedList and reads it back with DescResp.CREATOR, which
 * restores each description's fields.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RepairApplyStartResp {

    @SerializedName("items")
    private List<ItemsResp> items;

    @SerializedName("repair")
    private RepairInfo repair;

    public static class DescResp implements Parcelable {
        public static final Parcelable.Creator<DescResp> CREATOR = new Parcelable.Creator<DescResp>() {
            @Override
            public DescResp createFromParcel(Parcel parcel) {
                return new DescResp(parcel);
            }

            @Override
            public DescResp[] newArray(int size) {
                return new DescResp[size];
            }
        };

        @SerializedName("desc_content")
        private String descContent;

        @SerializedName("desc_id")
        private String descId;

        /**
         * isOther is the only boolean in this tree and is taken from is_other. A missing key gives
         * false.
         */
        @SerializedName("is_other")
        private boolean isOther;

        public DescResp() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDescContent() {
            return this.descContent;
        }

        public String getDescId() {
            return this.descId;
        }

        public boolean getIsOther() {
            return this.isOther;
        }

        public void setDescContent(String descContent) {
            this.descContent = descContent;
        }

        public void setDescId(String descId) {
            this.descId = descId;
        }

        public void setIsOther(boolean isOther) {
            this.isOther = isOther;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes descId, then descContent, then isOther as a single byte (1 for true, 0 for
            // false). The Parcel constructor must read the values in this same order.
            parcel.writeString(this.descId);
            parcel.writeString(this.descContent);
            parcel.writeByte(this.isOther ? (byte) 1 : (byte) 0);
        }

        public DescResp(Parcel parcel) {
            this.descId = parcel.readString();
            this.descContent = parcel.readString();
            // Any non-zero byte reads as true, so the 1 written for true comes back as true and
            // the 0 comes back as false.
            this.isOther = parcel.readByte() != 0;
        }
    }

    public static class ItemsResp {

        @SerializedName("item_id")
        private String itemId;

        @SerializedName("item_name")
        private String itemName;

        /**
         * Declared as ArrayList rather than List, so Gson builds an ArrayList here, which matches
         * the ArrayList type that the getter and setter expose.
         */
        @SerializedName("subitems")
        private ArrayList<SubitemResp> subitems;

        public String getItemId() {
            return this.itemId;
        }

        public String getItemName() {
            return this.itemName;
        }

        public ArrayList<SubitemResp> getSubitems() {
            return this.subitems;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setSubitems(ArrayList<SubitemResp> subitems) {
            this.subitems = subitems;
        }
    }

    public static class RepairInfo {

        /**
         * The count arrives as a String, so any numeric use needs parsing by the caller. A missing
         * key leaves it null.
         */
        @SerializedName("repair_count")
        private String repairCount;

        @SerializedName("repair_hour_desc")
        private String repairHourDesc;

        public String getRepairCount() {
            return this.repairCount;
        }

        public String getRepairHourDesc() {
            return this.repairHourDesc;
        }

        public void setRepairCount(String repairCount) {
            this.repairCount = repairCount;
        }

        public void setRepairHourDesc(String repairHourDesc) {
            this.repairHourDesc = repairHourDesc;
        }
    }

    public static class SubitemResp implements Parcelable {
        public static final Parcelable.Creator<SubitemResp> CREATOR = new Parcelable.Creator<SubitemResp>() {
            @Override
            public SubitemResp createFromParcel(Parcel parcel) {
                return new SubitemResp(parcel);
            }

            @Override
            public SubitemResp[] newArray(int size) {
                return new SubitemResp[size];
            }
        };

        @SerializedName("descs")
        private ArrayList<DescResp> descs;

        @SerializedName("subitem_id")
        private String subitemId;

        @SerializedName("subitem_name")
        private String subitemName;

        /**
         * The field is named subtiemCover while the key is subitem_cover. The annotation, not the
         * field name, decides which key fills it, so renaming the field keeps the Gson mapping as
         * long as the annotation stays.
         */
        @SerializedName("subitem_cover")
        private String subtiemCover;

        public SubitemResp() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ArrayList<DescResp> getDescs() {
            return this.descs;
        }

        public String getSubitemId() {
            return this.subitemId;
        }

        public String getSubitemName() {
            return this.subitemName;
        }

        public String getSubtiemCover() {
            return this.subtiemCover;
        }

        public void setDescs(ArrayList<DescResp> descs) {
            this.descs = descs;
        }

        public void setSubitemId(String subitemId) {
            this.subitemId = subitemId;
        }

        public void setSubitemName(String subitemName) {
            this.subitemName = subitemName;
        }

        public void setSubtiemCover(String subtiemCover) {
            this.subtiemCover = subtiemCover;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.subitemId);
            parcel.writeString(this.subitemName);
            parcel.writeString(this.subtiemCover);
            // The descriptions are written last, after the three strings. writeTypedList calls
            // each DescResp's writeToParcel in list order, and a null list is written as a marker
            // that createTypedArrayList turns back into null.
            parcel.writeTypedList(this.descs);
        }

        public SubitemResp(Parcel parcel) {
            this.subitemId = parcel.readString();
            this.subitemName = parcel.readString();
            this.subtiemCover = parcel.readString();
            // DescResp.CREATOR rebuilds each element from the bytes its writeToParcel wrote.
            // Passing any other creator here would misread those bytes.
            this.descs = parcel.createTypedArrayList(DescResp.CREATOR);
        }
    }

    public List<ItemsResp> getItems() {
        return this.items;
    }

    public RepairInfo getRepair() {
        return this.repair;
    }

    public void setItems(List<ItemsResp> items) {
        this.items = items;
    }

    public void setRepair(RepairInfo repairInfo) {
        this.repair = repairInfo;
    }
}
