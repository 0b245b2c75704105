/*
 * Stand-in for hellocharts' LineChartView (lecho.lib.hellocharts, served only as an
 * android.support build): draws the lines of its LineChartData inside a fixed viewport, with
 * the axes' names, grid lines, filled areas, points, and the value of a touched point.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

public class LineChartView extends View {
    private static final int GRID_LINES = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private LineChartData data;
    private Viewport maximumViewport;
    private Viewport currentViewport;
    private boolean viewportCalculationEnabled = true;
    private boolean zoomEnabled = true;
    private boolean valueSelectionEnabled;
    private PointValue selectedValue;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(1);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * A null data is kept as it is, and then nothing is drawn; hellocharts instead puts its
     * generated dummy data in place of null.
     */
    public void setLineChartData(LineChartData data) {
        this.data = data;
        selectedValue = null;
        if (viewportCalculationEnabled || currentViewport == null) {
            calculateViewport();
        }
        invalidate();
    }

    public LineChartData getLineChartData() {
        return data;
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        this.viewportCalculationEnabled = enabled;
    }

    /**
     * The flag is only stored. This stub handles no pinch-zoom or scroll gestures, unlike
     * hellocharts, which zooms and scrolls the viewport when this is enabled.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        this.valueSelectionEnabled = enabled;
    }

    public void setMaximumViewport(Viewport viewport) {
        this.maximumViewport = new Viewport(viewport);
    }

    public Viewport getMaximumViewport() {
        return maximumViewport;
    }

    /**
     * The viewport is taken as given. Hellocharts keeps the current viewport inside the maximum
     * viewport; this stub does not.
     */
    public void setCurrentViewport(Viewport viewport) {
        this.currentViewport = new Viewport(viewport);
        invalidate();
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    /** Redraws the chart with the values its lines hold now. */
    public void startDataAnimation() {
        if (viewportCalculationEnabled) {
            calculateViewport();
        }
        invalidate();
    }

    /** The point the user touched last, or null. */
    public PointValue getSelectedValue() {
        return selectedValue;
    }

    private void calculateViewport() {
        if (data == null) {
            return;
        }
        float left = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = Float.MAX_VALUE, top = -Float.MAX_VALUE;
        for (Line line : data.getLines()) {
            for (PointValue v : line.getValues()) {
                left = Math.min(left, v.getX());
                right = Math.max(right, v.getX());
                bottom = Math.min(bottom, v.getY());
                top = Math.max(top, v.getY());
            }
        }
        if (left > right) {
            return;
        }
        currentViewport = new Viewport(left, top, right, bottom);
        maximumViewport = new Viewport(currentViewport);
    }

    private float chartLeft() {
        return getPaddingLeft() + textPaint.getTextSize() * 2;
    }

    private float chartRight() {
        return getWidth() - getPaddingRight() - textPaint.getTextSize();
    }

    private float chartTop() {
        return getPaddingTop() + textPaint.getTextSize() * 2;
    }

    private float chartBottom() {
        return getHeight() - getPaddingBottom() - textPaint.getTextSize() * 2;
    }

    private float toX(Viewport vp, float x) {
        float w = vp.width() == 0 ? 1 : vp.width();
        return chartLeft() + (x - vp.left) / w * (chartRight() - chartLeft());
    }

    private float toY(Viewport vp, float y) {
        float h = vp.height() == 0 ? 1 : vp.height();
        return chartBottom() - (y - vp.bottom) / h * (chartBottom() - chartTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Viewport vp = currentViewport;
        if (data == null || vp == null || chartRight() <= chartLeft() || chartBottom() <= chartTop()) {
            return;
        }
        Axis axisY = data.getAxisYLeft();
        Axis axisX = data.getAxisXBottom();
        if (axisY != null && axisY.hasLines()) {
            // This stub always draws five evenly spaced lines with no value labels. Hellocharts
            // draws its axis value labels and puts the grid lines at those values.
            for (int i = 0; i <= GRID_LINES; i++) {
                float y = chartTop() + (chartBottom() - chartTop()) * i / GRID_LINES;
                canvas.drawLine(chartLeft(), y, chartRight(), y, gridPaint);
            }
        }
        canvas.drawLine(chartLeft(), chartBottom(), chartRight(), chartBottom(), gridPaint);
        canvas.drawLine(chartLeft(), chartTop(), chartLeft(), chartBottom(), gridPaint);
        if (axisY != null && axisY.getName() != null) {
            canvas.drawText(axisY.getName(), getPaddingLeft(), getPaddingTop() + textPaint.getTextSize(), textPaint);
        }
        if (axisX != null && axisX.getName() != null) {
            float w = textPaint.measureText(axisX.getName());
            canvas.drawText(axisX.getName(), chartRight() - w, getHeight() - getPaddingBottom() - textPaint.getTextSize() / 2, textPaint);
        }
        float baseY = Float.isInfinite(data.getBaseValue()) ? chartBottom() : toY(vp, data.getBaseValue());
        for (Line line : data.getLines()) {
            drawLine(canvas, vp, line, baseY);
        }
        if (selectedValue != null) {
            String label = String.valueOf(selectedValue.getY());
            float x = toX(vp, selectedValue.getX());
            float y = toY(vp, selectedValue.getY());
            canvas.drawText(label, x - textPaint.measureText(label) / 2, y - textPaint.getTextSize(), textPaint);
        }
    }

    private void drawLine(Canvas canvas, Viewport vp, Line line, float baseY) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = toX(vp, values.get(i).getX());
            float y = toY(vp, values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                // Both control points sit at the horizontal midpoint, so curves differ from
                // hellocharts' cubic smoothing, which uses the neighbouring points.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (line.isFilled()) {
            Path area = new Path(path);
            area.lineTo(prevX, baseY);
            area.lineTo(toX(vp, values.get(0).getX()), baseY);
            area.close();
            fillPaint.setColor(line.getColor());
            fillPaint.setAlpha(64);
            canvas.drawPath(area, fillPaint);
        }
        if (line.hasLines()) {
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getStrokeWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, linePaint);
        }
        if (line.hasPoints()) {
            fillPaint.setColor(line.getColor());
            float r = line.getPointRadius() * getResources().getDisplayMetrics().density;
            for (PointValue v : values) {
                float x = toX(vp, v.getX());
                float y = toY(vp, v.getY());
                if (line.getShape() == ValueShape.SQUARE) {
                    canvas.drawRect(x - r, y - r, x + r, y + r, fillPaint);
                } else if (line.getShape() == ValueShape.DIAMOND) {
                    Path d = new Path();
                    d.moveTo(x, y - r);
                    d.lineTo(x + r, y);
                    d.lineTo(x, y + r);
                    d.lineTo(x - r, y);
                    d.close();
                    canvas.drawPath(d, fillPaint);
                } else {
                    canvas.drawCircle(x, y, r, fillPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!valueSelectionEnabled || data == null || currentViewport == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch anywhere selects the nearest point. Hellocharts selects a value only when
            // the touch falls within a tolerance around that point.
            PointValue nearest = null;
            float best = Float.MAX_VALUE;
            for (Line line : data.getLines()) {
                for (PointValue v : line.getValues()) {
                    float dx = toX(currentViewport, v.getX()) - event.getX();
                    float dy = toY(currentViewport, v.getY()) - event.getY();
                    float d = dx * dx + dy * dy;
                    if (d < best) {
                        best = d;
                        nearest = v;
                    }
                }
            }
            selectedValue = nearest;
            invalidate();
        }
        return true;
    }
}
