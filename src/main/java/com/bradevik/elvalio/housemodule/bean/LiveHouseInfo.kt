/*
 * Describes a house with its explanation time slots and its contact options, deserialized by Gson.
 * PlayTime and ContactInfo each pair a title with a list of sub-items. Sub-items hold a mutable
 * selected flag, the only fields here that can change after parsing, so a chosen time slot or
 * contact type can be marked on the parsed objects. Nested fields without @SerializedName map by
 * their Kotlin names; dateTime and contactType map to date_time and contact_type.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName

data class LiveHouseInfo(
    @SerializedName("house_id")
    val houseId: String,
    @SerializedName("month_rent")
    val monthRent: String,
    @SerializedName("house_main_image")
    val houseMainImage: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("play_time")
    val playTime: PlayTime,
    @SerializedName("contact")
    val contact: ContactInfo,
    ){

    /**
     * 讲解时间
     */
    class PlayTime(val title:String,
                   val time:List<PlaySubTime>)
    /**
     * 讲解子时间项
     */
    class PlaySubTime(
        val text: String,
        val date: String,
        @SerializedName("date_time")
        val dateTime: String,
        var selected:Boolean
        )
    /**
     * 预约联系
     */
    class ContactInfo(val title:String,
                      val desc:String,
                      val item:List<ContactSubInfo>)
    /**
     * 预约联系子项
     */
    class ContactSubInfo(val icon:String,
                         val name:String,
                         @SerializedName("contact_type")
                         val contactType:Int,
                         var selected:Boolean)
}
