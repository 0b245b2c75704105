package com.peldeza.main.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribution from the Huawei app store: the store's content provider answers, for an installed
 * package, the track row of the ad that led to the install (its trackId is a JSON of channel,
 * taskid and subTaskId). Without the store, or without a row, the map is empty.
 */
public class HuaweiTrackUtils {
    private static final Uri TRACK_URI = Uri.parse("content://com.huawei.appmarket.commondata/item/5");

    /**
     * Every column of the store's row for this package, by column name; a map the caller may add
     * to.
     */
    public static Map<String, String> getTrackParams(Context context, String packageName) {
        Map<String, String> params = new HashMap<>();
        try (Cursor cursor = context.getContentResolver().query(TRACK_URI, null, null, new String[]{packageName}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String value = cursor.getString(i);
                    if (value != null) {
                        params.put(cursor.getColumnName(i), value);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return params;
    }
}
