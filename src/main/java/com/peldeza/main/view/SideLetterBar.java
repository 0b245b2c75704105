/*
 * Draws 28 index labels stacked in equal-height cells and maps touch positions back to those
 * cells. choose holds the highlighted cell. Touch down and move update it, notifying the listener
 * and overlay only when the cell changes. Lifting or cancelling clears it, hides the overlay and
 * redraws.
 */
package com.peldeza.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The index bar beside the city list: 定位, 热门 and A–Z from top to bottom. Touching or dragging
 * over it names the letter under the finger to the listener and shows it in the overlay until the
 * finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into LETTERS of the highlighted label, or -1 while no finger is down.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.rgb(0xEE, 0x3E, 0x43) : Color.DKGRAY);
            // Centres each label in its cell: subtracting half of ascent plus descent from the
            // cell's middle puts the text's vertical centre there. Example: a 280 px bar has 10 px
            // cells, so label 3 centres at y 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the finger's y to a cell by proportion. On a 280 px bar, y 95 gives 95 / 280 * 28 =
        // 9.5, truncated to 9, which is H.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Indexes past either end are ignored, and staying within one cell fires no repeat
                // callback.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                // Other actions are still consumed, so the bar keeps receiving the gesture.
                return true;
        }
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
