package com.bradevik.elvalio.housemodule.bean

/**
 * 空间遇问-适租条件询问 选项
 */
data class HouseFaqOptionInfo(
    val id: String,
    val title: String,
    var selected:Boolean,
)
