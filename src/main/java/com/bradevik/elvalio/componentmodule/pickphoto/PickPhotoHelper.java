/*
 * Scans the device's JPEG and PNG images on a background thread and groups their paths twice:
 * under "All Photos" and under the name of each image's parent folder. It stores the groups and
 * the ordered folder list through PickPreferences, then publishes an ImageLoadOkEvent on RxBus
 * from the main thread. startScan is the entry point, and scanImages refills the shared
 * imageGroups map in place on each run.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bradevik.elvalio.componentmodule.pickphoto.event.ImageLoadOkEvent;
import com.bradevik.elvalio.componentmodule.pickphoto.model.DirImage;
import com.bradevik.elvalio.componentmodule.pickphoto.model.GroupImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

// Local picker to get image from phone(Utils)

public class PickPhotoHelper {

    public Activity activity;
    /**
     * LinkedHashMap keeps groups in first-seen order; this same map object is cleared on every
     * scan and placed into the saved GroupImage.
     */
    public HashMap<String, List<String>> imageGroups;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public PickPhotoHelper(Activity activity) {
        imageGroups = new LinkedHashMap<>();
        this.activity = activity;
    }

    /**
     * Synchronized, so overlapping startScan calls on one helper run one after another instead of
     * interleaving on imageGroups.
     */
    private synchronized void scanImages() {
        imageGroups.clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver contentResolver = activity.getContentResolver();
        // Rows are sorted by modification time ascending, so each group lists older images first.
        Cursor cursor = contentResolver.query(uri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        if (cursor == null) {
            return;
        }
        List<String> dirList = new ArrayList<>();
        try {
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            if (!file.exists()) {
                continue;
            }
            // For /sdcard/DCIM/Camera/a.jpg the group key is Camera, and the path is added to both
            // "All Photos" and Camera.
            String parentName = new File(path).getParentFile().getName();

            //All pics
            if (!imageGroups.containsKey("All Photos")) {
                // "All Photos" enters dirList with the first existing image, so it heads the
                // folder list whenever any image is found.
                dirList.add("All Photos");
                List<String> child = new ArrayList<>();
                child.add(path);
                imageGroups.put("All Photos", child);
            } else {
                imageGroups.get("All Photos").add(path);
            }

            //dir
            if (!imageGroups.containsKey(parentName)) {
                dirList.add(parentName);
                List<String> child = new ArrayList<>();
                child.add(path);
                imageGroups.put(parentName, child);
            } else {
                List<String> childList = imageGroups.get(parentName);
                childList.add(path);
            }
        }
        } finally {
            cursor.close();
        }
        GroupImage groupImage = new GroupImage();
        groupImage.mGroupMap = imageGroups;
        DirImage dirImage = new DirImage();
        dirImage.dirName = dirList;
        PickPreferences.getInstance(activity).saveGroupImage(groupImage);
        PickPreferences.getInstance(activity).saveDirImage(dirImage);
        // Posting to the main looper means RxBus subscribers without their own scheduler receive
        // the event on the UI thread; a null cursor returns earlier, so no event is sent.
        mainHandler.post(() -> notifyImageLoadOk());
    }

    public void startScan() {
        new Thread(() -> {
            scanImages();
        }).start();
    }

    public static void notifyImageLoadOk() {
        RxBus.post(new ImageLoadOkEvent());
    }
}
