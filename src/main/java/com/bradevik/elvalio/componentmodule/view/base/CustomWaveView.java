/*
 * Draws four stacked, filled white wave bands, each a sampled cosine or sine curve with its own
 * vertical offset, phase speed and alpha. Each onDraw advances the phases and asks for another
 * draw 20 ms later, so the waves keep moving while the view is being drawn.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.bradevik.elvalio.componentmodule.util.Util;

public class CustomWaveView extends View {

    public Paint paint;
    public Path wavePath1 = new Path();
    public Path wavePath2 = new Path();
    public Path wavePath3 = new Path();
    public Path wavePath4 = new Path();
    public int amplitude;
    public int offset1;
    public int offset2;
    public int offset3;
    public int offset4;
    public DrawFilter drawFilter;
    public float phase1;
    public float phase2;
    public float phase3;
    public float phase4;

    public CustomWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        amplitude = Util.dp2px(context, 10);
        offset1 = Util.dp2px(context, 30);
        offset2 = Util.dp2px(context, 22);
        offset3 = Util.dp2px(context, 15);
        offset4 = Util.dp2px(context, 10);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        wavePath1.reset();
        wavePath2.reset();
        wavePath3.reset();
        wavePath4.reset();
        // The phases fall by different amounts each frame, so the bands drift at slightly
        // different speeds. With 20 ms frames, phase3 moves about 1.75 radians per second.
        phase1 -= 0.03f;
        phase2 -= 0.03f;
        phase3 -= 0.035f;
        phase4 -= 0.029f;
        // One full wave period spans the view width. For a width of 1080 px, omega is about 0.0058
        // radians per pixel.
        double omega = (2.0d * Math.PI) / getWidth();
        // Each path starts at the bottom-left corner and later ends at the bottom-right corner, so
        // the filled shape runs from the curve down to the bottom edge.
        wavePath1.moveTo(0, getHeight());
        wavePath2.moveTo(0, getHeight());
        wavePath3.moveTo(0, getHeight());
        wavePath4.moveTo(0, getHeight());
        float x;
        float y;
        // The curve is sampled every 20 px. If the width is not a multiple of 20, such as 1070,
        // the last sample is at 1060, and the closing line goes straight to the bottom-right
        // corner.
        for (x = 0; x <= getWidth(); x += 20) {
            // Each curve centers offset pixels below the top and swings by amplitude either way.
            // Band 1 therefore spans from 20 dp to 40 dp below the top.
            y = (float) (amplitude * Math.cos(omega * x + phase1 - Math.PI / 4) + offset1);
            wavePath1.lineTo(x, y);
        }

        for (x = 0; x <= getWidth(); x += 20) {
            y = (float) (amplitude * Math.sin(omega * x + phase2 - Math.PI) + offset2);
            wavePath2.lineTo(x, y);
        }

        for (x = 0; x <= getWidth(); x += 20) {
            y = (float) (amplitude * Math.sin(omega * x + phase3) + offset3);
            wavePath3.lineTo(x, y);
        }

        for (x = 0; x <= getWidth(); x += 20) {
            y = (float) (amplitude * Math.sin(omega * x + phase4 + Math.PI / 4) + offset4);
            wavePath4.lineTo(x, y);
        }

        wavePath1.lineTo(getWidth(), getHeight());
        wavePath2.lineTo(getWidth(), getHeight());
        wavePath3.lineTo(getWidth(), getHeight());
        wavePath4.lineTo(getWidth(), getHeight());
        // The one paint is shared by all four bands, so alpha is set again before each band is
        // drawn.
        paint.setAlpha(255);
        canvas.drawPath(wavePath1, paint);
        paint.setAlpha(90);
        canvas.drawPath(wavePath2, paint);
        paint.setAlpha(80);
        canvas.drawPath(wavePath3, paint);
        paint.setAlpha(70);
        canvas.drawPath(wavePath4, paint);

        postInvalidateDelayed(20);
    }
}
