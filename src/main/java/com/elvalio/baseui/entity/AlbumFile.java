/*
 * Carries the media-store details of one image or video between screens. It is written to and read
 * from a Parcel field by field in one fixed order, and the checked flag travels with it, so a
 * selection survives that round trip. Identity comes from uri or path alone, and order from
 * addDate alone.
 */
package com.elvalio.baseui.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One image (mediaType 1) or video (mediaType 2) of the device's media store, as the album
 * loads, selects and returns it. Two files are the same file when they have the same uri (or, with
 * no uri, the same path); the album's lists, filters and selection all compare them that way.
 * Files sort newest first by the date they were added.
 */
public class AlbumFile implements Parcelable, Comparable<AlbumFile> {

    /**
     * This is the identity key: when either file has a uri, equals and hashCode look only at the
     * uri, and path is the fallback key.
     */
    private Uri uri;
    private String path;
    private String name;
    private String bucketName;
    private String mimeType;
    private String thumbPath;
    /**
     * Sort key for compareTo; larger values sort first.
     */
    private long addDate;
    private float latitude;
    private float longitude;
    private long size;
    private long duration;
    private int width;
    private int height;
    private int mediaType;
    private boolean checked;

    public AlbumFile() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or retyping a field
     * on one side without the other shifts every later read.
     */
    protected AlbumFile(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        name = in.readString();
        bucketName = in.readString();
        mimeType = in.readString();
        thumbPath = in.readString();
        addDate = in.readLong();
        latitude = in.readFloat();
        longitude = in.readFloat();
        size = in.readLong();
        duration = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mediaType = in.readInt();
        // The flag is stored as one byte, with nonzero meaning checked, matching the write below.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeString(bucketName);
        dest.writeString(mimeType);
        dest.writeString(thumbPath);
        dest.writeLong(addDate);
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(mediaType);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel in) {
            return new AlbumFile(in);
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };

    @Override
    public int compareTo(@NonNull AlbumFile other) {
        // The arguments are swapped to sort descending. With this.addDate 200 and other.addDate
        // 100, Long.compare(100, 200) is negative, so this file comes first. Two different files
        // added at the same time compare as 0.
        return Long.compare(other.addDate, addDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlbumFile)) return false;
        AlbumFile other = (AlbumFile) o;
        // A file with a uri and one without are never equal, even with the same path; both must
        // carry equal uris.
        if (uri != null || other.uri != null) {
            return uri != null && uri.equals(other.uri);
        }
        // With no uri on either side, equal non-null paths decide, and two distinct files that
        // both lack a path are never equal.
        return path != null && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: equal files share the uri, or lacking one the path, so they hash alike;
        // a file with neither hashes to 0.
        if (uri != null) return uri.hashCode();
        return path != null ? path.hashCode() : 0;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Changing the uri, or the path of a file without one, changes its equality and hash, so a
     * file already held in a hash-based set or map may no longer be found there.
     */
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public long getAddDate() {
        return addDate;
    }

    public void setAddDate(long addDate) {
        this.addDate = addDate;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
