/*
 * Creates the wish-list API service from the shared Retrofit instance once, on first request, and
 * reuses it.
 */
package com.bradevik.elvalio.wishlistmodule.config

import com.bradevik.elvalio.coremodule.http.RetrofitUtil

object WishListApis {
    private val instance by lazy {
        RetrofitUtil.getRetrofit().create(WishListApiService::class.java)
    }

    @JvmStatic
    fun getService(): WishListApiService = instance
}
