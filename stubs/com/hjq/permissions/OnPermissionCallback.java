/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, only on JitPack): the answer to
 * a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called once per request, also when some or all were refused: the permissions now held and
     * whether that is all of them.
     */
    void onGranted(List<String> permissions, boolean all);
}
