/*
 * A singleton function object that builds a new MapNavigationTopAdapter on each call. Each one is
 * seeded with the items MapHelper.getNavigationItems returns at that time.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationTopAdapter
import com.bradevik.elvalio.housemodule.util.MapHelper

internal object MapNavigationTopAdapterFactory : () -> MapNavigationTopAdapter {
    override fun invoke(): MapNavigationTopAdapter {
        return MapNavigationTopAdapter(MapHelper.getNavigationItems())
    }
}
