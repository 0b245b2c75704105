/*
 * Wraps a list of FindMateCityEntity items returned for cities.
 */
package com.bradevik.elvalio.findmatemodule.bean

class CityListResp(
    val list: List<FindMateCityEntity>
)
