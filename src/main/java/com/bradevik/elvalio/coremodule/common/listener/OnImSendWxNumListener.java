/*
 * Single callback receiving a Context, a message ID, wxNum, and source page and record IDs.
 */
package com.bradevik.elvalio.coremodule.common.listener;

import android.content.Context;

public interface OnImSendWxNumListener {
    void onImSendWxNum(Context context, String messageId, String wxNum, String sourcePg, String sourceRId);
}
