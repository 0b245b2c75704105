package com.bradevik.elvalio.componentmodule.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.List;

/**
 * Draws a walking path in the walk color: a start connector, each step's polyline, gap connectors
 * between steps, and an end connector.
 */
public class MyWalkRouteOverlay extends RouteOverlay {
  private WalkPath walkPath;

    public MyWalkRouteOverlay(Context context, AMap amap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.aMap = amap;
        this.walkPath = path;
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
        List<WalkStep> walkPaths = walkPath.getSteps();
        for (int i = 0; i < walkPaths.size(); i++) {
            WalkStep step = walkPaths.get(i);
            LatLng latLng = toLatLng(step.getPolyline().get(0));
            if (i < walkPaths.size() - 1) {
                // Only the first step is joined to startPoint.
                if (i == 0) {
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().add(startPoint, latLng).color(getWalkColor()).width(getLineWidth()));
                    polylineList.add(polyline);
                }
                LatLng stepLatlng = toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                LatLng nextLatlng = toLatLng(walkPaths.get(i + 1).getPolyline().get(0));
                // No gap line when consecutive steps share an endpoint.
                if (!stepLatlng.equals(nextLatlng)) {
                    Polyline polyline = aMap.addPolyline(new PolylineOptions().add(stepLatlng, nextLatlng).color(getWalkColor()).width(getLineWidth()));
                    polylineList.add(polyline);
                }
            } else {
                // The last step is always joined to endPoint.
                LatLng stepLatlng = toLatLng(step.getPolyline().get(step.getPolyline().size() - 1));
                Polyline polyline = aMap.addPolyline(new PolylineOptions().add(stepLatlng, endPoint).color(getWalkColor()).width(getLineWidth()));
                polylineList.add(polyline);
            }
            //绘制该路段的折线
            Polyline polyline = aMap.addPolyline(new PolylineOptions().addAll(toLatLngList(step.getPolyline())).color(getWalkColor()).width(getLineWidth()));
            polylineList.add(polyline);
        }
        zoomToSpan();
    }

    protected float getLineWidth() {
        return 16F;
    }

    /**
     * drawRoute here uses the walk color, not this value.
     */
    @Override
    protected int getRouteColor() {
        return Color.parseColor("#FF5500");
    }
}
