package com.bradevik.elvalio.componentmodule.map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.Doorway;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Draws a transit plan: walk segments, bus-line segments, connector lines that close gaps between
 * steps, and markers at walk starts and boarding stations.
 */
public class MyBusRouteOverlay extends RouteOverlay {

    private BusPath busPath;
    private LatLng lastWalkPoint;

    /**
     * aMap must be set here, because drawRoute adds every shape through it.
     */
    public MyBusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.busPath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.aMap = amap;
    }

    /**
     * Steps are handled in order. Connectors from step i to step i+1 are drawn before step i's own
     * lines. Each present walk needs at least one step and every polyline at least one point, or
     * get() throws IndexOutOfBoundsException.
     */
    @Override
    public void addToMap() {
        addStartAndEndMarker();
        List<BusStep> buslines = busPath.getSteps();
        for (int i = 0; i < buslines.size(); i++) {
            BusStep busStepTmp = buslines.get(i);
            if (i < buslines.size() - 1) {
                BusStep busStep = buslines.get( i + 1);
                // Joins the walk's last point to the station entrance, or to the bus line's first
                // point when no entrance is given.
                if (busStepTmp.getWalk() != null && busStepTmp.getBusLine() != null) {
                    List<WalkStep> walkStep = busStepTmp.getWalk().getSteps();
                    LatLng firstpo = toLatLng(walkStep.get(walkStep.size() - 1).getPolyline().get(walkStep.get(walkStep.size() - 1).getPolyline().size() - 1));
                    LatLonPoint entrancePt = getEntrancePoint(busStepTmp);
                    if (entrancePt == null) {
                        entrancePt = busStepTmp.getBusLine().getPolyline().get(0);
                    }
                    LatLng secondpo = toLatLng(entrancePt);
                    Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(firstpo, secondpo).width(getLineWidth()).color(getWalkColor()));
                    polylineList.add(polyLine);
                }

                // After riding, links the line's last point, through the exit if there is one, to
                // the first point of the next walk.
                if (busStepTmp.getBusLine() != null && busStep.getWalk() != null) {
                    LatLonPoint lastStopPt = getExitPoint(busStepTmp);
                    LatLonPoint busLastPoi = busStepTmp.getBusLine().getPolyline().get(busStepTmp.getBusLine().getPolyline().size() -1);
                    if ( null != lastStopPt){
                        LatLng firstpo = toLatLng(busLastPoi);
                        LatLng secondpo = toLatLng(lastStopPt);
                        Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(firstpo, secondpo).width(getLineWidth()).color(getWalkColor()));
                        this.polylineList.add(polyLine);
                        // The following connector then starts from the exit instead of the line
                        // end.
                        busLastPoi = lastStopPt;
                    }
                    LatLng firstpo = toLatLng(busLastPoi);
                    LatLng secondpo = toLatLng(busStep.getWalk().getSteps().get(0).getPolyline().get(0));
                    Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(firstpo,
                            secondpo).width(getLineWidth()).color(getWalkColor()));
                    polylineList.add(polyLine);
                }
                // Bus-to-bus transfer with no walk between: links exit (or the line's last point)
                // to the next entrance (or the next line's first point).
                if(busStepTmp.getBusLine() != null && busStep.getWalk() == null) {
                    if (busStep.getBusLine() != null) {
                        LatLonPoint latfirstStopPt = getExitPoint(busStepTmp);
                        if (latfirstStopPt == null) {
                            latfirstStopPt = busStepTmp.getBusLine().getPolyline().get(busStepTmp.getBusLine().getPolyline().size() - 1);
                        }
                        LatLng firstpo = toLatLng(latfirstStopPt);
                        LatLonPoint nextEntrancePt = getEntrancePoint(busStep);
                        if (nextEntrancePt == null) {
                            nextEntrancePt = busStep.getBusLine().getPolyline().get(0);
                        }
                        LatLng secondpo = toLatLng(nextEntrancePt);
                        drawLine(firstpo, secondpo);
                    }
                }
                if(busStepTmp.getBusLine() != null && busStep.getWalk() == null) {
                    if (busStep.getBusLine() != null) {
                        // The join is drawn only when latitude or longitude grows by more than
                        // 0.0001 degrees from this line's end to the next line's start.
                        LatLng firstpo = toLatLng( busStepTmp.getBusLine().getPolyline().get(busStepTmp.getBusLine().getPolyline().size() - 1));
                        LatLng secondpo = toLatLng( busStep.getBusLine().getPolyline().get(0));
                        if( secondpo.latitude - firstpo.latitude > 0.0001 || secondpo.longitude - firstpo.longitude > 0.0001){
                            drawLine(firstpo, secondpo);
                        }
                    }
                }
                // Joins the entrance, or the walk's last point when no entrance is given, to the
                // bus line's first point.
                if(busStepTmp.getWalk() != null && busStepTmp.getBusLine() != null) {
                    LatLonPoint entrancePt = getEntrancePoint(busStepTmp);
                    if (entrancePt == null) {
                        entrancePt = busStepTmp.getWalk().getSteps().get(busStepTmp.getWalk().getSteps().size() - 1).getPolyline().get(busStepTmp.getWalk().getSteps().get(busStepTmp.getWalk().getSteps().size() - 1).getPolyline().size() - 1);
                    }
                    LatLng firstpo = toLatLng(entrancePt);
                    LatLng secondpo = toLatLng(busStepTmp.getBusLine().getPolyline().get(0));
                    Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(firstpo, secondpo).width(3.0F).color(getWalkColor()).width(getLineWidth()));
                    polylineList.add(polyLine);
                }
            }
            // Only the first walk step gets a marker. Consecutive steps whose end and start points
            // are equal get no gap line.
            if (busStepTmp.getWalk() != null && busStepTmp.getWalk().getSteps().size() > 0) {
                List<WalkStep> walkStep = busStepTmp.getWalk().getSteps();
                for (int j = 0; j < walkStep.size(); j++) {
                    WalkStep walkStepTmp = walkStep.get(j);
                    LatLng firstpo = toLatLng(walkStepTmp.getPolyline().get(0));
                    String title = walkStepTmp.getRoad();
                    // The snippet sums the whole walk, not just this step.
                    String snippet = buildWalkSnippet(walkStep);
                    List<LatLng> walkPolyline = toLatLngList(walkStepTmp.getPolyline());
                    // Kept across steps so a later step with neither walk nor bus line can connect
                    // to endPoint.
                    lastWalkPoint = walkPolyline.get(walkPolyline.size() - 1);
                    if (j == 0) {
                        Marker marker = aMap.addMarker((new MarkerOptions()).position(
                                firstpo).title(title).snippet(snippet).anchor(0.5F, 0.5F).icon(getWalkBitmapDescriptor()));
                        markerList.add(marker);
                    }
                    Polyline polyLine = aMap.addPolyline((new PolylineOptions()).addAll(walkPolyline).color(getWalkColor()).width(getLineWidth()));
                    polylineList.add(polyLine);
                    if (j < walkStep.size() - 1) {
                        LatLng lastPo = walkPolyline.get(walkPolyline.size() -1);
                        LatLng rightPo = toLatLng(walkStep.get(j + 1).getPolyline().get(0) );
                        if (lastPo.equals(rightPo)) {
                            continue;
                        }
                        Polyline polyLine1 = aMap.addPolyline((new PolylineOptions()).add(lastPo, rightPo).width(getLineWidth()).color(getWalkColor()));
                        polylineList.add(polyLine1);
                    }
                }
            } else if (busStepTmp.getBusLine() == null && lastWalkPoint != null) {
                // lastWalkPoint comes from an earlier step. It is still null if no walk was drawn
                // before.
                Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(lastWalkPoint, endPoint).color(getWalkColor()).width(getLineWidth()));
                this.polylineList.add(polyLine);
            }
            // The line is drawn in bus color, with a marker at the departure station.
            if (busStepTmp.getBusLine() != null) {
                RouteBusLineItem busLine = busStepTmp.getBusLine();
                List<LatLng> wayPointsList = toLatLngList(busLine.getPolyline());
                BusStationItem departBusItem = busLine.getDepartureBusStation();
                Polyline polyLine = aMap.addPolyline((new PolylineOptions()).addAll(wayPointsList).color(getBusColor()).width(getLineWidth()));
                polylineList.add(polyLine);
                Marker marker = aMap.addMarker((new MarkerOptions()).position(
                        toLatLng(departBusItem.getLatLonPoint())).title(busLine.getBusLineName()).snippet(buildBusSnippet(busLine)).anchor(0.5F, 0.5F).icon(getBusBitmapDescriptor()));
                markerList.add(marker);
            }
        }
        zoomToSpan();
    }

    /**
     * Sums distances as a float, so the text shows a decimal, e.g. steps of 120 and 35 give 155.0.
     */
    private String buildWalkSnippet(List<WalkStep> walkList) {
        float distance = 0;
        Iterator<WalkStep> iterator = walkList.iterator();
        while(iterator.hasNext()) {
            WalkStep step = iterator.next();
            distance += step.getDistance();
        }
        return "步行" + distance + "米";
    }
    /**
     * Lines drawn here use the bus color and are added to polylineList.
     */
    public void drawLine(LatLng first, LatLng second){
        Polyline polyLine = aMap.addPolyline((new PolylineOptions()).add(first, second).width(3.0F).color(getBusColor()).width(getLineWidth()));
        polylineList.add(polyLine);
    }

  /**
   * Shows getPassStationNum() + 1 stations, e.g. 4 passed gives 5. Departure and arrival stations
   * must both be non-null.
   */
  private String buildBusSnippet(RouteBusLineItem lineItem) {
    return "(" + lineItem.getDepartureBusStation().getBusStationName() + "-->" + lineItem.getArrivalBusStation().getBusStationName() + ") 经过" + (lineItem.getPassStationNum() + 1) + "站";
  }

  /**
   * Returns null when the step has no exit or entrance. Callers then fall back to polyline
   * endpoints.
   */
  private LatLonPoint getExitPoint(BusStep step) {
    Doorway exitDor = step.getExit();
    return exitDor == null?null:exitDor.getLatLonPoint();
  }

  private LatLonPoint getEntrancePoint(BusStep step) {
    Doorway enDor = step.getEntrance();
    return enDor == null?null:enDor.getLatLonPoint();
  }

  /**
   * One width, 16, for every segment this overlay draws.
   */
  protected float getLineWidth() {
    return 16f;
  }

  /**
   * drawRoute here uses the walk and bus colors, not this value.
   */
  @Override
  protected int getRouteColor() {
    return Color.parseColor("#FF5500");
  }
}
