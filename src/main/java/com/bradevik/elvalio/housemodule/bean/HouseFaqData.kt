/*
 * Wrapper holding a nullable list of HouseFaqInfo question-and-answer entries.
 */
package com.bradevik.elvalio.housemodule.bean

data class HouseFaqData(
    val list: List<HouseFaqInfo>?
)
