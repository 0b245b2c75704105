// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.model.YWInputViewPlugin: an input-panel item.
package com.alibaba.mobileim.aop.model;

public class YWInputViewPlugin {
}
