// Stand-in for PrivacySentry's entry point (com.yl.lib.sentry.hook), which no registry here serves.
// The app never configures it, so no builder is set and no privacy call is blocked: the proxies forward.
package com.yl.lib.sentry.hook

class PrivacySentry {
    object Privacy {
        private var builder: PrivacySentryBuilder? = null

        fun builder(): PrivacySentryBuilder? = builder
    }
}

class PrivacySentryBuilder {
    private var blocked = false

    fun isBlocked(): Boolean = blocked
}
