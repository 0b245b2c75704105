package com.zenbevio.secure.util;

/** Groups a mobile number as 3-4-4 ("138 1234 5678"), keeping the cursor after the same digit. */
public class PhoneFormatter {

    public static class Result {
        public String text;
        public int selection;

        public Result(String text, int selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    public static void format(Result result) {
        int[] cursor = {Math.max(0, result.selection)};
        result.text = CardNoFormatter.group(result.text, cursor, 3, 7);
        result.selection = cursor[0];
    }
}
