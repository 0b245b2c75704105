// Stand-in for the AMap search SDK's district search (com.amap.api.services; see DistrictSearch): the
// areas found, with the search's error (code 1000 when it succeeded).
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public final class DistrictResult {
    private DistrictSearchQuery query;
    private ArrayList<DistrictItem> district = new ArrayList<>();
    private AMapException exception = new AMapException();

    public DistrictResult() {
    }

    public DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district) {
        this.query = query;
        this.district = district;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return exception;
    }

    void setAMapException(AMapException exception) {
        this.exception = exception;
    }
}
