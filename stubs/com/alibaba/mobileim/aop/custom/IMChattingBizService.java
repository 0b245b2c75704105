// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.custom.IMChattingBizService.
package com.alibaba.mobileim.aop.custom;

public interface IMChattingBizService {
}
