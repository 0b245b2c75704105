// Stand-in for JPush's cn.jpush.android.service.JCommonService (vendor push SDK, not served): the service the
// app extends so that JPush can run in its process. With no push service there is nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
