package com.bradevik.elvalio.componentmodule.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.List;

/**
 * Draws a riding path in the route color: a start connector, each step's polyline, gap connectors
 * between steps, and an end connector.
 */
public class RideRouteOverlay extends RouteOverlay {
  private RidePath ridePath;

    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.ridePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
    }

    /**
     * Every step needs at least one polyline point. A path with one step gets no start connector,
     * only the end connector.
     */
    @Override
    public void addToMap() {
        addStartAndEndMarker();
        List<RideStep> ridePaths = ridePath.getSteps();
        for (int i = 0; i < ridePaths.size(); i++) {
            RideStep step = ridePaths.get(i);
            LatLng latLng = toLatLng(step.getPolyline().get(0));
            if (i < ridePaths.size() - 1) {
                // Only the first step is joined to startPoint.
                if (i == 0) {
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().add(startPoint, latLng).color(getRouteColor()).width(getLineWidth()));
                    polylineList.add(polyline);
                }
                LatLng stepLatlng = toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                LatLng nextLatlng = toLatLng(ridePaths.get(i + 1).getPolyline().get(0));
                // No gap line when consecutive steps share an endpoint.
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
    }

    protected float getLineWidth() {
        return 16F;
    }

    @Override
    protected int getRouteColor() {
        return Color.parseColor("#FF5500");
    }
}
