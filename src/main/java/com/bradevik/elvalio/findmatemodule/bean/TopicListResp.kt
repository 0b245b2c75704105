/*
 * Models a Gson-parsed listing response with two arrays, list and rec_list, that share one Item
 * shape. Each item can carry its poster's UserInfo. Unlike TopicHomeResp, these classes are not
 * Parcelable, so they can't be written into a Parcel as they stand. All properties are nullable,
 * so a key missing from the JSON leaves its property null.
 */
package com.bradevik.elvalio.findmatemodule.bean

import com.google.gson.annotations.SerializedName

/**
 * Both arrays use the same Item type, so code that renders one can render the other. Either can be
 * null on its own when its key is absent.
 */
class TopicListResp(
        @SerializedName("list")
        val list: List<Item>?,
        @SerializedName("rec_list")
        val recList: List<Item>?
) {
    /**
     * Number-like values such as lat, lon, rent_amount, bedroom and create_time arrive as strings,
     * so callers must parse them and handle null or malformed text. photo is the only list field
     * here.
     */
    class Item(
            @SerializedName("area_info")
            val areaInfo: String?,
            @SerializedName("bathroom")
            val bathroom: String?,
            @SerializedName("bedroom")
            val bedroom: String?,
            @SerializedName("city_id")
            val cityId: String?,
            @SerializedName("city_name")
            val cityName: String?,
            @SerializedName("create_time")
            val createTime: String?,
            @SerializedName("describe")
            val describe: String?,
            @SerializedName("hire_way_name")
            val hireWayName: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("lat")
            val lat: String?,
            @SerializedName("livingroom")
            val livingroom: String?,
            @SerializedName("lon")
            val lon: String?,
            @SerializedName("photo")
            val photo: List<String>?,
            @SerializedName("province_name")
            val provinceName: String?,
            @SerializedName("rent_amount")
            val rentAmount: String?,
            @SerializedName("subway_info")
            val subwayInfo: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("type_name")
            val typeName: String?,
            @SerializedName("user_info")
            val userInfo: UserInfo?,
            @SerializedName("way_rent_name")
            val wayRentName: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("address_info")
            val addressInfo: String?,
            @SerializedName("rent_area")
            val rentArea: String?
    )

    /**
     * Has the same keys as TopicHomeResp.UserInfo plus interest_text, a list of strings. The two
     * classes are distinct types, so one can't be passed where the other is expected.
     */
    class UserInfo(
            @SerializedName("age")
            val age: String?,
            @SerializedName("birthday")
            val birthday: String?,
            @SerializedName("constellation")
            val constellation: String?,
            @SerializedName("gender")
            val gender: String?,
            @SerializedName("head_portrait")
            val headPortrait: String?,
            @SerializedName("interest_id")
            val interestId: String?,
            @SerializedName("nickname")
            val nickname: String?,
            @SerializedName("topic_education")
            val topicEducation: String?,
            @SerializedName("topic_occupation")
            val topicOccupation: String?,
            @SerializedName("user_id")
            val userId: String?,
            @SerializedName("interest_text")
            val interestText: List<String>?
    )
}
