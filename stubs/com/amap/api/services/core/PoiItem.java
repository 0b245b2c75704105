// Stand-in for the AMap search SDK (com.amap.api.services; see poisearch.PoiSearch): a place found,
// with its address parts and its distance from the search's centre.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A found place with only id, point, title, snippet, area parts, type and distance; the SDK's
 * place also carries phone, website and more.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName, cityName, cityCode, adName, adCode, typeDes;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    /** The province, city, city code, district and its code: set by the search. */
    public void setArea(String provinceName, String cityName, String cityCode, String adName, String adCode, String typeDes) {
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.typeDes = typeDes;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    /** Metres from the search bound's centre; -1 without a bound. */
    public int getDistance() {
        return distance;
    }

    /** The way out of the place for a route: this data set has none. */
    public LatLonPoint getExit() {
        return null;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeStringArray(new String[]{provinceName, cityName, cityCode, adName, adCode, typeDes});
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            PoiItem item = new PoiItem(source.readString(), source.readParcelable(LatLonPoint.class.getClassLoader()),
                    source.readString(), source.readString());
            String[] area = source.createStringArray();
            item.setArea(area[0], area[1], area[2], area[3], area[4], area[5]);
            item.distance = source.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
