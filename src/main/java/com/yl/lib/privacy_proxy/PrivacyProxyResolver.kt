package com.yl.lib.privacy_proxy

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal

import androidx.annotation.Keep
import androidx.annotation.RequiresApi

import com.yl.lib.privacy_annotation.MethodInvokeOpcode
import com.yl.lib.privacy_annotation.PrivacyClassProxy
import com.yl.lib.privacy_annotation.PrivacyMethodProxy
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.PrivacySentryBuilder
import com.yl.lib.sentry.hook.util.PrivacyProxyUtil

import kotlin.jvm.JvmStatic

@Keep
open class PrivacyProxyResolver {
    /**
     * ContentResolver 增删改查的代理：先记录日志，被拦截时返回默认值，否则转发给原方法
     */
    @Keep
    @PrivacyClassProxy
    object Proxy {
        @JvmStatic
        @SuppressLint("MissingPermission")
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "delete",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun delete(
            contentResolver: ContentResolver?,
            url: Uri, where: String?, selectionArgs: Array<String>?
        ): Int? {
            // Logging comes before the block check, so blocked calls are still recorded.
            PrivacyProxyUtil.Util.log(
                "delete",
                "删除服务: " + uriToLog(url)
            )
            // A null builder counts as not blocked, so the call is forwarded.
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                // Blocked deletes report -1 instead of a row count, so callers can tell them apart
                // from a delete that matched 0 rows.
                return -1
            }
            // With a null resolver the safe call yields null, not a count.
            return contentResolver?.delete(url, where, selectionArgs)
        }

        @JvmStatic
        @SuppressLint("MissingPermission")
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "insert",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun insert(
            contentResolver: ContentResolver?,
            url: Uri, values: ContentValues?
        ): Uri? {
            PrivacyProxyUtil.Util.log(
                "insert",
                "增加服务: " + uriToLog(url)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                // A blocked insert returns no Uri, the same result a caller sees when the resolver
                // is null.
                return null
            }
            return contentResolver?.insert(url, values)
        }

        @JvmStatic
        @SuppressLint("MissingPermission")
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "query",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun query(
            contentResolver: ContentResolver?,
            uri: Uri, projection: Array<String>?, selection: String?,
            selectionArgs: Array<String>?, sortOrder: String?
        ): Cursor? {
            PrivacyProxyUtil.Util.log(
                "query",
                "查询服务: " + uriToLog(uri)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                // Blocked queries return no Cursor, so callers must handle null before reading
                // rows.
                return null
            }
            return contentResolver?.query(uri, projection, selection, selectionArgs, sortOrder)
        }

        @JvmStatic
        @SuppressLint("MissingPermission")
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "update",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun update(
            contentResolver: ContentResolver?,
            uri: Uri, values: ContentValues?, where: String?,
            selectionArgs: Array<String>?
        ): Int? {
            PrivacyProxyUtil.Util.log(
                "update",
                "更新服务: " + uriToLog(uri)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                // Blocked updates report -1, as delete does.
                return -1
            }
            return contentResolver?.update(uri, values, where, selectionArgs)
        }

        /**
         * 把常见的敏感 Uri 转成日志里的中文描述，其余原样输出
         */
        private fun uriToLog(url: Uri?): String? {
            // A null Uri yields an empty label, so the log line holds only its prefix.
            if (url == null) {
                return ""
            }
            if (url.toString().contains("contact")) {
                return "联系人"
            }
            if (url.toString().contains("calendar")) {
                return "日历"
            }
            if (url.toString().contains("calls")) {
                return "通话"
            }
            return if (url.toString().contains("sms")) {
                "短信"
            } else url.toString()
        }

        /**
         * The extras overload of insert; the annotation names the same method as the two-argument
         * insert, and the parameter list tells the two apart.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        @RequiresApi(Build.VERSION_CODES.R)
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "insert",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun insert(
            contentResolver: ContentResolver?,
            url: Uri, values: ContentValues?, extras: Bundle?
        ): Uri? {
            PrivacyProxyUtil.Util.log(
                "insert",
                "增加服务: " + uriToLog(url)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                return null
            }
            // Forwards the extras Bundle unchanged.
            return contentResolver?.insert(url, values, extras)
        }

        /**
         * Query overload with a CancellationSignal; unlike the Bundle overloads, it carries no
         * API-level annotation.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "query",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun query(
            contentResolver: ContentResolver?,
            uri: Uri, projection: Array<String>?,
            selection: String?, selectionArgs: Array<String>?,
            sortOrder: String?, cancellationSignal: CancellationSignal?
        ): Cursor? {
            PrivacyProxyUtil.Util.log(
                "query",
                "查询服务: " + uriToLog(uri)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                return null
            }
            // The signal is passed through, so a cancellation reaches the real query.
            return contentResolver?.query(
                uri, projection, selection,
                selectionArgs, sortOrder, cancellationSignal
            )
        }


        /**
         * Bundle-based delete; selection and arguments travel inside extras instead of separate
         * strings, and the blocked fallback is -1.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        @RequiresApi(Build.VERSION_CODES.R)
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "delete",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun delete(
            contentResolver: ContentResolver?,
            url: Uri, extras: Bundle?
        ): Int? {
            PrivacyProxyUtil.Util.log(
                "delete",
                "删除服务: " + uriToLog(url)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                return -1
            }
            return contentResolver?.delete(url, extras)
        }

        /**
         * Bundle-based update with the same -1 fallback as the other update.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        @RequiresApi(Build.VERSION_CODES.R)
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "update",
            originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun update(
            contentResolver: ContentResolver?,
            uri: Uri, values: ContentValues?, extras: Bundle?
        ): Int? {
            PrivacyProxyUtil.Util.log(
                "update",
                "更新服务: " + uriToLog(uri)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                return -1
            }
            return contentResolver?.update(uri, values, extras)
        }

        /**
         * Query overload taking a queryArgs Bundle in place of selection, arguments and sort
         * order; it needs API O.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        @RequiresApi(Build.VERSION_CODES.O)
        @PrivacyMethodProxy(
            originalClass = ContentResolver::class,
            originalMethod = "query", originalOpcode = MethodInvokeOpcode.INVOKEVIRTUAL
        )
        fun query(
            contentResolver: ContentResolver?,
            uri: Uri, projection: Array<String>?,
            queryArgs: Bundle?, cancellationSignal: CancellationSignal?
        ): Cursor? {
            PrivacyProxyUtil.Util.log(
                "query",
                "查询服务: " + uriToLog(uri)
            )
            val builder: PrivacySentryBuilder? = PrivacySentry.Privacy.builder()
            if (builder != null && builder.isBlocked()) {
                return null
            }
            // Forwards queryArgs and the signal unchanged; a null resolver yields null, the same
            // as a blocked call.
            return contentResolver?.query(uri, projection, queryArgs, cancellationSignal)
        }

    }
}
