/*
 * Opens this app's system details settings screen and runs a callback once the user returns from
 * it. toPermissionSetting attaches a headless SettingResultFragment that holds the Runnable, then
 * starts the settings screen from that fragment so the result comes back to it. The fragment runs
 * the callback and removes itself. The Runnable lives only in a plain field, so a recreated
 * fragment has none.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 打开本应用的系统权限设置页，用户返回后回调
 */
public class PermissionSettingUtil {
    private static final String TAG = "PermissionSettingUtil";
    private static final int REQUEST_CODE_SETTING = 0x5e7;

    public static void toPermissionSetting(FragmentActivity activity, Runnable onReturn) {
        // A missing or finishing activity opens nothing, and onReturn never runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SettingResultFragment fragment = new SettingResultFragment();
        fragment.onReturn = onReturn;
        // Committed now rather than queued, so the fragment is attached before
        // startActivityForResult is called on it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        fragment.startActivityForResult(intent, REQUEST_CODE_SETTING);
    }

    /**
     * Headless fragment that receives the result of the settings page.
     */
    public static class SettingResultFragment extends Fragment {
        Runnable onReturn;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored by the system has lost its callback; it just removes itself.
            if (savedInstanceState != null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Results with other request codes leave the fragment attached.
            if (requestCode == REQUEST_CODE_SETTING) {
                if (onReturn != null) {
                    onReturn.run();
                }
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
