/*
 * Container that paints its own coupon-style background: a white rounded rectangle, with optional
 * half-circle notches cut from the left and right edges and a dashed line between them at the
 * vertical centre of the child with id dashView. When marked not useful, it also lays a
 * translucent white veil over everything. The background is drawn in onDraw before the children,
 * and the veil in onDrawForeground after them. The hardware layer gives the cut-outs their own
 * surface to erase.
 */
package com.bradevik.elvalio.minemodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.minemodule.R;

public class CouponLayout extends ConstraintLayout {
    public View dashView;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint dashPaint = new Paint();
    public boolean drawHalfCircle = false;
    public boolean useful = true;
    /**
     * The notch radius (10 dp) and the corner radius (3 dp) are converted to pixels once, at
     * construction.
     */
    public int radius = Util.dip2px(getContext(), 10.0F);
    public int cornerRadius = Util.dip2px(getContext(), 3.0F);
    public final RectF rect = new RectF();
    /**
     * DST_OUT removes destination pixels wherever the source is drawn, so shapes drawn with it
     * punch holes in the white fill.
     */
    public Xfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.WHITE);
        // A ViewGroup skips onDraw by default, and this turns it back on.
        setWillNotDraw(false);
        // The offscreen layer limits the DST_OUT erase to this view's own pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Dashes are 6 dp drawn and 3 dp skipped, starting with no phase offset.
        DashPathEffect effect = new DashPathEffect(new float[]{Util.dip2px(context, 6.0F), Util.dip2px(context, 3.0F)},
                0);
        dashPaint.setStrokeWidth(Util.dip2px(context, 1.0F));
        dashPaint.setPathEffect(effect);
        dashPaint.setColor(ContextCompat.getColor(context, R.color.color_E4E6F0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Colour and mode are reset on every draw because the notch step and onDrawForeground
        // leave the shared paint changed.
        fillPaint.setColor(Color.WHITE);
        fillPaint.setXfermode(null);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        // dashView must have been found in onFinishInflate before this flag is set, since its
        // position is read here.
        if (drawHalfCircle) {
            // Example: a dashView with top 120 and height 20 gives a centre of 130. With a 30 px
            // radius, the left notch box spans -30 to 30 across and 100 to 160 down.
            int clearCenter = dashView.getTop() + dashView.getHeight() / 2;
            fillPaint.setXfermode(clearMode);
            rect.set(-radius, clearCenter - radius, radius, clearCenter + radius);
            // A 180° sweep from -90 covers the right half of the left circle, and the second arc,
            // from 90, covers the left half of the right circle.
            canvas.drawArc(rect, -90, 180, true, fillPaint);
            rect.set(getWidth() - radius, clearCenter - radius, getWidth() + radius,
                    clearCenter + radius);
            canvas.drawArc(rect, 90, 180, true, fillPaint);

            // The dashed line spans only dashView's horizontal bounds and is drawn with normal
            // compositing.
            canvas.drawLine(dashView.getLeft(), clearCenter, dashView.getRight(),
                    clearCenter, dashPaint);

        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Drawn after the children, the veil dims the whole coupon, text included. An alpha of
        // 0x70 is about 44% opaque.
        if (!useful) {
            fillPaint.setColor(0x70FFFFFF);
            fillPaint.setXfermode(null);
            rect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dashView = findViewById(R.id.dashView);
    }

    /**
     * Both setters invalidate so that the next frame reflects the new flag.
     */
    public void setDrawHalfCircle(boolean drawHalfCircle) {
        this.drawHalfCircle = drawHalfCircle;
        invalidate();
    }

    public void setUseful(boolean useful) {
        this.useful = useful;
        invalidate();
    }

    public boolean isDrawHalfCircle() {
        return drawHalfCircle;
    }

    public boolean isUseful() {
        return useful;
    }
}
