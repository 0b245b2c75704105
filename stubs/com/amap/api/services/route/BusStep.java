// Stand-in for the AMap search SDK's route search (com.amap.api.services; see RouteSearch): one step of a bus
// route: a walk, then a line boarded at an entrance and left at an exit.
package com.amap.api.services.route;

import java.util.Collections;
import java.util.List;

public class BusStep {
    RouteBusWalkItem walk;
    List<RouteBusLineItem> busLines;
    Doorway entrance;
    Doorway exit;

    public RouteBusWalkItem getWalk() {
        return walk;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }

    public Doorway getEntrance() {
        return entrance;
    }

    public Doorway getExit() {
        return exit;
    }

    public RouteBusLineItem getBusLine() {
        return busLines == null || busLines.isEmpty() ? null : busLines.get(0);
    }

    public void setWalk(RouteBusWalkItem walk) {
        this.walk = walk;
    }

    public void setBusLine(RouteBusLineItem busLine) {
        this.busLines = busLine == null ? null : Collections.singletonList(busLine);
    }
}
