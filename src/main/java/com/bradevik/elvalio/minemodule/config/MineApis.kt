/*
 * Builds the Retrofit MineApiService on the first getService call and returns that same instance
 * afterwards.
 */
package com.bradevik.elvalio.minemodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import kotlin.jvm.JvmStatic

object MineApis {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create one service.
     */
    private val serviceLazy: Lazy<MineApiService> = lazy {
        RetrofitUtil.getRetrofit().create(MineApiService::class.java)
    }

    @JvmStatic
    fun getService(): MineApiService {
        return serviceLazy.value
    }

    @JvmStatic
    fun init() {
    }
}
