package com.bradevik.elvalio.coremodule.im.custom;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * 空消息：不显示任何内容，只用来在会话列表中建立会话（首次付款后插入房东的私聊）。
 * Stored but not counted as unread; it carries no data.
 */
@MessageTag(value = "app:transparent", flag = MessageTag.ISPERSISTED)
public class TransparentMessage extends MessageContent {

    public TransparentMessage() {
    }

    public TransparentMessage(byte[] data) {
    }

    public TransparentMessage(Parcel in) {
    }

    @Override
    public byte[] encode() {
        return "{}".getBytes();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<TransparentMessage> CREATOR = new Creator<TransparentMessage>() {
        @Override
        public TransparentMessage createFromParcel(Parcel source) {
            return new TransparentMessage(source);
        }

        @Override
        public TransparentMessage[] newArray(int size) {
            return new TransparentMessage[size];
        }
    };
}
