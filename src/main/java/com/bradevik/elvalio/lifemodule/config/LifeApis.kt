/*
 * Lazily builds one LifeApiService from RetrofitUtil and hands that same instance to every caller.
 */
package com.bradevik.elvalio.lifemodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object LifeApis {
    @JvmStatic
    fun getService(): LifeApiService = instance

    private val instance by lazy {
        RetrofitUtil.getRetrofit().create(LifeApiService::class.java)
    }
}
