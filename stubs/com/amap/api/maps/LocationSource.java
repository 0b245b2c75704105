// Stand-in for the AMap 3D map SDK's LocationSource (native map engine; see MapView): where the map
// gets the user's position from once my-location is on.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
