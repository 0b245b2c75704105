package com.zenbevio.secure.widget;

import java.util.ArrayList;
import java.util.List;

/** A pattern as the string that is sent: one digit per cell, row * 3 + column, in drawing order. */
public class LockPatternUtils {

    public static String patternToString(List<LockPatternView.Cell> pattern) {
        StringBuilder text = new StringBuilder();
        for (LockPatternView.Cell cell : pattern) {
            text.append(cell.row * 3 + cell.column);
        }
        return text.toString();
    }

    public static List<LockPatternView.Cell> stringToPattern(String text) {
        List<LockPatternView.Cell> pattern = new ArrayList<LockPatternView.Cell>();
        for (int i = 0; i < text.length(); i++) {
            int index = text.charAt(i) - '0';
            pattern.add(new LockPatternView.Cell(index / 3, index % 3));
        }
        return pattern;
    }
}
