/*
 * Supplies a fresh PhotoTypeCategoryAdapter on every invocation, for callers that expect a
 * no-argument factory function.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.bradevik.elvalio.housemodule.housedetail.adapter.PhotoTypeCategoryAdapter

internal object CategoryAdapterProvider : Function0<PhotoTypeCategoryAdapter> {
    override fun invoke(): PhotoTypeCategoryAdapter {
        return PhotoTypeCategoryAdapter()
    }
}
