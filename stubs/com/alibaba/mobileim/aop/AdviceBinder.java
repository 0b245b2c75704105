// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.AdviceBinder: keeps the bound advice class
// per pointcut (the SDK's chat screens, which would create them, are not here).
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public class AdviceBinder {
    private static final Map<PointCutEnum, Class<?>> advices = new EnumMap<>(PointCutEnum.class);

    public static void bindAdvice(PointCutEnum pointcut, Class<?> advice) {
        advices.put(pointcut, advice);
    }

    public static Class<?> getAdvice(PointCutEnum pointcut) {
        return advices.get(pointcut);
    }
}
