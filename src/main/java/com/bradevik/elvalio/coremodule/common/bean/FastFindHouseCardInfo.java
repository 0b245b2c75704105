/*
 * Carries one card's data between Android components through Parcelable: titles, an action link, a
 * photo, area and subdistrict ids, and lists of text entries. writeToParcel and the Parcel
 * constructor must agree on field order, and CREATOR is what the framework calls to rebuild either
 * type. The nested CardInfoContent holds a plain text and a highlight text. It is written both
 * inside the two lists and as the single content_desc entry. Most fields are public and also have
 * getters and setters, so callers may reach them either way.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FastFindHouseCardInfo implements Parcelable {
    /**
     * The framework reads this static field by name when it unparcels the class; newArray only
     * allocates an empty array of the requested size for typed-array reads.
     */
    public static final Creator<FastFindHouseCardInfo> CREATOR = new Creator<FastFindHouseCardInfo>() {
        public FastFindHouseCardInfo createFromParcel(Parcel in) {
            return new FastFindHouseCardInfo(in);
        }

        public FastFindHouseCardInfo[] newArray(int size) {
            return new FastFindHouseCardInfo[size];
        }
    };
    public String action_title;
    public String action_url_scheme;
    public String area_desc;
    public String area_id;
    /**
     * Unlike the other fields this one is private, so only getContent_desc and setContent_desc
     * reach it; it is parceled last as a single object that may be null.
     */
    private CardInfoContent content_desc;
    public List<CardInfoContent> content;
    public String photo_url;
    public List<CardInfoContent> subdistrict_content;
    public String subdistrict_id;
    public String title;

    public static class CardInfoContent implements Parcelable {
        public static final Creator<CardInfoContent> CREATOR = new Creator<CardInfoContent>() {
            public CardInfoContent createFromParcel(Parcel in) {
                return new CardInfoContent(in);
            }

            public CardInfoContent[] newArray(int size) {
                return new CardInfoContent[size];
            }
        };
        public String content;
        public String highlight_content;

        /**
         * Reads content and then highlight_content, the same order writeToParcel uses; swapping
         * the order on either side would exchange the two strings.
         */
        public CardInfoContent(Parcel in) {
            this.content = in.readString();
            this.highlight_content = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.highlight_content);
        }

        /**
         * Zero means the parceled data holds no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        public String getContent() {
            return this.content;
        }

        public String getHighlight_content() {
            return this.highlight_content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHighlight_content(String highlight_content) {
            this.highlight_content = highlight_content;
        }
    }

    /**
     * Reads in the order writeToParcel writes: seven strings, then content, then
     * subdistrict_content, then content_desc. A field that is added or moved must change in both places.
     */
    public FastFindHouseCardInfo(Parcel in) {
        this.title = in.readString();
        this.action_title = in.readString();
        this.action_url_scheme = in.readString();
        this.photo_url = in.readString();
        this.subdistrict_id = in.readString();
        this.area_id = in.readString();
        this.area_desc = in.readString();
        // readList appends into the list it is given rather than creating one, so a fresh list is
        // needed here; after this constructor both content and subdistrict_content are non-null.
        this.content = new ArrayList();
        // writeList stores each element with its class name, so the CardInfoContent class loader
        // is passed to let the Parcel find that class and its CREATOR.
        in.readList(this.content, CardInfoContent.class.getClassLoader());
        this.subdistrict_content = new ArrayList();
        in.readList(this.subdistrict_content, CardInfoContent.class.getClassLoader());
        // readParcelable gives back null when null was written, so content_desc may still be null
        // after unparceling.
        this.content_desc = in.readParcelable(CardInfoContent.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.action_title);
        dest.writeString(this.action_url_scheme);
        dest.writeString(this.photo_url);
        dest.writeString(this.subdistrict_id);
        dest.writeString(this.area_id);
        dest.writeString(this.area_desc);
        // Each element goes in as a tagged value carrying its class, which is why the constructor
        // reads with readList and a class loader rather than a typed creator.
        dest.writeList(this.content);
        dest.writeList(this.subdistrict_content);
        dest.writeParcelable(this.content_desc, flags);
    }

    public int describeContents() {
        return 0;
    }

    public String getAction_title() {
        return this.action_title;
    }

    public String getAction_url_scheme() {
        return this.action_url_scheme;
    }

    public String getArea_desc() {
        return this.area_desc;
    }

    public String getArea_id() {
        return this.area_id;
    }

    public List<CardInfoContent> getContent() {
        return this.content;
    }

    public CardInfoContent getContent_desc() {
        return this.content_desc;
    }

    public String getPhoto_url() {
        return this.photo_url;
    }

    public List<CardInfoContent> getSubdistrict_content() {
        return this.subdistrict_content;
    }

    public String getSubdistrict_id() {
        return this.subdistrict_id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public void setAction_url_scheme(String action_url_scheme) {
        this.action_url_scheme = action_url_scheme;
    }

    public void setArea_desc(String area_desc) {
        this.area_desc = area_desc;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setContent(List<CardInfoContent> content) {
        this.content = content;
    }

    public void setContent_desc(CardInfoContent content_desc) {
        this.content_desc = content_desc;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setSubdistrict_content(List<CardInfoContent> subdistrict_content) {
        this.subdistrict_content = subdistrict_content;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
