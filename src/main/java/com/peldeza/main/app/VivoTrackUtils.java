package com.peldeza.main.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Attribution from the vivo app store: the store's content provider answers, for an installed
 * package, the track link of the ad that led to the install. The server resolves the link to the
 * channel. Without the store, or without a row, there is none.
 */
public class VivoTrackUtils {
    private static final Uri TRACK_URI = Uri.parse("content://com.vivo.appstore.provider.referrer");

    /**
     * The store's track link for this package, or null.
     */
    public static String getTrackInfo(Context context, String packageName) {
        try (Cursor cursor = context.getContentResolver().query(TRACK_URI, null, null, new String[]{packageName}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
