// Stand-in for the PrivacySentry annotations (com.yl.lib.privacy_annotation), which no registry here serves.
// In the real library a build plugin reads them to reroute privacy-sensitive calls to the proxy methods;
// here they only mark the in-tree proxies (PrivacyProxyResolver), which can still be called directly.
package com.yl.lib.privacy_annotation

import kotlin.reflect.KClass

enum class MethodInvokeOpcode { INVOKESTATIC, INVOKEVIRTUAL, INVOKEINTERFACE, INVOKESPECIAL }

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PrivacyClassProxy

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PrivacyMethodProxy(
    val originalClass: KClass<*>,
    val originalMethod: String,
    val originalOpcode: MethodInvokeOpcode
)
