/*
 * Wraps a single avg_head_time string, which is null until set. No conversion or validation is
 * done.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class ServiceInfoBean {

    private String avg_head_time;

    public String getAvg_head_time() {
        return avg_head_time;
    }

    public void setAvg_head_time(String avg_head_time) {
        this.avg_head_time = avg_head_time;
    }
}
