/*
 * Holds one building entry from a JSON listing. Gson maps each property by its SerializedName key,
 * and the class is Parcelable so it can be passed in a Bundle or Intent. Nearly every field is
 * nullable, so readers must handle missing keys.
 */
package com.bradevik.elvalio.housemodule.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor parameters, so adding or reordering a
 * property changes the parcel layout with no further edits.
 */
@Parcelize
data class BuildingListItemResp(
    @SerializedName("agentUserId")
    val agentUserId: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("buildingDesc")
    val buildingDesc: String?,
    @SerializedName("buildingFeature")
    val buildingFeature: List<String>?,
    @SerializedName("buildingId")
    val buildingId: String?,
    @SerializedName("buildingNo")
    val buildingNo: String?,
    @SerializedName("buildingPhotos")
    val buildingPhotos: List<BuildingPhoto>?,
    @SerializedName("communityId")
    val communityId: String?,
    @SerializedName("communityName")
    val communityName: String?,
    @SerializedName("houseIds")
    val houseIds: String?,
    @SerializedName("isHasHouse")
    val isHasHouse: String?,
    @SerializedName("landLordMobile")
    val landLordMobile: String?,
    @SerializedName("landLordMobilePhoto")
    val landLordMobilePhoto: String?,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lon")
    val lon: String,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("otherHouseIds")
    val otherHouseIds: String?,
    @SerializedName("rongyunUserId")
    val rongyunUserId: String?,
    @SerializedName("streetId")
    val streetId: String?,
    @SerializedName("streetName")
    val streetName: String?,
    @SerializedName("titlePhoto")
    val titlePhoto: String?
): Parcelable{
    /**
     * Each list element must itself be Parcelable for the outer parcel to write it.
     */
    @Parcelize
    data class BuildingPhoto(
        @SerializedName("photoId")
        val photoId: String?,
        @SerializedName("photoUrl")
        val photoUrl: String?
    ): Parcelable
}
