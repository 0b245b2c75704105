package com.bradevik.elvalio.housemodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import kotlin.jvm.JvmStatic

object HouseApis {

    /**
     * Created once on first access, thread-safely; later calls share it.
     */
    val instance by lazy {
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
    }

    @JvmStatic
    fun getService(): HouseApiService = instance
}

/**
 * The house service for Kotlin callers, the same instance as HouseApis.getService().
 */
fun houseApi(): HouseApiService = HouseApis.getService()

fun getService(): HouseApiService = HouseApis.getService()
