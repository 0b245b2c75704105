package com.bradevik.elvalio.componentmodule.map.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 地图页用的工具：定位客户端、路线距离和时长的文字、公交方案的标题和说明、消耗的热量。
 */
public class MapUtil {

    /**
     * 新建高德定位客户端。用户在启动时已同意隐私政策，这里先告知定位 SDK，否则它拒绝创建。
     */
    public static AMapLocationClient createLocationClient(Context context) {
        Context app = context.getApplicationContext();
        AMapLocationClient.updatePrivacyShow(app, true, true);
        AMapLocationClient.updatePrivacyAgree(app, true);
        try {
            return new AMapLocationClient(app);
        } catch (Exception e) {
            throw new IllegalStateException("AMap location client could not be created", e);
        }
    }

    public static AMapLocationClient getLocationClient(Context context) {
        return createLocationClient(context);
    }

    /** 公交方案的标题：各段线路名以 " > " 相连。 */
    public static String getBusPathTitle(BusPath busPath) {
        return describeBusLines(busPath);
    }

    /** 公交方案的说明：时长 | 距离 | 步行距离。 */
    public static String getBusPathDesc(BusPath busPath) {
        return describePath(busPath);
    }

    public static String getBusPathDescription(BusPath busPath) {
        return describePath(busPath);
    }

    /** value 是距离（米）乘 50，即消耗的卡路里；按千卡取整显示。 */
    public static String formatCalorie(int value) {
        return new DecimalFormat("0").format(value / 1000f);
    }

    /** 步行或骑行 distance 米消耗的热量（千卡）。 */
    public static String getCalorie(int distance) {
        return formatCalorie(distance * 50);
    }

    /**
     * Joins the first bus line name of each step with " > ", with parentheses stripped. Returns ""
     * when the path or its step list is null.
     */
    public static String describeBusLines(BusPath busPath) {
        String lineDescribe = null;
        if (busPath == null) {
            lineDescribe = String.valueOf("");
        } else {
            List<BusStep> busSteps = busPath.getSteps();
            if (busSteps == null) {
                lineDescribe = String.valueOf("");
            } else {
                StringBuffer sb = new StringBuffer();
                Iterator iterator = busSteps.iterator();

                while(iterator.hasNext()) {
                    BusStep step = (BusStep)iterator.next();
                    // Steps with no bus lines add nothing. Only the first line of a step is used,
                    // and any alternatives are ignored.
                    if (step.getBusLines().size() > 0) {
                        RouteBusLineItem busLine = step.getBusLines().get(0);
                        if (busLine != null) {
                            sb.append(stripParentheses(busLine.getBusLineName()));
                            sb.append(" > ");
                        }
                    }
                }

                // drop the trailing " > " separator
                lineDescribe = sb.length() > 0 ? sb.substring(0, sb.length() - 3) : "";
            }
        }

        return lineDescribe;
    }

    /**
     * Builds "duration | distance | 步行walk". Values are cast to int, so fractions are truncated
     * before formatting.
     */
    public static String describePath(BusPath busPath) {
        String lineDescribe = null;
        if (busPath == null) {
            lineDescribe = String.valueOf("");
        } else {
            lineDescribe = String.valueOf(formatDuration((int)busPath.getDuration()) + " | " + formatDistance((int)busPath.getDistance()) + " | " + "步行" + formatDistance((int)busPath.getWalkDistance()));
        }

        return lineDescribe;
    }

    public static String stripParentheses(String content) {
        String describe = null;
        if (content == null) {
            describe = String.valueOf("");
        } else {
            // The non-greedy match removes each "(...)" separately, so "3路(A-B)" becomes "3路".
            // Only ASCII parentheses are matched.
            describe = content.replaceAll("\\(.*?\\)", "");
        }

        return describe;
    }

    /**
     * Takes meters. 12345 gives "12公里" (truncated), and exactly 10000 gives "10.0公里". 2345 gives
     * "2.3公里". 1000 gives "1000米". 237 rounds down to a multiple of 50, giving "200米". 37 gives
     * "30米".
     */
    public static String formatDistance(int distance) {
        String describe = null;
        if (distance > 10000) {
            describe = distance / 1000 + "公里";
        } else if (distance > 1000) {
            DecimalFormat decimal = new DecimalFormat("##0.0");
            float num = (float)distance / 1000.0F;
            describe = decimal.format((double)num) + "公里";
        } else if (distance > 100) {
            describe = distance / 50 * 50 + "米";
        } else {
            distance = distance / 10 * 10;
            // Any value that truncates to 0, including 0–9, is shown as "10米" rather than "0米".
            if (distance == 0) {
                distance = 10;
            }

            describe = distance + "米";
        }

        return describe;
    }

    /**
     * Takes seconds, and leftover seconds are dropped above one minute. 3725 gives "1小时2分钟".
     * Exactly 3600 gives "60分钟", because the hour branch needs more than 3600. 59 gives "59秒".
     */
    public static String formatDuration(int duration) {
        String describe = null;
        if (duration > 3600) {
            describe = duration / 3600 + "小时" + duration % 3600 / 60 + "分钟";
        } else if (duration >= 60) {
            describe = duration / 60 + "分钟";
        } else {
            describe = duration + "秒";
        }

        return describe;
    }

    public static boolean isAppInstalled(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList();
        if (pinfo != null) {
            for(int i = 0; i < pinfo.size(); ++i) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }

        // Needs an exact package-name match. A null package list yields false.
        return pName.contains(packagename);
    }
}
