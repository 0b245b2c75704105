/*
 * A LinearSnapHelper whose snap correction can be turned off: while snapDisabled is true it
 * reports a zero distance, so the target view is left where it rests.
 */
package com.bradevik.elvalio.findmatemodule.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {

    /**
     * Public and written from outside, for example by CardScaleHelper's scroll listener on each
     * scroll state change.
     */
    public boolean snapDisabled = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        return snapDisabled ? new int[]{0, 0} : super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

}
