/*
 * Carries one city's id, name, code and coordinates, all as nullable strings.
 */
package com.bradevik.elvalio.findmatemodule.bean

class FindMateCityEntity(
    val city_id: String?,
    val city_name: String?,
    val city_code: String?,
    val city_lon: String?,
    val city_lat: String?,
)
