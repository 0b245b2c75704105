/*
 * Stand-in for hellocharts (lecho.lib.hellocharts): an axis of a chart, with its name and
 * whether grid lines are drawn across the chart.
 */
package lecho.lib.hellocharts.model;

public class Axis {
    private String name;
    private boolean hasLines;

    public Axis setName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public boolean hasLines() {
        return hasLines;
    }
}
