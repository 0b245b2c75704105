/*
 * Draws its text centered line by line through a StaticLayout as wide as the view, rebuilt each
 * time the view's size changes. The layout keeps the text, text size and color that were current
 * when it was built.
 */
package com.bradevik.elvalio.lifemodule.houseservice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 功能:居中文本控件
 */
public class CenterTextView extends TextView {
    public TextPaint textPaint;
    public StaticLayout layout;


    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void rebuildLayout() {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        // Lines wrap at the current view width. Spacing multiplier 1 and extra 0 keep the normal
        // line height, and false leaves out the font's extra padding.
        layout = new StaticLayout(getText(), textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER,
                1.0F, 0.0F, false);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the StaticLayout is drawn, so TextView's own drawing is skipped, and the layout has
        // to exist from an earlier size change.
        layout.draw(canvas);
    }
}
