// Stand-in for Alibaba OpenIM's tcms env.YWEnvType (not served).
package com.alibaba.tcms.env;

public enum YWEnvType {
    ONLINE, PRE, TEST, DAILY
}
