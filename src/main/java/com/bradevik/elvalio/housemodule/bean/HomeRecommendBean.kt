/*
 * Parcelable group that pairs a title and rec_type string with a nullable list of AreaBean
 * entries.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeRecommendBean(
    var title: String? = null,
    var rec_type: String? = null,
    var list: List<AreaBean>? = null
) : Parcelable
