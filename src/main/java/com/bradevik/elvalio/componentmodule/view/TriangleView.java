/*
 * Draws a filled triangle inside the view's padding, pointing down by default. It turns the
 * triangle by rotating the canvas about the view's centre, according to an orientation read from
 * XML attributes. Every constructor funnels into initPaint, which reads colour and orientation
 * together before building the single paint. onDraw then rebuilds the path on every frame.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradevik.elvalio.coremodule.R;

/**
 * {@summary 三角形}
 */
public class TriangleView extends View {

    public Paint paint;
    public Path path = new Path();
    /**
     * Values 0, 1 and 2 rotate the drawing by 90, 180 and -90 degrees. 3, or any other value,
     * leaves it pointing down.
     */
    public int orientation = 3;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    /**
     * Besides returning the colour, it writes orientation from the same attribute set. Without
     * attributes, the colour stays white and orientation keeps its field default.
     */
    public final int readColor(Context context, @Nullable AttributeSet attrs) {
        int color = 0xffffffff;
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
                color = typedArray.getColor(R.styleable.TriangleView_blt_triangle_color, color);
                this.orientation = typedArray.getInt(R.styleable.TriangleView_blt_triangle_orientation, orientation);
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }
        return color;
    }

    public final void initPaint(Context context, @Nullable AttributeSet attrs) {
        int color = readColor(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Saving before the rotation and restoring after keeps the turn from affecting anything
        // else drawn on this canvas.
        canvas.save();
        applyRotation(canvas);

        path.reset();
        // The base runs along the top padding edge, and the apex sits on the bottom padding edge
        // halfway across the content width. With width 100 and padding 10 on each side, the apex x
        // is 0.5*80+10 = 50.
        path.moveTo(getPaddingLeft(), getPaddingTop());
        path.lineTo(getWidth() - getPaddingRight(), getPaddingTop());
        path.lineTo(0.5f * (getWidth() - getPaddingLeft() - getPaddingRight()) + getPaddingLeft(),
                getHeight() - getPaddingBottom());
        path.close();
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    public final void applyRotation(Canvas canvas) {
        switch (this.orientation) {
            case 0:
                // A positive angle turns clockwise on screen, so case 0 points the apex left, case
                // 1 points it up and case 2 points it right.
                canvas.rotate(90f, 0.5f * getWidth(), 0.5f * getHeight());
                break;
            case 1:
                canvas.rotate(180f, 0.5f * getWidth(), 0.5f * getHeight());
                break;
            case 2:
                canvas.rotate(-90f, 0.5f * getWidth(), 0.5f * getHeight());
                break;
            default:
                canvas.rotate(0f, 0.5f * getWidth(), 0.5f * getHeight());

        }
    }
}
