/*
 * Carries the detail of one building and implements Parcelable so it can travel in an Android
 * Parcel. It holds string IDs, names and coordinates, a list of Photo entries, an AgencyData
 * record and a NewHouseRes house record from the core module. writeToParcel and the Parcel
 * constructor handle the ten fields in one fixed order. The nested AgencyData and Photo classes
 * follow the same write-then-read pairing, so a round trip of the outer object depends on theirs
 * working too.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;

public class BuildingDetailNewResp implements Parcelable {

    private String building_id;//	String	楼栋ID
    private String subdistrict_id;//	String	所属小区ID
    private String subdistrict_name;//	String	所属小区名
    /**
     * lon and lat are strings, so turning them into numbers is left to callers.
     */
    private String lon;//	String	小区经度
    private String lat;// String	小区纬度
    private String building_no;//	String	楼栋号
    private String building_desc;//	String	楼栋说明
    private List<Photo> building_photos;//	array	楼栋图片
    private AgencyData house_agency_data;//	object	管家信息
    private NewHouseRes house_info;//	object	房源信息

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes Java's implicit default one; it lets an instance start empty and be filled through
     * setters.
     */
    public BuildingDetailNewResp() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings, then the photo list, then the two nested objects; the Parcel
     * constructor must read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(building_id);
        dest.writeString(subdistrict_id);
        dest.writeString(subdistrict_name);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(building_no);
        dest.writeString(building_desc);
        // writeTypedList writes each Photo through its own writeToParcel without a class name,
        // which is why reading back needs Photo.CREATOR to be named explicitly.
        dest.writeTypedList(building_photos);
        // writeParcelable stores the object's class name before its contents, and a null value
        // becomes a marker that readParcelable returns as null.
        dest.writeParcelable(house_agency_data, flags);
        // This only works because NewHouseRes is itself Parcelable.
        dest.writeParcelable(house_info, flags);
    }

    /**
     * Mirrors writeToParcel field by field; any change to one of the two must be made in the
     * other.
     */
    public BuildingDetailNewResp(Parcel in) {
        building_id = in.readString();
        subdistrict_id = in.readString();
        subdistrict_name = in.readString();
        lon = in.readString();
        lat = in.readString();
        building_no = in.readString();
        building_desc = in.readString();
        building_photos = in.createTypedArrayList(Photo.CREATOR);
        // The class loader of the expected type is passed so the class name written by
        // writeParcelable can be resolved to that type's CREATOR.
        house_agency_data = in.readParcelable(AgencyData.class.getClassLoader());
        house_info = in.readParcelable(NewHouseRes.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild BuildingDetailNewResp objects and arrays from a
     * Parcel.
     */
    public static final Creator<BuildingDetailNewResp> CREATOR = new Creator<BuildingDetailNewResp>() {
        @Override
        public BuildingDetailNewResp createFromParcel(Parcel in) {
            return new BuildingDetailNewResp(in);
        }

        @Override
        public BuildingDetailNewResp[] newArray(int size) {
            return new BuildingDetailNewResp[size];
        }
    };

    public String getBuilding_desc() {
        return building_desc;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public List<Photo> getBuilding_photos() {
        return building_photos;
    }

    public AgencyData getHouse_agency_data() {
        return house_agency_data;
    }

    public NewHouseRes getHouse_info() {
        return house_info;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setBuilding_desc(String building_desc) {
        this.building_desc = building_desc;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setBuilding_photos(List<Photo> building_photos) {
        this.building_photos = building_photos;
    }

    public void setHouse_agency_data(AgencyData house_agency_data) {
        this.house_agency_data = house_agency_data;
    }

    public void setHouse_info(NewHouseRes house_info) {
        this.house_info = house_info;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    //	object	管家信息
    public static class AgencyData implements Parcelable {
        /**
         * These four strings are written and read in the order im_user_id, avatar, nickname,
         * agency_user_id.
         */
        private String im_user_id;//	String	IM 用户ID
        private String avatar;//	String	头像
        private String nickname;//	String	用户昵称
        private String agency_user_id;//	String	用户ID

        /**
         * Reads the strings in the same order writeToParcel below writes them.
         */
        public AgencyData(Parcel in) {
            im_user_id = in.readString();
            avatar = in.readString();
            nickname = in.readString();
            agency_user_id = in.readString();
        }

        public static final Creator<AgencyData> CREATOR = new Creator<AgencyData>() {
            @Override
            public AgencyData createFromParcel(Parcel in) {
                return new AgencyData(in);
            }

            @Override
            public AgencyData[] newArray(int size) {
                return new AgencyData[size];
            }
        };

        public String getAgency_user_id() {
            return agency_user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIm_user_id() {
            return im_user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAgency_user_id(String agency_user_id) {
            this.agency_user_id = agency_user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIm_user_id(String im_user_id) {
            this.im_user_id = im_user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(im_user_id);
            dest.writeString(avatar);
            dest.writeString(nickname);
            dest.writeString(agency_user_id);
        }
    }

    /**
     * photoId and photoUrl are camel case, unlike the other field names in this file, so
     * name-based binding needs keys spelled that way.
     */
    public static class Photo implements Parcelable {
        private String photoId;
        private String photoUrl;

        /**
         * Reads photoId and then photoUrl, the order writeToParcel uses.
         */
        public Photo(Parcel in) {
            photoId = in.readString();
            photoUrl = in.readString();
        }

        /**
         * The outer class passes this CREATOR to createTypedArrayList to rebuild building_photos.
         */
        public static final Creator<Photo> CREATOR = new Creator<Photo>() {
            @Override
            public Photo createFromParcel(Parcel in) {
                return new Photo(in);
            }

            @Override
            public Photo[] newArray(int size) {
                return new Photo[size];
            }
        };

        public String getPhotoId() {
            return photoId;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(photoId);
            dest.writeString(photoUrl);
        }
    }
}
