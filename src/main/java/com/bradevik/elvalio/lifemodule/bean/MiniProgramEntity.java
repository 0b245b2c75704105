/*
 * Wraps one string, meter_jump_pay_path, which is stored and returned unchanged.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class MiniProgramEntity {
    private String meter_jump_pay_path;

    public String getMeter_jump_pay_path() {
        return meter_jump_pay_path;
    }

    public void setMeter_jump_pay_path(String meter_jump_pay_path) {
        this.meter_jump_pay_path = meter_jump_pay_path;
    }
}
