// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent (vendor SDK, not served): the base of
// every message type. A subclass encodes itself to bytes (encode) and decodes from them through its
// (byte[]) constructor; the local message store keeps the bytes and decodes them on read.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }
}
