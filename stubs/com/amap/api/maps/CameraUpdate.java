// Stand-in for the AMap 3D map SDK's CameraUpdate (native map engine; see MapView): a change of the
// camera, worked out from the camera it starts from.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(AMap map, CameraPosition from);
    }

    final Change change;

    CameraUpdate(CameraPosition position) {
        this((map, from) -> position);
    }

    CameraUpdate(Change change) {
        this.change = change;
    }
}
