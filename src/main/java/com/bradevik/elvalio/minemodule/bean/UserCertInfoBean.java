/*
 * Holds certification data: a name, an id card string, a card type and two int flags. The fields
 * can be filled from keyed data and passed between Android components as a Parcelable, with the
 * Parcel constructor and writeToParcel mirroring each other's order.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserCertInfoBean implements Parcelable {
    /**
     * Reads name, idcard and cardType, then isAuth and isUpload, matching writeToParcel exactly.
     * This is the only constructor, so the class has no no-arg constructor.
     */
    public UserCertInfoBean(Parcel in) {
        this.name = in.readString();
        this.idcard = in.readString();
        this.cardType = in.readString();
        this.isAuth = in.readInt();
        this.isUpload = in.readInt();
    }

    private String name;
    private String idcard;
    /**
     * isAuth and isUpload are primitives that default to 0, so a missing key cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("is_auth")
    private int isAuth;
    @SerializedName("is_upload")
    private int isUpload;
    @SerializedName("card_type")
    private String cardType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings followed by two ints. Any added field must be appended at the same
     * position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.idcard);
        dest.writeString(this.cardType);
        dest.writeInt(this.isAuth);
        dest.writeInt(this.isUpload);
    }

    /**
     * Android rebuilds instances from a Parcel through this static CREATOR, which calls the Parcel
     * constructor.
     */
    public static final Creator<UserCertInfoBean> CREATOR = new Creator<UserCertInfoBean>() {
        @Override
        public UserCertInfoBean createFromParcel(Parcel in) {
            return new UserCertInfoBean(in);
        }

        @Override
        public UserCertInfoBean[] newArray(int size) {
            return new UserCertInfoBean[size];
        }
    };
}
