// Stand-in for PrivacySentry's logging helper (com.yl.lib.sentry.hook.util), which no registry here serves.
package com.yl.lib.sentry.hook.util

import android.util.Log

class PrivacyProxyUtil {
    object Util {
        fun log(funName: String, methodDocumentDesc: String) {
            Log.d("PrivacySentry", "$funName: $methodDocumentDesc")
        }
    }
}
