/*
 * Supplies OkHttp with host lookups that try an HTTPDNS service first and fall back to the system
 * resolver. One shared instance is built through Holder, and lookup retries service setup while
 * the service is still null.
 */
package com.bradevik.elvalio.coremodule.http;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDnsManager implements Dns {

    public HttpDnsService dnsService;

    @Override
    public List<InetAddress> lookup(@NonNull String host) throws UnknownHostException {
        if (dnsService == null) {
            initDnsService();
        }
        String ip;
        if (dnsService != null) {
            // A non-empty IP is used directly; an empty result falls through to the system lookup
            // below.
            ip = dnsService.getIpByHostAsync(host);
            if (CoreModuleUtil.isNotEmpty(ip)) {
                // getAllByName on a literal IP only parses it, so no second DNS query is made.
                return Arrays.asList(InetAddress.getAllByName(ip));
            }
        }

        return Dns.SYSTEM.lookup(host);
    }

    private OkHttpDnsManager() {
        initDnsService();
    }

    public static OkHttpDnsManager getInstance() {
        return Holder.getInstance();
    }

    public final void initDnsService() {
        try {
            // Any Throwable leaves dnsService null, which sends lookups to Dns.SYSTEM.
            dnsService = HttpDns.getService(BltZukeApplication.getInstance(), "YOUR_HTTPDNS_ACCOUNT_ID");
        } catch (Throwable ignored) {
        }
    }

    public static class Holder {
        public final static OkHttpDnsManager INSTANCE = new OkHttpDnsManager();

        public static OkHttpDnsManager getInstance() {
            return INSTANCE;
        }
    }
}
