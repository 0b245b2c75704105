/*
 * Stand-in for the Kace runtime (com.kanyun.kace:kace-runtime, not served by any registry here):
 * the lookup that finds a view by id under an Activity, Fragment, Dialog or View and caches it.
 */
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Finds views by id under its owner and keeps them by id. A kept view is handed out again only
 * while it still sits under the owner's current root, so a new content view or a fragment's new
 * view hierarchy is searched afresh.
 */
public class AndroidExtensionsImpl implements AndroidExtensions {

    private final SparseArray<View> cache = new SparseArray<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T e(AndroidExtensionsBase owner, int id) {
        View root = rootOf(owner);
        if (root == null) {
            return null;
        }
        View view = cache.get(id);
        if (view != null && view.getId() == id && isUnder(view, root)) {
            return (T) view;
        }
        view = root.findViewById(id);
        if (view != null) {
            cache.put(id, view);
        } else {
            cache.remove(id);
        }
        return (T) view;
    }

    /** The view that owner's views hang under: an activity's or dialog's window, a fragment's view. */
    private static View rootOf(Object owner) {
        if (owner instanceof Activity) {
            Window window = ((Activity) owner).getWindow();
            return window == null ? null : window.getDecorView();
        }
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            View view = fragment.getView();
            if (view == null && fragment instanceof DialogFragment) {
                return rootOf(((DialogFragment) fragment).getDialog());
            }
            return view;
        }
        if (owner instanceof Dialog) {
            Window window = ((Dialog) owner).getWindow();
            return window == null ? null : window.getDecorView();
        }
        if (owner instanceof View) {
            return (View) owner;
        }
        return null;
    }

    private static boolean isUnder(View view, View root) {
        if (view == root) {
            return true;
        }
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == root) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
