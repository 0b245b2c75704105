/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil, served only from JitPack): draws
 * its data set as slices sized by their values, with an optional hole, the slices' values (as
 * shares when percent values are used) and a text when there is no data. A highlighted slice
 * moves out by the data set's selection shift.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * This stub extends View directly, unlike the real PieChart, so it has no legend, draws no entry
 * labels and has no animation. It also has no touch handling: a tap neither highlights nor
 * rotates, and there is no value-selected listener. A slice is highlighted only through
 * highlightValues.
 */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private boolean usePercentValues;
    private String noDataText = "No chart data available.";
    private String description = "";
    private Highlight[] highlighted;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        this.description = text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void highlightValues(Highlight[] highs) {
        this.highlighted = highs;
        invalidate();
    }

    /** The text a slice shows: its share of the total when percent values are used. */
    public String valueText(PieEntry entry) {
        PieDataSet set = data.getDataSet();
        float value = entry.getValue();
        if (usePercentValues && set.getYValueSum() != 0) {
            value = value / set.getYValueSum() * 100f;
        }
        if (data.getValueFormatter() != null) {
            return data.getValueFormatter().getFormattedValue(value);
        }
        return String.valueOf(value);
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if (h != null && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntries().isEmpty() || set.getYValueSum() <= 0) {
            textPaint.setColor(Color.DKGRAY);
            canvas.drawText(noDataText, cx, cy, textPaint);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float shift = set.getSelectionShift() * density;
        float radius = Math.min(getWidth(), getHeight()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float sum = set.getYValueSum();
        float angle = 270f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float sweep = entry.getValue() / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float dx = isHighlighted(i) ? (float) Math.cos(mid) * shift : 0;
            float dy = isHighlighted(i) ? (float) Math.sin(mid) * shift : 0;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + set.getSliceSpace() / 2, Math.max(0, sweep - set.getSliceSpace()), true, slicePaint);
            textPaint.setColor(data.getValueTextColor());
            textPaint.setTextSize(data.getValueTextSize() * density);
            float tr = radius * (drawHole ? 0.75f : 0.6f);
            canvas.drawText(valueText(entry), cx + dx + (float) Math.cos(mid) * tr, cy + dy + (float) Math.sin(mid) * tr, textPaint);
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius / 2f, slicePaint);
        }
        if (description != null && description.length() > 0) {
            textPaint.setColor(Color.DKGRAY);
            // The description is drawn centred at the bottom here, whereas the real chart puts it
            // in the bottom-right corner.
            canvas.drawText(description, cx, getHeight() - textPaint.getTextSize(), textPaint);
        }
    }
}
