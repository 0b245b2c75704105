/*
 * Adapts PhoneFormatter to an EditState: it copies the text and cursor into a Result, groups the
 * digits as 3-4-4, and writes both back, so the caller gets the spaced text with the cursor still
 * after the same digit.
 */
package com.zenbevio.secure.util;

/** Formats a typed mobile number as 3-4-4 with blanks. */
public class TextFormatter {

    public static class EditState {
        public String text;
        public int cursor;

        public EditState(String text, int cursor) {
            this.text = text;
            this.cursor = cursor;
        }
    }

    public static void formatWithSpaces(EditState state) {
        PhoneFormatter.Result result = new PhoneFormatter.Result(state.text, state.cursor);
        PhoneFormatter.format(result);
        state.text = result.text;
        state.cursor = result.selection;
    }
}
