/*
 * Holds process-wide cache paths and small helpers for strings, lists, photo-viewer bundles and
 * login checks. initCacheDirs fills the static cacheDir, imageDir and apkPath once; hasCachedFile
 * and the getters read them, so that call must come first. The login checks read the stored user
 * id and, when it is empty, route to "/user/login" and return false so the caller stops.
 */
package com.bradevik.elvalio.coremodule.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CoreModuleUtil {
    /**
     * Stays null until initCacheDirs runs; hasCachedFile then builds a File from a null string,
     * which throws NullPointerException.
     */
    public static String cacheDir;
    public static final String appDirName = "elvalio";

    // 图片文件存放路径
    public static String imageDir;
    public static final String imagesDirName = "images";
    // 版本更新安装包的存放路径
    public static String apkPath;


    /**
     * 对象非空校验
     */
    public static boolean isNotEmpty(CharSequence s) {
        // The literal text "null" counts as empty, so "null" returns false, as do null and "".
        return s != null && !"".equals(s.toString()) && !"null".equals(s.toString());
    }


    /**
     * @param imageName
     * @return true: 缓存目录中存在该文件
     */
    public static boolean hasCachedFile(String imageName) {
        // The directory is created if missing, and a file name is then matched exactly, case
        // included, against its direct children only.
        File parentDir = new File(cacheDir);
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        if (!parentDir.isDirectory()) {
            return false;
        }
        File[] files = parentDir.listFiles();
        boolean result = false;
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.getName().equals(imageName)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    public static void initCacheDirs(Context context) {
        // Paths are computed only on the first call; later calls with a different context keep the
        // old paths but still recreate the directories.
        if (cacheDir == null) {
            // Computed once. A cache dir ".../cache" gives cacheDir ".../cache/elvalio/" and
            // imageDir ".../cache/elvalio/images/".
            cacheDir = String.format("%s%s%s%s", context.getCacheDir(),
                    File.separator, appDirName, File.separator);
            imageDir = cacheDir + imagesDirName + File.separator;
            // From Android 7.0 the package goes into internal cache,
            // ".../cache/elvalio/elvalio.apk"; earlier versions use "<external
            // storage>/elvalio/elvalio.apk".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //Android 7.0 兼容
                apkPath = cacheDir + appDirName + ".apk";
            } else {
                apkPath = Environment.getExternalStorageDirectory() + "/" + appDirName + "/" + appDirName + ".apk";
            }
        }
        // mkdir creates a single level, so the cache directory has to exist before the images
        // directory inside it is made.
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File imageDirFile = new File(imageDir);
        if (!imageDirFile.exists()) {
            imageDirFile.mkdir();
        }
    }

    /**
     * Empty and "null" entries are skipped, while currentPostion is stored as given.
     */
    public static Bundle buildPhotoViewerBundle(int currentPostion, List<String> photoUrls) {
        Bundle bundle = new Bundle();

        List<HousePic> pics = new ArrayList<>();
        for (String u : photoUrls) {
            if (isNotEmpty(u)) {
                HousePic p = new HousePic();
                if (!u.contains("http://") && !u.contains("https://")) {
                    u = String.format("file://%s", u);
                }
                p.setPhoto_url(u);
                pics.add(p);
            }
        }
        // The viewer receives the list as a fastjson string of HousePic objects, not as a
        // parcelled list.
        bundle.putString("photo_urls", JSON.toJSONString(pics));
        bundle.putInt("current_photo_position", currentPostion);
        return bundle;
    }

    /**
     * Varargs form of buildPhotoViewerBundle with the same filtering, prefixing and keys.
     */
    public static Bundle buildPhotoViewerBundleFromArray(int currentPostion, String... photoUrls) {
        Bundle bundle = new Bundle();

        List<HousePic> pics = new ArrayList<>();
        for (String u : photoUrls) {
            if (isNotEmpty(u)) {
                HousePic p = new HousePic();
                if (!u.contains("http://") && !u.contains("https://")) {
                    u = String.format("file://%s", u);
                }
                p.setPhoto_url(u);
                pics.add(p);
            }
        }
        bundle.putString("photo_urls", JSON.toJSONString(pics));
        bundle.putInt("current_photo_position", currentPostion);
        return bundle;
    }

    public static String getApkPath() {
        return apkPath;
    }

    /**
     * A user counts as logged in when CommonTool.getUserId returns a string that isNotEmpty
     * accepts.
     */
    public static boolean isLoggedIn(Context context) {
        if (isNotEmpty(CommonTool.getUserId(context))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When logged out, key and value are passed on to the login screen and requestCode brings the
     * result back to the activity.
     */
    public static boolean checkLoginForResultWithArgs(Activity activity, String key, String value, int requestCode) {
        if (isLoggedIn(activity)) {
            return true;
        } else {
            BltRouterManager.startActivityForResult(activity, "/user/login", key, value, requestCode);
            return false;
        }
    }

    public static boolean checkLoginForResult(Activity activity, int requestCode) {
        if (isLoggedIn(activity)) {
            return true;
        } else {
            BltRouterManager.startActivityForResult(activity, "/user/login", requestCode);
            return false;
        }
    }


    /**
     * A plain startActivity gives no result back, so the caller must check the login state again
     * later.
     */
    public static boolean checkLogin(Context activity) {
        if (isLoggedIn(activity)) {
            return true;
        } else {
            BltRouterManager.startActivity(activity, "/user/login");
            return false;
        }
    }

    public static String getCacheDir() {
        return cacheDir;
    }

    public static String getImageDir() {
        return imageDir;
    }

    /**
     * An empty list and null both give false.
     */
    public static boolean isListNotEmpty(List<?> list) {
        return list != null && list.size() > 0;
    }
}
