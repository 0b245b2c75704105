// Stand-in for the com.talnobex ad SDK's description of an advertised app (vendor ad SDK, not served).
package com.talnobex.insightvision.openadsdk.download;

import java.io.Serializable;

public interface IDownloadInfoFilter extends Serializable {
    String getAppName();

    String getAppIconUrl();

    String getAppVersion();

    String getAppUpdateTime();

    String getAppDeveloperName();

    String getAppIntroduction();

    String getAppPermissionInfo();

    String getAppPrivacyUrl();

    String getDownloadUrl();

    String getPackageName();

    String getDownloadType();
}
