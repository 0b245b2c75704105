/*
 * One question and its answer, with nickname, head_img and create_day, all as non-null strings.
 */
package com.bradevik.elvalio.housemodule.bean

data class HouseFaqInfo(
    val problem: String,
    val answer: String,
    val nickname: String,
    val head_img: String,
    val create_day: String
)
