/*
 * Receives JPush's results for alias and tag operations. Both callbacks pass the result to the
 * superclass first; only the alias result also logs the returned alias at error level.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushAliasTagReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Concatenating with "" makes a null alias log as the text "null" rather than failing.
        Log.e("JPushMessage", "" + jPushMessage.getAlias());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
