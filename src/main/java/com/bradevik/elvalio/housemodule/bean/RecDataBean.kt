/*
 * Parcelable data class bundling recommendation entries with price-selection info; both default to
 * null.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecDataBean(
        var rec_info: List<RecInfoBean>? = null,
        var select_price_info: SelectPriceInfo? = null
) : Parcelable
