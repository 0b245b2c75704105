/*
 * Looks up areas and subways through the GreenDaoManager singleton. A city's areas are matched by
 * comparing "fid" with the city id, and a single area or subway is matched by "id".
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager
import com.bradevik.elvalio.coremodule.greendao.Sub

internal fun obtainAreasForCity(cityId: String): List<Area>? {
    return GreenDaoManager.getInstance().obtainAreaSet("fid", cityId)
}

internal fun obtainAreaById(id: String): Area? = GreenDaoManager.getInstance().obtainArea("id", id)

internal fun obtainSubwayById(id: String): Sub? {
    return GreenDaoManager.getInstance().obtainSub("id", id)
}
