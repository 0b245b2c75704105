/*
 * Parcelable list of recommendation groups that a multi-type adapter shows as a single entry.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeRecommendListBean(
    var rec_list: List<HomeRecommendBean>? = null

) : MultiItemEntity, Parcelable {
    /**
     * The constant 14 gives every instance the same adapter view type.
     */
    override fun getItemType() = 14

}
