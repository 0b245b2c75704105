/*
 * Draws a bus or subway line on an AMap map by subclassing the SDK's BusLineOverlay and overriding
 * its styling hooks. The base class does the drawing. This subclass supplies the marker images,
 * the line colour and the line width. Start, end and intermediate station markers all render the
 * same inflated layout, so endpoints look like any other station.
 */
package com.peldeza.zhaofang.housemap.custom;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.overlay.BusLineOverlay;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.peldeza.elvalio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的站点
 */
public class ViewBusLineOverlay extends BusLineOverlay {

    private Context context;
    private BusLineItem busLineItem;
    private AMap aMap;
    private List<BusStationItem> busStations;
    private Polyline polyline;
    private BitmapDescriptor startIcon;
    private BitmapDescriptor endIcon;
    private BitmapDescriptor busIcon;
    private AssetManager assetManager;
    private ArrayList<Marker> markers;

    /**
     * The base constructor receives the same map and line item; the station list is read from the
     * line item here.
     */
    public ViewBusLineOverlay(Context context, AMap aMap, BusLineItem busLineItem) {
        super(context, aMap, busLineItem);
        markers = new ArrayList<>();
        this.context = context;
        this.busLineItem = busLineItem;
        this.aMap = aMap;
        busStations = this.busLineItem.getBusStations();
    }

    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        // The layout is inflated without a parent and turned into a bitmap by fromView each time
        // the base class asks for a start marker.
        View view = LayoutInflater.from(context).inflate(R.layout.find_subway_none, null);
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        // Uses the same layout as the start marker.
        View view = LayoutInflater.from(context).inflate(R.layout.find_subway_none, null);
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    protected BitmapDescriptor getBusBitmapDescriptor() {
        // Uses the same layout again for every intermediate station.
        View view = LayoutInflater.from(context).inflate(R.layout.find_subway_none, null);
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    protected int getBusColor() {
        // Fixed line colour given as an ARGB-less hex string, parsed as fully opaque.
        return Color.parseColor("#FF5500");
    }

    @Override
    protected float getBuslineWidth() {
        // Line width handed to the base overlay's polyline.
        return 20;
    }
}
