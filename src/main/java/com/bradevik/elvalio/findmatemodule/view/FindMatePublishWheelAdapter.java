/*
 * A wheel adapter listing the consecutive integers from minValue to maxValue inclusive, each shown
 * as prefix + number + suffix. indexOf reverses this by stripping the prefix and suffix and then
 * subtracting minValue. The defaults are 0 to 9 with no prefix or suffix.
 */
package com.bradevik.elvalio.findmatemodule.view;

import android.text.TextUtils;

import com.sobot.chat.widget.timePicker.adapter.SobotWheelAdapter;

/**
 * description: 找室友发布搜索条件数字选择器
 */

public class FindMatePublishWheelAdapter implements SobotWheelAdapter {
    public static final int DEFAULT_MAX_VALUE = 9;

    public static final int DEFAULT_MIN_VALUE = 0;

    // Values
    public int minValue;
    public int maxValue;

    // format
    public String prefix = "";
    public String suffix = "";

    /**
     * Default constructor
     */
    public FindMatePublishWheelAdapter() {
        this(DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public FindMatePublishWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        // Valid indices run from 0 to getItemsCount() - 1. Example: with minValue 3, index 2 shows
        // 5.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return (prefix != null ? prefix : "") + value + (suffix != null ? suffix : "");
        }
        // Any out-of-range index shows 0, not minValue, with the same prefix and suffix applied.
        return (prefix != null ? prefix : "") + 0 + (suffix != null ? suffix : "");
    }

    @Override
    public int getItemsCount() {
        // The bounds are inclusive, so the default 0..9 yields 10 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        try {
            if (!TextUtils.isEmpty(prefix)) {
                String text = (String) o;
                if (text.startsWith(prefix)) {
                    o = text.substring(prefix.length());
                }
            }
            if (!TextUtils.isEmpty(suffix)) {
                String text = (String) o;
                if (text.endsWith(suffix)) {
                    // The suffix is cut at its last occurrence, so "5x" with suffix "x" becomes
                    // "5".
                    o = text.substring(0, text.lastIndexOf(suffix));
                }
            }
            // Example: with minValue 1, "5" maps to 4. There is no range check, so a value above
            // maxValue returns an index past the end. A non-String input or a parse failure
            // returns -1.
            return Integer.parseInt(o.toString()) - minValue;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Sets format prefix
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Sets format suffix
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
