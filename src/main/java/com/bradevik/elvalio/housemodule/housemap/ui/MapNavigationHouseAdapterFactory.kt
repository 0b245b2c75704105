/*
 * A singleton function object that returns a new MapNavigationHouseAdapter each time it is
 * invoked.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationHouseAdapter

internal object MapNavigationHouseAdapterFactory : () -> MapNavigationHouseAdapter {
    override fun invoke(): MapNavigationHouseAdapter {
        return MapNavigationHouseAdapter()
    }
}
