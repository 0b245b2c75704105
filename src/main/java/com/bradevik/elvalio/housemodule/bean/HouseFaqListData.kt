/*
 * Wrapper holding a non-null list of HouseFaqListInfo entries, unlike the nullable list in
 * HouseFaqData.
 */
package com.bradevik.elvalio.housemodule.bean

data class HouseFaqListData(
    val list: List<HouseFaqListInfo>
)
