package com.bradevik.elvalio.housemodule.bean

/**
 * 空间遇问-适租条件询问 选项
 */
data class HouseFaqOptionData(
    val list: List<HouseFaqOptionInfo>
)
