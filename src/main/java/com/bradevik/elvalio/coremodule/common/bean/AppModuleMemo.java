/*
 * Carries two lists of ReportBean between Android components, either as Serializable or as
 * Parcelable. The parcel writer and the private parcel constructor handle the two lists in the
 * same order. CREATOR is the entry point the platform uses to rebuild an instance from a parcel.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AppModuleMemo implements Serializable, Parcelable {
    private List<ReportBean> feedBackList;
    private List<ReportBean> reportList;

    /**
     * The feedback list is written before the report list; the reading constructor must keep this
     * order or the two lists come back swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.feedBackList);
        dest.writeTypedList(this.reportList);
    }

    private AppModuleMemo(Parcel in) {
        this.feedBackList = in.createTypedArrayList(ReportBean.CREATOR);
        this.reportList = in.createTypedArrayList(ReportBean.CREATOR);
    }

    public static final Creator<AppModuleMemo> CREATOR = new Creator<AppModuleMemo>() {
        @Override
        public AppModuleMemo createFromParcel(Parcel source) {
            return new AppModuleMemo(source);
        }

        @Override
        public AppModuleMemo[] newArray(int size) {
            return new AppModuleMemo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ReportBean> getFeedBackList() {
        return feedBackList;
    }

    public List<ReportBean> getReportList() {
        return reportList;
    }

    public void setFeedBackList(List<ReportBean> feedBackList) {
        this.feedBackList = feedBackList;
    }

    public void setReportList(List<ReportBean> reportList) {
        this.reportList = reportList;
    }
}
