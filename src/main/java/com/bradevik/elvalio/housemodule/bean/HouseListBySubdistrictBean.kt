/*
 * Pairs a subdistrict's house list with a list of nearby communities, both read by Gson from
 * house_list and around_list and left null when the key is absent.
 */
package com.bradevik.elvalio.housemodule.bean

import com.google.gson.annotations.SerializedName
import com.bradevik.elvalio.coremodule.common.bean.HotCommunityBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes

data class HouseListBySubdistrictBean(
    /**
     * 指定小区房源列表
     */
    @SerializedName("house_list")
    var houseList: List<NewHouseRes>?,
    /**
     * 周边小区列表
     */
    @SerializedName("around_list")
    var aroundList: List<HotCommunityBean.CommunityInfo>?)
