// Stand-in for the AMap search SDK's place search (com.amap.api.services): AMap's search server
// can't be had, so places are looked up in the stand-ins' place data set (com.amap.api.places): those
// whose name, address or kind holds the keyword, in the query's city (name or code) if it names one,
// of the query's kinds if it gives any ("a|b"), inside the bound if one is set (then nearest first),
// a page at a time (pages count from 0). The asynchronous search answers on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Finds places in the Places data rather than asking AMap's server. The context is ignored and
 * nothing can fail, so searchPOI never throws and searchPOIAsyn always reports success, unlike
 * AMap's class.
 */
public class PoiSearch {
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum;
        private int pageSize = 20;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * Only a circle around a centre can be given in this stub. AMap's bound can also be a
     * rectangle or a polygon.
     */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int range) {
            this(center, range, true);
        }

        public SearchBound(LatLonPoint center, int range, boolean distanceSort) {
            this.center = center;
            this.range = range;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public PoiResult searchPOI() throws AMapException {
        return search();
    }

    /**
     * The whole search runs on the calling thread and only the answer is posted to the main
     * looper, whereas AMap's SDK searches off the calling thread.
     */
    public void searchPOIAsyn() {
        PoiResult result = search();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private PoiResult search() {
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        boolean anyCity = query.city == null || query.city.isEmpty();
        Places.City city = Places.city(query.city);
        List<PoiItem> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            String text = place.address() + place.township + place.name + place.type;
            if ((anyCity || place.city() == city) && text.contains(keyword) && ofKind(place)) {
                PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lon), place.name, place.address());
                item.setArea(place.city().province, place.city().name, place.city().cityCode,
                        place.district.name, place.district.adCode, place.type);
                if (bound != null) {
                    item.setDistance((int) Places.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lon));
                    if (item.getDistance() > bound.range) {
                        continue;
                    }
                }
                found.add(item);
            }
        }
        if (bound != null && bound.distanceSort) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min(found.size(), Math.max(0, query.pageNum) * query.pageSize);
        int pages = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))), pages);
    }

    private boolean ofKind(Places.Place place) {
        if (query.category == null || query.category.isEmpty()) {
            return true;
        }
        for (String kind : query.category.split("\\|")) {
            if (place.type.contains(kind)) {
                return true;
            }
        }
        return false;
    }
}
