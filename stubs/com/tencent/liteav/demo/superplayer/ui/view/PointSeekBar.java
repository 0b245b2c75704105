// Stand-in for the Tencent LiteAV SuperPlayer demo module's PointSeekBar (never published): a seek bar that
// draws its track, its progress in the progress colour and a thumb drawable, and follows touches, telling
// its listener like android.widget.SeekBar does.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class PointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(PointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(PointSeekBar seekBar);

        void onStopTrackingTouch(PointSeekBar seekBar);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable thumb;
    private int max = 100;
    private int progress;
    private OnSeekBarChangeListener listener;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.GRAY);
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(2 * density);
    }

    public void setmThumbDrawable(int drawableRes) {
        thumb = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    public void setProgressColorRes(int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgressInternal(progress, false);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void setProgressInternal(int value, boolean fromUser) {
        int clamped = Math.max(0, Math.min(max, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }

    private int thumbHalfWidth() {
        return thumb == null ? 0 : thumb.getIntrinsicWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft() + thumbHalfWidth();
        int right = getWidth() - getPaddingRight() - thumbHalfWidth();
        float centerY = getHeight() / 2f;
        float x = left + (right - left) * (float) progress / max;
        canvas.drawLine(left, centerY, right, centerY, trackPaint);
        canvas.drawLine(left, centerY, x, centerY, progressPaint);
        if (thumb != null) {
            int halfHeight = thumb.getIntrinsicHeight() / 2;
            thumb.setBounds((int) x - thumbHalfWidth(), (int) centerY - halfHeight, (int) x + thumbHalfWidth(), (int) centerY + halfHeight);
            thumb.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTouch(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        int left = getPaddingLeft() + thumbHalfWidth();
        int width = getWidth() - getPaddingRight() - thumbHalfWidth() - left;
        if (width > 0) {
            setProgressInternal(Math.round((x - left) * max / width), true);
        }
    }
}
