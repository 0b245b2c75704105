package com.bradevik.elvalio.coremodule.util

/**
 * [tryRun] 结果包装
 *
 * ```
 *  tryRun{
 *      doResume()
 *  }.runThenRethrow(this::printStackTrace)
 *
 * ```
 */
@JvmInline
value class TryRunResult(val throwable: Throwable?) {

    // hashCode is the value class's own: a success result has a null throwable and hashes to 0.

    override fun toString(): String {
        return "TryRunResult(throwable=$throwable)"
    }

}
