/*
 * Static helpers for map work: reading a stream into bytes, converting between LatLonPoint and
 * LatLng, scaling bitmaps, and mapping action text to direction drawables. The route overlays use
 * the conversions to turn route results into map points.
 */
package com.peldeza.yuekan.newdetail.custom;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.peldeza.elvalio.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AMapServicesUtil {

    /**
     * Chunk size for readBytes. It is public and mutable, so changing it affects every later call,
     * and it must stay above zero.
     */
    public static int bufferSize = 2048;

    /**
     * Reads until read returns -1 and appends each chunk. An empty stream yields an empty array,
     * and the stream is left open for the caller to close.
     */
    public static byte[] readBytes(InputStream is) throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        while (true) {
            int len = is.read(buffer, 0, bufferSize);
            if (len == -1) {
                break;
            }
            os.write(buffer, 0, len);
        }
        return os.toByteArray();
    }


    /**
     * Copies latitude and longitude into a new LatLonPoint; the argument must be non-null.
     */
    public static LatLonPoint toLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Copies latitude and longitude into a new LatLng; the argument must be non-null.
     */
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Converts each point in order; an empty list gives an empty ArrayList.
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> list) {
        ArrayList<LatLng> result = new ArrayList<LatLng>();
        for (LatLonPoint entry : list) {
            result.add(toLatLng(entry));
        }
        return result;
    }


    /**
     * A null bitmap gives null. New sizes are truncated by the int cast, so 100x50 at scale 0.75
     * becomes 75x37.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Bitmap newbmp = null;
        if (bitmap != null) {
            newbmp = Bitmap.createScaledBitmap(bitmap,
                    (int) (bitmap.getWidth() * scale),
                    (int) (bitmap.getHeight() * scale), true);
        }
        return newbmp;
    }

    /**
     * Picks a walking drawable by exact string match; null, empty or unmatched names return dir13.
     */
    public static int getDirectionIcon(String actionName) {
        int result = R.drawable.dir13;
        if (actionName == null || actionName.equals(""))
            return result;
        if ("左转".equals(actionName)) {
            result = R.drawable.dir2;
        } else if ("右转".equals(actionName)) {
            result = R.drawable.dir1;
        } else if ("向左前方".equals(actionName) || "靠左".equals(actionName)) {
            result = R.drawable.dir6;
        } else if ("向右前方".equals(actionName) || "靠右".equals(actionName)) {
            result = R.drawable.dir5;
        } else if ("向左后方".equals(actionName)) {
            result = R.drawable.dir7;
        } else if ("向右后方".equals(actionName)) {
            result = R.drawable.dir8;
        } else if ("直行".equals(actionName)) {
            result = R.drawable.dir3;
        } else if ("通过人行横道".equals(actionName)) {
            result = R.drawable.dir9;
        } else if ("通过过街天桥".equals(actionName)) {
            result = R.drawable.dir11;
        } else if ("通过地下通道".equals(actionName)) {
            result = R.drawable.dir10;
        }
        return result;
    }

    /**
     * Driving variant with dir3 as the default for null, empty or unmatched names; several names
     * here match driving phrasing that the walking method doesn't accept.
     */
    public static int getDrivingDirectionIcon(String actionName) {
        int result = R.drawable.dir3;
        if (actionName == null || actionName.equals(""))
            return result;
        if ("左转".equals(actionName)) {
            result = R.drawable.dir2;
        } else if ("右转".equals(actionName)) {
            result = R.drawable.dir1;
        } else if ("向左前方行驶".equals(actionName) || "靠左".equals(actionName)) {
            result = R.drawable.dir6;
        } else if ("向右前方行驶".equals(actionName) || "靠右".equals(actionName)) {
            result = R.drawable.dir5;
        } else if ("向左后方行驶".equals(actionName) || "左转调头".equals(actionName)) {
            result = R.drawable.dir7;
        } else if ("向右后方行驶".equals(actionName)) {
            result = R.drawable.dir8;
        } else if ("直行".equals(actionName)) {
            result = R.drawable.dir3;
        } else if ("减速行驶".equals(actionName)) {
            result = R.drawable.dir4;
        }
        return result;
    }
}
