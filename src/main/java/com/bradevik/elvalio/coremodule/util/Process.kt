/*
 * Resolves the current process name once, through the platform API on API 28 and up or by reading
 * /proc cmdline below it, and compares it with the package name to detect the main process.
 */
package com.bradevik.elvalio.coremodule.util

import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import okio.buffer
import okio.source
import java.io.File

/**
 * 进程相关
 */

/**
 * 当前进程名（懒加载）
 */
val currentProcessName: String by lazy {
    if (android.os.Build.VERSION.SDK_INT >= 28) {
        //  在api不低于28的SDK版本上直接通过该接口获取当前进程名
        Application.getProcessName()
    } else {
        //  在api小于28的SDK版本上读取/proc/pid/cmdline获取当前进程名
        readCmdline(Process.myPid())
    }
}

/**
 * 获取进程名
 */
private fun readCmdline(pid: Int): String {
    return File("/proc/$pid/cmdline").source().buffer().use {
        var line = it.readUtf8Line().orEmpty()
        if (!TextUtils.isEmpty(line)) {
            // Trimming every char up to a space also strips NUL separators at the ends of the
            // line.
            line = line.trim { c -> c <= ' ' }
        }
        line
    }
}

/**
 * @return true 表示在主进程里面
 */
fun Context.isMainProcess() = packageName == currentProcessName
