/*
 * Blocks typed or pasted characters of two character types by rejecting the whole inserted range
 * when any char in it matches.
 */
package com.bradevik.elvalio.coremodule.util;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiExcludeFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence nameChar, int start, int end, Spanned dest, int destart, int dend) {
        for (int i = start; i < end; i++) {
            // Despite its name, codePoint holds the Unicode general category of one UTF-16 char,
            // not a code point.
            int codePoint = Character.getType(nameChar.charAt(i));

            // Characters outside the Basic Multilingual Plane, where many emoji sit, arrive as
            // surrogate pairs, so any surrogate half is caught here.
            if (codePoint == Character.SURROGATE) {
                // Returning an empty string drops the entire insertion, including any allowed
                // characters in it.
                return "";
            } else if (codePoint == 28) {
                return "";
            }
        }
        // Returning null tells InputFilter to accept the input unchanged.
        return null;
    }
}
