/*
 * Models a topic detail response: one nullable Detail carrying the listing's text, location, rent
 * and room fields, the poster's UserInfo, and lists of facilities, description sections, photos
 * and video. Every property is nullable and read-only, so callers must null-check each one, and
 * Gson binds JSON keys through SerializedName rather than the Kotlin names.
 */
package com.bradevik.elvalio.findmatemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Because detail is nullable, a response without that key still parses, and the caller sees null
 * instead of an empty Detail.
 */
class TopicDetailResp(@SerializedName("detail") val detail: Detail?) {

    /**
     * Some values arrive in two shapes: facilities as one String, facilitiesData as strings and
     * facilitiesList as Facility objects; photo as strings and photoList as PhotoInfo; videoInfo
     * as PhotoInfo and video as VideoInfo. Counts, coordinates and rent are Strings here, unlike
     * the Int counts in PublishBasicResp, so arithmetic needs a conversion that copes with
     * malformed text.
     */
    class Detail(
        @SerializedName("title") val title: String?,
        @SerializedName("area_info") val areaInfo: String?,
        @SerializedName("bathroom") val bathroom: String?,
        @SerializedName("bedroom") val bedroom: String?,
        @SerializedName("city_id") val cityId: String?,
        @SerializedName("city_code") val cityCode: String?,
        @SerializedName("city_name") val cityName: String?,
        @SerializedName("area_id") val areaId: String?,
        @SerializedName("create_time") val createTime: String?,
        @SerializedName("describe") val describe: String?,
        @SerializedName("facilities") val facilities: String?,
        @SerializedName("facilities_data") val facilitiesData: List<String>?,
        @SerializedName("hire_way_name") val hireWayName: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("ideal_roommate") val idealRoommate: String?,
        @SerializedName("lat") val lat: String?,
        @SerializedName("livingroom") val livingroom: String?,
        @SerializedName("lon") val lon: String?,
        @SerializedName("photo") val photo: List<String>?,
        @SerializedName("province_name") val provinceName: String?,
        @SerializedName("rent_amount") val rentAmount: String?,
        @SerializedName("subway_info") val subwayInfo: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("user_info") val userInfo: UserInfo?,
        @SerializedName("way_rent_name") val wayRentName: String?,

        @SerializedName("facilities_list") val facilitiesList: List<Facility>?,
        @SerializedName("floor") val floor: String?,
        @SerializedName("room_type_name") val roomTypeName: String?,
        @SerializedName("rent_area") val rentArea: String?,
        @SerializedName("topic_desc") val topicDesc: List<Desc>?,
        @SerializedName("hire_way") val hireWay: String?,
        @SerializedName("photo_list") val photoList: List<PhotoInfo>?,
        @SerializedName("video_info") val videoInfo: PhotoInfo?,
        @SerializedName("video") val video: VideoInfo?,
        @SerializedName("way_rent") val wayRent: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("room_type") val roomType: String?,
        @SerializedName("roommate_req") val roommateReq: String?
    )

    /**
     * Profile of the poster: age, birthday and gender are text, and attributeTags and interestText
     * may be null rather than empty.
     */
    class UserInfo(
        @SerializedName("age") val age: String?,
        @SerializedName("attribute_tags") val attributeTags: List<String>?,
        @SerializedName("birthday") val birthday: String?,
        @SerializedName("constellation") val constellation: String?,
        @SerializedName("gender") val gender: String?,
        @SerializedName("head_portrait") val headPortrait: String?,
        @SerializedName("interest_id") val interestId: String?,
        @SerializedName("nickname") val nickname: String?,
        @SerializedName("topic_education") val topicEducation: String?,
        @SerializedName("topic_occupation") val topicOccupation: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("interest_text") val interestText: List<String>?,
        @SerializedName("im_uid") val imUid: String?,
    )

    class Facility(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("icon") val icon: String?
    )

    /**
     * One titled section of the topic description, kept in topicDesc in the order received.
     */
    class Desc(
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: String?
    )

    /**
     * Used by both photoList entries and videoInfo; coverImgUrl holds a cover image URL separate
     * from the media url.
     */
    class PhotoInfo(
        @SerializedName("id") val id: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("cover_img_url") val coverImgUrl: String?,
    )

    /**
     * Holds only the video address, read from the video_url key.
     */
    class VideoInfo(
        @SerializedName("video_url") val videoUrl: String?
    )



}
