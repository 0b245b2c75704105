/*
 * Splits each row's spacing across the cells so every column loses the same width, and puts
 * spacing above every row but the first.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：同一行的格子之间、行与行之间都隔开 spacing 像素，最外圈不留边，各列等宽。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridDividerItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Layout managers other than GridLayoutManager are treated as one column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With spacing 30 and 3 columns, the left/right insets are 0/20, 10/10 and 20/0: each
        // column loses 20, and neighbours sum to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
