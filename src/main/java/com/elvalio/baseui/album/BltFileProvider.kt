/*
 * Subclass of FileProvider that makes a shareable Uri for a File: on newer Android a content Uri
 * under an authority built from the package name, on older versions a plain file Uri.
 */
package com.elvalio.baseui.album

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

/**
 * <pre>
 *     desc   : Android 7.0以上的文件分享
 * </pre>
 */
class BltFileProvider : FileProvider() {

  companion object {

    @JvmStatic
    fun isNougatOrNewer(): Boolean {
      // M is API 23, so this is true from API 24 onward.
      return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
    }

    @JvmStatic
    fun authority(context: Context): String {
      return context.packageName + ".app.file.provider"
    }

    @JvmStatic
    fun getUri(context: Context, file: File): Uri {
      return if (isNougatOrNewer())
        FileProvider.getUriForFile(context.applicationContext, authority(context), file)
      else
        Uri.fromFile(file)
    }

  }

}
