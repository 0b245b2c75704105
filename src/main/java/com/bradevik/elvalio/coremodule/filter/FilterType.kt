/*
 * Lists eleven filter kinds, whose ordinals follow the order of declaration.
 */
package com.bradevik.elvalio.coremodule.filter

enum class FilterType {
    Subway,
    Area,
    Rent,
    More,
    Sort,
    Commute,
    HouseType,
    FilterGroup,
    Location,
    Search,
    FindMateMore
}
