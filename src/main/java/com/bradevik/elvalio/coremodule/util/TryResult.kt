package com.bradevik.elvalio.coremodule.util

/**
 * 保存执行结果或执行时抛出的异常
 */
@JvmInline
value class TryResult<out T>(val value: Any?)
