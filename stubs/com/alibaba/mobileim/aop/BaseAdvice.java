// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. the advices' common base (holds the pointcut).
package com.alibaba.mobileim.aop;

public class BaseAdvice {
    protected final Pointcut pointcut;

    public BaseAdvice(Pointcut pointcut) {
        this.pointcut = pointcut;
    }
}
