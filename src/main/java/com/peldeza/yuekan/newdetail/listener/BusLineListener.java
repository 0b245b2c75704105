/*
 * Callback contract through which a bus route path is handed to an implementer.
 */
package com.peldeza.yuekan.newdetail.listener;

import com.amap.api.services.route.BusPath;

public interface BusLineListener {
    void addBusLine(BusPath busPath);
}
