/*
 * Creates the user API service from the shared Retrofit instance once, on first request, and
 * reuses it.
 */
package com.bradevik.elvalio.usermodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object UserApis {
    private val instance by lazy {
        RetrofitUtil.getRetrofit().create(UserApiService::class.java)
    }

    @JvmStatic
    fun getService(): UserApiService = instance
}
