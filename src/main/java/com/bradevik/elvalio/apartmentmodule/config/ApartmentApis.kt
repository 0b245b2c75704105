/*
 * Creates one ApartmentApiService from RetrofitUtil's Retrofit on first access, then returns that
 * same instance.
 */
package com.bradevik.elvalio.apartmentmodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object ApartmentApis {

    private val serviceLazy = lazy {
        RetrofitUtil.getRetrofit().create(ApartmentApiService::class.java)
    }

    @JvmStatic
    val service: ApartmentApiService
        get() = serviceLazy.value
}
