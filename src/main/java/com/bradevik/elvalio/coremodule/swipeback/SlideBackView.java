/*
 * Draws the swipe-back indicator: a dark bulge growing out of the left edge with a white chevron
 * inside, both shaped by the current drag distance. A caller passes the distance to setDragOffset,
 * which stores it and invalidates. onDraw then rebuilds both paths from dragOffset, maxDragPx and
 * screenWidth and sets the view's alpha from the same distance, so the view fades in as the drag
 * grows. Every constructor ends in init, which starts the view fully transparent.
 */
package com.bradevik.elvalio.coremodule.swipeback;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SlideBackView extends View {

    public Path curvePath;

    public Path arrowPath;

    public Paint shadowPaint;

    public Paint arrowPaint;


    public int screenWidth;

    public String tag = "SlideBackView";

    //拖动偏移
    public float dragOffset = 0;

    public float maxDragPx;

    public static float arrowSize = 40;

    public final int shadowColor = 0xb3000000;

    public static float maxDragDp = 260;

    public SlideBackView(Context context) {
        this(context, null);
    }

    public SlideBackView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public final void init() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Fixes the bulge height at 260dp in pixels; on a density of 3 that is 780.5.
        maxDragPx = dpToPx(260);
        curvePath = new Path();
        arrowPath = new Path();
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStrokeWidth(1f);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        arrowPaint.setColor(Color.WHITE);
        arrowPaint.setStrokeWidth(8);

        setAlpha(0);
    }

    public void setDragOffset(float dragOffset) {
        this.dragOffset = dragOffset;
        invalidate();
    }

    public float dpToPx(float dp) {
        // The 0.5 rounding term stays in the float result, since nothing here truncates it.
        return dp * getResources().getDisplayMetrics().density + 0.5f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        curvePath.reset();
        curvePath.moveTo(0, 0);
        // The three curves run down the left edge from 0 to maxDragPx. They reach dragOffset/3 at
        // 3/8 and 5/8 of the height and bend toward dragOffset*5/8 at the middle; with dragOffset
        // 240 those points sit at x=80 and the control at x=150.
        curvePath.quadTo(0, maxDragPx / 4, dragOffset / 3, maxDragPx * 3 / 8);
        curvePath.quadTo(dragOffset * 5 / 8, maxDragPx / 2, dragOffset / 3, maxDragPx * 5 / 8);
        curvePath.quadTo(0, maxDragPx * 6 / 8, 0, maxDragPx);
        canvas.drawPath(curvePath, shadowPaint);

        arrowPath.reset();
        float arrowSizeInternal = dpToPx(5);
        // screenWidth / 6 is integer division. The chevron arms lengthen with the drag, so with
        // screenWidth 1080 and dragOffset 90 each arm spans half of the 5dp size.
        arrowPath.moveTo(dragOffset / 6 + arrowSizeInternal * (dragOffset / (screenWidth / 6)), maxDragPx * 15 / 32);
        arrowPath.lineTo(dragOffset / 6, maxDragPx * 16.1f / 32);
        arrowPath.moveTo(dragOffset / 6, maxDragPx * 15.9f / 32);
        arrowPath.lineTo(dragOffset / 6 + arrowSizeInternal * (dragOffset / (screenWidth / 6)), maxDragPx * 17 / 32);
        canvas.drawPath(arrowPath, arrowPaint);

        // Alpha reaches 1 once the drag equals a sixth of the screen width, for example 180px on a
        // 1080px screen.
        setAlpha(dragOffset / (screenWidth / 6));
    }
}
