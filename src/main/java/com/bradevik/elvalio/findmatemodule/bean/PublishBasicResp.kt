/*
 * Describes the listing-publish form data read from JSON: floor and room counts as integers, plus
 * option lists for facilities, room type, hire way and rent way, where each option is an id/text
 * pair with a selection flag.
 */
package com.bradevik.elvalio.findmatemodule.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import kotlinx.android.parcel.Parcelize

class PublishBasicResp(
    @SerializedName("at_floor") val atFloor: Int,
    @SerializedName("total_floor") val totalFloor: Int,
    @SerializedName("bedroom") val bedroom: Int,
    @SerializedName("livingroom") val livingroom: Int,
    @SerializedName("bathroom") val bathroom: Int,
    @SerializedName("facilities") var facilities: ArrayList<PublishDeviceInfo>,
    @SerializedName("room_type") val roomType: ArrayList<PublishDeviceInfo>,
    @SerializedName("hire_way") val hireWay: ArrayList<PublishDeviceInfo>,
    @SerializedName("way_rent") val wayRent: ArrayList<PublishDeviceInfo>,
    @SerializedName("describe")  val describe: ArrayList<String>
) {


    @Parcelize
    class PublishDeviceInfo(
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?,
        var selected: Boolean
    ):Parcelable
}
