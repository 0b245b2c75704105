// Stand-in for the AMap search SDK's bus line search (com.amap.api.services): AMap's server can't be
// had, so a search finds the subway lines of the query's city in the stand-ins' data set
// (com.amap.api.places, cities.json's subway_lines): by id, or by the name of the line or of one of its
// stations, each line with its stations and course, one page of them; the asynchronous search answers on
// the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BusLineSearch {
    private BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) throws AMapException {
        this.query = query;
    }

    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int errorCode);
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public void setQuery(BusLineQuery query) {
        this.query = query;
    }

    public BusLineResult searchBusLine() throws AMapException {
        return find();
    }

    private BusLineResult find() {
        List<BusLineItem> found = new ArrayList<>();
        String asked = query.getQueryString();
        for (Places.Line line : Places.lines(query.getCity())) {
            boolean match = query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID ? line.id.equals(asked) : line.name.equals(asked);
            for (Places.Station station : line.stations) {
                match |= query.getCategory() == BusLineQuery.SearchType.BY_LINE_NAME && station.name.equals(asked);
            }
            if (match) {
                found.add(item(line));
            }
        }
        int from = Math.min(found.size(), query.getPageNumber() * query.getPageSize());
        return new BusLineResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.getPageSize()))));
    }

    /** A line of the data set, its stations in order and its course through them. */
    private static BusLineItem item(Places.Line line) {
        BusLineItem item = new BusLineItem();
        item.busLineId = line.id;
        item.busLineName = line.name;
        item.cityCode = line.cityCode;
        item.directionsCoordinates = new ArrayList<>();
        item.busStations = new ArrayList<>();
        for (Places.Station s : line.stations) {
            BusStationItem station = new BusStationItem();
            station.busStationName = s.name;
            station.latLonPoint = new LatLonPoint(s.lat, s.lon);
            station.cityCode = line.cityCode;
            station.busLineItems = Collections.singletonList(item);
            if (!item.directionsCoordinates.isEmpty()) {
                LatLonPoint last = item.directionsCoordinates.get(item.directionsCoordinates.size() - 1);
                item.distance += (float) Places.distance(last.getLatitude(), last.getLongitude(), s.lat, s.lon);
            }
            item.directionsCoordinates.add(station.latLonPoint);
            item.busStations.add(station);
        }
        return item;
    }

    public void searchBusLineAsyn() {
        BusLineResult result = find();
        new Handler(Looper.getMainLooper()).post(() -> listener.onBusLineSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
