/*
 * Stand-in for Espressif's EspTouch task (com.espressif.iot.esptouch, not served). Provisioning
 * talks to a device on the Wi-Fi, which isn't here: a run ends with one result that failed (no
 * device answered), or that was cancelled when the task was interrupted first.
 */
package com.espressif.iot.esptouch;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
    private volatile boolean interrupted;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, byte[] ipAddress, Context context) {
    }

    @Override
    public void setEsptouchListener(IEsptouchListener listener) {
    }

    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        final boolean cancelled = interrupted;
        return Collections.singletonList(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        });
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }
}
