/*
 * String constants for the numerals 5 to 40 in steps of five, declared out of numeric order, with
 * no other members.
 */
package com.peldeza.fastpay.Tools;

public class Contract {
    public final static String VALUE_5 = "5";

    public final static String VALUE_10 = "10";

    public final static String VALUE_20 = "20";

    public final static String VALUE_15 = "15";

    public final static String VALUE_25 = "25";

    public final static String VALUE_30 = "30";

    public final static String VALUE_35 = "35";

    public final static String VALUE_40 = "40";

}
