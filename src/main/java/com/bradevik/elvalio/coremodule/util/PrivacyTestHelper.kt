/*
 * Static SDK-initialisation hooks whose bodies are all empty, so calling them does nothing.
 */
package com.bradevik.elvalio.coremodule.util

import android.content.Context

/**
 * SDK 初始化相关的钩子，目前均为空实现。
 */
object PrivacyTestHelper {
    @JvmStatic
    fun preInit(context: Context) {

    }


    /**
     * 用户是否同意了隐私协议
     */
    @JvmStatic
    fun setPrivacyAgreed(isAgree: Boolean){

    }


    @JvmStatic
    fun postInit(context: Context) {

    }
}
