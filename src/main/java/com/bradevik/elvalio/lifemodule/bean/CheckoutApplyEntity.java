/*
 * Holds one alert_notice string, which has a getter but no setter.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class CheckoutApplyEntity {
    private String alert_notice;

    public String getAlert_notice() {
        return this.alert_notice;
    }
}
