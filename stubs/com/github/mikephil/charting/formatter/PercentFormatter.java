/*
 * Stand-in for MPAndroidChart (com.github.mikephil): writes a value as a percentage with one
 * decimal ("21.7 %").
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
