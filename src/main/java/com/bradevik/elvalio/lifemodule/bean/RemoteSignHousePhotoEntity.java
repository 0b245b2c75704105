/*
 * Holds a list of photo strings and a list of video entries, each video being a pair of video and
 * cover strings, and moves both lists through an Android Parcel. The outer writeToParcel writes
 * the photo list first and then hands the video list to writeTypedList, which calls each
 * RemoteSignHouseVideo's own writeToParcel. The private constructor reads both lists back in that
 * same order, using the nested CREATOR to rebuild each video.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RemoteSignHousePhotoEntity implements Parcelable {
    public static final Parcelable.Creator<RemoteSignHousePhotoEntity> CREATOR = new Parcelable.Creator<RemoteSignHousePhotoEntity>() {
        @Override
        public RemoteSignHousePhotoEntity createFromParcel(Parcel parcel) {
            return new RemoteSignHousePhotoEntity(parcel);
        }

        @Override
        public RemoteSignHousePhotoEntity[] newArray(int size) {
            return new RemoteSignHousePhotoEntity[size];
        }
    };
    private List<String> photo;
    private List<RemoteSignHouseVideo> video;

    /**
     * This nested Parcelable's CREATOR must stay public and static, because the outer constructor
     * passes it to createTypedArrayList to rebuild every element of the video list.
     */
    public static class RemoteSignHouseVideo implements Parcelable {
        public static final Parcelable.Creator<RemoteSignHouseVideo> CREATOR = new Parcelable.Creator<RemoteSignHouseVideo>() {
            @Override
            public RemoteSignHouseVideo createFromParcel(Parcel parcel) {
                return new RemoteSignHouseVideo(parcel);
            }

            @Override
            public RemoteSignHouseVideo[] newArray(int size) {
                return new RemoteSignHouseVideo[size];
            }
        };

        private String cover_url;
        private String video_url;

        public RemoteSignHouseVideo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCover_url() {
            return this.cover_url;
        }

        public String getVideo_url() {
            return this.video_url;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // video_url is written before cover_url, and the Parcel constructor below reads them
            // in that same order, so the two methods must always change together.
            parcel.writeString(this.video_url);
            parcel.writeString(this.cover_url);
        }

        public RemoteSignHouseVideo(Parcel parcel) {
            this.video_url = parcel.readString();
            this.cover_url = parcel.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getPhoto() {
        return this.photo;
    }

    public List<RemoteSignHouseVideo> getVideo() {
        return this.video;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public void setVideo(List<RemoteSignHouseVideo> video) {
        this.video = video;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as a null marker and comes back as null rather than empty, so
        // after a round trip the getters may still return null.
        parcel.writeStringList(this.photo);
        parcel.writeTypedList(this.video);
    }

    public RemoteSignHousePhotoEntity() {
    }

    private RemoteSignHousePhotoEntity(Parcel parcel) {
        // Whatever List implementation was set before writing, reading back always produces an
        // ArrayList.
        this.photo = parcel.createStringArrayList();
        this.video = parcel.createTypedArrayList(RemoteSignHouseVideo.CREATOR);
    }
}
