/*
 * Parcelable price range whose start and end bounds are nullable strings defaulting to null.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectPriceInfo(
    var start_price: String? = null,
    var end_price: String? = null
): Parcelable
