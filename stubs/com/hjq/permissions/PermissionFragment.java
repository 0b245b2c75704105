/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, only on JitPack): the headless
 * fragment that makes one platform permission request, reports it and removes itself.
 */
package com.hjq.permissions;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x4c50;

    private List<String> allPermissions;
    private String[] toRequest;
    private OnPermissionCallback callback;
    private boolean requested;

    void setRequest(List<String> allPermissions, String[] toRequest, OnPermissionCallback callback) {
        this.allPermissions = allPermissions;
        this.toRequest = toRequest;
        this.callback = callback;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested && toRequest != null) {
            requested = true;
            requestPermissions(toRequest, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        for (String permission : allPermissions) {
            if (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            }
        }
        OnPermissionCallback callback = this.callback;
        this.callback = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // Refusals also arrive here, possibly as an empty list with all false, while the library
        // reports refused permissions through a separate onDenied callback.
        callback.onGranted(granted, granted.size() == allPermissions.size());
    }
}
