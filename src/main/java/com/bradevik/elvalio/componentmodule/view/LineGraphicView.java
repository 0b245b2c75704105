/*
 * Draws a line chart from a list of values. setData stores the values, x labels, tooltip strings,
 * the top-of-chart value and the grid step, then asks for a redraw. onSizeChanged records the view
 * size once and derives the plot height and left margin from it. onDraw draws, in order, the grid
 * with "K" labels, the x labels (which also fill xPositions), the point coordinates built from
 * those positions, the curve or straight segments, a ring at each point and, when a point is
 * selected, a tooltip. Touches pick a nearby point and redraw.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;

public class LineGraphicView extends View {
    /**
     * Pixel margins above and below the plot; initPaints replaces these defaults with 15dp and
     * 50dp.
     */
    public int marginTop = 0, marginBottom = 40;

    public Linestyle mstyle = Linestyle.Curve;
    public Context context;
    public Paint bubblePaint, pointPaint, textPaint;
    /**
     * Value that maps to the top of the plot; a value equal to it is drawn at marginTop.
     */
    public int totalValue;
    /**
     * Grid step in value units; the grid label for line i reads pjValue * i followed by "K".
     */
    public float pjValue;
    /**
     * Plot height in pixels; 0 means onSizeChanged derives it from the view height.
     */
    public float chartHeight = 0;
    public ArrayList<Double> values;
    public ArrayList<String> xLabels;
    /**
     * Number of grid steps, totalValue / pjValue, e.g. 1000 / 250 = 4, which gives five grid
     * lines.
     */
    public float stepCount;
    /**
     * onSizeChanged measures only while this is true, so later size changes keep the first layout.
     */
    public boolean needsInit = true;
    public Paint gridPaint;
    public ArrayList<String> tooltips;
    public Resources resources;

    public static final int DEFAULT_SPACING = 25;

    public Paint linePaint;
    public float viewWidth;
    public float viewHeight;
    public float leftMargin;
    /**
     * Rebuilt on every draw by drawXLabels and read afterwards by getPoints.
     */
    public ArrayList<Float> xPositions = new ArrayList<>();

    /**
     * Pixel positions of the data points, recomputed in onDraw and read by touch handling and the
     * tooltip.
     */
    public Point[] points;
    /**
     * -1 means no point is selected; setData resets the selection to this.
     */
    public int selectedIndex = -1;

    public Paint dashPaint;

    public enum Linestyle {
        Line, Curve
    }

    public LineGraphicView(Context context) {
        this(context, null);
    }

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public DisplayMetrics displayMetrics;

    /**
     * Rounds to the nearest pixel, e.g. 1.5dp at density 3 gives 4.5 + 0.5 = 5; displayMetrics
     * must already be filled.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public final void initPaints() {
        resources = context.getResources();
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bubblePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setColor(Color.parseColor("#80333333"));

        textPaint = new Paint();
        textPaint.setTextSize(30);
        textPaint.setColor(getResources().getColor(R.color.color_ffffff));


        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(resources.getColor(R.color.color_ff3e33));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        // The metrics are read before the dpToPx calls below, which depend on them.
        displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        marginTop = dpToPx(15);
        marginBottom = dpToPx(50);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.color_f6f6f6));
        gridPaint.setStrokeWidth(dpToPx(1));
    }

    /**
     * Joins each adjacent pair with a cubic Bézier whose control points share the midpoint x and
     * take each endpoint's y, so the curve leaves and enters points flat; e.g. (0,100) to (100,50)
     * uses controls (50,100) and (50,50). Fewer than two points draw nothing.
     */
    public final void drawCurve(Canvas canvas) {
        Point point1 = new Point(), point2 = new Point();

        for (int i = 0; i < points.length - 1; i++) {
            point1 = points[i];
            point2 = points[i + 1];
            int wt = (point1.x + point2.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = point1.y;
            p3.x = wt;
            p4.y = point2.y;
            p4.x = wt;

            Path path = new Path();
            path.moveTo(point1.x, point1.y);
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, point2.x, point2.y);
            canvas.drawPath(path, linePaint);
        }

    }

    public void setTotalvalue(int totalvalue) {
        totalValue = totalvalue;
    }

    public void setPjvalue(int pjvalue) {
        pjValue = pjvalue;
    }

    public void setMargint(int m) {
        marginTop = m;
    }

    public void setMarginb(int b) {
        marginBottom = b;
    }

    public void setMstyle(Linestyle mstyle) {
        this.mstyle = mstyle;
    }

    public void setBheight(int h) {
        chartHeight = h;
    }

    /**
     * Builds an 11dp grey left-aligned paint on each call, so x is the text's left edge and y its
     * baseline.
     */
    public final void drawText(String text, int x, int y, Canvas canvas) {
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(dpToPx(11f));
        textPaint.setColor(resources.getColor(R.color.color_999999));
        // 设置Paint的对齐方式
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(text, x, y, textPaint);
    }

    public final void drawStraightLines(Canvas canvas) {
        Point point1 = new Point();
        Point point2 = new Point();

        for (int j = 0; j < points.length - 1; j++) {
            point1 = points[j];
            point2 = points[j + 1];
            canvas.drawLine(point1.x, point1.y, point2.x, point2.y, linePaint);
        }
    }

    public final void drawGrid(Canvas canvas) {
        // Line i sits at chartHeight - chartHeight / stepCount * i + marginTop, e.g. height 400, 4
        // steps, marginTop 45: i=0 at 445, i=1 at 345, i=4 at 45. A fractional stepCount such as
        // 3.33 still stops at i=3.
        for (int i = 0; i < stepCount + 1; i++) {
            float startX = leftMargin;
            float stopX = viewWidth - dpToPx(10);
            float startY = chartHeight - chartHeight / stepCount * i + marginTop;
            float stopY = chartHeight - chartHeight / stepCount * i + marginTop;
            canvas.drawLine(startX, startY, stopX, stopY, gridPaint);
            int startY1 = (int) (chartHeight - chartHeight / stepCount * i + marginTop);
            // With pjValue 250 and i=2 this reads "500.0K"; String.format uses the default locale,
            // so the decimal separator can differ.
            String str = String.format("%.1f", pjValue * i) + "K";
            drawText(str, (int) (leftMargin / 4), startY1, canvas);
        }
    }

    public final int defaultPadding = 20;
    public final int defaultMargin = 20;

    /**
     * Splits the width right of leftMargin into values.size() equal columns and puts label i at
     * the left edge of column i, e.g. width 1080, leftMargin 90 and 5 values give 90, 288, 486 and
     * so on; xLabels needs at least values.size() entries.
     */
    public final void drawXLabels(Canvas canvas) {
        xPositions.clear();
        for (int i = 0; i < values.size(); i++) {
            xPositions.add(leftMargin + ((viewWidth - leftMargin) / values.size()) * i);
            String spaceText = xLabels.get(i);
            // The baseline sits 35dp below chartHeight, which is below the bottom grid line at
            // chartHeight + marginTop.
            drawText(spaceText, (int) (leftMargin + ((viewWidth - leftMargin) / values.size()) * i), (int) (chartHeight + dpToPx(35)), canvas);
        }
    }

    public final void drawTooltip(Canvas canvas) {
        if (selectedIndex >= 0) {
            Rect tooltipBounds = new Rect();
            Rect dateRect = new Rect();
            // Each tooltip needs a price line and a date line separated by a newline.
            String[] str = tooltips.get(selectedIndex).split("\n");
            String priceText = str[0];
            String dateText = str[1];
            textPaint.getTextBounds(priceText, 0, priceText.length(), tooltipBounds);
            textPaint.getTextBounds(dateText, 0, dateText.length(), dateRect);
            int padding = 20;
            int bubbleWidth = tooltipBounds.width();
            int bubbleHeight = tooltipBounds.height();
            int dateWidth = dateRect.width();
            int screenWidth = this.getMeasuredWidth();
            // The bubble opens to the right of the point, padding away, and is 2 * padding plus
            // the wider text wide; if it would pass the view's right edge it is mirrored to the
            // left.
            int x0 = points[selectedIndex].x + padding;
            int x1 = points[selectedIndex].x + 3 * padding + Math.max(bubbleWidth, dateWidth);
            if (x1 > screenWidth) {
                x0 = points[selectedIndex].x - 3 * padding - Math.max(bubbleWidth, dateWidth);
                x1 = points[selectedIndex].x - padding;
            }
            int screenHeight = this.getMeasuredHeight();
            // The bubble spans from one text height plus padding above the point to the same
            // distance below it; if that passes the bottom it moves wholly above the point,
            // keeping the same height.
            int y0 = points[selectedIndex].y - bubbleHeight - padding;
            int y1 = points[selectedIndex].y + bubbleHeight + padding;
            if (y1 > screenHeight) {
                y0 = points[selectedIndex].y - 3 * bubbleHeight - 3 * padding;
                y1 = points[selectedIndex].y - bubbleHeight - padding;
            }
            RectF bubbleRect = new RectF(x0, y0, x1, y1);
            float cx = 10;
            float cy = 10;
            canvas.drawRoundRect(bubbleRect, cx, cy, bubblePaint);
            canvas.drawText(priceText, x0 + padding, y0 + bubbleHeight + padding / 2, textPaint);
            canvas.drawText(dateText, x0 + padding, y1 - padding, textPaint);
            // The dashed drop line starts 12px below the point, past the outer dot's radius, and
            // ends on the bottom grid line.
            canvas.drawLine(points[selectedIndex].x, points[selectedIndex].y + 12, points[selectedIndex].x, chartHeight + marginTop, dashPaint);
        }
    }

    /**
     * Maps each value to x = xPositions[i] + leftMargin / 2 and y = chartHeight - chartHeight *
     * value / totalValue + marginTop, with the scaled part truncated; e.g. height 400, total 1000,
     * value 250 gives y = 300 + marginTop.
     */
    private Point[] getPoints() {
        Point[] points = new Point[values.size()];
        int i = 0;
        for (Double item : values) {
            float realHeight = chartHeight - (int) (chartHeight * (item / totalValue));
            int x = (int) (xPositions.get(i) + leftMargin / 2);
            int y = (int) (realHeight + marginTop);
            points[i++] = new Point(x, y);
        }
        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (values != null && values.size() > 0 && xLabels != null && xLabels.size() > 0) {
            linePaint.setColor(resources.getColor(R.color.color_F2F2F2));
            // draw grid
            drawGrid(canvas);
            // draw x labels
            drawXLabels(canvas);
            // draw line points
            points = getPoints();

            linePaint.setColor(resources.getColor(R.color.color_ff4631));
            linePaint.setStrokeWidth(dpToPx(1.5f));

            linePaint.setStyle(Paint.Style.STROKE);
            // draw chart
            if (mstyle == Linestyle.Curve) {
                drawCurve(canvas);
            } else {
                drawStraightLines(canvas);
            }

            dashPaint.setStrokeWidth(dpToPx(1));
            pointPaint.setColor(resources.getColor(R.color.color_ffffff));

            pointPaint.setStrokeWidth(dpToPx(1.5f));
            pointPaint.setStyle(Paint.Style.FILL);
            linePaint.setStyle(Paint.Style.FILL);

            // A 12px red filled dot under a 6px white one draws each point as a ring.
            for (int i = 0; i < points.length; i++) {
                canvas.drawCircle(points[i].x, points[i].y, 12, linePaint);
                canvas.drawCircle(points[i].x, points[i].y, 6, pointPaint);
            }

            // draw tooltip
            if (selectedIndex >= 0) {
                drawTooltip(canvas);
            }
        }

    }

    // 设置数值
    public void setData(ArrayList<Double> values, ArrayList<String> xLabels, ArrayList<String> tooltips, int totalValue, float pjValue) {
        this.totalValue = totalValue;
        this.pjValue = pjValue;
        // Holds nulls until onDraw builds real points; selectPointAt skips null entries.
        this.points = new Point[values.size()];
        this.xLabels = xLabels;
        this.values = values;
        this.tooltips = tooltips;
        selectedIndex = -1;
        // Float division, so a step that does not divide the total gives a fractional step count.
        stepCount = totalValue / pjValue;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (needsInit) {
            viewHeight = getHeight();
            viewWidth = getWidth();

            if (chartHeight == 0) {
                // A height set through setBheight before layout is kept.
                chartHeight = (int) (viewHeight - marginBottom);
            }

            leftMargin = dpToPx(30);

            needsInit = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (points != null && points.length > 0) {
            selectPointAt(x, y);
            invalidate();
        }
        // For a view that is not clickable, super returns false on ACTION_DOWN, so later events of
        // that gesture do not reach this view.
        return super.onTouchEvent(event);
    }

    /**
     * Tests a 200px square around each point; the last match wins, so where ranges overlap the
     * rightmost point is chosen, and no match keeps the earlier selection.
     */
    public final void selectPointAt(float x, float y) {
        int range = 100;
        for (int i = 0; i < points.length; i++) {
            Point p = points[i];
            if ((p != null) && (x >= p.x - range) && (x <= p.x + range) && (y >= p.y - range) && (y <= p.y + range)) {
                selectedIndex = i;
            }
        }
    }
}
