/*
 * Map marker model that can be passed between Android components as a Parcelable. writeToParcel
 * flattens the fifteen strings and then the level int in one fixed order, the Parcel constructor
 * reads them back in that same order, and CREATOR calls that constructor. equals and hashCode both
 * cover all sixteen fields, so two markers are equal only when every value matches, nulls
 * included. The remaining accessors just store and return values.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkListBean implements Parcelable {


    private String cnt;
    private String up_name;
    private String id;
    private String is_hot;



    /**
     * The only primitive field. It defaults to 0 when unset, is written last with writeInt, and is
     * the first field equals checks.
     */
    private int level;

    private String lon;
    private String lat;

    private String address;

    private String name;
    private String hot;//热度
    private String points_data;
    private String show_hot_text;//热门显示文案





    /**
     * Reads must mirror writeToParcel field for field. A Parcel holds no names, so adding,
     * removing or reordering a field on only one side shifts every later value into the wrong
     * field, and level would then be read from the wrong position.
     */
    public MarkListBean(Parcel in) {
        name = in.readString();
        amount = in.readString();
        lon = in.readString();
        lat = in.readString();
        id = in.readString();
        hot = in.readString();
        up_name = in.readString();
        cnt = in.readString();
        is_hot = in.readString();
        show_hot_text = in.readString();
        address = in.readString();
        other_name = in.readString();
        is_collection = in.readString();
        other_amount = in.readString();
        points_data = in.readString();
        level = in.readInt();
    }



    /**
     * Compares the same sixteen fields hashCode uses, so equal markers always hash alike. Each
     * String check treats two nulls as equal and null against non-null as different. Using
     * getClass rather than instanceof means a subclass instance never equals a plain MarkListBean.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MarkListBean that = (MarkListBean) obj;

        if (level != that.level) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (lon != null ? !lon.equals(that.lon) : that.lon != null) return false;
        if (lat != null ? !lat.equals(that.lat) : that.lat != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (hot != null ? !hot.equals(that.hot) : that.hot != null) return false;
        if (up_name != null ? !up_name.equals(that.up_name) : that.up_name != null) return false;
        if (cnt != null ? !cnt.equals(that.cnt) : that.cnt != null) return false;
        if (is_hot != null ? !is_hot.equals(that.is_hot) : that.is_hot != null) return false;
        if (show_hot_text != null ? !show_hot_text.equals(that.show_hot_text) : that.show_hot_text != null)
            return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        if (other_name != null ? !other_name.equals(that.other_name) : that.other_name != null)
            return false;
        if (is_collection != null ? !is_collection.equals(that.is_collection) : that.is_collection != null)
            return false;
        if (other_amount != null ? !other_amount.equals(that.other_amount) : that.other_amount != null)
            return false;
        return points_data != null ? points_data.equals(that.points_data) : that.points_data == null;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash, or 0 for null, then folds in each further field as 31 times the
        // running value plus that field's hash. With every string null and level 5, each step
        // yields 0 and the last gives 31*0+5 = 5. Int overflow simply wraps.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (lon != null ? lon.hashCode() : 0);
        result = 31 * result + (lat != null ? lat.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (hot != null ? hot.hashCode() : 0);
        result = 31 * result + (up_name != null ? up_name.hashCode() : 0);
        result = 31 * result + (cnt != null ? cnt.hashCode() : 0);
        result = 31 * result + (is_hot != null ? is_hot.hashCode() : 0);
        result = 31 * result + (show_hot_text != null ? show_hot_text.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (other_name != null ? other_name.hashCode() : 0);
        result = 31 * result + (is_collection != null ? is_collection.hashCode() : 0);
        result = 31 * result + (other_amount != null ? other_amount.hashCode() : 0);
        result = 31 * result + (points_data != null ? points_data.hashCode() : 0);
        result = 31 * result + level;
        return result;
    }



    /**
     * No-argument constructor leaves every string null and level at 0, to be filled through the
     * setters.
     */
    public MarkListBean(){
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getCnt() {
        return cnt;
    }

    public String getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getOther_amount() {
        return other_amount;
    }

    public String getOther_name() {
        return other_name;
    }

    public String getPoints_data() {
        return points_data;
    }

    public String getShow_hot_text() {
        return show_hot_text;
    }

    public String getUp_name() {
        return up_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOther_amount(String other_amount) {
        this.other_amount = other_amount;
    }

    public void setOther_name(String other_name) {
        this.other_name = other_name;
    }

    public void setPoints_data(String points_data) {
        this.points_data = points_data;
    }

    public void setShow_hot_text(String show_hot_text) {
        this.show_hot_text = show_hot_text;
    }

    public void setUp_name(String up_name) {
        this.up_name = up_name;
    }

    /**
     * Returns 0 because the parcel carries only strings and an int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout that the Parcel constructor reads back. The flags argument
     * is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(amount);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(id);
        dest.writeString(hot);
        dest.writeString(up_name);
        dest.writeString(cnt);
        dest.writeString(is_hot);
        dest.writeString(show_hot_text);
        dest.writeString(address);
        dest.writeString(other_name);
        dest.writeString(is_collection);
        dest.writeString(other_amount);
        dest.writeString(points_data);
        dest.writeInt(level);
    }

    /**
     * Android finds this static field by name when unmarshalling. createFromParcel hands the
     * Parcel to the constructor, and newArray returns an array of the given size with every slot
     * null.
     */
    public static final Creator<MarkListBean> CREATOR = new Creator<MarkListBean>() {
        @Override
        public MarkListBean createFromParcel(Parcel in) {
            return new MarkListBean(in);
        }

        @Override
        public MarkListBean[] newArray(int size) {
            return new MarkListBean[size];
        }
    };

    /**
     * Declared after CREATOR, but source position does not affect parceling. Only the write and
     * read order above matters, and these four fields sit in the middle of it.
     */
    private String other_name;

    private String amount;

    private String is_collection;

    private String other_amount;
}
