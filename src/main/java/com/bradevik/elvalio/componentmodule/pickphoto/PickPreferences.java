/*
 * Stores scanned image groups and the folder list as JSON strings under two keys in one private
 * preferences file. It is a process-wide singleton, and each save replaces the previous value for
 * its key.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradevik.elvalio.componentmodule.pickphoto.model.DirImage;
import com.bradevik.elvalio.componentmodule.pickphoto.model.GroupImage;

/**
 * 保存扫描到的本地图片分组和文件夹名（JSON 存在 SharedPreferences 里）。
 */
public class PickPreferences {

    private static final String NAME = "pick_photo";
    private static final String KEY_GROUP_IMAGE = "group_image";
    private static final String KEY_DIR_IMAGE = "dir_image";

    private static PickPreferences instance;
    private final SharedPreferences preferences;

    private PickPreferences(Context context) {
        // The application context is used, so the singleton does not hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The method is synchronized, so concurrent first calls create only one instance. The context
     * passed on later calls is ignored.
     */
    public static synchronized PickPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new PickPreferences(context);
        }
        return instance;
    }

    public void saveGroupImage(GroupImage groupImage) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once.
        preferences.edit().putString(KEY_GROUP_IMAGE, PickGson.toJson(groupImage)).apply();
    }

    public void saveDirImage(DirImage dirImage) {
        preferences.edit().putString(KEY_DIR_IMAGE, PickGson.toJson(dirImage)).apply();
    }
}
