/*
 * Carries one video's URL, cover, district, house and type as an entry for a multi-type list
 * adapter. The longer constructor also fills appid, fileid and psign, while the shorter leaves
 * them null.
 */
package com.bradevik.elvalio.housemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoBean : MultiItemEntity {

    constructor(
        uri: String?,
        coverUrl: String?,
        subdistricId: String?,
        houseId: String?,
        videoType: String?
    ) {
        net_video_url = uri
        video_cover_url = coverUrl
        subdistrict_id = subdistricId
        house_id = houseId
        video_type = videoType
    }

    /**
     * Same assignments as the five-argument constructor, plus appid, fileid and psign.
     */
    constructor(
        uri: String?,
        coverUrl: String?,
        subdistricId: String?,
        houseId: String?,
        videoType: String?,
        appid: String?,
        fileid: String?,
        psign: String?
    ){
        net_video_url = uri
        video_cover_url = coverUrl
        subdistrict_id = subdistricId
        house_id = houseId
        video_type = videoType
        this.appid = appid
        this.fileid = fileid
        this.psign = psign
    }

    /**
     * Neither constructor sets this, so it stays an empty string until assigned.
     */
    var video_id: String? = ""
    var net_video_url: String? = null
    var video_cover_url: String? = null
    var subdistrict_id: String? = null
    var house_id: String? = null
    var video_type: String? = null
    var appid: String? = null
    var fileid: String? = null
    var psign: String? = null

    /**
     * Every instance reports type 1.
     */
    override fun getItemType(): Int = 1
}
