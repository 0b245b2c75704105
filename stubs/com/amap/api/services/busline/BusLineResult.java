// Stand-in for the AMap search SDK's bus line search (com.amap.api.services; see BusLineSearch): the
// lines found.
package com.amap.api.services.busline;

import java.util.List;

public final class BusLineResult {
    private final BusLineQuery query;
    private final List<BusLineItem> busLines;

    BusLineResult(BusLineQuery query, List<BusLineItem> busLines) {
        this.query = query;
        this.busLines = busLines;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public List<BusLineItem> getBusLines() {
        return busLines;
    }
}
