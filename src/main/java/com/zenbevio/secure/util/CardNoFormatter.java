package com.zenbevio.secure.util;

/** Groups a card number in fours ("6222 0012 3456 7890"), keeping the cursor after the same digit. */
public class CardNoFormatter {

    public static class EditState {
        public String text;
        public int selection;

        public EditState(String text, int selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public static void format(EditState state) {
        int[] cursor = {state.selection};
        state.text = group(state.text, cursor, 4, 8, 12, 16);
        state.selection = cursor[0];
    }

    /**
     * Removes the blanks of text and puts one before each digit index in gaps. cursor[0] moves
     * with the digits before it.
     */
    static String group(String text, int[] cursor, int... gaps) {
        int digitsBefore = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ' ') {
                digits.append(c);
                if (i < cursor[0]) {
                    digitsBefore++;
                }
            }
        }
        StringBuilder out = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            for (int gap : gaps) {
                if (i == gap) {
                    out.append(' ');
                }
            }
            out.append(digits.charAt(i));
            if (i < digitsBefore) {
                newCursor = out.length();
            }
        }
        cursor[0] = digitsBefore == 0 ? 0 : newCursor;
        return out.toString();
    }
}
