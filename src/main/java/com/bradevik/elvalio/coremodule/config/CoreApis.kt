/*
 * Holds one lazily created Retrofit service. getService, getInstance and getApi all return that
 * same instance, which is built from RetrofitUtil's Retrofit on the first call to any of them.
 */
package com.bradevik.elvalio.coremodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object CoreApis {

    @JvmStatic
    fun getService(): CoreApiService {
        return getInstance()
    }

    private val serviceLazy: Lazy<CoreApiService> = lazy { RetrofitUtil.getRetrofit().create(CoreApiService::class.java) }


    @JvmStatic
    fun getInstance(): CoreApiService {
        return serviceLazy.value
    }

    @JvmStatic
    fun getApi(): CoreApiService = getInstance()
}
