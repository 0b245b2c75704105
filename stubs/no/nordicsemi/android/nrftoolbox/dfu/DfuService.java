package no.nordicsemi.android.nrftoolbox.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Stand-in for the app-side DFU service of Nordic's nRF Toolbox sample, which no registry serves:
 * the DfuBaseService subclass that YDBleManager starts for a lock's firmware update (the update
 * itself is the served no.nordicsemi.android:dfu library). The BLE library has no activity, and it
 * starts the update with notifications disabled, so there is no notification target.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
