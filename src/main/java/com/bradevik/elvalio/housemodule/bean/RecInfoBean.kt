/*
 * Parcelable data class for one recommendation entry, with id, name, lon and lat kept as strings,
 * plus a nested hire-way list; every field defaults to null.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecInfoBean(
        var id: String? = null,
        var name: String? = null,
        var lon: String? = null,
        var lat: String? = null,
        var is_select: String? = null,
        var hire_way_info: List<HireWayInfoBean>? = null,
        var history_cnt: String? = null
) : Parcelable
