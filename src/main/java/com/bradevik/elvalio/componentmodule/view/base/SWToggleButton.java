/*
 * Draws a pill-shaped switch whose track colour and thumb side follow choose. A click flips choose
 * and then tells the listener the new state. setChoose only stores the value and redraws, so
 * changes made in code notify no one.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bradevik.elvalio.componentmodule.listener.OnSwitchStateChangedListener;

/**
 * 开关：点一下切换开/关，开时红色轨道、滑块在右。用户点击引起的变化回调监听器，setChoose 不回调。
 */
public class SWToggleButton extends View {

    private boolean choose;
    private OnSwitchStateChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SWToggleButton(Context context) {
        this(context, null);
    }

    public SWToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SWToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // The state is flipped before the listener runs, so it receives the new value.
        setOnClickListener(v -> {
            setChoose(!choose);
            if (listener != null) {
                listener.onStateChanged(choose);
            }
        });
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        invalidate();
    }

    public boolean isChoose() {
        return choose;
    }

    public void setOnSwitchStateChangedListener(OnSwitchStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 48 × 28 dp unless the parent imposes another size.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both track ends semicircles.
        float h = getHeight(), w = getWidth(), r = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(choose ? Color.parseColor("#FF3E33") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.1f;
        // The thumb sits one radius in from the chosen side and is inset by 10% of the height:
        // with h = 28, r is 14 and the thumb radius is 11.2.
        canvas.drawCircle(choose ? w - r : r, r, r - inset, paint);
    }
}
