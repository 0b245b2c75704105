package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict

/**
 * 小区详情-共用类
 */
internal class TransportWaysTab(
    val icon: Int,
    val text: String
)
