/*
 * Holds shared string constants: five key names and nine numbers stored as strings. The class has
 * no behavior.
 */
package com.bradevik.elvalio.lifemodule.util;

public class Contract {
    public static final String LAN_CO_ID = "lan_co_id";
    public static final String BILL_ALL_ID = "bill_all_id";
    public static final String CONTRACT_ID = "contract_id";
    public static final String HOUSE_ID = "house_id";
    public static final String ENTRANCE = "entrance";


    /**
     * These numbers are strings, so compare them with equals against string values, not as
     * integers.
     */
    public static final String VALUE_40 = "40";
    public static final String VALUE_35 = "35";
    public static final String VALUE_30 = "30";
    public static final String VALUE_25 = "25";
    public static final String VALUE_20 = "20";
    public static final String VALUE_15 = "15";
    public static final String VALUE_10 = "10";
    public static final String VALUE_6 = "6";
    public static final String VALUE_5 = "5";
}
