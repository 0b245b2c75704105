/*
 * Extension functions over TryResult, whose value holds either a block's return or the Throwable
 * it threw; runCatching builds one, and the others unwrap it, recover from it or rethrow it.
 */
package com.bradevik.elvalio.coremodule.util

import java.util.concurrent.CancellationException

/**
 * 执行[block]，将返回值或抛出的异常包装为[TryResult]
 */
inline fun <R> runCatching(block: () -> R): TryResult<R> {
    return try {
        TryResult(block())
    } catch (e: Throwable) {
        TryResult(e)
    }
}

/**
 * 出现异常时由[block]返回替代值，取消异常直接抛出
 */
inline fun <reified R> TryResult<R>.recoverWith(block: (Throwable) -> R): R {
    val result = value
    // CancellationException is rethrown before recovery, so cancellation always propagates instead
    // of reaching block.
    if (result is CancellationException) {
        throw result
    }
    return if (result is Throwable) {
        block(result)
    } else {
        result as R
    }
}

/**
 * 出现[T]类型异常时由[block]返回替代值，其他异常直接抛出
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Throwable, R> TryResult<R>.recoverFailure(block: (T) -> R): R {
    val result = value
    if (result is CancellationException) {
        throw result
    }
    if (result is Throwable) {
        // Throwables that are not T are rethrown, so only T reaches block.
        if (result !is T) {
            throw result
        }
        return block(result)
    }
    return result as R
}

/**
 * 出现[T]类型异常时将[block]的返回值包装为新的结果
 */
inline fun <reified T : Throwable, R> TryResult<R>.mapFailure(block: (T) -> R): TryResult<R> {
    val result = value
    return if (result is T) TryResult(block(result)) else this
}

/**
 * 先执行[block]，再返回结果，出现异常时抛出
 */
inline fun <reified R> TryResult<R>.runThenRethrow(block: () -> Unit): R {
    // block runs before the value is inspected, so it runs on both success and failure, like a
    // finally.
    block()
    val result = value
    if (result is Throwable) {
        throw result
    }
    return result as R
}

/**
 * 出现取消异常时执行[block]
 */
inline fun <R> TryResult<R>.onCancellation(block: (CancellationException) -> Unit): TryResult<R> {
    val result = value
    if (result is CancellationException) {
        block(result)
    }
    return this
}
