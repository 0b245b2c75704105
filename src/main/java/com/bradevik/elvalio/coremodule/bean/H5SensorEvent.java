/*
 * Pairs an event name with a HashMap of string parameters; both are stored and returned by
 * reference and stay null until set.
 */
package com.bradevik.elvalio.coremodule.bean;

import java.util.HashMap;

public class H5SensorEvent {
    private String event_name;
    private HashMap<String, String> event_params;

    public String getEvent_name() {
        return event_name;
    }

    public HashMap<String, String> getEvent_params() {
        return event_params;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setEvent_params(HashMap<String, String> event_params) {
        this.event_params = event_params;
    }
}
