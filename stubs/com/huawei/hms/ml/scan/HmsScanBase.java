// Stand-in for Huawei ScanKit's com.huawei.hms.ml.scan.HmsScanBase (vendor scanning SDK, not served): the
// code types a scan can look for (bit flags).
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
