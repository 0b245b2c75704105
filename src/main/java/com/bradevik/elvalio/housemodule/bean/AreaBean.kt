/*
 * Describes an area card with images, title, house count, description and type.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor properties, all defaulting to null.
 */
@Parcelize
data class AreaBean(var img_urls : List<String>? = null,
                    var title : String? = null,
                    var house_cnt : String? = null,
                    var desc : String? = null,
                    var rec_type : String? = null,
                    var distinct_id : String? = null):Parcelable
