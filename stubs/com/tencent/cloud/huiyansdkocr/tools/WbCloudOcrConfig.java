// Stand-in for Tencent Huiyan OCR's com.tencent.cloud.huiyansdkocr.tools.WbCloudOcrConfig (vendor
// aar, not served): the session settings the app sets before each capture.
package com.tencent.cloud.huiyansdkocr.tools;

public class WbCloudOcrConfig {

    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    public boolean sitEnv;
    public boolean enableLog;
    public boolean checkWarnings;
    public boolean retCrop;

    public static WbCloudOcrConfig getInstance() {
        return INSTANCE;
    }

    public void setSitEnv(boolean sitEnv) {
        this.sitEnv = sitEnv;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }

    public void setCheckWarnings(boolean checkWarnings) {
        this.checkWarnings = checkWarnings;
    }

    public void setRetCrop(boolean retCrop) {
        this.retCrop = retCrop;
    }
}
