// Stand-in for the AMap search SDK's district search (com.amap.api.services): AMap's server can't be
// had, so areas come from the stand-ins' place data set (com.amap.api.places): a city asked for by its
// name ("上海", "上海市", its "上海市市辖区"), with its districts below it when the query asks for a
// level or more. The answer reaches the listener on the main looper; a search without a query fails
// (code 1201, a parameter missing).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        DistrictResult result = new DistrictResult(query, new ArrayList<>());
        if (query == null || query.getKeywords() == null) {
            result.setAMapException(new AMapException("no query", 1201));
        } else {
            Places.City city = Places.city(query.getKeywords().replaceAll("市辖区$", "").replaceAll("市$", ""));
            if (city != null) {
                DistrictItem item = new DistrictItem(city.cityCode, city.adCode, query.getKeywords(), new LatLonPoint(city.lat, city.lon), "city");
                if (query.getSubDistrict() > 0) {
                    ArrayList<DistrictItem> districts = new ArrayList<>();
                    for (Places.District district : city.districts) {
                        districts.add(new DistrictItem(city.cityCode, district.adCode, district.name,
                                new LatLonPoint(district.lat, district.lon), "district"));
                    }
                    item.setSubDistrict(districts);
                }
                result.getDistrict().add(item);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDistrictSearched(result));
    }
}
