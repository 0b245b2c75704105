// Stand-in for the AMap search SDK's district search (com.amap.api.services): AMap's server can't be
// had, so areas come from the stand-ins' place data set (com.amap.api.places), with the areas one level
// below when the query asks for a level or more: "中国" gives the provinces; an area code gives its area
// (a province's code, XX0000, its cities: a city of its own code, or for a city that is its own province
// the "市辖区" of XX0100; a city's code its districts; a district's code its streets, the townships of its
// places); a city asked for by its name ("上海", "上海市", its "上海市市辖区") gives its districts. The
// answer reaches the listener on the main looper; a search without a query fails (code 1201, a
// parameter missing).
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
            DistrictItem item = area(query.getKeywords());
            if (item != null) {
                if (query.getSubDistrict() <= 0) {
                    item.setSubDistrict(new ArrayList<>());
                }
                result.getDistrict().add(item);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDistrictSearched(result));
    }

    /** The area the keywords name, with the areas under it, or null. */
    private static DistrictItem area(String keywords) {
        ArrayList<DistrictItem> children = new ArrayList<>();
        if ("中国".equals(keywords)) {
            DistrictItem country = new DistrictItem("", "100000", keywords, new LatLonPoint(0, 0), "country");
            for (Places.City city : Places.cities()) {
                boolean listed = false;
                for (DistrictItem province : children) {
                    listed |= province.getAdcode().equals(provinceCode(city));
                }
                if (!listed) {
                    children.add(new DistrictItem("", provinceCode(city), city.province, new LatLonPoint(city.lat, city.lon), "province"));
                }
            }
            country.setSubDistrict(children);
            return country;
        }
        for (Places.City city : Places.cities()) {
            if (provinceCode(city).equals(keywords)) {
                DistrictItem province = new DistrictItem("", keywords, city.province, new LatLonPoint(city.lat, city.lon), "province");
                for (Places.City other : Places.cities()) {
                    if (provinceCode(other).equals(keywords)) {
                        children.add(new DistrictItem(other.cityCode, cityCode(other), cityName(other), new LatLonPoint(other.lat, other.lon), "city"));
                    }
                }
                province.setSubDistrict(children);
                return province;
            }
            if (cityCode(city).equals(keywords)) {
                return cityItem(city, keywords, cityName(city));
            }
            for (Places.District district : city.districts) {
                if (district.adCode.equals(keywords)) {
                    DistrictItem item = new DistrictItem(city.cityCode, district.adCode, district.name, new LatLonPoint(district.lat, district.lon), "district");
                    for (Places.Place place : district.places) {
                        boolean listed = false;
                        for (DistrictItem street : children) {
                            listed |= street.getName().equals(place.township);
                        }
                        if (!listed) {
                            children.add(new DistrictItem(city.cityCode, district.adCode, place.township, new LatLonPoint(place.lat, place.lon), "street"));
                        }
                    }
                    item.setSubDistrict(children);
                    return item;
                }
            }
        }
        Places.City city = Places.city(keywords.replaceAll("市辖区$", "").replaceAll("市$", ""));
        return city == null ? null : cityItem(city, city.adCode, keywords);
    }

    private static DistrictItem cityItem(Places.City city, String adCode, String name) {
        DistrictItem item = new DistrictItem(city.cityCode, adCode, name, new LatLonPoint(city.lat, city.lon), "city");
        ArrayList<DistrictItem> districts = new ArrayList<>();
        for (Places.District district : city.districts) {
            districts.add(new DistrictItem(city.cityCode, district.adCode, district.name,
                    new LatLonPoint(district.lat, district.lon), "district"));
        }
        item.setSubDistrict(districts);
        return item;
    }

    private static String provinceCode(Places.City city) {
        return city.adCode.substring(0, 2) + "0000";
    }

    /** A city's own code; a city that is its own province is its 市辖区, XX0100. */
    private static String cityCode(Places.City city) {
        return city.adCode.equals(provinceCode(city)) ? city.adCode.substring(0, 2) + "0100" : city.adCode;
    }

    private static String cityName(Places.City city) {
        return city.adCode.equals(provinceCode(city)) ? "市辖区" : city.name;
    }
}
