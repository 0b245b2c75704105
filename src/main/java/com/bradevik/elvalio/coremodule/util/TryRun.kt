/*
 * Runs a block through tryRun, which catches any Throwable into a TryRunResult, then lets
 * extensions handle it. catchIfInstance and handleFailure rethrow CancellationException.
 * recoverIfInstance turns a matching failure into a success for further chaining. runThenRethrow
 * runs its block, then rethrows.
 */
package com.bradevik.elvalio.coremodule.util

import java.util.concurrent.CancellationException

inline fun <reified T : Throwable> TryRunResult.catchIfInstance(block: (T) -> Unit) {
    val e = throwable ?: return
    // 取消异常不拦截，直接抛出
    if (e is CancellationException) throw e
    if (e is T) {
        block(e)
    } else {
        throw e
    }
}

fun TryRunResult.handleFailure(block: (Throwable) -> Unit) {
    val e = throwable ?: return
    // 取消异常不拦截，直接抛出
    if (e is CancellationException) throw e
    block(e)
}

inline fun <reified T : Throwable> TryRunResult.recoverIfInstance(block: (T) -> Unit): TryRunResult {
    val e = throwable
    return if (e is T) {
        block(e)
        TryRunResult(null)
    } else {
        this
    }
}

fun TryRunResult.runThenRethrow(block: () -> Unit) {
    block()
    // The Elvis returns when throwable is null, so on success this only runs the block.
    throw throwable ?: return
}

inline fun tryRun(block: () -> Unit): TryRunResult {
    return try {
        block()
        TryRunResult(null)
    } catch (e: Throwable) {
        TryRunResult(e)
    }
}
