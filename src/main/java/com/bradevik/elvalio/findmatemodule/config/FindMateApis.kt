/*
 * Exposes one Retrofit-built FindMateApiService: the first access to service or lazyService
 * creates it, and later accesses reuse that instance.
 */
package com.bradevik.elvalio.findmatemodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object FindMateApis {

    /**
     * 找搭子模块Api
     */
    @JvmStatic
    val service: FindMateApiService
        get() = lazyService

    private val instanceLazy = lazy {
        RetrofitUtil.getRetrofit().create(FindMateApiService::class.java)
    }

    val lazyService: FindMateApiService
        get() = instanceLazy.value
}
