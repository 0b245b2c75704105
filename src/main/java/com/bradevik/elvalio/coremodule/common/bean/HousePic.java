/*
 * Describes one listing picture or, when it serves as a tab item, a whole category of pictures. It
 * can travel by Java serialization or as a Parcelable. It reports one fixed item type to the
 * multi-type adapter library, so every instance uses the same photo layout. The parcel constructor
 * and writeToParcel must handle the eleven fields in the same order and width: six strings, two
 * boolean bytes, two ints, then a last boolean byte. A field added to only one side, or at a
 * different position, shifts every field read after it.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 房源图片。
 * cagegory_name is the photo category (the server's spelling), is_category_first marks the first
 * picture of its category. In the category tab list an item stands for a whole category:
 * photo_type_count pictures starting at firstPos. deleteShow shows the delete mark on an upload.
 */
public class HousePic implements Serializable, Parcelable, MultiItemEntity {
    /**
     * Item type in HousePhotoCategoryAdapter (its TYPE_PHOTO).
     */
    public static final int ITEM_TYPE_PHOTO = 1;

    private String photo_id;
    private String photo_url;
    private String photo_name;
    private String m_photo_url;
    private String type;
    private String cagegory_name;
    private boolean is_category_first;
    private boolean is_selected;
    /**
     * Used by category items: together with firstPos it covers positions firstPos to firstPos +
     * photo_type_count - 1 of the full list. For example, 4 pictures starting at 6 cover positions
     * 6 to 9.
     */
    private int photo_type_count;
    private int firstPos;
    private boolean deleteShow;

    public HousePic() {
    }

    protected HousePic(Parcel in) {
        photo_id = in.readString();
        photo_url = in.readString();
        photo_name = in.readString();
        m_photo_url = in.readString();
        type = in.readString();
        cagegory_name = in.readString();
        // Booleans come back from single bytes: any non-zero byte is true, matching the 1 or 0
        // written by writeToParcel.
        is_category_first = in.readByte() != 0;
        is_selected = in.readByte() != 0;
        // The two ints follow the two boolean bytes, exactly as writeToParcel writes them;
        // deleteShow is the final byte.
        photo_type_count = in.readInt();
        firstPos = in.readInt();
        deleteShow = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photo_id);
        dest.writeString(photo_url);
        dest.writeString(photo_name);
        dest.writeString(m_photo_url);
        dest.writeString(type);
        dest.writeString(cagegory_name);
        // Each boolean takes one byte, 1 for true and 0 for false, because the parcel constructor
        // reads a byte back at this same position.
        dest.writeByte((byte) (is_category_first ? 1 : 0));
        dest.writeByte((byte) (is_selected ? 1 : 0));
        dest.writeInt(photo_type_count);
        dest.writeInt(firstPos);
        dest.writeByte((byte) (deleteShow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The platform looks up this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<HousePic> CREATOR = new Creator<HousePic>() {
        @Override
        public HousePic createFromParcel(Parcel in) {
            return new HousePic(in);
        }

        @Override
        public HousePic[] newArray(int size) {
            // Only allocates the array; each slot stays null until it is filled.
            return new HousePic[size];
        }
    };

    @Override
    public int getItemType() {
        // Every HousePic returns the same type, whether it stands for one picture or for a whole
        // category.
        return ITEM_TYPE_PHOTO;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPhoto_name() {
        return photo_name;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }

    public String getM_photo_url() {
        return m_photo_url;
    }

    public void setM_photo_url(String m_photo_url) {
        this.m_photo_url = m_photo_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCagegory_name() {
        return cagegory_name;
    }

    public void setCagegory_name(String cagegory_name) {
        this.cagegory_name = cagegory_name;
    }

    public boolean isIs_category_first() {
        return is_category_first;
    }

    public void setIs_category_first(boolean is_category_first) {
        this.is_category_first = is_category_first;
    }

    public boolean getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public int getPhoto_type_count() {
        return photo_type_count;
    }

    public void setPhoto_type_count(int photo_type_count) {
        this.photo_type_count = photo_type_count;
    }

    public int getFirstPos() {
        return firstPos;
    }

    public void setFirstPos(int firstPos) {
        this.firstPos = firstPos;
    }

    public boolean isDeleteShow() {
        return deleteShow;
    }

    public void setDeleteShow(boolean deleteShow) {
        this.deleteShow = deleteShow;
    }
}
