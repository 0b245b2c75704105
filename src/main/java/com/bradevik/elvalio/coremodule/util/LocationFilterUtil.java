package com.bradevik.elvalio.coremodule.util;

import android.text.TextUtils;

import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoSubAdapter;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;

import java.util.List;

/**
 * 地铁线路/站点查询与选中（数据来自 GreenDaoManager 的 SUB 表：线路 fid 为 "0"，站点 fid 为线路 id）
 */
public class LocationFilterUtil {

    public static List<Sub> getStationsByLineId(String lineId) {
        return GreenDaoManager.getInstance().obtainSubSet("fid", lineId);
    }

    public static Sub getLineById(String lineId) {
        return GreenDaoManager.getInstance().obtainSub("id", lineId);
    }

    /**
     * true when the first id is a line (fid "0"), false for a station or an unknown id.
     */
    public static boolean isSubwayLine(String[] subwayIds) {
        if (subwayIds == null || subwayIds.length == 0 || TextUtils.isEmpty(subwayIds[0])) {
            return false;
        }
        Sub sub = getLineById(subwayIds[0]);
        return sub != null && "0".equals(sub.getFid());
    }

    /**
     * The line of a subway id (the first of a comma list): the id itself for a line, the parent
     * line for a station; the id itself when it is unknown.
     */
    public static String getSubwayLineId(String subwayIds) {
        if (TextUtils.isEmpty(subwayIds)) {
            return subwayIds;
        }
        String id = subwayIds.split(",")[0];
        Sub sub = getLineById(id);
        if (sub != null && !"0".equals(sub.getFid()) && !TextUtils.isEmpty(sub.getFid())) {
            return sub.getFid();
        }
        return id;
    }

    public static List<Sub> getSubwayStations(String lineId) {
        return getStationsByLineId(lineId);
    }

    public static Sub getSubwayLine(String lineId) {
        return getLineById(lineId);
    }

    /**
     * Leaves only the item at position checked and refreshes the list.
     */
    public static void selectItem(List<Sub> subs, int position, LevelTwoSubAdapter adapter) {
        for (int i = 0; i < subs.size(); i++) {
            subs.get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
