// Stand-in for the com.talnobex ad SDK's string decoder (vendor ad SDK, not served). It decodes
// nothing: it hands its argument back unchanged.
package com.talnobex;

public class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
