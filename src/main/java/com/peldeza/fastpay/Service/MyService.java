/*
 * A started service that refuses binding, since onBind returns null, and overrides nothing else.
 */
package com.peldeza.fastpay.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 转租签约页打开期间运行的服务（页面开始时启动、关闭时停止）。
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
