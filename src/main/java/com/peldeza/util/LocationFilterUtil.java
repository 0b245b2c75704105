/*
 * Static helpers for an area and metro filter screen. They load area and metro (Sub) rows from the
 * greenDAO database, filtered by parent id and by the city id that CityUtil resolves from
 * Constant.CURRENT_CITY_NAME. They keep the checked flags of the two-level and three-level lists
 * in step with their adapters. Selected ids travel between lists as comma-separated strings, which
 * the check and contains helpers split and match as whole tokens. The class also maps distance
 * menu indexes to values, styles the area and metro tabs, and shows the location settings prompt.
 */
package com.peldeza.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.AreaDao;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.greendao.SubDao;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.view.base.PSAlertView;
import com.peldeza.zhaofang.houselist.adapter.LevelThreeAreaAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelThreeSubAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelTwoAreaAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelTwoSubAdapter;

import java.util.List;

//地址筛选页面静态处理类
public class LocationFilterUtil {

    /**
     * Public static flags that all start as true. Being static, a value set by one caller is seen
     * by every later caller for the life of the process.
     */
    public static boolean areaFlag = true;
    public static boolean subFlag = true;
    public static boolean metroFlag = true;
    public static boolean locationFlag = true;

    //清空三级地址列表的选中状态
    public static void clearAreaChecks(List<Area> area, LevelThreeAreaAdapter adapter) {
        // Unchecks every item in the list, so an empty list changes nothing.
        for (int i = 0; i < area.size(); i++) {
            area.get(i).setChecked(false);
            adapter.notifyDataSetChanged();
        }
    }

