/*
 * Draws a drawable divider between adjacent rows of a vertical RecyclerView. getItemOffsets
 * reserves dividerHeight pixels below every item except the adapter's last. onDraw paints into
 * that gap below each laid-out child except the last one attached.
 */
package com.bradevik.elvalio.componentmodule.view.itemdivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖直列表的分割线：相邻两项之间画一条给定的图（高度取图的固有高度，至少 1 像素）。
 */
public class ADividerItem extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public ADividerItem(Context context, @DrawableRes int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    private int dividerHeight() {
        // Drawables with no intrinsic height report −1 or 0 (ColorDrawable gives −1), so the
        // height is raised to 1 px; a missing drawable reserves nothing.
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION (−1), which an item being removed can report, and the last item get no gap.
        if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1) {
            outRect.bottom = dividerHeight();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The divider starts below the child's bottom margin, where getItemOffsets reserved
            // the space.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + dividerHeight());
            divider.draw(c);
        }
    }
}
