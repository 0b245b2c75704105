/*
 * Wraps a list of ShareInfo items in the events field. Serializing it also requires the held list
 * object to be Serializable.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShareInfoEntity implements Serializable {
    private List<ShareInfo> events;

    public List<ShareInfo> getEvents() {
        return events;
    }

    public void setEvents(List<ShareInfo> events) {
        this.events = events;
    }
}
