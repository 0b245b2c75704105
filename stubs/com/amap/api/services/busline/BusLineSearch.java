// Stand-in for the AMap search SDK's bus line search (com.amap.api.services): AMap's server can't be
// had, and the stand-ins' place data set (com.amap.api.places) holds no bus lines, so a search finds
// none (success, an empty list); the asynchronous search answers on the main looper.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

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
        return new BusLineResult(query, new ArrayList<>());
    }

    public void searchBusLineAsyn() {
        BusLineResult result = new BusLineResult(query, new ArrayList<>());
        new Handler(Looper.getMainLooper()).post(() -> listener.onBusLineSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }
}
