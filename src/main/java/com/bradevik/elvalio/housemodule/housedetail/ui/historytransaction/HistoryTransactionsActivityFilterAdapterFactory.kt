/*
 * A singleton no-argument function that builds a new HistoryFilterAdapter, passing null to its
 * constructor, on each call.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.housemodule.housedetail.adapter.HistoryFilterAdapter

internal object FilterAdapterFactory : Function0<HistoryFilterAdapter> {
    override fun invoke(): HistoryFilterAdapter {
        return HistoryFilterAdapter(null)
    }
}
