package com.bradevik.elvalio.coremodule.exception

/**
 * 如果在某个方法内产生了异常，依然想让外层可以获取到tag 就封装一个tag的exception外层直接显示toast就可以了
 */
class TagException(message: String?, cause: Throwable?) : Exception(message, cause)
