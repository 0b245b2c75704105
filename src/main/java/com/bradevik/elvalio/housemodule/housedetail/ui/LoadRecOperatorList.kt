/*
 * Requests the recommended operator list with the given parameters, and passes the result to the
 * activity only when the response code is 0.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.config.HouseApis

suspend fun NewHousePhotoTypeActivity.loadRecOperatorList(
    map: Map<String, String>
) {

    val resultBase =
        HouseApis.getService().getRecOperatorListNew(map).safeAwait()

    if (resultBase.code == 0) {
        this.applyRecOperatorList(resultBase.result)
    }
}
