/*
 * A WebView subclass that clips its drawing to a rounded rectangle whose four corner radii come
 * from layout attributes or setRadius. onMeasure caches the view size. onDraw builds the clip from
 * that cached size plus the current scroll offset, then lets the WebView draw inside it.
 */
package com.bradevik.elvalio.coremodule.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.R;

public class CornersWebView extends BltWebView {
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();
    /**
     * Holds x and y radius pairs for each corner in the order top-left, top-right, bottom-right,
     * bottom-left, which is the layout Path.addRoundRect expects. All zeros give square corners.
     */
    private final float[] cornerRadii = {0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F};
    /**
     * Written only by onMeasure and read in onDraw, so the clip size follows the last measurement.
     */
    private int viewWidth, viewHeight;

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornersWebView);
        float topLeft = a.getDimension(R.styleable.CornersWebView_top_left, 0F);
        float topRight = a.getDimension(R.styleable.CornersWebView_top_right, 0F);
        float bottomLeft = a.getDimension(R.styleable.CornersWebView_bottom_left, 0F);
        float bottomRight = a.getDimension(R.styleable.CornersWebView_bottom_right, 0F);
        a.recycle();
        // Arguments go in clockwise order, so bottom-right comes before bottom-left, unlike the
        // order in which they were read.
        setRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The canvas is translated by the scroll offset, so the clip rectangle is shifted by the
        // same amount. For example, scrollY 300 with height 800 clips y 300 to 1100, which keeps
        // the rounded corners on the visible viewport.
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        clipRect.left = scrollX;
        clipRect.right = scrollX + viewWidth;
        clipRect.top = scrollY;
        clipRect.bottom = scrollY + viewHeight;
        // start from an empty path so earlier scroll positions are not kept in the clip
        clipPath.reset();
        clipPath.addRoundRect(clipRect, cornerRadii, Path.Direction.CW);
        // The clip must be applied before super.onDraw, otherwise the page content would be drawn
        // outside the rounded shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * Only updates the array; the new radii show on the next onDraw.
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // top left
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        // top right
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;
        // bottom right
        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        // bottom left
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
    }
}
