/*
 * A FileProvider whose authority is built at runtime from the package name and a fixed suffix.
 */
package com.elvalio.baseui.album

import android.content.Context
import androidx.core.content.FileProvider
import kotlin.jvm.JvmStatic

class CameraFileProvider : FileProvider() {
    companion object {
        @JvmStatic
        fun getAuthority(context: Context): String {
            return context.packageName + ".app.file.provider"
        }
    }
}
