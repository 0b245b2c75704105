/*
 * Infix helpers that run a callback by code, 0 meaning success and any other value error,
 * returning the same result so calls can chain.
 */
package com.bradevik.elvalio.coremodule.util

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase

/**
 * 处理请求返回
 */
infix fun <T> HttpResultBase<T>.ifError(callback: (HttpResultBase<T>) -> Unit): HttpResultBase<T> {
    if (code != 0) {
        callback(this)
    }
    return this
}

infix fun <T> HttpResultBase<T>.ifSuccess(callback: (T?) -> Unit): HttpResultBase<T> {
    if (code == 0) {
        callback(result)
    }
    return this
}
