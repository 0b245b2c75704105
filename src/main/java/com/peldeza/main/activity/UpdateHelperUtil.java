package com.peldeza.main.activity;

/**
 * Whether this run of the app has checked for a new version yet; the splash clears it at each
 * start.
 */
public class UpdateHelperUtil {
    private static boolean updateChecked;

    public static void setUpdateChecked(boolean checked) {
        updateChecked = checked;
    }
}
