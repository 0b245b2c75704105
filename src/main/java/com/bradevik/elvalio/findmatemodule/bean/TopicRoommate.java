/*
 * Holds one roommate entry as five strings and can be passed as a Serializable or through an
 * Android Parcel; the Parcel constructor reads the fields in the order writeToParcel writes them,
 * so the two must change together.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TopicRoommate implements Serializable,Parcelable {

    private String id;
    private String person_sex;
    private String person_age;
    private String person_occupation;
    private String is_own;

    public String getId() {
        return id;
    }

    public String getIs_own() {
        return is_own;
    }

    public String getPerson_age() {
        return person_age;
    }

    public String getPerson_occupation() {
        return person_occupation;
    }

    public String getPerson_sex() {
        return person_sex;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_own(String is_own) {
        this.is_own = is_own;
    }

    public void setPerson_age(String person_age) {
        this.person_age = person_age;
    }

    public void setPerson_occupation(String person_occupation) {
        this.person_occupation = person_occupation;
    }

    public void setPerson_sex(String person_sex) {
        this.person_sex = person_sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(person_sex);
        dest.writeString(person_age);
        dest.writeString(person_occupation);
        // is_own is written last, so a field appended after it must also be read last in the
        // Parcel constructor.
        dest.writeString(is_own);

    }

    /**
     * The no-argument constructor leaves every field null, for code that fills the bean through
     * its setters.
     */
    public TopicRoommate(){}

    /**
     * Android calls createFromParcel when unpacking a Parcel and newArray when it needs a typed
     * array of a given size.
     */
    public static final Creator<TopicRoommate> CREATOR = new Creator<TopicRoommate>() {
        public TopicRoommate createFromParcel(Parcel in) {
            return new TopicRoommate(in);
        }

        public TopicRoommate[] newArray(int size) {
            return new TopicRoommate[size];
        }
    };

    public TopicRoommate(Parcel in) {
        this.id=in.readString();
        this.person_sex=in.readString();
        this.person_age=in.readString();
        this.person_occupation=in.readString();
        this.is_own=in.readString();
    }


}
