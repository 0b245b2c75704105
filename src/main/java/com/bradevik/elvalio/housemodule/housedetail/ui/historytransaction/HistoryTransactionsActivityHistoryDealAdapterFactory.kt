/*
 * A singleton no-argument function that returns a fresh HistoryDealHouseAdapter on every invoke,
 * so separate callers get separate instances.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.housemodule.housedetail.adapter.HistoryDealHouseAdapter

internal object HistoryDealAdapterFactory : Function0<HistoryDealHouseAdapter> {
    override fun invoke(): HistoryDealHouseAdapter {
        return HistoryDealHouseAdapter()
    }
}
