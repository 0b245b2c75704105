/*
 * Carries a photo's type, name and file path as a Parcelable so it can be passed between Android
 * components; the fields are filled by setters and start as null. writeToParcel writes type, name
 * and filePath in that order, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order, so adding a field means changing both.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadPhotoBean implements Parcelable {

    private String type ;
    private String name ;
    private String filePath ;

    public UploadPhotoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.filePath);
    }


    /**
     * Public, so code other than CREATOR can also rebuild one from a Parcel positioned at these
     * three strings.
     */
    public UploadPhotoBean(Parcel in) {
        this.type = in.readString();
        this.name = in.readString();
        this.filePath = in.readString();
    }

    public static final Creator<UploadPhotoBean> CREATOR = new Creator<UploadPhotoBean>() {
        @Override
        public UploadPhotoBean createFromParcel(Parcel source) {
            return new UploadPhotoBean(source);
        }

        @Override
        public UploadPhotoBean[] newArray(int size) {
            return new UploadPhotoBean[size];
        }
    };

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
