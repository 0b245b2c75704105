/*
 * A singleton factory function that creates a new HouseListAdapter with two null constructor
 * arguments each time it is invoked.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.coremodule.common.adapter.HouseListAdapter

internal object HotHouseAdapterFactory : Function0<HouseListAdapter> {
    override fun invoke(): HouseListAdapter {
        return HouseListAdapter(null, null)
    }
}