    //选中二级地址列表某一项
    public static void checkAreaAt(List<Area> area, int pos, LevelTwoAreaAdapter adapter) {
        // Only the item at pos ends up checked and all others are unchecked. If pos is negative or
        // not below the size, no index matches and the whole list is left unchecked.
        for (int i = 0; i < area.size(); i++) {
            if (i == pos) {
                area.get(pos).setChecked(true);
                adapter.notifyDataSetChanged();
            } else {
                area.get(i).setChecked(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //查询二级地址列表
    public static List<Area> queryAreas(Context context, String fid) {
        // Both conditions must hold: Fid equals the given parent id and City_id equals the current
        // city's id. The same fid can therefore return different rows after the current city
        // changes.
        return getAreaDao(context).queryBuilder().where(AreaDao.Properties.Fid.eq(fid), AreaDao.Properties.City_id.eq(CityUtil.getCityIdByName(context, Constant.CURRENT_CITY_NAME))).build().list();
    }

    //添加二级地址列表全联动选项
    public static void addAllAreaOption(List<Area> area2, List<Area> area3, int pos) {
        // For a non-zero pos, a synthetic level-"2" entry is put at the head of area3 and reuses
        // the parent's id, so choosing it selects the whole parent. For example, if area2 at index
        // 3 is named X with id "7", area3 gains {name "全X", id "7"} at index 0. At pos 0, area2 is
        // not read.
        if (pos != 0) {
            Area area = new Area();
            area.setLevel("2");
            area.setName("全" + area2.get(pos).getName());
            area.setId(area2.get(pos).getId());
            area3.add(0, area);
        } else {
            // The pos 0 case appends a fixed "不限" entry with id "21004" at the end of area3,
            // rather than at the head.
            Area area = new Area();
            area.setLevel("2");
            area.setName("不限");
            area.setId("21004");
            area3.add(area3.size(), area);
        }
    }

    //遍历选中三级地址列表的值
    public static void checkAreasByIds(String areaIds, List<Area> area3, LevelThreeAreaAdapter adapter) {
        // Only checks matches and never unchecks, so items already checked stay checked. An empty
        // id string leaves the list untouched. For example, "12,15" checks the items whose ids are
        // "12" and "15".
        if (Util.isNotEmpty(areaIds)) {
            //遍历选中地址id与三级列表的id值对应
            String[] areaArray = areaIds.split(",");
            for (int i = 0; i < area3.size(); i++) {
                for (int j = 0; j < areaArray.length; j++) {
                    if (area3.get(i).getId().equals(areaArray[j])) {
                        area3.get(i).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        }
    }

    //切换地址/地铁Tab的样式
    public static void updateTabStyle(Context context, TextView areaTextView, View areaLineView, TextView metroTextView, View metroLineView, String type) {
        // Any type other than "area" or "metro" leaves both tabs as they are. The chosen tab gets
        // the highlight colour and a visible underline, while the other gets the normal colour and
        // an INVISIBLE line that still keeps its space.
        if (type.equals("area")) {
            areaTextView.setTextColor(ContextCompat.getColor(context, R.color.filter_choose_text_color));
            areaLineView.setVisibility(View.VISIBLE);
            metroTextView.setTextColor(ContextCompat.getColor(context, R.color.filter_text_color));
            metroLineView.setVisibility(View.INVISIBLE);
        } else if (type.equals("metro")) {
            metroTextView.setTextColor(ContextCompat.getColor(context, R.color.filter_choose_text_color));
            metroLineView.setVisibility(View.VISIBLE);
            areaTextView.setTextColor(ContextCompat.getColor(context, R.color.filter_text_color));
            areaLineView.setVisibility(View.INVISIBLE);
        }
    }

    //索引转成区域菜单值
    public static String distanceIndexToValue(int index) {
        // Indexes 0 to 5 map to "0", "0.5", "1", "2", "5" and "960"; any other index gives an
        // empty string.
        String value = "";
        if (index == 0) {
            value = "0";
        } else if (index == 1) {
            value = "0.5";
        } else if (index == 2) {
            value = "1";
        } else if (index == 3) {
            value = "2";
        } else if (index == 4) {
            value = "5";
        } else if (index == 5) {
            value = "960";
        }
        return value;
    }

    //区域菜单值转成索引
    public static int distanceValueToIndex(String index) {
        // This is the inverse of distanceIndexToValue, and an unknown string gives -1. For
        // example, index 2 becomes "1", which maps back to 2.
        int value = -1;
        if (index.equals("0")) {
            value = 0;
        } else if (index.equals("0.5")) {
            value = 1;
        } else if (index.equals("1")) {
            value = 2;
        } else if (index.equals("2")) {
            value = 3;
        } else if (index.equals("5")) {
            value = 4;
        } else if (index.equals("960")) {
            value = 5;
        }

        return value;
    }

    //弹出定位权限开启的提示dialog
    public static void showLocationPermissionDialog(final Context context) {
        PSAlertView.createAlertView(context, "温馨提示", "请允许示例租房使用你的位置信息，以便给你推荐周围好房源", "同意",
                new PSAlertView.OnAlertViewClickListener() {
                    @Override
                    public void OnAlertViewClick() {
                        // The "同意" button opens the system location settings. The "拒绝" button has
                        // a null listener.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);

                        // Set right after the settings screen is launched, so the shared flag is
                        // already true when the user comes back.
                        Constant.IS_REFRESHING = true;
                    }
                }, new String[]{"拒绝"}, null).show();
    }

    //查询地铁二级列表
    public static List<Sub> querySubs(Context context, String subId) {
        // This is the metro counterpart of queryAreas, with the same parent-id and current-city
        // filter applied to Sub rows.
        return getSubDao(context).queryBuilder().where(SubDao.Properties.Fid.eq(subId), SubDao.Properties.City_id.eq(CityUtil.getCityIdByName(context, Constant.CURRENT_CITY_NAME))).build().list();
    }

    //选中地铁二级列表某一项
    public static void checkSubAt(List<Sub> sub2AreaList, int pos, LevelTwoSubAdapter adapter) {
        // Same rule as checkAreaAt: only pos ends up checked, and an out-of-range pos leaves
        // everything unchecked.
        for (int i = 0; i < sub2AreaList.size(); i++) {
            if (i == pos) {
                sub2AreaList.get(pos).setChecked(true);
                adapter.notifyDataSetChanged();
            } else {
                sub2AreaList.get(i).setChecked(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    //清空三级地铁列表的选中状态
    public static void clearSubChecks(List<Sub> sub3AreaList, LevelThreeSubAdapter adapter) {
        for (int i = 0; i < sub3AreaList.size(); i++) {
            sub3AreaList.get(i).setChecked(false);
            adapter.notifyDataSetChanged();
        }
    }

    //遍历选中三级地铁列表的值
    public static void checkSubsByIds(String subAreaIds, List<Sub> sub3AreaList, LevelThreeSubAdapter adapter) {
        // Unlike checkAreasByIds, an empty id string here clears every check. A non-empty string
        // only adds checks and unchecks nothing.
        if (Util.isNotEmpty(subAreaIds)) {
            //遍历选中地铁id与三级列表的id值对应
            String[] subAreaArray = subAreaIds.split(",");
            for (int i = 0; i < sub3AreaList.size(); i++) {
                for (int j = 0; j < subAreaArray.length; j++) {
                    if (sub3AreaList.get(i).getId().equals(subAreaArray[j])) {
                        sub3AreaList.get(i).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            clearSubChecks(sub3AreaList, adapter);
        }
    }

    //判断是否包含指定id
    public static boolean containsId(String subIds, String subId) {
        //判断指定id是否在逗号分隔的id列表内
        boolean isContains = false;
        // An empty list or an empty id gives false. Matching is by whole token, so for the list
        // "3,45" the id "4" gives false and "45" gives true.
        if (Util.isNotEmpty(subIds) && Util.isNotEmpty(subId)) {
            String[] ids = subIds.split(",");
            for (String id : ids) {
                // Returns on the first match, so duplicate ids in the list make no difference.
                if (id.equals(subId)) {
                    isContains = true;
                    return isContains;
                }
            }
        }
        return isContains;
    }

    /**
     * Both DAO getters ignore the context and take their DAO from GreenDaoManager's session.
     */
    public static AreaDao getAreaDao(Context context) {
        // The app's database session (the legacy MyApplication is not this app's Application).
        return GreenDaoManager.getInstance().getDaoSession().getAreaDao();
    }

    public static SubDao getSubDao(Context context) {
        return GreenDaoManager.getInstance().getDaoSession().getSubDao();
    }
}
