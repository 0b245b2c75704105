/*
 * Swaps whatever child sits at one fixed slot of a parent for another view, and can swap the
 * original back. The parent, slot and params are captured from the original view at construction.
 */
package com.bradevik.elvalio.coremodule.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ReplaceViewHelper implements ICaseViewHelper {

    public View originalView;

    public View currentView;

    /**
     * Applied to every view put in the slot, so inflated layouts take the original's size instead
     * of their own root params.
     */
    public ViewGroup.LayoutParams layoutParams;

    public ViewGroup parent;

    public int index;


    public ReplaceViewHelper(View originalView) {
        this.originalView = originalView;
        this.layoutParams = originalView.getLayoutParams();
        if (originalView.getParent() != null) {
            parent = (ViewGroup) originalView.getParent();
        } else {
            parent = (ViewGroup) originalView.getRootView();
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (originalView == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }
        currentView = originalView;
    }

    @Override
    public void showView(View view) {
        if (view == null) {
            return;
        }
        currentView = view;
        // If the view is already in the slot, only currentView changes. Otherwise it is first
        // detached from any old parent, since addView rejects a view that still has one.
        if (parent.getChildAt(index) != view) {
            ViewGroup parent2 = (ViewGroup) view.getParent();
            if (parent2 != null) {
                parent2.removeView(view);
            }
            //用新的view替换index位置上的view
            parent.removeViewAt(index);
            parent.addView(view, index, layoutParams);
        }
    }

    @Override
    public View getOriginalView() {
        return originalView;
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void restore() {
        //恢复显示原始的view
        showView(originalView);
    }

    @Override
    public View inflate2(int layoutId) {
        // A null root means the inflated view has no parent and no XML layout params; showView
        // supplies layoutParams.
        return LayoutInflater.from(originalView.getContext()).inflate(layoutId, null);
    }

    @Override
    public void showLayout(int layoutId) {
        showView(inflate2(layoutId));
    }

    @Override
    public Context getContext() {
        return originalView.getContext();
    }
}
