// Stand-in for the AMap location SDK (com.amap.api.location; see AMapLocationClient): a fix, the
// host's position with the address of the nearest place of the stand-ins' place data set, or an
// error code (0 is success).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.places.Places;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String province = "", city = "", district = "", cityCode = "", adCode = "";
    private String address = "", poiName = "", aoiName = "", street = "", streetNum = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    static AMapLocation failure(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation("lbs");
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    /** The address of the nearest place of the data set. */
    void setAddressOf(Places.Place place) {
        Places.City city = place.city();
        province = city.province;
        this.city = city.name;
        district = place.district.name;
        cityCode = city.cityCode;
        adCode = place.district.adCode;
        street = place.street;
        streetNum = place.number;
        poiName = place.name;
        // The AOI name is just the place's name in this stub; the SDK gives the name of the area
        // of interest around the position, which can differ from the POI.
        aoiName = place.name;
        address = place.address() + "靠近" + place.name;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getRoad() {
        return street;
    }

    @Override
    public String toString() {
        return "AMapLocation{" + getLatitude() + "," + getLongitude() + " errorCode=" + errorCode + " " + errorInfo
                + " " + address + "}";
    }
}
