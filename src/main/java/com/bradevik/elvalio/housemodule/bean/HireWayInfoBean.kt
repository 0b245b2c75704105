/*
 * Holds one rental-way option with a string selected flag; @Parcelize generates the Parcelable
 * code so instances can travel in Intents.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HireWayInfoBean(
    var hire_way: String? = null,//出租方式
    var hire_way_text: String? = null,//出租方式文字名称
    var hire_way_desc: String? = null,//出租方式描述
    var is_select: String? = null //是否选中
) : Parcelable
