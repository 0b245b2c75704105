/*
 * Static hooks that replace calls to Settings.System.getString and Settings.Secure.getString where
 * PrivacySentry redirects them through the proxy annotations. Names other than ANDROID_ID go
 * straight to the real call. For ANDROID_ID, a non-empty cached value is returned first. Failing
 * that, a blocked PrivacySentry yields an empty string. Otherwise Settings.Secure is read, and the
 * result is cached under "android_id", but only in the main process.
 */
package com.peldeza.main.proxy

import android.content.ContentResolver
import android.provider.Settings
import androidx.annotation.Keep
import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.isMainProcess
import com.yl.lib.privacy_annotation.MethodInvokeOpcode
import com.yl.lib.privacy_annotation.PrivacyClassProxy
import com.yl.lib.privacy_annotation.PrivacyMethodProxy
import com.yl.lib.sentry.hook.PrivacySentry
import kotlin.jvm.JvmStatic

/**
 * 隐私代理类
 */
@Keep
class PrivacyProxyResolver {

    @Keep
    @PrivacyClassProxy
    object Proxy {

        @JvmStatic
        @PrivacyMethodProxy(
            originalClass = Settings.System::class,
            originalMethod = "getString",
            originalOpcode = MethodInvokeOpcode.INVOKESTATIC
        )
        fun settingSystemGetString(contentResolver: ContentResolver?, name: String): String? {
            // The value starts empty, so the blocked path and the exception paths return "" rather
            // than null.
            var value = ""
            try {
                //当不是android_id时的处理
                if (name != Settings.Secure.ANDROID_ID) {
                    return Settings.System.getString(contentResolver, name)
                }
                //缓存获取
                value = SharedPreUtil.getCacheInfo("android_id", "") as String? ?: ""
                // The cache is checked before the blocked state, so an id cached earlier is still
                // returned while PrivacySentry blocks.
                if (!value.isNullOrEmpty()) {
                    return value
                }
                // When PrivacySentry blocks privacy calls, the empty value is returned and
                // nothing is read or cached.
                if (PrivacySentry.Privacy.builder()?.isBlocked() == true) {
                    //信息获取结果 当为true的情况 走隐私模式
                    return value
                }
                // Even in the System hook, ANDROID_ID is read from Settings.Secure.
                value = Settings.Secure.getString(contentResolver, name)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // Any exception here, such as from the cache read, returns the value so far and
                // skips caching.
                return value
            }
            try {
                // Other processes return the id they read but never write it to the cache.
                if (BltZukeApplication.getInstance().isMainProcess()
                ) {
                    SharedPreUtil.putCacheInfo("android_id", value)
                }
            } catch (throwable: Exception) {
                // If the cache write fails, the error is only printed, and the id that was read is
                // still returned.
                throwable.printStackTrace()
            }
            return value
        }

        @JvmStatic
        @PrivacyMethodProxy(
            originalClass = Settings.Secure::class,
            originalMethod = "getString",
            originalOpcode = MethodInvokeOpcode.INVOKESTATIC
        )
        /**
         * Follows the same steps as settingSystemGetString, but its pass-through uses
         * Settings.Secure. Both hooks share the one "android_id" cache entry, so a value saved by
         * either serves both.
         */
        fun settingsSecureGetString(contentResolver: ContentResolver?, name: String): String? {
            var value = ""
            try {
                //当不是android_id时的处理
                if (name != Settings.Secure.ANDROID_ID) {
                    return Settings.Secure.getString(contentResolver, name)
                }
                //缓存获取
                value = SharedPreUtil.getCacheInfo("android_id", "") as String? ?: ""
                if (!value.isNullOrEmpty()) {
                    return value
                }
                if (PrivacySentry.Privacy.builder()?.isBlocked() == true) {
                    //信息获取结果 当为true的情况 走隐私模式
                    return value
                }
                value = Settings.Secure.getString(contentResolver, name)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                return value
            }
            try {
                if (BltZukeApplication.getInstance().isMainProcess()
                ) {
                    SharedPreUtil.putCacheInfo("android_id", value)
                }
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
            return value
        }
    }
}
