/*
 * Maps the Chinese action names of route steps to direction drawables, with one table for walking
 * and one for driving. The two tables use different names and different defaults. So one name can
 * map differently: an unmatched name gives dir13 when walking but dir3 when driving.
 */
package com.bradevik.elvalio.componentmodule.map.util;

import com.bradevik.elvalio.coremodule.R;

/**
 * 路线详情里每一步动作（左转、直行……）对应的方向图标。
 */
public class AMapServicesUtil {

    /**
     * Maps a walking action name to an icon by exact string match. Null, empty or unmatched names
     * fall back to dir13.
     */
    public static int getActionIconRes(String actionName) {
        int result = R.drawable.dir13;
        if (actionName == null || actionName.equals(""))
            return result;
        // Matching is exact. A driving-style name such as "向左前方行驶" is not in the walking table, so
        // it falls through to dir13 here.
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
     * Driving variant with its own action names. Null, empty or unmatched names fall back to dir3,
     * the same icon as the straight-ahead match.
     */
    public static int getDriveActionIcon(String actionName) {
        int result = R.drawable.dir3;
        if (actionName == null || actionName.equals(""))
            return result;
        // Left and right turns map to the same icons as in the walking table.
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
