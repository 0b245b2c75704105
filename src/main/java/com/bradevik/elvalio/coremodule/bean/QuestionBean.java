/*
 * Represents one quick-question item with a text to show and a text to send. It is passed between
 * Android components as a Parcelable and shown in a multi-type list through MultiItemEntity.
 */
package com.bradevik.elvalio.coremodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.bradevik.elvalio.coremodule.R;

public class QuestionBean implements Parcelable, MultiItemEntity {
    /**
     * Gson writes this field as show_text but also accepts show_tex when reading.
     */
    @SerializedName(alternate = {"show_tex"}, value = "show_text")
    private String show_text;
    private String send_text;

    public QuestionBean() {
    }

    /**
     * Returns a layout resource id as the item type. The first layout is chosen only when
     * show_text exactly equals the fixed literal below. Calling equals on the literal keeps a null
     * show_text from throwing and sends it to the list layout.
     */
    @Override
    public int getItemType() {
        if ("发微信号".equals(show_text)) {
            return R.layout.recycle_item_conversation_question_wechat;
        } else {
            return R.layout.recycle_item_conversation_question_list;
        }
    }

    /**
     * Writes show_text and then send_text, the order in which the Parcel constructor reads them
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.show_text);
        dest.writeString(this.send_text);
    }

    public QuestionBean(Parcel source) {
        this.show_text = source.readString();
        this.send_text = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QuestionBean> CREATOR = new Parcelable.Creator<QuestionBean>() {
        @Override
        public QuestionBean createFromParcel(Parcel source) {
            return new QuestionBean(source);
        }

        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }
    };

    public String getSend_text() {
        return send_text;
    }

    public String getShow_text() {
        return show_text;
    }

    public void setSend_text(String send_text) {
        this.send_text = send_text;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }
}
