// Stand-in for the AMap search SDK's bus station search (com.amap.api.services): AMap's server can't be
// had, and the stand-ins' place data set (com.amap.api.places) holds no bus lines, so a search finds no
// station (success, an empty list); the asynchronous search answers on the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class BusStationSearch {
    private BusStationQuery query;
    private OnBusStationSearchListener listener;

    public BusStationSearch(Context context, BusStationQuery query) throws AMapException {
        this.query = query;
    }

    public interface OnBusStationSearchListener {
        void onBusStationSearched(BusStationResult result, int errorCode);
    }

    public void setOnBusStationSearchListener(OnBusStationSearchListener listener) {
        this.listener = listener;
    }

    public BusStationQuery getQuery() {
        return query;
    }

    public void setQuery(BusStationQuery query) {
        this.query = query;
    }

    public BusStationResult searchBusStation() throws AMapException {
        return new BusStationResult(query, new ArrayList<>());
    }

    public void searchBusStationAsyn() {
        BusStationResult result = new BusStationResult(query, new ArrayList<>());
        new Handler(Looper.getMainLooper()).post(() -> listener.onBusStationSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
