/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget, JitPack only): one thumb of a RangeSeekBar, with
 * its position (0..1 along the track) and the format of the value its indicator shows.
 */
package com.jaygoo.widget;

import java.text.DecimalFormat;

public class SeekBar {

    /** Format of the indicator text above the thumb; subclasses of RangeSeekBar replace it. */
    DecimalFormat indicatorTextDecimalFormat = new DecimalFormat("0");
    float position;

    SeekBar(float position) {
        this.position = position;
    }

    String formatValue(float value) {
        return indicatorTextDecimalFormat.format(value);
    }
}
