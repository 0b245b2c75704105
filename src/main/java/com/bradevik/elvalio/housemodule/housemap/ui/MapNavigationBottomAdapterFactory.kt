/*
 * A singleton function object that returns a new MapNavigationBottomAdapter each time it is
 * invoked.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationBottomAdapter

internal object MapNavigationBottomAdapterFactory : () -> MapNavigationBottomAdapter {
    override fun invoke(): MapNavigationBottomAdapter {
        return MapNavigationBottomAdapter()
    }
}
