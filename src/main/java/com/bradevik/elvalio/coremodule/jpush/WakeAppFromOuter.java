package com.bradevik.elvalio.coremodule.jpush;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标识当应用未启动时，从其他应用通过url拉起时，
 * 动态收集所有指向此功能的跳转源
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WakeAppFromOuter {

    /**
     * 从外部应用哪个目录、哪个页面、或者哪个type拉起本应用
     *
     * @return Array of class name
     */
    String[] source() default "";

    /**
     * 目标 path 或者 action，内部指代需要外部拉起的页面或者服务等
     *
     * @return [path | action | type]
     */
    @NonNull
    String target();

    /**
     * 是否需要拉起登陆页
     *
     * @return Boolean
     */
    boolean login() default true;

    /**
     * 暂未使用，保留
     *
     * @return 存入的 code
     */
    int code() default -1;
}
