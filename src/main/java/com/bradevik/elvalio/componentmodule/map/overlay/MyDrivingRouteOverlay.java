package com.bradevik.elvalio.componentmodule.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * Draws a driving path as one connected line in the route color: a start connector, each step's
 * polyline, gap connectors between steps, and an end connector.
 */
public class MyDrivingRouteOverlay extends RouteOverlay {
    private DrivePath drivePath;

    public MyDrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    /**
     * Every step needs at least one polyline point. With a single step the start connector is
     * never drawn, because step 0 is also the last step and takes the else branch.
     */
    @Override
    public void addToMap() {
        addStartAndEndMarker();
        List<DriveStep> drivePaths = drivePath.getSteps();
        for (int i = 0; i < drivePaths.size(); i++) {
            DriveStep step = drivePaths.get(i);
            LatLng latLng = toLatLng(step.getPolyline().get(0));

            if (i < drivePaths.size() - 1) {
                // Only the first step is joined to startPoint.
                if (i == 0) {
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().add(startPoint, latLng).color(getRouteColor()).width(getLineWidth()));
                    polylineList.add(polyline);
                }

                LatLng stepLatlng = toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                LatLng nextLatlng = toLatLng(drivePaths.get(i + 1).getPolyline().get(0));
                // No gap line when the next step begins exactly where this one ends.
                if (!stepLatlng.equals(nextLatlng)) {
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().add(stepLatlng, nextLatlng).color(getRouteColor()).width(getLineWidth()));
                    polylineList.add(polyline);
                }
            } else {
                // The last step is always joined to endPoint.
                LatLng stepLatlng = toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                Polyline polyline = aMap.addPolyline(new PolylineOptions().add(stepLatlng, endPoint).color(getRouteColor()).width(getLineWidth()));
                polylineList.add(polyline);
            }
            //绘制该路段的折线
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(toLatLngList(step.getPolyline())).color(getRouteColor()).width(getLineWidth()));
            polylineList.add(polyline);
        }
        zoomToSpan();
    }

    protected float getLineWidth() {
        return 16F;
    }

    @Override
    protected int getRouteColor() {
        return Color.parseColor("#FF5500");
    }
}
