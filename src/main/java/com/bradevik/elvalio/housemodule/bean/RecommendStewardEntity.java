/*
 * Holds four strings for one recommended steward and passes them between components as a Parcel.
 * The Parcel constructor and writeToParcel both use the order head_portrait, nick_name,
 * agency_user_id, real_operator_user_id. That order differs from the order the fields are declared
 * in below, so the methods define the wire format and the declarations do not.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendStewardEntity implements Parcelable {
    /**
     * Read order must match writeToParcel exactly; the field declarations further down have no
     * effect on it.
     */
    public RecommendStewardEntity(Parcel in) {
        head_portrait = in.readString();
        nick_name = in.readString();
        agency_user_id = in.readString();
        real_operator_user_id = in.readString();
    }

    public static final Creator<RecommendStewardEntity> CREATOR = new Creator<RecommendStewardEntity>() {
        @Override
        public RecommendStewardEntity createFromParcel(Parcel in) {
            return new RecommendStewardEntity(in);
        }

        @Override
        public RecommendStewardEntity[] newArray(int size) {
            return new RecommendStewardEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written and later read back as null, so any of the four getters may
        // return null after a round trip.
        dest.writeString(head_portrait);
        dest.writeString(nick_name);
        dest.writeString(agency_user_id);
        dest.writeString(real_operator_user_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared after the methods; Java resolves fields regardless of position, so this placement
     * changes nothing at runtime.
     */
    private String agency_user_id;

    private String head_portrait;
    private String nick_name;
    private String real_operator_user_id;

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getReal_operator_user_id() {
        return real_operator_user_id;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setReal_operator_user_id(String real_operator_user_id) {
        this.real_operator_user_id = real_operator_user_id;
    }


}
