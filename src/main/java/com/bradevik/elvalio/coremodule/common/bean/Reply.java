/*
 * Carries one reply between Android components through a Parcel: its content, creation time, role
 * and head image. writeToParcel and the Parcel constructor must handle the four strings in the
 * same order: content, create_time, reply_role, reply_head_img. That order differs from the field
 * declarations, which is harmless as long as both sides agree. CREATOR is what Android uses to
 * rebuild instances from a parcel.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Reply implements Parcelable {
    private String content;//回复内容
    private String create_time;
    private String reply_head_img;
    private String reply_role;

    /**
     * Lets code build a reply and fill it through setters, without going through a parcel.
     */
    public Reply() {
    }

    /**
     * 注意写的顺序和取得顺序应一致
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeString(create_time);
        // reply_role is written before reply_head_img, matching the read order in the Parcel
        // constructor.
        parcel.writeString(reply_role);
        parcel.writeString(reply_head_img);

    }

    public static final Parcelable.Creator<Reply> CREATOR = new Parcelable.Creator<Reply>() {
        @Override
        public Reply createFromParcel(Parcel parcel) {
            return new Reply(parcel);
        }

        @Override
        public Reply[] newArray(int i) {
            return new Reply[i];
        }
    };

    public Reply(Parcel parcel) {
        content = parcel.readString();
        create_time = parcel.readString();
        reply_role = parcel.readString();
        reply_head_img = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }


    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getReply_head_img() {
        return reply_head_img;
    }

    public String getReply_role() {
        return reply_role;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setReply_head_img(String reply_head_img) {
        this.reply_head_img = reply_head_img;
    }

    public void setReply_role(String reply_role) {
        this.reply_role = reply_role;
    }
}
