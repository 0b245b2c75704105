/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget, JitPack only): a track with two thumbs that the
 * user drags to pick a range of 0..100; tick mark texts are drawn under the track and each thumb
 * shows its value above it.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {

    protected CharSequence[] tickMarkTextArray = new CharSequence[0];
    private final SeekBar leftSeekBar = new SeekBar(0f);
    private final SeekBar rightSeekBar = new SeekBar(1f);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The range is fixed at 0 to 100 here, and the constructor reads none of the rsb_* layout
     * attributes; the library's RangeSeekBar takes its range from those attributes or from
     * setRange.
     */
    private final float minValue = 0;
    private final float maxValue = 100;
    private SeekBar dragged;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setIndicatorTextDecimalFormat(String formatPattern) {
        leftSeekBar.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
        rightSeekBar.indicatorTextDecimalFormat = new DecimalFormat(formatPattern);
    }

    private float trackLeft() {
        return getPaddingLeft() + paint.getTextSize();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - paint.getTextSize();
    }

    private float thumbX(SeekBar seekBar) {
        return trackLeft() + (trackRight() - trackLeft()) * seekBar.position;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float trackY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(paint.getTextSize() / 4);
        canvas.drawLine(trackLeft(), trackY, trackRight(), trackY, paint);
        paint.setColor(Color.rgb(0x2E, 0x7D, 0xF6));
        canvas.drawLine(thumbX(leftSeekBar), trackY, thumbX(rightSeekBar), trackY, paint);
        for (SeekBar seekBar : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            float x = thumbX(seekBar);
            canvas.drawCircle(x, trackY, paint.getTextSize() / 2, paint);
            String text = seekBar.formatValue(minValue + (maxValue - minValue) * seekBar.position);
            canvas.drawText(text, x - paint.measureText(text) / 2, trackY - paint.getTextSize(), paint);
        }
        onDrawTickMark(canvas, paint);
    }

    /** Draws the tick mark texts evenly under the track. */
    protected void onDrawTickMark(Canvas canvas, Paint paint) {
        int count = tickMarkTextArray.length;
        paint.setColor(Color.DKGRAY);
        float y = getHeight() / 2f + paint.getTextSize() * 2;
        for (int i = 0; i < count; i++) {
            if (tickMarkTextArray[i] == null) {
                continue;
            }
            String text = tickMarkTextArray[i].toString();
            float x = count == 1 ? trackLeft() : trackLeft() + (trackRight() - trackLeft()) * i / (count - 1);
            canvas.drawText(text, x - paint.measureText(text) / 2, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = trackRight() - trackLeft();
        if (!isEnabled() || width <= 0) {
            return false;
        }
        float position = Math.max(0f, Math.min(1f, (event.getX() - trackLeft()) / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(position - leftSeekBar.position) <= Math.abs(position - rightSeekBar.position)
                        ? leftSeekBar : rightSeekBar;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (dragged == leftSeekBar) {
                    leftSeekBar.position = Math.min(position, rightSeekBar.position);
                } else if (dragged == rightSeekBar) {
                    rightSeekBar.position = Math.max(position, leftSeekBar.position);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
