package com.bradevik.elvalio.housemodule.config

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 房屋接口NEW
 */
interface HouseApiNew {

    /**
     * 当前地区下对应的工作地点距离
     */
    @FormUrlEncoded
    @POST("App401/NewHouse/workRoute")
    suspend fun fetchWorkRoute(
        @Field("latNew") lat: String,
        @Field("lonNew") lon: String,
    ): HttpResultBase<WorkRouteBean>
}
