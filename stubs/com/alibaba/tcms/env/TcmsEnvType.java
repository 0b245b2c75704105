// Stand-in for Alibaba OpenIM's tcms env.TcmsEnvType (not served).
package com.alibaba.tcms.env;

public enum TcmsEnvType {
    ONLINE, PRE, TEST, DAILY
}
