/*
 * Models a building-detail JSON response that Gson parses, with nested types for photos, the
 * agency contact and house entries, each bound to its JSON key by @SerializedName.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key leaves null; lat and lon stay strings, so callers
 * must parse them before numeric use.
 */
data class BuildingDetailResp(
    @SerializedName("area_name") val areaName: String?,
    @SerializedName("building_desc") val buildingDesc: String?,
    @SerializedName("building_id") val buildingId: String?,
    @SerializedName("building_no") val buildingNo: String?,
    @SerializedName("building_photos") val buildingPhotos: List<BuildingPhoto>?,
    @SerializedName("house_agency_data") val houseAgencyData: HouseAgencyData?,
    @SerializedName("house_list") val houseList: List<House>?,
    @SerializedName("other_house_list") val otherHouseList: List<House>?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("subdistrict_id") val subdistrictId: String?,
    @SerializedName("subdistrict_name") val subdistrictName: String?
) {
    /**
     * These keys are camelCase in the JSON, unlike the snake_case keys elsewhere.
     */
    data class BuildingPhoto(
        @SerializedName("photoId") val photoId: String?,
        @SerializedName("photoUrl") val photoUrl: String?,
    )

    data class HouseAgencyData(
        @SerializedName("agency_user_id") val agencyUserId: String?,
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("im_user_id") val imUserId: String?,
        @SerializedName("nickname") val nickname: String?,
    )

    /**
     * Used for both houseList and otherHouseList; monthRent is kept as text, not a number.
     */
    data class House(
        @SerializedName("house_id") val houseId: String?,
        @SerializedName("hire_way") val hireWay: String?,
        @SerializedName("month_rent") val monthRent: String?,
        @SerializedName("house_main_image") val houseMainImage: String?,
    )
}
