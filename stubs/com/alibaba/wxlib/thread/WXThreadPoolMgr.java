// Stand-in for Alibaba OpenIM's wxlib thread.WXThreadPoolMgr (not served): one background thread.
package com.alibaba.wxlib.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WXThreadPoolMgr {
    private static final WXThreadPoolMgr instance = new WXThreadPoolMgr();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static WXThreadPoolMgr getInstance() {
        return instance;
    }

    public void doAsyncRun(Runnable runnable) {
        executor.execute(runnable);
    }
}
