// Stand-in for the AMap search SDK's geocoder (com.amap.api.services): AMap's server can't be had, so a
// point's address is that of the nearest place of the stand-ins' place data set (com.amap.api.places),
// if one lies within 50 km; farther from all, the point has no address (code CODE_NO_ADDRESS). The
// asynchronous search answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.places.Places;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    /** This stand-in's code for a point that no place of the data set lies near. */
    public static final int CODE_NO_ADDRESS = 1901;
    /** How far from a point the place naming it may lie, in metres. */
    private static final double NEAR = 50000;

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        RegeocodeAddress address = address(query);
        if (address == null) {
            throw new AMapException("no address", CODE_NO_ADDRESS);
        }
        return address;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = address(query);
        RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, address == null ? CODE_NO_ADDRESS : AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** The address of the place nearest the point, or null when none lies near. */
    private static RegeocodeAddress address(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        Places.Place place = Places.nearest(point.getLatitude(), point.getLongitude());
        if (Places.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lon) > NEAR) {
            return null;
        }
        Places.City city = place.city();
        StreetNumber number = new StreetNumber();
        number.setStreet(place.street);
        number.setNumber(place.number);
        number.setLatLonPoint(new LatLonPoint(place.lat, place.lon));
        number.setDistance((float) Places.distance(point.getLatitude(), point.getLongitude(), place.lat, place.lon));
        RegeocodeAddress address = new RegeocodeAddress();
        address.setProvince(city.province);
        address.setCity(city.name);
        address.setCityCode(city.cityCode);
        address.setDistrict(place.district.name);
        address.setAdCode(place.district.adCode);
        address.setTownship(place.township);
        address.setNeighborhood("");
        address.setBuilding(place.name);
        address.setStreetNumber(number);
        address.setFormatAddress((city.province.equals(city.name) ? "" : city.province) + city.name + place.district.name
                + place.township + place.street + place.number + place.name);
        return address;
    }
}
