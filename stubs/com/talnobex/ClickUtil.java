// Stand-in for the com.talnobex ad SDK's click helper (vendor ad SDK, not served): the time of the last
// accepted click, for debouncing.
package com.talnobex;

public class ClickUtil {
    public static long lastClickTime;
}
