/*
 * Parcelable title and rec_type pair; both default to null, allowing no-argument construction.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecTitleBean(var title:String? = null,var rec_type:String? = null): Parcelable
