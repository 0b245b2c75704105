/*
 * A bus path whose step list is empty must give describeBusLines an empty title instead of
 * failing.
 */
package com.peldeza.yuekan.newdetail.yuekanutils;

import static org.junit.Assert.assertEquals;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The bus plan list's title line. */
public class MapUtilTest {

    @Test
    public void aBusPlanWithoutBusLinesHasAnEmptyTitle() {
        // The anonymous subclass overrides only getSteps, so no other part of the path is set.
        BusPath walkingOnly = new BusPath() {
            @Override
            public List<BusStep> getSteps() {
                return Collections.emptyList();
            }
        };
        assertEquals("", MapUtil.describeBusLines(walkingOnly));
    }
}
