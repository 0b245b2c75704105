// Stand-in for Huawei ScanKit's com.huawei.hms.hmsscankit.ScanKitActivity (vendor scanning SDK, not served):
// the camera scanning screen. Scanning needs the camera and Huawei's decoder, which are not here: the
// screen closes at once with RESULT_CANCELED, so the caller sees a cancelled scan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
