/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service, so this only carries what the app hands it and shows it.
 * Binds one message of the chat's list to its row.
 */
package com.sobot.chat.viewHolder.base;

import android.content.Context;
import android.view.View;

import com.sobot.chat.api.model.ZhiChiMessageBase;

public abstract class MessageHolderBase {

    protected Context mContext;

    public MessageHolderBase(Context context, View convertView) {
        this.mContext = context;
    }

    public abstract void bindData(Context context, ZhiChiMessageBase message);
}
