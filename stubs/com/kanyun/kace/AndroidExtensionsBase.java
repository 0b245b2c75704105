/*
 * Stand-in for the Kace runtime (com.kanyun.kace:kace-runtime, not served by any registry here):
 * the view finder that the generated kotlinx.android.synthetic accessors call.
 */
package com.kanyun.kace;

import android.view.View;

/**
 * What the generated accessors cast their receiver (an Activity, Fragment, Dialog or View) to.
 * {@code e} keeps the short name that the generated accessors call it by.
 */
public interface AndroidExtensionsBase {

    /** The view with this id inside owner's content, or null when owner has none (yet). */
    <T extends View> T e(AndroidExtensionsBase owner, int id);

    /** The same lookup as {@link #e}, under the name part of the generated accessors use. */
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        return e(owner, id);
    }
}
