// Stand-in for the AMap location SDK (com.amap.api.location; see AMapLocationClient): where a client
// hands its fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
