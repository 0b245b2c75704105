// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.Pointcut: what an advice is bound to.
package com.alibaba.mobileim.aop;

public class Pointcut {
    public final PointCutEnum type;

    public Pointcut(PointCutEnum type) {
        this.type = type;
    }
}
