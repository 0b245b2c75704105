/*
 * Models a list of viewing records: each Item groups one viewing's status, meeting place, agent,
 * renter and houses. Every field is nullable, so a missing key leaves null.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * 带看记录列表
 */
class LookListResp(
    val look_list:List<Item>?
) {
    class Item(
        val look_id:String?,
        val look_time_desc:String?,
        val look_status:String?,
        val im_group_id:String?,
        val meet_place:String?,
        val agency:Agency?,
        val renter:Renter?,
        val house_list:List<House>?
    )

    class House(
        val house_id:String?,
        val house_main_image:String?,
        val title:String?,
        val month_rent:String?,
        val is_rec:String?
    )

    class Agency(
        val nickname:String?,
        val head_portrait:String?
    )
    class Renter(
        val nickname:String?,
        val head_portrait:String?,
        val im_uid:String?
    )
}
