/*
 * Stand-in for XXPermissions (com.github.getActivity:XXPermissions, only on JitPack): the answer to
 * a permission request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called once per request with the permissions now held and whether that is all of them. */
    void onGranted(List<String> permissions, boolean all);

    /** Also called when some were refused; never is true when one may not be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
