// Stand-in for Aliyun HTTPDNS's com.alibaba.sdk.android.httpdns.HttpDnsService (vendor cloud DNS, not
// served). The HTTPDNS servers are not reached, so no host is ever resolved: getIpByHostAsync answers null
// and the caller falls back to the system DNS.
package com.alibaba.sdk.android.httpdns;

public class HttpDnsService {

    HttpDnsService() {
    }

    /** A cached address of the host, or null; nothing is resolved here, so always null. */
    public String getIpByHostAsync(String host) {
        return null;
    }
}
