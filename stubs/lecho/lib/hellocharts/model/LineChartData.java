/*
 * Stand-in for hellocharts (lecho.lib.hellocharts): the lines and axes of a line chart and the
 * value its filled areas reach down to.
 */
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class LineChartData {
    private List<Line> lines = new ArrayList<>();
    private Axis axisXBottom;
    private Axis axisYLeft;
    private float baseValue;

    public LineChartData(List<Line> lines) {
        setLines(lines);
    }

    public LineChartData setLines(List<Line> lines) {
        this.lines = lines == null ? new ArrayList<>() : lines;
        return this;
    }

    public List<Line> getLines() {
        return lines;
    }

    public void setAxisXBottom(Axis axisX) {
        this.axisXBottom = axisX;
    }

    public Axis getAxisXBottom() {
        return axisXBottom;
    }

    public void setAxisYLeft(Axis axisY) {
        this.axisYLeft = axisY;
    }

    public Axis getAxisYLeft() {
        return axisYLeft;
    }

    public LineChartData setBaseValue(float baseValue) {
        this.baseValue = baseValue;
        return this;
    }

    public float getBaseValue() {
        return baseValue;
    }
}
