/*
 * One list entry whose fields are all required strings, except create_day, which defaults to an
 * empty string when omitted.
 */
package com.bradevik.elvalio.housemodule.bean

data class HouseFaqListInfo(
    val task_id: String,
    val house_id: String,
    val title: String,
    val is_rent: String,
    val is_jump: String,
    val answer: String,
    val create_day: String = ""
)
