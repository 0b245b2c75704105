// Stand-in for the com.talnobex ad SDK's ad data handed to its download screen (vendor ad SDK, not
// served).
package com.talnobex.insightvision.openadsdk.download;

import java.io.Serializable;
import java.util.HashMap;

public interface IDataFilter extends Serializable {
    String getTitle();

    IDownloadInfoFilter getDownloadInfo();

    HashMap<String, String> getReportParamsMap();
}
