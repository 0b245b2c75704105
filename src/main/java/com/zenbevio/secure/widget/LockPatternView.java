/*
 * Draws a 3x3 grid of dots and records the cells the finger passes over, in order and without
 * repeats. A touch-down empties the pattern and starts a new one, each move adds any cell whose
 * dot it hits, and lifting the finger reports a copy of the whole pattern to the listener.
 * setPattern and setDisplayMode let a page show a stored pattern or paint one red, and
 * clearPattern resets both the cells and the mode.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 3x3 grid the user draws the sign code (pattern) on by touching cells in turn. */
public class LockPatternView extends View {
    /**
     * The drawn cells in order. Listeners get copies, so later touches can't change a list they
     * hold.
     */
    private final List<Cell> pattern = new ArrayList<Cell>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    /**
     * Wrong paints the filled dots and the lines red, while Correct and Animate both use blue.
     */
    private DisplayMode displayMode = DisplayMode.Correct;

    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    public LockPatternView(Context context) {
        super(context);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    /**
     * Replaces the cells without calling the listener, unlike clearPattern, and keeps the current
     * display mode. The cells are not checked for range or repeats.
     */
    public void setPattern(List<Cell> cells) {
        pattern.clear();
        pattern.addAll(cells);
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
        if (listener != null) {
            listener.onPatternCleared();
        }
    }

    private boolean contains(int row, int column) {
        for (Cell cell : pattern) {
            if (cell.row == row && cell.column == column) {
                return true;
            }
        }
        return false;
    }

    /** The cell whose dot (the middle half of its square) holds the point, or null. */
    private Cell cellAt(float x, float y) {
        // Cells are squares a third of the shorter side, counted from the top-left. In a 300x400
        // view each cell is 100 pixels, and the grid covers only the top 300 pixels.
        float size = Math.min(getWidth(), getHeight()) / 3f;
        // Before layout the width and height are 0, so no touch can hit a cell.
        if (size <= 0) {
            return null;
        }
        // The casts truncate toward zero, so an x just below 0 still gives column 0. The distance
        // test below rejects such points, because they lie more than half a cell from the centre.
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - (column + 0.5f) * size;
        float dy = y - (row + 0.5f) * size;
        // The hit radius is size/4, the same as the drawn dot. With 100-pixel cells, a touch at
        // (160, 40) is 10 and -10 from the centre (150, 50), and 200 ≤ 625, so it hits row 0,
        // column 1.
        return dx * dx + dy * dy <= size * size / 16 ? new Cell(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing always starts empty, but displayMode is kept, so after Wrong the
                // new cells stay red until clearPattern or setDisplayMode is called.
                pattern.clear();
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                // If the finger lifts without hitting any cell, nothing is reported, so
                // onPatternStart can be followed by neither a detection nor a clear.
                if (!pattern.isEmpty() && listener != null) {
                    listener.onPatternDetected(new ArrayList<Cell>(pattern));
                }
                return true;
            // ACTION_CANCEL and other actions go to View, so a cancelled drawing keeps its cells
            // and reports nothing.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCellAt(float x, float y) {
        Cell cell = cellAt(x, y);
        // Only the first pass over a cell counts. Cells skipped over between two move events are
        // not filled in.
        if (cell != null && !contains(cell.row, cell.column)) {
            pattern.add(cell);
            invalidate();
            if (listener != null) {
                listener.onPatternCellAdded(new ArrayList<Cell>(pattern));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 3f;
        int color = displayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x3c, 0x8e, 0xf0);
        // The stroke is a twelfth of a cell wide and is used for the outlines of unselected dots
        // and for the joining lines.
        paint.setStrokeWidth(size / 12);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean on = contains(row, column);
                paint.setColor(on ? color : Color.LTGRAY);
                paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle((column + 0.5f) * size, (row + 0.5f) * size, size / 4, paint);
            }
        }
        paint.setColor(color);
        // Lines join each pair of consecutive cells, centre to centre, in drawing order.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * size, (a.row + 0.5f) * size,
                    (b.column + 0.5f) * size, (b.row + 0.5f) * size, paint);
        }
    }
}
