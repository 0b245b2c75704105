/*
 * Draws vertical connector lines over a RecyclerView, joining the dot view of each visible item to
 * the dot of the item just above it. The paint is set up once in the constructor with a red color
 * and a 3dp stroke, and onDrawOver reuses it on every frame. Drawing happens in onDrawOver, so the
 * lines sit on top of the item content. Nothing is drawn unless the adapter holds at least two
 * items.
 */
package com.bradevik.elvalio.minemodule.suggest.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;

public class ProgressItemDecoration extends RecyclerView.ItemDecoration {

    public Context context;
    public ComplaintsProgressAdapter adapter;
    public final Paint paint = new Paint();

    public ProgressItemDecoration(Context context, ComplaintsProgressAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        paint.setColor(ContextCompat.getColor(context, R.color.color_EE3943));
        paint.setStrokeWidth(Util.dpToPx(context, 3.0F));
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gate uses the adapter's total item count, while the loop below walks only the
        // children currently attached to the RecyclerView.
        int count = adapter.getItemCount();
        if (count <= 1)
            return;
        View parentView;
        View moveView;
        int childCount = parent.getChildCount();
        // connect the dot of each item to the dot of the item above it
        for (int i = 1; i < childCount; i++) {
            parentView = parent.getChildAt(i);
            moveView = parent.getChildAt(i - 1);
            View moveTopView = moveView.findViewById(R.id.viewDot);
            View topView = parentView.findViewById(R.id.viewDot);
            // Integer division on the width rounds down: a dot at left 20 with width 9 gives x =
            // 20 + 4 = 24. The same x is used for both ends, so the line is vertical.
            float centerX = topView.getLeft() + topView.getWidth() / 2;
            // Adding the item's top turns the dot's item-relative bottom into RecyclerView
            // coordinates. For example, an item top of 100 and a dot bottom of 30 gives 130.
            float moveBottomY = moveView.getTop() + moveTopView.getBottom();
            float topTop = parentView.getTop() + topView.getTop();
            c.drawLine(centerX, moveBottomY, centerX, topTop, paint);
        }
    }
}
