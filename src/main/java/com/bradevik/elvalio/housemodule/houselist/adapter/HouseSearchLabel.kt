/*
 * Holds one search label's text, optional icon URL, any extra payload and a hot flag that defaults
 * to false.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

data class HouseSearchLabel(
    val text: String,
    val iconUrl: String?,
    val extra: Any?,
    val isHot: Boolean = false
)
