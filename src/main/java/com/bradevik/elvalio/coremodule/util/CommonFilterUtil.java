/*
 * Builds, shows and tears down the drop-down filter panels of a house list screen: subway, area
 * and company sections, rent ranges, sort order and the "more" filter sections. Each top-level
 * show method is a toggle: when its shown flag is already set it calls hidePopup, otherwise it
 * inflates its view once, caches it in a field, wires list and button listeners, adds it to the
 * caller's popupLayout and sets the flag. Selections live in two places that the handlers keep in
 * step: checked flags on Sub and Area rows loaded through GreenDaoManager, and string keys such as
 * subway_ids, area_ids and distance in the caller's filterParams map, which many helpers edit in
 * place. The build*Params methods turn the current selection into a map with has_filter and
 * refresh entries, and the confirm and cover handlers pass that map to
 * OnCommonFilterConditionListener. Rent, sort and more panels read their option list from the
 * cached view's tag when one is set, so resetViews is what drops that saved state.
 */
package com.bradevik.elvalio.coremodule.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.common.DrawableCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.FilterSelectorView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.adapter.HouseListMoreFilterAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.HouseRentFilterAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.HouseSortFilterAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelThreeAreaAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelThreeSubAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoAreaAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.LevelTwoSubAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.SelItemAdapter;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HouseListMoreFilterSectionEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseRentFilterEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseSortFilterEntity;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.constant.HouseFilterConditionConstant;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.GreenDaoManager;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 列表页筛选util
 */
public class CommonFilterUtil {

    /**
     * 地铁/区域
     */
    public boolean subwayPopupShown = false;
    /**
     * 区域
     */
    public boolean sectionPopupShown = false;
    /**
     * 地铁
     */
    public boolean subwayListShown = false;
    /**
     * 区域
     */
    public boolean areaListShown = false;
    /**
     * 租金
     */
    public boolean rentPopupShown = false;
    /**
     * 更多
     */
    public boolean moreFilterShown = false;
    /**
     * 排序
     */
    public boolean sortPopupShown = false;
    /**
     * Set only by onSubwaySingleSure, to the first checked station row or to null when none is
     * checked; getSelectedSub hands it out.
     */
    public Sub selectedSub;
    /**
     * Set by the confirm buttons of showAreaListPanel, showAreaPopup and showAreaOnlyPopup to the
     * first checked level-three area, or null; its name also becomes filter_str in the same
     * handlers.
     */
    public Area selectedArea;
    /**
     * Cached panel roots, each inflated on first use and reused afterwards. areaPopupView is
     * shared by showAreaListPanel, showAreaPopup, showAreaOnlyPopup and showSectionAreaPopup, and
     * subwayListView by showSubwayOnlyPopup, showSubwayListPanel and showSubwayPanel, so whichever
     * of them ran last owns the listeners on that view. Before a cached view is added again it is
     * detached from its previous parent.
     */
    public View subwayPopupView;
    public View sectionView;
    public View areaPopupView;
    public View subwayListView;
    public View rentPopupView;
    public View moreFilterView;
    public View sortPopupView;
    public View companyView;
    /**
     * Company-tab views bound by showCompanyPopup. workAddressView is bound only once, the others
     * are looked up again on every call; applyWorkPlace checks them for null because it may run
     * before the tab has ever been shown.
     */
    public BltTextView workAddressView;
    public BltTextView companyNearbyView;
    public BltTextView clearCompanyView;
    public BltTextView transportView;
    public TextView rentAreaText;
    public FilterSelectorView filterSelectorView;
    /**
     * Work place coordinates, set by applyWorkPlace and cleared by onCompanyAddressClearClicked.
     * onCompanySureClicked writes them as lat and lon only when both are non-null; otherwise it
     * removes every location key.
     */
    public String latitude;
    public String longitude;
    /**
     * The map last passed to showSectionPopup or showSubwayFilterPopup. applyWorkPlace removes
     * keys from it, so a call with a non-empty company and a bound workAddressView needs one of
     * those two methods to have run first.
     */
    public Map<String, Object> filterParams;
    /**
     * Created by showSubwayListPanel and read by the single-select subway handlers and
     * getSubwayAdapterItems, which returns null until that panel has been built at least once.
     */
    public LevelThreeSubAdapter subwayLevelThreeAdapter;
    /**
     * The list handed to the level-three adapter by showAreaListPanel and showAreaOnlyPopup. Their
     * item click, clear and confirm handlers read this field rather than asking the adapter, and
     * reassign it whenever they rebuild the level-three rows.
     */
    public List<Area> selectedAreaList;
    /**
     * Selected rows of the open panel: checkedSubs leaves out 不限 rows and checkedAreas leaves out
     * rows whose fid is 11000. buildSubwayParams and buildAreaParams clear and refill them from
     * the checked flags, showSubwayPanel and showSectionAreaPopup seed them on open, and the chip
     * adapter receives copies made with new ArrayList that hold the same row objects.
     */
    public final List<Sub> checkedSubs = new ArrayList<>();
    public final List<Area> checkedAreas = new ArrayList<>();

    /**
     * 更多筛选菜单类型
     */
    public enum MoreSectionType {
        /**
         * HOUSE_LIST, APARTMENT_LIST and COMMUTE_FIND_HOUSE take their default sections from
         * HouseFilterConditionConstant.buildMoreSections(type), while TOPIC_LIST uses
         * getRoommateSections. COMMUTE_FIND_HOUSE also reshapes the more-filter list in
         * showMoreFilterPopup and makes a tap on the root close it without reporting anything.
         */
        HOUSE_LIST,
        TOPIC_LIST,
        APARTMENT_LIST,
        COMMUTE_FIND_HOUSE;
    }

    /**
     * Maps a room count to its label: 0 gives 全部, 1 to 3 give the digit itself, 4 gives the label
     * 3+, and any other value, negative numbers and 5 or more included, gives an empty string.
     */
    public static String formatRoomCount(int roomCount) {
        if (roomCount == 0) {
            return "全部";
        } else if (roomCount == 1) {
            return "1";
        } else if (roomCount == 2) {
            return "2";
        } else if (roomCount == 3) {
            return "3";
        } else if (roomCount == 4) {
            return "3+";
        } else {
            return "";
        }
    }

    /**
     * All nine consume* methods ignore their arguments and return true, so the OnTouchListener
     * that calls one reports every event as handled. They are interchangeable; each panel attaches
     * its own one through a lambda.
     */
    public static boolean consumeSubwayOnlyTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeSubwayListTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeSectionAreaTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeSubwayTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeAreaPopupTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeAreaOnlyTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeSubwayPopupTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeAreaListTouch(View v, MotionEvent event) {
        return true;
    }

    public static boolean consumeSectionTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Drops five cached views so the next show call inflates fresh ones. The option lists stored
     * as their tags go with them, so rent, sort and more panels rebuild their selection from
     * filterParams; subwayPopupView, sectionView and companyView are kept.
     */
    public void resetViews() {
        areaPopupView = null;
        subwayListView = null;
        rentPopupView = null;
        moreFilterView = null;
        sortPopupView = null;
    }

    /**
     * Forgets only the more-filter view, so the next showMoreFilterPopup or
     * showTopicMoreFilterPopup inflates a new one with no saved tag and no layout params left over
     * from an earlier type.
     */
    public void resetMoreFilterView() {
        moreFilterView = null;
    }

    /**
     * Opens the section popup with useSplitLayout false, which leaves the bottom cover visible and
     * the content area's layout params as they were.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showSectionPopupDefault(final Activity activity, final ViewGroup popupLayout,
                                        final Map<String, Object> filterParams,
                                        final OnCommonFilterConditionListener listener) {
        showSectionPopup(activity, popupLayout, filterParams, false, listener);
    }

    /**
     * Top-level subway picker: lines on the left, stations of the chosen line on the right with a
     * leading 不限 row, using this view's own clear and confirm buttons. It toggles like the other
     * popups and returns before adding anything when the database holds no lines.
     */
    public void showSubwayOnlyPopup(final Activity activity, final ViewGroup popupLayout,
                                    final Map<String, Object> filterParams,
                                    final OnCommonFilterConditionListener listener) {
        // A second call while open closes it; hidePopup clears every shown flag, not only this
        // popup's.
        if (subwayListShown) {
            hidePopup(activity, popupLayout);
            return;
        }
        if (subwayListView == null) {
            subwayListView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, popupLayout, false);
        }
        subwayListView.setOnTouchListener((v, event) -> consumeSubwayOnlyTouch(v, event));
        ListView levelTwoList = (ListView) subwayListView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) subwayListView.findViewById(R.id.lv_level_three);
        // Stations are visible at once only when subway_ids already holds something to restore;
        // otherwise the user must pick a line first, and the line click makes them visible.
        levelThreeList.setVisibility(Util.isNotEmpty((String) filterParams.get("subway_ids")) ? View.VISIBLE : View.GONE);
        // loadSubwayOptions also checks the line that owns the first restored station, and
        // buildSubwayOptions below expands that line into its stations.
        final List<Sub> levelTwoAreas = loadSubwayOptions(filterParams);
        // With no lines the listeners below are never set, the view is not added and
        // subwayListShown stays false, so the next call tries again.
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoSubAdapter levelTwoAdapter = new LevelTwoSubAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        // buildSubwayOptions inserts a 不限 row whose id is the line's id, so checking it selects
        // the whole line.
        final List<Sub> levelThreeAreas = buildSubwayOptions(filterParams, levelTwoAreas);
        final LevelThreeSubAdapter levelThreeAdapter = new LevelThreeSubAdapter(levelThreeAreas, activity);
        levelThreeList.setAdapter(levelThreeAdapter);
        levelTwoList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public String subwayIds;

                    @Override
                    @SensorsDataInstrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        levelThreeList.setVisibility(View.VISIBLE);
                        singleSelectItem(levelTwoAreas, position);
                        levelTwoAdapter.notifyDataSetChanged();
                        // The key is removed up front, so after this click filterParams holds
                        // subway_ids only when the clicked line owns the remembered stations.
                        String sIds = (String) filterParams.remove("subway_ids");
                        if (Util.isNotEmpty(sIds)) {
                            subwayIds = sIds;
                        }
                        if (getSubwayFid(subwayIds).equals(levelTwoAreas.get(position).getId())) {
                            filterParams.put("subway_ids", subwayIds);
                        }
                        levelThreeAdapter.setSubs(buildSubwayOptions(filterParams, levelTwoAreas));
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }

                }
        );

        // Station taps are multi-select through toggleCheck: tapping the 不限 row at index 0 clears
        // the others, tapping a station clears 不限. buildSubwayParams writes subway_ids, has_filter
        // and refresh false straight into filterParams and returns that same map.
        levelThreeList.setOnItemClickListener((parent, view, position, id) -> {
            toggleCheck(levelThreeAdapter.getSubs(), position);
            levelThreeAdapter.notifyDataSetChanged();
            filterParams.putAll(buildSubwayParams(checkedSubs, levelThreeAdapter.getSubs(), filterParams, false));
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        BltTextView btnCancel = subwayListView.findViewById(R.id.filter_clean);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Clearing removes subway_ids and rebuilds both lists from the database with
                // nothing checked; checkedSubs keeps its entries until the next buildSubwayParams
                // call refills it.
                filterParams.remove("subway_ids");
                levelTwoAdapter.setSubs(loadSubwayOptions(filterParams));
                levelThreeAdapter.setSubs(buildSubwayOptions(filterParams, loadSubwayOptions(filterParams)));
                levelThreeList.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Button btnOk = subwayListView.findViewById(R.id.filter_sure);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                // Confirm reports the selection with refresh true, while the cover tap below
                // reports the same selection with refresh false. Both hide first, so the listener
                // always runs with popupLayout already empty.
                listener.onFilterUpdated(buildSubwayParams(checkedSubs, levelThreeAdapter.getSubs(), filterParams, true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View bottomCover = subwayListView.findViewById(R.id.house_area_or_metro_cover);
        bottomCover.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                listener.onFilterUpdated(buildSubwayParams(checkedSubs, levelThreeAdapter.getSubs(), filterParams, false));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_down_in_from_top));
        // A cached view can still be attached to the container it was added to last time, and
        // addView throws IllegalStateException for a child that already has a parent, so it is
        // detached first.
        if (subwayListView.getParent() != null) {
            ((ViewGroup) subwayListView.getParent()).removeView(subwayListView);
        }
        popupLayout.addView(subwayListView);
        subwayListShown = true;
    }

    /**
     * Resets the area lists to nothing chosen: area_ids is removed and distance becomes 0, after
     * which loadAreaOptions, seeing a non-empty distance, also strips subway_ids from
     * filterParams. Because area_ids is gone, buildCheckedAreaChildren unchecks every child it
     * returns. The body matches onAreaOnlyClearClicked.
     */
    @SensorsDataInstrumented
    public static void onAreaClearClicked(Map<String, Object> filterParams, LevelTwoAreaAdapter levelTwoAdapter, LevelThreeAreaAdapter levelThreeAdapter, View v) {
        filterParams.remove("area_ids");
        filterParams.put("distance", "0");
        levelTwoAdapter.setAreas(loadAreaOptions(filterParams));
        levelThreeAdapter.setAreas(buildCheckedAreaChildren(filterParams, loadAreaOptions(filterParams)));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clear handler of showAreaOnlyPopup, with the same effect on filterParams and both adapters
     * as onAreaClearClicked.
     */
    @SensorsDataInstrumented
    public static void onAreaOnlyClearClicked(Map<String, Object> filterParams, LevelTwoAreaAdapter levelTwoAdapter, LevelThreeAreaAdapter levelThreeAdapter, View v) {
        filterParams.remove("area_ids");
        filterParams.put("distance", "0");
        levelTwoAdapter.setAreas(loadAreaOptions(filterParams));
        levelThreeAdapter.setAreas(buildCheckedAreaChildren(filterParams, loadAreaOptions(filterParams)));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the more-filter popup with the HOUSE_LIST section set.
     */
    public void showMoreFilterDefault(@NonNull Context context, ViewGroup popupLayout,
                                      Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        showMoreFilterPopup(context, popupLayout, filterParams, listener, MoreSectionType.HOUSE_LIST);
    }

    /**
     * Sort popup. It inflates the same layout as the rent popup but caches it in sortPopupView, so
     * the two never share a tag. Picking a row reports onFilterSelected at once and closes;
     * tapping the cover reports the current selection with refresh false.
     */
    public void showSortPopup(@NonNull final Activity activity, final ViewGroup popupLayout,
                              final Map<String, Object> filterParams, boolean locationPermissionGranted,
                              final OnCommonFilterConditionListener listener) {
        if (sortPopupShown) {
            hidePopup(activity, popupLayout);
            return;
        }
        if (sortPopupView == null) {
            sortPopupView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_rent, popupLayout, false);
        }

        final View layout = sortPopupView;

        // After any pick the view's tag holds the edited list, so reopening shows that choice even
        // if filterParams has changed since; without a tag the selection comes from filterParams'
        // sort_way, and sort_way 0 is selected by default.
        final List<HouseSortFilterEntity> sortFilterList = layout.getTag() != null
                ? (List<HouseSortFilterEntity>) layout.getTag() : loadSortOptions(filterParams);
        final ListView lvPrice = (ListView) layout.findViewById(R.id.lv_filter_rent);
        final HouseSortFilterAdapter adapter = new HouseSortFilterAdapter(activity, sortFilterList);
        // A new adapter is made on every open while the view is cached, so the permission state is
        // passed in again each time.
        adapter.setShowLocationItems(true);
        adapter.setLocationPermissionGranted(locationPermissionGranted);
        lvPrice.setAdapter(adapter);
        lvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single select: exactly the tapped index ends up selected.
                for (int i = 0; i < sortFilterList.size(); i++) {
                    sortFilterList.get(i).setIs_selected((i == position));
                }
                adapter.notifyDataSetChanged();

                // The tag is saved before buildSortParams runs because that method reads the list
                // from sortPopupView's tag; without it the pick would be ignored and sort_way
                // would come from the old filterParams.
                layout.setTag(sortFilterList);
                listener.onFilterSelected(buildSortParams(filterParams, true));
                hidePopup(activity, popupLayout);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        int coverId = R.id.house_rent_cover;
        layout.findViewById(coverId).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // With no pick yet there is no tag, so buildSortParams falls back to
                // loadSortOptions(filterParams) and the cover reports the sort_way already in
                // force.
                listener.onFilterSelected(buildSortParams(filterParams, false));
                hidePopup(activity, popupLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_down_in_from_top));
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        popupLayout.addView(layout);
        sortPopupShown = true;
    }

    /**
     * Rent popup, built like the sort popup: a single-select list of price bands reported through
     * onFilterRange, with the edited list kept as rentPopupView's tag.
     */
    public void showRentPopup(final Context context, final LinearLayout popupLayout,
                              final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        if (rentPopupShown) {
            hidePopup(context, popupLayout);
            return;
        }
        if (rentPopupView == null) {
            rentPopupView = LayoutInflater.from(context).inflate(R.layout.layout_popup_rent, popupLayout, false);
        }

        final View layout = rentPopupView;
        //禁用穿透点击
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Tag first; otherwise the band whose start_price and end_price equal those in
        // filterParams, and the 不限 band when neither key is present.
        final List<HouseRentFilterEntity> rentFilterList = layout.getTag() != null
                ? (List<HouseRentFilterEntity>) layout.getTag() : loadRentOptions(filterParams);
        final ListView lvPrice = (ListView) layout.findViewById(R.id.lv_filter_rent);
        final HouseRentFilterAdapter adapter = new HouseRentFilterAdapter(context, rentFilterList);
        lvPrice.setAdapter(adapter);
        lvPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < rentFilterList.size(); i++) {
                    rentFilterList.get(i).setIs_selected((i == position));
                }
                adapter.notifyDataSetChanged();

                // As in the sort popup, the tag has to be set before buildRentParams, which reads
                // the bands from it.
                layout.setTag(rentFilterList);
                listener.onFilterRange(buildRentParams(filterParams, true));
                hidePopup(context, popupLayout);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        int coverId = R.id.house_rent_cover;
        layout.findViewById(coverId).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Cover tap reports the band selected now, which is the restored one when nothing
                // was tapped, with refresh false.
                listener.onFilterRange(buildRentParams(filterParams, false));
                hidePopup(context, popupLayout);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        popupLayout.addView(layout);
        rentPopupShown = true;
    }

    /**
     * More-filter popup for a given section set. The cached view is reshaped for the type on each
     * call, the sections come from the tag, a pending clear or filterParams, and confirm reports
     * through onFilterReset with refresh true. A pending clear is marked on popupLayout's tag
     * rather than on the view, so it survives closing by a root tap and is consumed only by
     * confirm.
     */
    public void showMoreFilterPopup(@NonNull final Context context, final ViewGroup popupLayout,
                                    final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener,
                                    final MoreSectionType type) {
        if (moreFilterShown) {
            hidePopup(context, popupLayout);
            return;
        }
        if (moreFilterView == null) {
            moreFilterView = LayoutInflater.from(context).inflate(R.layout.layout_popup_more_filter, popupLayout, false);
        }

        final ListView lvFilterSection = moreFilterView.findViewById(R.id.lv_filter_section);
        // Layout params are rewritten on every open because the cached view may last have been set
        // up for another type; a root that is not a LinearLayout keeps whatever params it has.
        if (moreFilterView instanceof LinearLayout) {
            LinearLayout llRoot = (LinearLayout) moreFilterView;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lvFilterSection.getLayoutParams();
            // COMMUTE_FIND_HOUSE: the list sits at the bottom with rounded 10dp bottom corners,
            // its top margin equals the title bar plus status bar height, and height 0 with weight
            // 1 makes it take all remaining height.
            if (type == MoreSectionType.COMMUTE_FIND_HOUSE) {
                llRoot.setGravity(Gravity.BOTTOM);
                float radius_10 = Util.dp2px(context, 10);
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(0, 0, radius_10, radius_10)
                        .setSolidColor(Color.WHITE).build();
                lvFilterSection.setBackground(drawable);
                params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.title_bar_height) + Util.getStatusBarHeight(context);
                params.height = 0;
                params.weight = 1;
                lvFilterSection.setLayoutParams(params);
            } else {
                // Other types: the list hangs from the top on plain white at a fixed 350dp height.
                llRoot.setGravity(Gravity.TOP);
                lvFilterSection.setBackgroundColor(Color.WHITE);
                params.topMargin = 0;
                params.height = Util.dp2px(context, 350);
                params.weight = 0;
                lvFilterSection.setLayoutParams(params);
            }
        }

        // Source order: the view's tag if set, then fresh defaults when popupLayout carries the
        // more_section_clear marker, else the defaults overlaid with filterParams by
        // loadMoreFilterSections.
        final List<HouseListMoreFilterSectionEntity> moreSectionList = moreFilterView.getTag() != null
                ? (List<HouseListMoreFilterSectionEntity>) moreFilterView.getTag()
                : "more_section_clear".equals(popupLayout.getTag())
                ? HouseFilterConditionConstant.buildMoreSections(type) : loadMoreFilterSections(filterParams, type);
        final HouseListMoreFilterAdapter adapter = new HouseListMoreFilterAdapter(context, moreSectionList, moreFilterView);
        lvFilterSection.setAdapter(adapter);
        final View layout = moreFilterView;
        BltTextView tvClear = moreFilterView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (moreFilterView != null) {
                    layout.setTag(null);
                }
                // The marker makes both the next open and confirm ignore filterParams; only
                // confirm removes it again.
                popupLayout.setTag("more_section_clear");
                adapter.setSectionList(HouseFilterConditionConstant.buildMoreSections(type));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        Button btnSure = moreFilterView.findViewById(R.id.btn_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(context, popupLayout);
                // After a clear, buildMoreFilterParams gets null params, so with no tag it
                // rebuilds the default sections and reports their values.
                if ("more_section_clear".equals(popupLayout.getTag())) {
                    listener.onFilterReset(buildMoreFilterParams(null, true, type));
                    popupLayout.setTag(null);
                } else {
                    listener.onFilterReset(buildMoreFilterParams(filterParams, true, type));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listener is on the root, so it fires for taps on the root itself rather than on its
        // clickable children. COMMUTE_FIND_HOUSE closes silently; other types report the current
        // sections with refresh false.
        layout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(context, popupLayout);
                if (type != MoreSectionType.COMMUTE_FIND_HOUSE) {
                    listener.onFilterReset(buildMoreFilterParams(filterParams, false, type));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
        if (moreFilterView.getParent() != null) {
            ((ViewGroup) moreFilterView.getParent()).removeView(moreFilterView);
        }
        popupLayout.addView(moreFilterView);
        moreFilterShown = true;
    }

    /**
     * Roommate-section variant of showMoreFilterPopup fixed to TOPIC_LIST. It shares
     * moreFilterView, moreFilterShown and the more_section_clear marker with that method but does
     * not rewrite the list's layout params, so the view keeps whatever showMoreFilterPopup last
     * set, and it closes through the house_more_cover view instead of a root tap.
     */
    public void showTopicMoreFilterPopup(final Context context, final LinearLayout popupLayout,
                                         final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        if (moreFilterShown) {
            hidePopup(context, popupLayout);
            return;
        }
        if (moreFilterView == null) {
            moreFilterView = LayoutInflater.from(context).inflate(R.layout.layout_popup_more_filter, popupLayout, false);
        }
        // Same source order as showMoreFilterPopup, with getRoommateSections as the defaults.
        final List<HouseListMoreFilterSectionEntity> moreSectionList = moreFilterView.getTag() != null
                ? (List<HouseListMoreFilterSectionEntity>) moreFilterView.getTag()
                : "more_section_clear".equals(popupLayout.getTag())
                ? HouseFilterConditionConstant.getRoommateSections()
                : loadMoreFilterSections(filterParams, MoreSectionType.TOPIC_LIST);
        ListView lvFilterSection = (ListView) moreFilterView.findViewById(R.id.lv_filter_section);
        final HouseListMoreFilterAdapter adapter = new HouseListMoreFilterAdapter(context, moreSectionList, moreFilterView);
        lvFilterSection.setAdapter(adapter);
        final View layout = moreFilterView;
        ((BltTextView) moreFilterView.findViewById(R.id.tv_clear)).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                layout.setTag(null);
                popupLayout.setTag("more_section_clear");
                adapter.setSectionList(HouseFilterConditionConstant.getRoommateSections());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((Button) moreFilterView.findViewById(R.id.btn_sure)).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(context, popupLayout);
                if ("more_section_clear".equals(popupLayout.getTag())) {
                    listener.onFilterReset(buildMoreFilterParams(null, true, MoreSectionType.TOPIC_LIST));
                    popupLayout.setTag(null);
                } else {
                    listener.onFilterReset(buildMoreFilterParams(filterParams, true, MoreSectionType.TOPIC_LIST));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        moreFilterView.findViewById(R.id.house_more_cover).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(context, popupLayout);
                listener.onFilterReset(buildMoreFilterParams(filterParams, false, MoreSectionType.TOPIC_LIST));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
        if (moreFilterView.getParent() != null) {
            ((ViewGroup) moreFilterView.getParent()).removeView(moreFilterView);
        }
        popupLayout.addView(moreFilterView);
        moreFilterShown = true;
    }

    /**
     * Three-tab section popup (subway, area, company) sharing one container, one pair of clear and
     * confirm buttons and one chip strip. The tab opened first follows filterParams; switching
     * tabs empties the container and builds the new panel. A tap on the cover reports
     * onFilterCleared without any params.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showSectionPopup(final Activity activity, final ViewGroup popupLayout,
                                 final Map<String, Object> filterParams, boolean useSplitLayout, final OnCommonFilterConditionListener listener) {
        if (sectionPopupShown) {
            hidePopup(activity, popupLayout);
            return;
        }

        // Kept so applyWorkPlace can later remove subway and area keys from this same map.
        this.filterParams = filterParams;
        if (sectionView == null) {
            sectionView = LayoutInflater.from(activity).inflate(R.layout.poup_section, popupLayout, false);
        }
        //禁用穿透点击
        sectionView.setOnTouchListener((v, event) -> consumeSectionTouch(v, event));

        final RadioGroup rgSelect = sectionView.findViewById(R.id.rg_select);
        final LinearLayout llContainer = (LinearLayout) sectionView.findViewById(R.id.ll_container);
        RecyclerView rvSel = sectionView.findViewById(R.id.rv_sel);
        // Split layout hides the bottom cover and lets the content area fill the remaining height;
        // the params object is edited in place.
        if (useSplitLayout) {
            View bottomCover = sectionView.findViewById(R.id.view_select_cover);
            View llFilterContent = sectionView.findViewById(R.id.llFilterContent);
            bottomCover.setVisibility(View.GONE);
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) llFilterContent.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }

        // The chip adapter is taken from the RecyclerView when present, so it survives reopening
        // together with the cached sectionView.
        SelItemAdapter adapter = (SelItemAdapter) rvSel.getAdapter();
        if (adapter == null) {
            adapter = new SelItemAdapter();
            rvSel.setAdapter(adapter);
        }
        final SelItemAdapter finalAdapter = adapter;
        // Tab priority: non-empty subway_ids, then non-empty area_ids or distance, then
        // commute_minute or company_distance. Example: params holding only distance 0 open the
        // area tab, since 0 is a non-empty string.
        if (filterParams.get("subway_ids") != null && Util.isNotEmpty((String) filterParams.get("subway_ids"))) {
            ((RadioButton) rgSelect.getChildAt(0)).setChecked(true);
            showSubwayPanel(activity, popupLayout, llContainer, filterParams, sectionView, finalAdapter, listener);
        } else if ((filterParams.get("area_ids") != null && Util.isNotEmpty((String) filterParams.get("area_ids")))
                || (filterParams.get("distance") != null && Util.isNotEmpty((String) filterParams.get("distance")))) {
            ((RadioButton) rgSelect.getChildAt(1)).setChecked(true);
            showSectionAreaPopup(activity, popupLayout, llContainer, filterParams, sectionView, finalAdapter, listener);
        } else if ((filterParams.get("commute_minute") != null && Util.isNotEmpty((String) filterParams.get("commute_minute")))
                || (filterParams.get("company_distance") != null && Util.isNotEmpty((String) filterParams.get("company_distance")))) {
            ((RadioButton) rgSelect.getChildAt(2)).setChecked(true);
            showCompanyPopup(activity, popupLayout, llContainer, filterParams, sectionView, listener);
        }

        // When no key matched, or the matched branch left none of the three known buttons checked,
        // the subway tab is forced.
        if (rgSelect.getCheckedRadioButtonId() != R.id.rb_metro &&
                rgSelect.getCheckedRadioButtonId() != R.id.rb_area &&
                rgSelect.getCheckedRadioButtonId() != R.id.rb_company) {
            ((RadioButton) rgSelect.getChildAt(0)).setChecked(true);
            showSubwayPanel(activity, popupLayout, llContainer, filterParams, sectionView, finalAdapter, listener);
        }
        final View view = sectionView;
        // Each later tab switch empties the container and builds the chosen panel through
        // onSectionRadioChanged.
        rgSelect.setOnCheckedChangeListener((v, checkedId) -> onSectionRadioChanged(llContainer, activity, popupLayout, filterParams, view, finalAdapter, listener, v, checkedId));
        final View coverView = sectionView.findViewById(R.id.view_select_cover);
        coverView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The cover closes and calls onFilterCleared whatever was checked in the open
                // panel; edits the panels already wrote into filterParams stay there.
                hidePopup(activity, popupLayout);
                listener.onFilterCleared();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (sectionView.getParent() != null) {
            ((ViewGroup) sectionView.getParent()).removeView(sectionView);
        }
        popupLayout.addView(sectionView);
        sectionPopupShown = true;
    }

    /**
     * Two-tab variant with the single-select subway and area panels built by showSubwayListPanel
     * and showAreaListPanel; the first tab follows subway_ids, then area_ids or distance, and
     * defaults to subway.
     */
    public void showSubwayFilterPopup(final Activity activity, final ViewGroup popupLayout,
                                      final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        if (subwayPopupShown) {
            hidePopup(activity, popupLayout);
            return;
        }

        this.filterParams = filterParams;
        if (subwayPopupView == null) {
            subwayPopupView = LayoutInflater.from(activity).inflate(R.layout.poup_area_subway_filter, popupLayout, false);
        }

        final View view = subwayPopupView;
        //禁用穿透点击
        view.setOnTouchListener((v, event) -> consumeSubwayPopupTouch(v, event));
        RadioGroup rgSelect = (RadioGroup) view.findViewById(R.id.rg_select);
        final LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        if (filterParams.get("subway_ids") != null && Util.isNotEmpty((String) filterParams.get("subway_ids"))) {
            ((RadioButton) rgSelect.getChildAt(0)).setChecked(true);
            showSubwayListPanel(activity, popupLayout, llContainer, filterParams, view, listener);
        } else if ((filterParams.get("area_ids") != null && Util.isNotEmpty((String) filterParams.get("area_ids")))
                || (filterParams.get("distance") != null && Util.isNotEmpty((String) filterParams.get("distance")))) {
            ((RadioButton) rgSelect.getChildAt(1)).setChecked(true);
            showAreaListPanel(activity, popupLayout, llContainer, filterParams, view, listener);
        }

        if (rgSelect.getCheckedRadioButtonId() != R.id.rb_metro &&
                rgSelect.getCheckedRadioButtonId() != R.id.rb_area) {
            ((RadioButton) rgSelect.getChildAt(0)).setChecked(true);
            showSubwayListPanel(activity, popupLayout, llContainer, filterParams, view, listener);
        }
        // Both panels are added into the same container, so it is emptied before the chosen one is
        // built.
        rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            llContainer.removeAllViews();
            if (checkedId == R.id.rb_metro) {
                showSubwayListPanel(activity, popupLayout, llContainer, filterParams, view, listener);
            } else if (checkedId == R.id.rb_area) {
                showAreaListPanel(activity, popupLayout, llContainer, filterParams, view, listener);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
        final View coverView = view.findViewById(R.id.view_select_cover);
        coverView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                listener.onFilterCleared();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        popupLayout.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_down_in_from_top));
        popupLayout.addView(view);
        subwayPopupShown = true;
    }

    /**
     * Stores the coordinates even when company is empty; only a non-empty company with a bound
     * workAddressView shows the address with its icons and reveals the clear, nearby, transport
     * and selector views.
     */
    public void applyWorkPlace(String company, String lat, String lon) {
        latitude = lat;
        longitude = lon;
        if (Util.isNotEmpty(company) && workAddressView != null) {
            workAddressView.setText(company);
            workAddressView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_location_nor, 0, R.drawable.arrow_right_red_small, 0);
            if (clearCompanyView != null)
                clearCompanyView.setVisibility(View.VISIBLE);
            if (rentAreaText != null)
                rentAreaText.setVisibility(View.VISIBLE);
            if (companyNearbyView != null)
                companyNearbyView.setVisibility(View.VISIBLE);
            if (transportView != null)
                transportView.setVisibility(View.VISIBLE);
            if (filterSelectorView != null)
                filterSelectorView.setVisibility(View.VISIBLE);
            // A set work place removes subway_ids, area_ids and distance from the shared
            // filterParams, so the next showSectionPopup no longer opens the subway or area tab
            // from them.
            filterParams.remove("subway_ids");
            filterParams.remove("area_ids");
            filterParams.remove("distance");
        }
    }

    /**
     * Returns the level-two parent id for an area id list, or an empty string when the list is
     * empty or the looked-up row is missing. Several ids give the fid of the first id's row; one
     * id that is a multiple of 100 is returned as it is. Example: 2100 gives 2100, and 2105 gives
     * the fid stored for 2105. A single id that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public static String getAreaFidFromIds(String areaIds) {
        String fid = "";
        if (Util.isNotEmpty(areaIds)) {
            if (areaIds.contains(",")) {
                Area area = GreenDaoManager.getInstance().obtainArea("id", areaIds.split(",")[0]);
                if (area != null) {
                    fid = area.getFid();
                }
            } else {
                int areaId = Integer.parseInt(areaIds);
                if (areaId % 100 == 0) {
                    fid = areaIds;
                } else {
                    Area area = GreenDaoManager.getInstance().obtainArea("id", areaIds.split(",")[0]);
                    if (area != null) {
                        fid = area.getFid();
                    }
                }
            }
        }
        return fid;
    }

    /**
     * Same rule for station ids: the line id a station belongs to, with a single multiple of 100
     * taken as a line id already and the same NumberFormatException for a non-integer single id.
     */
    public static String getSubwayFid(String subwayIds) {
        String fid = "";
        if (Util.isNotEmpty(subwayIds)) {
            if (subwayIds.contains(",")) {
                Sub sub = GreenDaoManager.getInstance().obtainSub("id", subwayIds.split(",")[0]);
                if (sub != null) {
                    fid = sub.getFid();
                }
            } else {
                int subId = Integer.parseInt(subwayIds);
                if (subId % 100 == 0) {
                    fid = subwayIds;
                } else {
                    Sub sub = GreenDaoManager.getInstance().obtainSub("id", subwayIds.split(",")[0]);
                    if (sub != null) {
                        fid = sub.getFid();
                    }
                }
            }
        }
        return fid;
    }

    /**
     * Copies each map entry into the HouseFilter field of the same name by reflection, matching
     * declared fields only. house_type is then set from house_type_ids, which overwrites any
     * house_type entry and sets null when the key is absent. Only IllegalAccessException and
     * NoSuchFieldException are caught, and copies made before either are kept; a value whose type
     * does not fit its field raises IllegalArgumentException, which propagates.
     */
    public static HouseFilter toHouseFilter(Map<String, Object> param) {
        HouseFilter houseFilter = new HouseFilter();
        try {
            Iterator<String> iterator = param.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                for (Field field : HouseFilter.class.getDeclaredFields()) {
                    if (field.getName().equals(key)) {
                        field.setAccessible(true);
                        field.set(houseFilter, param.get(key));
                    }
                }
            }
            Field house_type = HouseFilter.class.getDeclaredField("house_type");
            house_type.setAccessible(true);
            house_type.set(houseFilter, param.get("house_type_ids"));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return houseFilter;
    }

    /**
     * Opens the address chooser with request code 281 only when checkLogin passes; the tap is
     * tracked either way.
     */
    @SensorsDataInstrumented
    public static void onCompanyLocationClicked(final Activity activity, View v) {
        if (CoreModuleUtil.checkLogin(activity)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "公司位置");
            bundle.putString("search_hint", "请输入公司地址");
            BltRouterManager.startActivityForResult(activity, "/main/address_choice", bundle, 281);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁单选
     */
    public final void showSubwayListPanel(final Activity activity, final ViewGroup popupLayout, final LinearLayout llContainer, final Map<String, Object> filterParams, View convertView, final OnCommonFilterConditionListener listener) {
        // Single-select subway panel for showSubwayFilterPopup. It reuses subwayListView but hides
        // that view's own buttons and drives the host's filter_clean and filter_sure, whose
        // listeners are replaced on each call. Stations come from buildCheckedSubChildren, so
        // unlike the multi-select panels there is no 不限 row.
        convertView.findViewById(R.id.filter_clean).setVisibility(View.VISIBLE);
        if (subwayListView == null) {
            subwayListView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, llContainer, false);
        }
        subwayListView.setOnTouchListener((v, event) -> consumeSubwayListTouch(v, event));
        final ListView levelTwoList = (ListView) subwayListView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) subwayListView.findViewById(R.id.lv_level_three);

        subwayListView.findViewById(R.id.cl_operate).setVisibility(View.GONE);
        // Stations stay hidden until a line is picked unless subway_ids already names one.
        levelThreeList.setVisibility(!Util.isNotEmpty((String) filterParams.get("subway_ids")) ? View.GONE : View.VISIBLE);

        final List<Sub> levelTwoAreas = loadSubwayOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoSubAdapter levelTwoAdapter = new LevelTwoSubAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        final List<Sub> levelThreeAreas = buildCheckedSubChildren(filterParams, levelTwoAreas);
        // Stored in a field because the private handlers wired below read it from there.
        subwayLevelThreeAdapter = new LevelThreeSubAdapter(levelThreeAreas, activity);
        levelThreeList.setAdapter(subwayLevelThreeAdapter);
        levelTwoList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // Remembers the last non-empty subway_ids taken out of filterParams, so
                    // returning to the line that owns them restores its station, as in
                    // showSubwayOnlyPopup.
                    public String subwayIds;

                    @Override
                    @SensorsDataInstrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        levelThreeList.setVisibility(View.VISIBLE);
                        singleSelectItem(levelTwoAreas, position);
                        levelTwoAdapter.notifyDataSetChanged();
                        String sIds = (String) filterParams.remove("subway_ids");
                        if (Util.isNotEmpty(sIds)) {
                            subwayIds = sIds;
                        }
                        if (getSubwayFid(subwayIds).equals(levelTwoAreas.get(position).getId())) {
                            filterParams.put("subway_ids", subwayIds);
                        }
                        subwayLevelThreeAdapter.setSubs(buildCheckedSubChildren(filterParams, levelTwoAreas));
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }

                }
        );

        // A tap checks only the tapped station and drops any area_ids; see
        // onSubwaySingleItemClick.
        levelThreeList.setOnItemClickListener((parent, view, position, id) -> onSubwaySingleItemClick(filterParams, parent, view, position, id));
        convertView.findViewById(R.id.filter_clean).setOnClickListener(v -> onSubwaySingleClear(filterParams, levelTwoAdapter, levelThreeList, v));
        convertView.findViewById(R.id.filter_sure).setOnClickListener(v -> onSubwaySingleSure(filterParams, activity, popupLayout, listener, v));

        final View bottomCover = subwayListView.findViewById(R.id.house_area_or_metro_cover);
        bottomCover.setOnClickListener(v -> onSubwaySingleCoverClicked(activity, popupLayout, listener, filterParams, v));
        if (subwayListView.getParent() != null) {
            ((ViewGroup) subwayListView.getParent()).removeView(subwayListView);
        }
        llContainer.addView(subwayListView);
    }

    /**
     * 区域单选
     */
    public final void showAreaListPanel(final Activity activity, final ViewGroup popupLayout,
                                        final LinearLayout llContainer, final Map<String, Object> filterParams, View convertView,
                                        final OnCommonFilterConditionListener listener) {
        // Single-select area panel for showSubwayFilterPopup, mirroring showSubwayListPanel.
        // Districts come from loadAreaOptions and their children from buildCheckedAreaChildren,
        // with no synthetic row, and selectedAreaList follows whatever list the adapter was last
        // given.
        convertView.findViewById(R.id.filter_clean).setVisibility(View.VISIBLE);
        if (areaPopupView == null) {
            areaPopupView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, llContainer, false);
        }
        areaPopupView.setOnTouchListener((v, event) -> consumeAreaListTouch(v, event));
        ListView levelTwoList = (ListView) areaPopupView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) areaPopupView.findViewById(R.id.lv_level_three);
        // cl_operate holds this view's own buttons; this panel uses the host view's clear and
        // confirm buttons instead.
        areaPopupView.findViewById(R.id.cl_operate).setVisibility(View.GONE);
        levelThreeList.setVisibility(View.VISIBLE);
        final List<Area> levelTwoAreas = loadAreaOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoAreaAdapter levelTwoAdapter = new LevelTwoAreaAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        selectedAreaList = buildCheckedAreaChildren(filterParams, levelTwoAreas);
        final LevelThreeAreaAdapter levelThreeAdapter = new LevelThreeAreaAdapter(selectedAreaList, activity);
        levelThreeList.setAdapter(levelThreeAdapter);

        levelTwoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public String areaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelThreeList.setVisibility(View.VISIBLE);
                singleSelectItem(levelTwoAreas, position);
                levelTwoAdapter.notifyDataSetChanged();
                // A non-empty distance means a distance choice is active, so the remembered ids
                // are discarded and the clicked district opens with nothing checked.
                if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                    areaIds = null;
                }
                String aIds = (String) filterParams.remove("area_ids");
                // Choosing a district also clears subway_ids, so the shared map never holds a
                // station and a district pick at once after this click.
                filterParams.remove("subway_ids");
                if (Util.isNotEmpty(aIds)) {
                    areaIds = aIds;
                }
                if (getAreaFidFromIds(areaIds).equals(levelTwoAreas.get(position).getId())) {
                    filterParams.put("area_ids", areaIds);
                }
                selectedAreaList = buildCheckedAreaChildren(filterParams, levelTwoAreas);
                levelThreeAdapter.setAreas(selectedAreaList);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        levelThreeList.setOnItemClickListener((parent, view, position, id) -> onAreaItemClick(levelThreeAdapter, filterParams, parent, view, position, id));
        convertView.findViewById(R.id.filter_clean).setOnClickListener(v -> {
            onAreaClearClicked(filterParams, levelTwoAdapter, levelThreeAdapter, v);
            // onAreaClearClicked gave the adapter a new list, so selectedAreaList is re-read from
            // the adapter to keep later taps and confirm working on the rows shown.
            selectedAreaList = levelThreeAdapter.getAreas();
        });
        convertView.findViewById(R.id.filter_sure).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The has_filter set here is replaced by the value buildAreaParams writes into the
                // same map below.
                ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
                hidePopup(activity, popupLayout);
                // findFirstChecked returns Object, hence the cast; null when no row is checked,
                // which also removes filter_str.
                Area area = (Area) findFirstChecked(selectedAreaList);
                selectedArea = area;
                if (area != null) {
                    filterParams.put("filter_str", area.getName());
                } else {
                    filterParams.remove("filter_str");
                }
                listener.onFilterTag(buildAreaParams(checkedAreas, selectedAreaList, filterParams, true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        areaPopupView.findViewById(R.id.house_area_or_metro_cover)
                .setOnClickListener(v -> onAreaCoverClicked(activity, popupLayout, listener, levelThreeAdapter, filterParams, v));
        if (areaPopupView.getParent() != null) {
            ((ViewGroup) areaPopupView.getParent()).removeView(areaPopupView);
        }
        llContainer.addView(areaPopupView);
    }

    /**
     * Area popup with a nearby choice: districts from loadNearbyAreaOptions, with the 附近 row
     * checked by default, and level-three rows from buildAreaOptions, which add a 不限 or
     * 全<district> row. Rows whose fid is 11000 act as single-choice distances; other rows are
     * multi-select.
     */
    public void showAreaPopup(final Activity activity, final LinearLayout popupLayout,
                              final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        if (areaListShown) {
            hidePopup(activity, popupLayout);
            return;
        }
        if (areaPopupView == null) {
            areaPopupView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, popupLayout, false);
        }
        areaPopupView.setOnTouchListener((v, event) -> consumeAreaPopupTouch(v, event));
        ListView levelTwoList = (ListView) areaPopupView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) areaPopupView.findViewById(R.id.lv_level_three);
        levelThreeList.setVisibility(View.VISIBLE);
        final List<Area> levelTwoAreas = loadNearbyAreaOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoAreaAdapter levelTwoAdapter = new LevelTwoAreaAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        List<Area> levelThreeAreas = buildAreaOptions(filterParams, levelTwoAreas);
        final LevelThreeAreaAdapter levelThreeAdapter = new LevelThreeAreaAdapter(levelThreeAreas, activity);
        levelThreeList.setAdapter(levelThreeAdapter);

        levelTwoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public String areaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelThreeList.setVisibility(View.VISIBLE);
                singleSelectItem(levelTwoAreas, position);
                levelTwoAdapter.notifyDataSetChanged();
                if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                    areaIds = null;
                }
                String aIds = (String) filterParams.remove("area_ids");
                if (Util.isNotEmpty(aIds)) {
                    areaIds = aIds;
                }
                if (getAreaFidFromIds(areaIds).equals(levelTwoAreas.get(position).getId())) {
                    filterParams.put("area_ids", areaIds);
                }
                levelThreeAdapter.setAreas(buildAreaOptions(filterParams, levelTwoAreas));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        levelThreeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Distance rows: only the tapped one stays checked, its index becomes the distance
                // through indexToDistance, and area and subway ids are dropped. Example: index 1
                // stores distance 0.5, which buildAreaOptions later matches to the row named 500米.
                if ("11000".equals(levelThreeAdapter.getAreas().get(position).getFid())) {
                    for (int i = 0; i < levelThreeAdapter.getAreas().size(); i++) {
                        levelThreeAdapter.getAreas().get(i).setChecked(i == position);
                    }
                    levelThreeAdapter.notifyDataSetChanged();
                    filterParams.put("distance", indexToDistance(position));
                    filterParams.remove("area_ids");
                    filterParams.remove("subway_ids");
                } else {
                    // District rows: multi-select with the leading row exclusive, then distance is
                    // removed so a district choice and a distance choice are never both in
                    // filterParams.
                    toggleCheck(levelThreeAdapter.getAreas(), position);
                    levelThreeAdapter.notifyDataSetChanged();
                    filterParams.putAll(buildAreaParams(checkedAreas, levelThreeAdapter.getAreas(), filterParams, false));
                    filterParams.remove("distance");
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        ((BltTextView) areaPopupView.findViewById(R.id.filter_clean)).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                filterParams.remove("area_ids");
                // Clearing sets distance 0 and reloads with loadNearbyAreaOptions, so the 附近
                // parent is checked again and buildAreaOptions checks index 0 when its fid is
                // 11000.
                filterParams.put("distance", "0");
                levelTwoAdapter.setAreas(loadNearbyAreaOptions(filterParams));
                levelThreeAdapter.setAreas(buildAreaOptions(filterParams, loadNearbyAreaOptions(filterParams)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((Button) areaPopupView.findViewById(R.id.filter_sure)).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                // The map centres on the first checked area, as the other area panels' confirm does.
                selectedArea = (Area) findFirstChecked(levelThreeAdapter.getAreas());
                if (selectedArea != null) {
                    filterParams.put("filter_str", selectedArea.getName());
                } else {
                    filterParams.remove("filter_str");
                }
                listener.onFilterTag(buildAreaParams(checkedAreas, levelThreeAdapter.getAreas(), filterParams, true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        areaPopupView.findViewById(R.id.house_area_or_metro_cover).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                listener.onFilterTag(buildAreaParams(checkedAreas, levelThreeAdapter.getAreas(), filterParams, false));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupLayout.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_down_in_from_top));
        if (areaPopupView.getParent() != null) {
            ((ViewGroup) areaPopupView.getParent()).removeView(areaPopupView);
        }
        popupLayout.addView(areaPopupView);
        areaListShown = true;
    }

    /**
     * Top-level single-select area popup: like showAreaListPanel, but added straight to
     * popupLayout, using areaPopupView's own clear and confirm buttons and loadAreaOptions for the
     * districts.
     */
    public void showAreaOnlyPopup(final Activity activity, final LinearLayout popupLayout,
                                  final Map<String, Object> filterParams, final OnCommonFilterConditionListener listener) {
        if (areaListShown) {
            hidePopup(activity, popupLayout);
            return;
        }
        if (areaPopupView == null) {
            areaPopupView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, popupLayout, false);
        }
        areaPopupView.setOnTouchListener((v, event) -> consumeAreaOnlyTouch(v, event));
        ListView levelTwoList = (ListView) areaPopupView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) areaPopupView.findViewById(R.id.lv_level_three);
        levelThreeList.setVisibility(View.VISIBLE);
        final List<Area> levelTwoAreas = loadAreaOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoAreaAdapter levelTwoAdapter = new LevelTwoAreaAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        selectedAreaList = buildCheckedAreaChildren(filterParams, levelTwoAreas);
        final LevelThreeAreaAdapter levelThreeAdapter = new LevelThreeAreaAdapter(selectedAreaList, activity);
        levelThreeList.setAdapter(levelThreeAdapter);

        levelTwoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public String areaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelThreeList.setVisibility(View.VISIBLE);
                singleSelectItem(levelTwoAreas, position);
                levelTwoAdapter.notifyDataSetChanged();
                if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                    areaIds = null;
                }
                String aIds = (String) filterParams.remove("area_ids");
                filterParams.remove("subway_ids");
                if (Util.isNotEmpty(aIds)) {
                    areaIds = aIds;
                }
                if (getAreaFidFromIds(areaIds).equals(levelTwoAreas.get(position).getId())) {
                    filterParams.put("area_ids", areaIds);
                }
                selectedAreaList = buildCheckedAreaChildren(filterParams, levelTwoAreas);
                levelThreeAdapter.setAreas(selectedAreaList);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        levelThreeList.setOnItemClickListener((parent, view, position, id) -> onAreaOnlyItemClick(levelThreeAdapter, filterParams, parent, view, position, id));
        // The clear handler gave the adapter a new list, so selectedAreaList is re-read from it
        // for later taps and confirm.
        areaPopupView.findViewById(R.id.filter_clean).setOnClickListener(v -> {
            onAreaOnlyClearClicked(filterParams, levelTwoAdapter, levelThreeAdapter, v);
            selectedAreaList = levelThreeAdapter.getAreas();
        });
        areaPopupView.findViewById(R.id.filter_sure).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
                hidePopup(activity, popupLayout);
                Area area = (Area) findFirstChecked(selectedAreaList);
                selectedArea = area;
                if (area != null) {
                    filterParams.put("filter_str", area.getName());
                } else {
                    filterParams.remove("filter_str");
                }
                listener.onFilterTag(buildAreaParams(checkedAreas, selectedAreaList, filterParams, true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        areaPopupView.findViewById(R.id.house_area_or_metro_cover)
                .setOnClickListener(v -> onAreaOnlyCoverClicked(activity, popupLayout, listener, levelThreeAdapter, filterParams, v));
        if (areaPopupView.getParent() != null) {
            ((ViewGroup) areaPopupView.getParent()).removeView(areaPopupView);
        }
        popupLayout.addView(areaPopupView);
        areaListShown = true;
    }

    /**
     * Looks up the first id of a comma-separated list; returns null when the list is empty or the
     * row is missing.
     */
    public Area findAreaById(String areaIds) {
        Area area = null;
        if (Util.isNotEmpty(areaIds)) {
            area = GreenDaoManager.getInstance().obtainArea("id", areaIds.split(",")[0]);
            if (area != null) {
                return area;
            }
        }
        return null;
    }

    /**
     * Same lookup for station ids.
     */
    public Sub findSubById(String subIds) {
        Sub subwayTopArea = null;
        if (Util.isNotEmpty(subIds)) {
            subwayTopArea = GreenDaoManager.getInstance().obtainSub("id", subIds.split(",")[0]);
            if (subwayTopArea != null) {
                return subwayTopArea;
            }
        }
        return null;
    }

    /**
     * Turns the more-filter sections into request params. A price range (choice_mode 3) gives
     * start_price, defaulting to 0, and end_price; a single choice (mode 1) puts section_id under
     * the field_name of the section's first item; any other mode puts each item's current_status
     * under its own field_name. has_filter is true when the price is not 0 to empty, a single
     * choice is neither empty nor 0, or any item's checked_status equals its current_status.
     */
    public Map<String, Object> buildMoreFilterParams(Map<String, Object> filterParams, boolean refresh, MoreSectionType type) {
        Map<String, Object> paramsMap = new HashMap<>();
        boolean filtered = false;
        boolean isRawFiltered = false;
        // Reads the same tag the popup uses, so unconfirmed edits are what get reported; with null
        // filterParams and no tag the default sections are reported.
        final List<HouseListMoreFilterSectionEntity> moreSectionList = moreFilterView != null && moreFilterView.getTag() != null
                ? (List<HouseListMoreFilterSectionEntity>) moreFilterView.getTag() : loadMoreFilterSections(filterParams, type);
        for (HouseListMoreFilterSectionEntity entity : moreSectionList) {
            if (entity.getChoice_mode() == 3) {//价格区间
                String start = TextUtils.isEmpty(entity.getStart_price()) ? "0" : entity.getStart_price();
                String end = entity.getEnd_price();
                paramsMap.put("start_price", start);
                paramsMap.put("end_price", end);
                // Example: start 0 and empty end count as no price filter; start 0 and end 3000
                // count as filtered.
                if (!("0".equals(start) && TextUtils.isEmpty(end))) {
                    filtered = true;
                }
            } else if (entity.getChoice_mode() == 1) {//单选
                // Each single-choice section needs at least one item, whose field_name names the
                // request key.
                paramsMap.put(entity.getSection_data().get(0).getField_name(),
                        entity.getSection_id());
                filtered |= Util.isNotEmpty(entity.getSection_id()) &&
                        !"0".equals(entity.getSection_id());
            } else {//多选
                for (FilterContentEntity rawEntity : entity.getSection_data()) {
                    paramsMap.put(rawEntity.getField_name(), rawEntity.getCurrent_status());
                    // Example: an item with checked_status 1 and current_status 1 marks the result
                    // filtered; every item's current_status is sent either way.
                    isRawFiltered |= rawEntity.getChecked_status().equals(rawEntity.getCurrent_status());
                }
            }
        }

        // Commute searches always send both price keys, as 0 and an empty string when no price
        // section supplied them.
        if (type == MoreSectionType.COMMUTE_FIND_HOUSE) {
            if (!paramsMap.containsKey("start_price")) {
                paramsMap.put("start_price", "0");
            }
            if (!paramsMap.containsKey("end_price")) {
                paramsMap.put("end_price", "");
            }
        }
        paramsMap.put("has_filter", filtered | isRawFiltered);
        paramsMap.put("refresh", refresh);
        return paramsMap;
    }

    /**
     * Starts from the default sections for the type and overlays filterParams. Bookkeeping keys
     * are skipped, and so is any value of 0 except under hire_way. A price section takes
     * start_price and end_price together when the start_price key is met, a single-choice section
     * takes a key matching its first item's field_name, and a multi-choice section sets
     * current_status on each item whose field_name matches.
     */
    public final List<HouseListMoreFilterSectionEntity> loadMoreFilterSections(Map<String, Object> filterParams, MoreSectionType type) {
        List<HouseListMoreFilterSectionEntity> moreSectionList;
        if (type == MoreSectionType.HOUSE_LIST) {
            moreSectionList = HouseFilterConditionConstant.buildMoreSections(type);
        } else if (type == MoreSectionType.APARTMENT_LIST) {
            moreSectionList = HouseFilterConditionConstant.buildMoreSections(type);
        } else if (type == MoreSectionType.COMMUTE_FIND_HOUSE) {
            moreSectionList = HouseFilterConditionConstant.buildMoreSections(type);
        } else {
            moreSectionList = HouseFilterConditionConstant.getRoommateSections();
        }
        // Null or empty params return the plain defaults.
        if (filterParams == null || filterParams.size() == 0)
            return moreSectionList;

        for (String key : filterParams.keySet()) {
            if ("content_name".equals(key)) continue;
            if ("has_filter".equals(key)) continue;
            if ("distance".equals(key)) continue;
            if ("is_index".equals(key)) continue;
            if ("refresh".equals(key)) continue;
            if ("house_list_entrance".equals(key)) continue;
            if (!"hire_way".equals(key) && "0".equals(filterParams.get(key))) continue;

            for (HouseListMoreFilterSectionEntity entity : moreSectionList) {
                // break stops the section scan once a price or single-choice section has taken the
                // key; multi-choice matches do not break, so later sections still see the same
                // key.
                if (entity.getChoice_mode() == 3 && "start_price".equals(key)) {//价格区间
                    entity.setStart_price((String) filterParams.get("start_price"));
                    entity.setEnd_price((String) filterParams.get("end_price"));
                    break;
                } else {
                    // A multi-choice section enters here for every key, and only its items with a
                    // matching field_name change.
                    if (entity.getSection_data().get(0).getField_name().equals(key)
                            || entity.getChoice_mode() == 2) {
                        if (entity.getChoice_mode() == 1) {//单选
                            entity.setSection_id((String) filterParams.get(key));
                            entity.setSection_key(key);
                            break;
                        } else if (entity.getChoice_mode() == 2) {//多选
                            for (FilterContentEntity rawEntity : entity.getSection_data()) {
                                if (rawEntity.getField_name().equals(key)) {
                                    rawEntity.setCurrent_status((String) filterParams.get(key));
                                }
                            }
                        }
                    }
                }
            }
        }
        return moreSectionList;
    }

    /**
     * Reports the selected rent band as start_price, end_price and content_name, with has_filter
     * false only for the 不限 band; with no band selected only refresh is put. Example: the
     * 1500-2000元 band gives start_price 1500, end_price 2000 and has_filter true.
     */
    public Map<String, Object> buildRentParams(Map<String, Object> filterParams, boolean refresh) {
        final View layout = rentPopupView;
        Map<String, Object> paramsMap = new HashMap<>();
        List<HouseRentFilterEntity> rentFilterList;
        // The bands come from rentPopupView's tag when set, else from filterParams through
        // loadRentOptions.
        if (layout != null && layout.getTag() != null) {
            rentFilterList = layout.getTag() != null
                    ? (List<HouseRentFilterEntity>) layout.getTag() : loadRentOptions(filterParams);
        } else {
            rentFilterList = loadRentOptions(filterParams);
        }
        // If several bands were selected the last one wins, as each overwrites the same keys.
        for (HouseRentFilterEntity entity : rentFilterList) {
            if (entity.isIs_selected()) {
                paramsMap.put("start_price", entity.getStart_price());
                paramsMap.put("end_price", entity.getEnd_price());
                paramsMap.put("content_name", entity.getContent_name());
                paramsMap.put("has_filter", !"不限".equals(entity.getContent_name()));
            }
        }
        paramsMap.put("refresh", refresh);
        return paramsMap;
    }

    /**
     * Reports the selected sort_way, with has_filter true for anything but 0. Example: the row
     * with sort_way 2 gives sort_way 2 and has_filter true; with several rows selected the last
     * one wins.
     */
    public final Map<String, Object> buildSortParams(Map<String, Object> filterParams, boolean refresh) {
        Map<String, Object> paramsMap = new HashMap<>();

        final View layout = sortPopupView;
        boolean filtered = false;
        List<HouseSortFilterEntity> sortFilterList;
        if (layout != null && layout.getTag() != null) {
            sortFilterList = (List<HouseSortFilterEntity>) layout.getTag();
        } else {
            sortFilterList = loadSortOptions(filterParams);
        }
        for (HouseSortFilterEntity entity : sortFilterList) {
            if (entity.isIs_selected()) {
                paramsMap.put("sort_way", entity.getSort_way());
                filtered = !("0".equals(entity.getSort_way()));
            }
        }
        paramsMap.put("has_filter", filtered);
        paramsMap.put("refresh", refresh);
        return paramsMap;
    }

    /**
     * Collects the checked rows of areaList, except rows whose fid is 11000, into checkedAreaList
     * and a comma-joined area_ids. The result is written into filterParams itself, which is also
     * returned, or into a new ArrayMap when it is null. Example: rows 2101 and 2103 checked give
     * area_ids 2101,2103.
     */
    public static Map<String, Object> buildAreaParams(List<Area> checkedAreaList,
                                                      List<Area> areaList, Map<String, Object> filterParams, boolean refresh) {
        StringBuilder areaIds = new StringBuilder();
        // Cleared first so the list holds only this call's checked rows.
        checkedAreaList.clear();
        for (Area area : areaList) {
            if (area.getChecked() != null && area.getChecked() && !"11000".equals(area.getFid())) {
                areaIds.append(area.getId()).append(",");
                checkedAreaList.add(area);
            }
        }
        Map<String, Object> paramsMap = filterParams;
        if (paramsMap == null) {
            paramsMap = new ArrayMap<>();
        }

        // The trailing comma is cut off; nothing checked gives an empty string rather than
        // removing the key, so area_ids is always present afterwards.
        if (Util.isNotEmpty(areaIds.toString())) {
            paramsMap.put("area_ids", areaIds.toString().substring(0, areaIds.toString().length() - 1));
        } else {
            paramsMap.put("area_ids", "");
        }
        // has_filter is also true when the map still holds a distance other than empty or 0, so a
        // distance choice counts even with no area ids.
        paramsMap.put("has_filter", ((Util.isNotEmpty(areaIds.toString())) || (Util.isNotEmpty((String) paramsMap.get("distance")) && !"0".equals(paramsMap.get("distance")))));
        paramsMap.put("refresh", refresh);
        return paramsMap;
    }

    /**
     * Builds the level-three area rows for the checked district, adds one synthetic row and
     * applies the checks from filterParams. Children are loaded by fid equal to the district id,
     * so with several districts checked the last one wins.
     */
    public static List<Area> buildAreaOptions(Map<String, Object> filterParams, List<Area> areaParentEntities) {

        List<Area> list = new ArrayList<>();
        Area area = new Area();
        for (Area areaEntity : areaParentEntities) {
            if (areaEntity.getChecked() == null || !areaEntity.getChecked()) continue;
            list = GreenDaoManager.getInstance().obtainAreaSet("fid", areaEntity.getId());
            // A district named 附近 gets a 不限 row with id 21004 and fid 11000 appended at the end,
            // so click handlers treat it as a distance row; any other district gets a 全<name> row
            // at index 0 whose id and fid are the district id, so checking it means the whole
            // district.
            if ("附近".equals(areaEntity.getName())) {
                area.setName("不限");
                area.setId("21004");
                area.setFid("11000");
                list.add(list.size(), area);
            } else {
                area.setName("全" + areaEntity.getName());
                area.setId(areaEntity.getId());
                area.setFid(areaEntity.getId());
                list.add(0, area);
            }

        }
        // No checked district: fall back to the children of 11000 plus the 不限 row with id 21004
        // appended last.
        if (list.size() == 0) {
            list = GreenDaoManager.getInstance().obtainAreaSet("fid", "11000");
            area.setName("不限");
            area.setId("21004");
            list.add(list.size(), area);
        }
        if (filterParams != null) {
            // area_ids takes priority over distance: matching rows are checked and distance is
            // removed. Rows not listed keep the flag they already had.
            if (filterParams.containsKey("area_ids")) {
                String[] areaIds = ((String) filterParams.get("area_ids")).split(",");
                if (areaIds.length > 0) {
                    for (Area areaEntity : list) {
                        for (String areaId : areaIds) {
                            if (areaId.equals(areaEntity.getId())) {
                                areaEntity.setChecked(true);
                            }
                        }
                    }
                    filterParams.remove("distance");
                }
            } else if (filterParams.containsKey("distance")) {
                // distance selects one row: 0 checks the first row only when its fid is 11000, 960
                // checks index 5, and any other value checks the row named by the distance in
                // metres. Example: 0.5 gives 500 and checks the row named 500米; 2 checks 2000米. An
                // empty distance returns the list as it is, and a non-numeric one makes parseFloat
                // throw NumberFormatException.
                String disTance = (String) filterParams.get("distance");
                if (TextUtils.isEmpty(disTance)) return list;
                for (int i = 0; i < list.size(); i++) {
                    if ("0".equals(disTance)) {
                        Area level = list.get(i);
                        level.setChecked(i == 0 && (list.get(0)).getFid().equals("11000"));
                    } else if ("960".equals(disTance)) {
                        Area level = list.get(i);
                        level.setChecked(i == 5);
                    } else {
                        int distanceMeter = (int) (Float.parseFloat(disTance) * 1000);
                        Area level = list.get(i);
                        level.setChecked(TextUtils.equals(distanceMeter + "米", level.getName()));
                    }
                }
                // A distance choice then removes area_ids and subway_ids from filterParams.
                filterParams.remove("area_ids");
                filterParams.remove("subway_ids");
            } else {
                for (Area area1 : list) {
                    area1.setChecked(false);
                }
            }
        } else {
            // With null params, rows whose name contains 智能范围 are checked and all others
            // unchecked.
            for (Area area2 : list) {
                area2.setChecked(area2.getName().contains("智能范围"));
            }
        }
        return list;
    }

    /**
     * Children of the last checked district with no synthetic row, checked exactly as listed in
     * area_ids; without area_ids every child is unchecked. distance is left untouched here.
     */
    public static List<Area> buildCheckedAreaChildren(Map<String, Object> filterParams, List<Area> areaParentEntities) {
        List<Area> list = new ArrayList<>();
        for (Area areaEntity : areaParentEntities) {
            if (areaEntity.getChecked() == null || !areaEntity.getChecked()) continue;
            list = GreenDaoManager.getInstance().obtainAreaSet("fid", areaEntity.getId());
        }
        if (filterParams != null && filterParams.containsKey("area_ids")) {
            String[] areaIds = ((String) filterParams.get("area_ids")).split(",");
            if (areaIds.length > 0) {
                for (Area areaEntity : list) {
                    areaEntity.setChecked(false);
                    for (String areaId : areaIds) {
                        if (areaId.equals(areaEntity.getId())) {
                            areaEntity.setChecked(true);
                        }
                    }
                }
            }
        } else {
            for (Area area : list) {
                area.setChecked(false);
            }
        }
        return list;
    }

    /**
     * Joins the checked rows' ids into subway_ids, 不限 rows included, while list receives only the
     * named stations. Example: a line's 不限 row with id 300 checked gives subway_ids 300, an empty
     * list and has_filter true; stations 305 and 307 give 305,307 and both rows. The values go
     * into filterParams, or a new HashMap when it is null.
     */
    public static Map<String, Object> buildSubwayParams(List<Sub> list,
                                                        List<Sub> subwayParentEntities, Map<String, Object> filterParams, boolean refresh) {
        StringBuilder areaIds = new StringBuilder();
        list.clear();
        for (Sub subwayParentEntity : subwayParentEntities) {
            if (subwayParentEntity.getChecked() == null || !subwayParentEntity.getChecked()) continue;
            areaIds.append(subwayParentEntity.getId()).append(",");
            if (!"不限".equals(subwayParentEntity.getName())) {
                list.add(subwayParentEntity);
            }
        }
        Map<String, Object> paramsMap = filterParams;
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        if (Util.isNotEmpty(areaIds.toString())) {
            // As with area_ids, subway_ids is always left in the map, empty when nothing is
            // checked.
            paramsMap.put("subway_ids", areaIds.substring(0, areaIds.toString().length() - 1));
        } else {
            paramsMap.put("subway_ids", "");
        }
        paramsMap.put("has_filter", Util.isNotEmpty(areaIds.toString()));
        paramsMap.put("refresh", refresh);
        return paramsMap;
    }

    /**
     * Station rows for the checked line, preceded by a 不限 row whose id and fid are the line id.
     * With no line checked it falls back to the children of 100 and a 不限 row with id 100. Ids in
     * subway_ids are checked, without unchecking others, and distance is removed; with no
     * subway_ids every row is unchecked.
     */
    public static List<Sub> buildSubwayOptions(Map<String, Object> filterParams,
                                               List<Sub> subwayTopAreas) {
        List<Sub> list = new ArrayList<>();
        Sub area = new Sub();
        for (Sub subwayTopArea : subwayTopAreas) {
            // getChecked is unboxed here, so every line needs a non-null flag, which
            // loadSubwayOptions sets.
            if (subwayTopArea.getChecked()) {
                list = GreenDaoManager.getInstance().obtainSubSet("fid", subwayTopArea.getId());
                area.setName("不限");
                area.setId(subwayTopArea.getId());
                area.setFid(subwayTopArea.getId());
            }
        }
        if (list.size() == 0) {
            list = GreenDaoManager.getInstance().obtainSubSet("fid", "100");
            area.setName("不限");
            area.setId("100");
            area.setFid("100");
        }
        // The 不限 row always lands at index 0, which is where toggleCheck expects the exclusive
        // row.
        list.add(0, area);
        if (filterParams != null && filterParams.containsKey("subway_ids")) {
            String[] areaIds = ((String) filterParams.get("subway_ids")).split(",");
            for (Sub levelThreeArea : list) {
                for (String areaId : areaIds) {
                    if (levelThreeArea.getId().equals(areaId)) {
                        levelThreeArea.setChecked(true);
                    }
                }
            }
            filterParams.remove("distance");
        } else {
            for (Sub levelThreeArea : list) {
                levelThreeArea.setChecked(false);
            }
        }
        return list;
    }

    /**
     * Like buildSubwayOptions without the 不限 row, and every row is unchecked before the subway_ids
     * matches are applied, so earlier flags do not carry over.
     */
    public List<Sub> buildCheckedSubChildren(Map<String, Object> filterParams, List<Sub> subwayParentEntities) {
        List<Sub> list = new ArrayList<>();
        for (Sub subwayParentEntity : subwayParentEntities) {
            if (subwayParentEntity.getChecked()) {
                list = GreenDaoManager.getInstance().obtainSubSet("fid", subwayParentEntity.getId());
            }
        }
        if (filterParams != null && filterParams.containsKey("subway_ids")) {
            String[] areaIds = ((String) filterParams.get("subway_ids")).split(",");
            for (Sub levelThreeArea : list) {
                levelThreeArea.setChecked(false);
                for (String areaId : areaIds) {
                    if (levelThreeArea.getId().equals(areaId)) {
                        levelThreeArea.setChecked(true);
                    }
                }
            }
            filterParams.remove("distance");
        } else {
            for (Sub levelThreeArea : list) {
                levelThreeArea.setChecked(false);
            }
        }
        return list;
    }

    /**
     * The city's districts with 附近 checked by default, then adjusted from filterParams. An
     * area_ids entry removes distance and checks the district matching the first id's row; when
     * the row is missing an empty Area is compared instead. A non-empty distance without area_ids
     * removes area_ids and subway_ids.
     */
    public List<Area> loadNearbyAreaOptions(Map<String, Object> filterParams) {
        List<Area> levelTwoAreas = GreenDaoManager.getInstance().obtainAreaSet("fid", CityUtil.getCurrentCityId());
        for (Area area : levelTwoAreas) {
            area.setChecked("附近".equals(area.getName()));
        }
        if (filterParams == null || filterParams.size() == 0) return levelTwoAreas;
        if (filterParams.containsKey("area_ids")) {
            Area area;
            filterParams.remove("distance");
            String areaIds = (String) filterParams.get("area_ids");
            if (areaIds.contains(",")) {
                area = GreenDaoManager.getInstance().obtainArea("id", areaIds.split(",")[0]);
            } else {
                area = GreenDaoManager.getInstance().obtainArea("id", areaIds);
            }
            if (area == null) {
                area = new Area();
            }
            for (Area Item : levelTwoAreas) {
                // Matching on both fid and id lets a whole-district id stored by the 全<district>
                // row check its own district as well as a child id checking its parent.
                Item.setChecked(Item.getId().equals(area.getFid()) || Item.getId().equals(area.getId()));
            }
        } else if (filterParams.containsKey("distance")) {
            if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                filterParams.remove("area_ids");
                filterParams.remove("subway_ids");
            }
        }
        return levelTwoAreas;
    }

    /**
     * Same as loadNearbyAreaOptions except that row 0 of the city list is removed and the flags
     * are not reset to a default.
     */
    public static List<Area> loadAreaOptions(Map<String, Object> filterParams) {
        List<Area> levelTwoAreas = GreenDaoManager.getInstance().obtainAreaSet("fid", CityUtil.getCurrentCityId());
        if (Util.isNotEmptyList(levelTwoAreas)) {
            levelTwoAreas.remove(0);
        }
        if (filterParams == null || filterParams.size() == 0) return levelTwoAreas;
        if (filterParams.containsKey("area_ids")) {
            filterParams.remove("distance");
            Area area;
            String areaIds = (String) filterParams.get("area_ids");
            if (areaIds.contains(",")) {
                area = GreenDaoManager.getInstance().obtainArea("id", areaIds.split(",")[0]);
            } else {
                area = GreenDaoManager.getInstance().obtainArea("id", areaIds);
            }
            if (area == null) {
                area = new Area();
            }
            for (Area Item : levelTwoAreas) {
                Item.setChecked(Item.getId().equals(area.getFid()) || Item.getId().equals(area.getId()));
            }
        } else if (filterParams.containsKey("distance")) {
            if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                filterParams.remove("area_ids");
                filterParams.remove("subway_ids");
            }
        }
        return levelTwoAreas;
    }

    /**
     * All lines (fid 0) unchecked, then the line holding the first id of subway_ids is checked,
     * matched by that station's fid, or by its own id when a line id was stored.
     */
    public static List<Sub> loadSubwayOptions(Map<String, Object> filterParams) {
        List<Sub> subwayParentAreas = GreenDaoManager.getInstance().obtainSubSet("fid", "0");
        for (Sub subwayParentArea : subwayParentAreas) {
            subwayParentArea.setChecked(false);
        }
        if (filterParams == null || filterParams.size() == 0) return subwayParentAreas;
        if (filterParams.containsKey("subway_ids")) {
            Sub subwayTopArea;
            String subIds = (String) filterParams.get("subway_ids");
            if (subIds.contains(",")) {
                subwayTopArea = GreenDaoManager.getInstance().obtainSub("id", subIds.split(",")[0]);
            } else {
                subwayTopArea = GreenDaoManager.getInstance().obtainSub("id", (String) filterParams.get("subway_ids"));
            }
            if (subwayTopArea == null) subwayTopArea = new Sub();
            for (Sub Item : subwayParentAreas) {
                Item.setChecked(Item.getId().equals(subwayTopArea.getFid()) || Item.getId().equals(subwayTopArea.getId()));
            }
        }
        return subwayParentAreas;
    }

    /**
     * Seven fixed rent bands parsed with fastjson, the 不限 band from 0 to empty selected by
     * default. When filterParams holds both price keys, only a band with equal start and end
     * strings is selected, and no match leaves none selected. Example: start_price 2000 and
     * end_price 3000 select the 2000-3000元 band.
     */
    public final List<HouseRentFilterEntity> loadRentOptions(Map<String, Object> filterParams) {
        String param = "[{\"is_selected\":true,\"content_name\":\"不限\",\"start_price\":\"0\",\"end_price\":\"\"},{\"is_selected\":false,\"content_name\":\"1500元以下\",\"start_price\":\"0\",\"end_price\":\"1500\"},{\"is_selected\":false,\"content_name\":\"1500-2000元\",\"start_price\":\"1500\",\"end_price\":\"2000\"},{\"is_selected\":false,\"content_name\":\"2000-3000元\",\"start_price\":\"2000\",\"end_price\":\"3000\"},{\"is_selected\":false,\"content_name\":\"3000-4000元\",\"start_price\":\"3000\",\"end_price\":\"4000\"},{\"is_selected\":false,\"content_name\":\"4000-5000元\",\"start_price\":\"4000\",\"end_price\":\"5000\"},{\"is_selected\":false,\"content_name\":\"5000元以上\",\"start_price\":\"5000\",\"end_price\":\"\"}]";
        // A fresh list is parsed on every call, so selection changes never touch a shared copy.
        List<HouseRentFilterEntity> rentFilterList = JSON.parseArray(param, HouseRentFilterEntity.class);
        if (filterParams != null && filterParams.size() != 0) {
            if (filterParams.containsKey("start_price") && filterParams.containsKey("end_price")) {
                for (HouseRentFilterEntity entity : rentFilterList) {
                    if (entity.getStart_price().equals(filterParams.get("start_price"))
                            && entity.getEnd_price().equals(filterParams.get("end_price"))) {
                        entity.setIs_selected(true);
                    } else {
                        entity.setIs_selected(false);
                    }
                }
            }
        }
        return rentFilterList;
    }

    /**
     * Five fixed sort options with sort_way 0 selected by default; a sort_way in filterParams
     * selects the option with the equal string, and an unknown value leaves none selected.
     */
    public final List<HouseSortFilterEntity> loadSortOptions(Map<String, Object> filterParams) {
        String param = "[{\"is_selected\":true,\"content_name\":\"综合排序\",\"sort_way\":\"0\"},{\"is_selected\":false,\"content_name\":\"价格从低到高\",\"sort_way\":\"1\"},{\"is_selected\":false,\"content_name\":\"价格从高到低\",\"sort_way\":\"2\"},{\"is_selected\":false,\"content_name\":\"距离当前位置最近\",\"sort_way\":\"3\"},{\"is_selected\":false,\"content_name\":\"距离公司最近\",\"sort_way\":\"11\"}]";
        List<HouseSortFilterEntity> sortFilterList = JSON.parseArray(param, HouseSortFilterEntity.class);
        if (filterParams != null && filterParams.size() != 0 && filterParams.containsKey("sort_way")) {
            for (HouseSortFilterEntity entity : sortFilterList) {
                if (entity.getSort_way().equals(filterParams.get("sort_way"))) {
                    entity.setIs_selected(true);
                } else {
                    entity.setIs_selected(false);
                }
            }
        }
        return sortFilterList;
    }

    /**
     * Single-select area tap: checkItem leaves exactly the tapped row checked, then
     * buildAreaParams reads selectedAreaList, the list the panel gave the adapter, and writes
     * area_ids; distance and subway_ids are then dropped.
     */
    @SensorsDataInstrumented
    private void onAreaItemClick(LevelThreeAreaAdapter levelThreeAdapter, Map<String, Object> filterParams, AdapterView<?> parent, View view, int position, long id) {
        checkItem(levelThreeAdapter.getAreas(), position, false);
        levelThreeAdapter.notifyDataSetChanged();
        filterParams.putAll(buildAreaParams(checkedAreas, selectedAreaList, filterParams, false));
        filterParams.remove("distance");
        filterParams.remove("subway_ids");
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Same handling for the rows of showAreaOnlyPopup.
     */
    @SensorsDataInstrumented
    private void onAreaOnlyItemClick(LevelThreeAreaAdapter levelThreeAdapter, Map<String, Object> filterParams, AdapterView<?> parent, View view, int position, long id) {
        checkItem(levelThreeAdapter.getAreas(), position, false);
        levelThreeAdapter.notifyDataSetChanged();
        filterParams.putAll(buildAreaParams(checkedAreas, selectedAreaList, filterParams, false));
        filterParams.remove("distance");
        filterParams.remove("subway_ids");
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Multi-select toggle where index 0 is the exclusive leading row, such as 不限 or 全<district>;
     * the element type is taken from index 0. Example: [head on, A, B] and a tap on B gives [off,
     * off, B on]; a tap on 0 then turns the head on and clears A and B. A null flag on another row
     * counts as unchecked, while the head's flag is unboxed and must not be null.
     */
    public static void toggleCheck(List<?> listEntities, int position) {
        if (!Util.isNotEmptyList(listEntities)) return;
        if (position == 0) {
            if (listEntities.get(0) instanceof Sub) {
                ((Sub) listEntities.get(0)).setChecked(!(((Sub) listEntities
                        .get(0))).getChecked());
                if (((Sub) listEntities.get(0)).getChecked()) {
                    for (int i = 1; i < listEntities.size(); i++) {
                        ((Sub) listEntities.get(i)).setChecked(false);
                    }
                }
            } else if (listEntities.get(0) instanceof Area) {
                ((Area) listEntities.get(0)).setChecked(!(((Area) listEntities
                        .get(0))).getChecked());
                if (((Area) listEntities.get(0)).getChecked()) {
                    for (int i = 1; i < listEntities.size(); i++) {
                        ((Area) listEntities.get(i)).setChecked(false);
                    }
                }
            }
        } else {
            if (listEntities.get(0) instanceof Sub) {
                ((Sub) listEntities.get(0)).setChecked(false);
            } else if (listEntities.get(0) instanceof Area) {
                ((Area) listEntities.get(0)).setChecked(false);
            }
            if (listEntities.get(position) instanceof Sub) {
                if (((Sub) listEntities.get(position)).getChecked() == null) {
                    ((Sub) listEntities.get(position)).setChecked(true);
                } else {
                    ((Sub) listEntities.get(position)).setChecked(!((Sub) listEntities.get(position)).getChecked());
                }
            } else if (listEntities.get(position) instanceof Area) {
                if (((Area) listEntities.get(position)).getChecked() == null) {
                    ((Area) listEntities.get(position)).setChecked(true);
                } else {
                    ((Area) listEntities.get(position)).setChecked(!((Area) listEntities.get(position)).getChecked());
                }
            }
        }
    }

    /**
     * With hasZero true this behaves like toggleCheck. With hasZero false every row is unchecked
     * first, so the toggle always ends with the tapped row checked: tapping an already checked row
     * keeps it checked. Every call in this class passes false.
     */
    public static void checkItem(List<?> listEntities, int position, boolean hasZero) {
        if (!Util.isNotEmptyList(listEntities)) return;
        if (hasZero) {
            if (position == 0) {
                if (listEntities.get(0) instanceof Sub) {
                    ((Sub) listEntities.get(0)).setChecked(!(((Sub) listEntities
                            .get(0))).getChecked());
                    if (((Sub) listEntities.get(0)).getChecked()) {
                        for (int i = 1; i < listEntities.size(); i++) {
                            ((Sub) listEntities.get(i)).setChecked(false);
                        }
                    }
                } else if (listEntities.get(0) instanceof Area) {
                    ((Area) listEntities.get(0)).setChecked(!(((Area) listEntities
                            .get(0))).getChecked());
                    if (((Area) listEntities.get(0)).getChecked()) {
                        for (int i = 1; i < listEntities.size(); i++) {
                            ((Area) listEntities.get(i)).setChecked(false);
                        }
                    }
                }
            } else {
                if (listEntities.get(0) instanceof Sub) {
                    ((Sub) listEntities.get(0)).setChecked(false);
                } else if (listEntities.get(0) instanceof Area) {
                    ((Area) listEntities.get(0)).setChecked(false);
                }
                if (listEntities.get(position) instanceof Sub) {
                    if (((Sub) listEntities.get(position)).getChecked() == null) {
                        ((Sub) listEntities.get(position)).setChecked(true);
                    } else {
                        ((Sub) listEntities.get(position)).setChecked(!((Sub) listEntities.get(position)).getChecked());
                    }
                } else if (listEntities.get(position) instanceof Area) {
                    if (((Area) listEntities.get(position)).getChecked() == null) {
                        ((Area) listEntities.get(position)).setChecked(true);
                    } else {
                        ((Area) listEntities.get(position)).setChecked(!((Area) listEntities.get(position)).getChecked());
                    }
                }
            }
        } else {
            if (listEntities.get(position) instanceof Sub) {
                for (int i = 0; i < listEntities.size(); i++) {
                    ((Sub) listEntities.get(i)).setChecked(false);
                }
                if (((Sub) listEntities.get(position)).getChecked() == null) {
                    ((Sub) listEntities.get(position)).setChecked(true);
                } else {
                    ((Sub) listEntities.get(position)).setChecked(!((Sub) listEntities.get(position)).getChecked());
                }
            } else if (listEntities.get(position) instanceof Area) {
                for (int i = 0; i < listEntities.size(); i++) {
                    ((Area) listEntities.get(i)).setChecked(false);
                }
                if (((Area) listEntities.get(position)).getChecked() == null) {
                    ((Area) listEntities.get(position)).setChecked(true);
                } else {
                    ((Area) listEntities.get(position)).setChecked(!((Area) listEntities.get(position)).getChecked());
                }
            }
        }
    }

    /**
     * 单个选择
     *
     * @param listEntities entity list
     */
    public static void singleSelectItem(List<?> listEntities, int position) {
        // Checks only the row at position; a position outside the list leaves every row unchecked,
        // and rows that are neither Sub nor Area are skipped.
        if (!Util.isNotEmptyList(listEntities)) return;
        for (int i = 0; i < listEntities.size(); i++) {
            if (listEntities.get(i) instanceof Sub) {
                if (i == position) {
                    ((Sub) listEntities.get(i)).setChecked(true);
                } else {
                    ((Sub) listEntities.get(i)).setChecked(false);
                }
            } else if (listEntities.get(i) instanceof Area) {
                if (i == position) {
                    ((Area) listEntities.get(i)).setChecked(true);
                } else {
                    ((Area) listEntities.get(i)).setChecked(false);
                }
            }
        }
    }

    /**
     * Returns the first checked Sub or Area, or null, and for a Sub records its index with
     * setPosition. Flags are unboxed, so rows before the first checked one need non-null flags.
     */
    public final Object findFirstChecked(List<?> items) {
        if (!Util.isNotEmptyList(items)) return null;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Sub && ((Sub) items.get(i)).getChecked()) {
                ((Sub) items.get(i)).setPosition(i);
                return items.get(i);
            } else if (items.get(i) instanceof Area && ((Area) items.get(i)).getChecked()) {
                return items.get(i);
            }
        }
        return null;
    }

    /**
     * Does nothing when no popup is shown; otherwise removes every child of popupLayout and clears
     * all seven flags, whichever popup was open.
     */
    public void hidePopup(Context context, final ViewGroup popupLayout) {
        if (!(subwayPopupShown || subwayListShown || sectionPopupShown
                || areaListShown || rentPopupShown || moreFilterShown || sortPopupShown)) return;
        popupLayout.removeAllViews();

        subwayListShown = false;
        sectionPopupShown = false;
        subwayPopupShown = false;
        areaListShown = false;
        rentPopupShown = false;
        moreFilterShown = false;
        sortPopupShown = false;
    }

    public List<Sub> getSubwayAdapterItems() {
        return subwayLevelThreeAdapter != null ? subwayLevelThreeAdapter.getSubs() : null;
    }

    public Area getSelectedArea() {
        return selectedArea;
    }

    public Sub getSelectedSub() {
        return selectedSub;
    }

    /**
     * Clears area_ids before writing subway_ids, so a station pick replaces an area pick in the
     * shared map; checkItem keeps exactly one station checked.
     */
    @SensorsDataInstrumented
    private void onSubwaySingleItemClick(Map<String, Object> filterParams, AdapterView<?> parent, View view, int position, long id) {
        filterParams.remove("area_ids");
        checkItem(subwayLevelThreeAdapter.getSubs(), position, false);
        subwayLevelThreeAdapter.notifyDataSetChanged();
        filterParams.putAll(CommonFilterUtil.buildSubwayParams(checkedSubs, subwayLevelThreeAdapter.getSubs(), filterParams, false));
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 地铁多选
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void showSubwayPanel(final Activity activity, final ViewGroup popupLayout, final LinearLayout llContainer, final Map<String, Object> filterParams, View convertView, final SelItemAdapter adapter, final OnCommonFilterConditionListener listener) {
        // Multi-select subway tab of the section popup. Stations come with a leading 不限 row, and
        // chosen stations also appear as removable chips in the host's ll_sel strip with a 已选(n)
        // count.
        convertView.findViewById(R.id.filter_clean).setVisibility(View.VISIBLE);
        if (subwayListView == null) {
            subwayListView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, llContainer, false);
        }
        subwayListView.setOnTouchListener((v, event) -> consumeSubwayTouch(v, event));
        final ListView levelTwoList = (ListView) subwayListView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) subwayListView.findViewById(R.id.lv_level_three);

        subwayListView.findViewById(R.id.cl_operate).setVisibility(View.GONE);
        levelThreeList.setVisibility(Util.isNotEmpty((String) filterParams.get("subway_ids")) ? View.VISIBLE : View.GONE);

        final List<Sub> levelTwoAreas = loadSubwayOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;
        final LevelTwoSubAdapter levelTwoAdapter = new LevelTwoSubAdapter(activity, levelTwoAreas);
        levelTwoList.setAdapter(levelTwoAdapter);
        final List<Sub> levelThreeAreas = buildSubwayOptions(filterParams, levelTwoAreas);
        // checkedSubs is seeded from the restored checks, without the 不限 row, so the chips match
        // the list before any tap.
        checkedSubs.clear();
        for (Sub area : levelThreeAreas) {
            if (area.getChecked() != null && area.getChecked() && !"不限".equals(area.getName())) {
                checkedSubs.add(area);
            }
        }
        final LevelThreeSubAdapter levelThreeAdapter = new LevelThreeSubAdapter(levelThreeAreas, activity);
        levelThreeList.setAdapter(levelThreeAdapter);
        final View llSel = convertView.findViewById(R.id.ll_sel);
        final TextView tvSelNum = (TextView) convertView.findViewById(R.id.tv_sel_num);
        if (Util.isNotEmptyList(checkedSubs)) {
            llSel.setVisibility(View.VISIBLE);
            // The chip adapter gets a copy of the list holding the same Sub objects, which
            // onSubwayLevelThreeChildClick relies on when it compares by identity.
            adapter.setNewData(new ArrayList<>(checkedSubs));
        } else {
            llSel.setVisibility(View.GONE);
        }
        tvSelNum.setText(String.format("已选(%d)", checkedSubs.size()));

        levelTwoList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    public String subwayIds;

                    @Override
                    @SensorsDataInstrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        levelThreeList.setVisibility(View.VISIBLE);
                        singleSelectItem(levelTwoAreas, position);
                        levelTwoAdapter.notifyDataSetChanged();
                        String sIds = (String) filterParams.remove("subway_ids");
                        if (Util.isNotEmpty(sIds)) {
                            subwayIds = sIds;
                        }
                        if (getSubwayFid(subwayIds).equals(levelTwoAreas.get(position).getId())) {
                            filterParams.put("subway_ids", subwayIds);
                        }
                        levelThreeAdapter.setSubs(buildSubwayOptions(filterParams, levelTwoAreas));
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }

                }
        );

        levelThreeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any station tap removes area and company filters from the shared map, even a tap
                // that unchecks.
                filterParams.remove("area_ids");
                filterParams.remove("company_distance");
                filterParams.remove("commute_minute");
                toggleCheck(levelThreeAdapter.getSubs(), position);
                levelThreeAdapter.notifyDataSetChanged();
                filterParams.putAll(buildSubwayParams(checkedSubs, levelThreeAdapter.getSubs(), filterParams, false));
                if (Util.isNotEmptyList(checkedSubs)) {
                    llSel.setVisibility(View.VISIBLE);
                    adapter.setNewData(new ArrayList<>(checkedSubs));
                } else {
                    llSel.setVisibility(View.GONE);
                }
                tvSelNum.setText(String.format("已选(%d)", checkedSubs.size()));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });
        // The chip adapter is shared with the area tab, so each tab installs its own delete
        // handler when built.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onSubwayLevelThreeChildClick(levelThreeAdapter, llSel, tvSelNum, adapter, adapter1, view, position));
        convertView.findViewById(R.id.filter_clean).setOnClickListener(v -> onSubwayResetClicked(filterParams, levelTwoAdapter, levelThreeAdapter, levelThreeList, adapter, llSel, v));
        convertView.findViewById(R.id.filter_sure).setOnClickListener(v -> onSubwayMultiSure(filterParams, activity, popupLayout, levelThreeAdapter, levelTwoAdapter, listener, v));
        final View bottomCover = subwayListView.findViewById(R.id.house_area_or_metro_cover);
        bottomCover.setOnClickListener(v -> onSubwayCoverClicked(activity, popupLayout, listener, levelThreeAdapter, filterParams, v));
        if (subwayListView.getParent() != null) {
            ((ViewGroup) subwayListView.getParent()).removeView(subwayListView);
        }
        llContainer.addView(subwayListView);
    }

    /**
     * 区域附近
     */
    public final void showSectionAreaPopup(final Activity activity, final ViewGroup popupLayout, final LinearLayout llContainer, final Map<String, Object> filterParams, View convertView, final SelItemAdapter adapter, final OnCommonFilterConditionListener listener) {
        // Area tab of the section popup: districts from loadNearbyAreaOptions and rows from
        // buildAreaOptions, with distance rows as a single choice and other rows as multi-select
        // chips. Unlike the other panels it keeps existing adapters and swaps their lists.
        convertView.findViewById(R.id.filter_clean).setVisibility(View.VISIBLE);
        final TextView tvSelNum = (TextView) convertView.findViewById(R.id.tv_sel_num);
        final LinearLayout llSel = (LinearLayout) convertView.findViewById(R.id.ll_sel);
        if (areaPopupView == null) {
            areaPopupView = LayoutInflater.from(activity).inflate(R.layout.poup_area_or_metro, llContainer, false);
        }
        areaPopupView.setOnTouchListener((v, event) -> consumeSectionAreaTouch(v, event));
        final ListView levelTwoList = (ListView) areaPopupView.findViewById(R.id.lv_level_two);
        final ListView levelThreeList = (ListView) areaPopupView.findViewById(R.id.lv_level_three);

        areaPopupView.findViewById(R.id.cl_operate).setVisibility(View.GONE);
        levelThreeList.setVisibility(View.VISIBLE);

        final List<Area> levelTwoAreas = loadNearbyAreaOptions(filterParams);
        if (!Util.isNotEmptyList(levelTwoAreas)) return;

        // Adapters are reused when the cached ListViews already have them, so the level-two
        // adapter read back here is whichever one was set first.
        if (levelTwoList.getAdapter() == null) {
            levelTwoList.setAdapter(new LevelTwoAreaAdapter(activity, levelTwoAreas));
        } else {
            ((LevelTwoAreaAdapter) levelTwoList.getAdapter()).setAreas(levelTwoAreas);
        }
        final LevelTwoAreaAdapter levelTwoAdapter = (LevelTwoAreaAdapter) levelTwoList.getAdapter();

        final List<Area> levelThreeAreas = buildAreaOptions(filterParams, levelTwoAreas);
        if (levelThreeList.getAdapter() == null) {
            levelThreeList.setAdapter(new LevelThreeAreaAdapter(levelThreeAreas, activity));
        } else {
            ((LevelThreeAreaAdapter) levelThreeList.getAdapter()).setAreas(levelThreeAreas);
        }
        final LevelThreeAreaAdapter levelThreeAdapter = (LevelThreeAreaAdapter) levelThreeList.getAdapter();

        // Chips skip distance rows and 不限 rows, so a distance choice never shows a chip.
        checkedAreas.clear();
        for (Area area : levelThreeAreas) {
            if (!"11000".equals(area.getFid())) {
                if (area.getChecked() != null && area.getChecked() && !"不限".equals(area.getName())) {
                    checkedAreas.add(area);
                }
            }
        }
        if (Util.isNotEmptyList(checkedAreas)) {
            llSel.setVisibility(View.VISIBLE);
            adapter.setNewData(new ArrayList<>(checkedAreas));
        } else {
            llSel.setVisibility(View.GONE);
        }
        tvSelNum.setText(String.format("已选(%s)", checkedAreas.size()));

        levelTwoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public String areaIds;

            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                levelThreeList.setVisibility(View.VISIBLE);
                singleSelectItem(levelTwoAreas, position);
                levelTwoAdapter.notifyDataSetChanged();
                if (Util.isNotEmpty((String) filterParams.get("distance"))) {
                    areaIds = null;
                }
                String aIds = (String) filterParams.remove("area_ids");
                filterParams.remove("company_distance");
                filterParams.remove("commute_minute");
                filterParams.remove("subway_ids");
                if (Util.isNotEmpty(aIds)) {
                    areaIds = aIds;
                }
                if (getAreaFidFromIds(areaIds).equals(levelTwoAreas.get(position).getId())) {
                    filterParams.put("area_ids", areaIds);
                }
                levelThreeAdapter.setAreas(buildAreaOptions(filterParams, levelTwoAreas));
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        levelThreeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same distance and district handling as showAreaPopup, with the chip strip and
                // its count kept in step for district rows.
                if ("11000".equals(levelThreeAdapter.getAreas().get(position).getFid())) {
                    for (int i = 0; i < levelThreeAdapter.getAreas().size(); i++) {
                        levelThreeAdapter.getAreas().get(i).setChecked(i == position);
                    }
                    levelThreeAdapter.notifyDataSetChanged();
                    filterParams.put("distance", indexToDistance(position));
                    filterParams.remove("area_ids");
                    filterParams.remove("subway_ids");
                    llSel.setVisibility(View.GONE);
                } else {
                    toggleCheck(levelThreeAdapter.getAreas(), position);
                    levelThreeAdapter.notifyDataSetChanged();
                    filterParams.putAll(buildAreaParams(checkedAreas, levelThreeAdapter.getAreas(), filterParams, false));
                    filterParams.remove("distance");
                    filterParams.remove("subway_ids");
                    if (Util.isNotEmptyList(checkedAreas)) {
                        llSel.setVisibility(View.VISIBLE);
                        adapter.setNewData(new ArrayList<>(checkedAreas));
                    } else {
                        llSel.setVisibility(View.GONE);
                    }
                    tvSelNum.setText(String.format("已选(%s)", checkedAreas.size()));
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onAreaChildItemClick(levelThreeAdapter, adapter, llSel, tvSelNum, adapter1, view, position));
        // Clear resets to distance 0 with the 附近 district checked, empties checkedAreas and hides
        // the strip; the chip adapter keeps its own copy, so hiding the strip is what takes the
        // chips out of view.
        convertView.findViewById(R.id.filter_clean).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                filterParams.remove("area_ids");
                filterParams.put("distance", "0");
                levelTwoAdapter.setAreas(loadNearbyAreaOptions(filterParams));
                levelThreeAdapter.setAreas(buildAreaOptions(filterParams, loadNearbyAreaOptions(filterParams)));
                checkedAreas.clear();
                adapter.notifyDataSetChanged();
                llSel.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        convertView.findViewById(R.id.filter_sure).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
                hidePopup(activity, popupLayout);
                // filter_str names the choice: the single chip's name; with several ids and the
                // leading 全<district> row checked, the checked district's name; with a distance,
                // 附近; otherwise it is removed.
                if (checkedAreas != null && checkedAreas.size() == 1) {
                    filterParams.put("filter_str", checkedAreas.get(0).getName());
                } else if (filterParams.get("area_ids") != null && Util.isNotEmpty((String) filterParams.get("area_ids"))) {
                    List<Area> areaParent = levelThreeAdapter.getAreas();
                    if (Util.isNotEmptyList(areaParent) && Boolean.TRUE.equals(areaParent.get(0).getChecked())) {
                        List<Area> areaChildren = levelTwoAdapter.getAreas();
                        if (Util.isNotEmptyList(areaChildren)) {
                            for (Area area : areaChildren) {
                                if (area.getChecked()) {
                                    filterParams.put("filter_str", area.getName());
                                }
                            }
                        }
                    } else {
                        filterParams.remove("filter_str");
                    }
                } else if (filterParams.get("distance") != null && Util.isNotEmpty((String) filterParams.get("distance"))) {
                    filterParams.put("filter_str", "附近");
                } else {
                    filterParams.remove("filter_str");
                }
                // area_ids is rebuilt from the chips, so chip deletions count. has_filter follows
                // it and is false for a distance-only choice, while distance itself stays in the
                // map.
                StringBuilder sbAreaIds = new StringBuilder();
                for (Area area : checkedAreas) {
                    sbAreaIds.append(area.getId()).append(",");
                }
                if (sbAreaIds.length() > 1) {
                    filterParams.put("area_ids", sbAreaIds.substring(0, sbAreaIds.length() - 1));
                } else {
                    filterParams.remove("area_ids");
                }
                filterParams.put("has_filter", sbAreaIds.length() > 1);
                filterParams.put("refresh", true);
                listener.onFilterTag(filterParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View bottomCover = areaPopupView.findViewById(R.id.house_area_or_metro_cover);
        bottomCover.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                hidePopup(activity, popupLayout);
                // Cover tap reports through buildAreaParams over the shown rows, with refresh
                // false.
                listener.onFilterTag(buildAreaParams(checkedAreas, levelThreeAdapter.getAreas(), filterParams, false));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (areaPopupView.getParent() != null) {
            ((ViewGroup) areaPopupView.getParent()).removeView(areaPopupView);
        }
        llContainer.addView(areaPopupView);
    }

    /**
     * Maps a distance row index to the distance string kept in filterParams: 0 to 0, 1 to 0.5, 2
     * to 1, 3 to 2, 4 to 5, 5 to 960, anything else to an empty string. buildAreaOptions reads it
     * back, matching 960 by index 5 and the others by row name in metres.
     */
    public String indexToDistance(int index) {
        switch (index) {
            case 0:
                return "0";
            case 1:
                return "0.5";
            case 2:
                return "1";
            case 3:
                return "2";
            case 4:
                return "5";
            case 5:
                return "960";
            default:
                return "";
        }
    }

    /**
     * Company tab: binds the company views, restores the saved work place and wires the address,
     * tab and confirm handlers.
     */
    public final void showCompanyPopup(final Activity activity, final ViewGroup popupLayout,
                                       final LinearLayout llContainer, final Map<String, Object> filterParams, View convertView,
                                       final OnCommonFilterConditionListener listener) {
        final View view = convertView.findViewById(R.id.filter_clean);
        final View selView = convertView.findViewById(R.id.ll_sel);
        // Clear and chips do not apply here, so both are hidden; the subway and area tabs show the
        // clear button again when built.
        view.setVisibility(View.GONE);
        selView.setVisibility(View.GONE);
        if (companyView == null) {
            companyView = LayoutInflater.from(activity).inflate(R.layout.layout_section_company, llContainer, false);
        }
        View companyLayout = companyView;
        clearCompanyView = companyLayout.findViewById(R.id.tv_clear_company);
        // workAddressView is bound once and gets its placeholder text only then; later calls keep
        // the text set by applyWorkPlace or the clear handler.
        if (workAddressView == null) {
            workAddressView = companyLayout.findViewById(R.id.tv_address);
            RichTextHelper.from(activity, "＋添加公司地址\n设置公司地址，查找附近/通勤房源")
                    .addText("设置公司地址，查找附近/通勤房源").setTextSize(11)
                    .setTextColorRes(R.color.color_666666).applyTo(workAddressView);
        }
        companyNearbyView = companyLayout.findViewById(R.id.tv_company_nearby);
        transportView = companyLayout.findViewById(R.id.tv_transportation);
        rentAreaText = companyLayout.findViewById(R.id.tv_nearby);
        filterSelectorView = companyLayout.findViewById(R.id.filterSelectorView);
        // The saved work place is JSON under work_place_info, parsed with Gson; a null result
        // returns early, before any click listener is set and before the layout is added to the
        // container.
        String address = (String) SharedPreUtil.getCacheInfo("work_place_info", "");
        if (!TextUtils.isEmpty(address)) {
            WorkPlaceInfo workPlaceInfo = GsonUtil.getGson().fromJson(address, WorkPlaceInfo.class);
            if (workPlaceInfo == null) return;
            applyWorkPlace(workPlaceInfo.getWork_address(), workPlaceInfo.getLat(), workPlaceInfo.getLon());
        }
        clearCompanyView.setOnClickListener(v -> onCompanyAddressClearClicked(activity, v));
        workAddressView.setOnClickListener(v -> onCompanyLocationClicked(activity, v));
        RichTextHelper.from(activity, "公司附近\n该距离为直线距离")
                .addText("该距离为直线距离").setTextColorRes(R.color.color_666666).setTextSize(11)
                .applyTo(companyNearbyView);
        RichTextHelper.from(activity, "公交通勤\n不包含步行时间")
                .addText("不包含步行时间").setTextColorRes(R.color.color_666666).setTextSize(11)
                .applyTo(transportView);
        companyNearbyView.setOnClickListener(v -> onNearbyTabClicked(activity, v));

        transportView.setOnClickListener(v -> onTransportTabClicked(activity, v));
        // Confirm is set on the host's shared filter_sure, replacing whichever panel's handler was
        // there.
        convertView.findViewById(R.id.filter_sure).setOnClickListener(v -> onCompanySureClicked(filterParams, activity, popupLayout, listener, v));
        if (companyLayout.getParent() != null) {
            ((ViewGroup) companyLayout.getParent()).removeView(companyLayout);
        }
        llContainer.addView(companyLayout);
    }

    /**
     * 清除公司地址
     */
    @SensorsDataInstrumented
    private void onCompanyAddressClearClicked(Activity activity, View v) {
        // Saves an empty work place and nulls the coordinates, so the next confirm removes lat,
        // lon and both company keys; filterParams is not changed here.
        UserInfoUtil.saveWorkPlace(activity, "", "", "");
        longitude = null;
        latitude = null;
        clearCompanyView.setVisibility(View.GONE);
        rentAreaText.setVisibility(View.GONE);
        companyNearbyView.setVisibility(View.GONE);
        transportView.setVisibility(View.GONE);
        filterSelectorView.setVisibility(View.GONE);
        workAddressView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        RichTextHelper.from(activity, "＋添加公司地址\n设置公司地址，查找附近/通勤房源")
                .addText("设置公司地址，查找附近/通勤房源").setTextSize(11)
                .setTextColorRes(R.color.color_666666).applyTo(workAddressView);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 公司tab附近
     */
    @SensorsDataInstrumented
    private void onNearbyTabClicked(Activity activity, View v) {
        // Highlights the nearby tab, dims the transport tab, puts the selector in type 0 and tags
        // it left, which onCompanySureClicked reads as the distance choice.
        companyNearbyView.setStrokeColor(activity.getResources().getColor(R.color.color_ffb0ac), Util.dp2px(activity, 1));
        companyNearbyView.setSolidColorRes(R.color.color_fff6f6);
        transportView.setStrokeColor(activity.getResources().getColor(R.color.color_F8F8F8), Util.dp2px(activity, 1));
        transportView.setSolidColorRes(R.color.color_F8F8F8);
        filterSelectorView.setStrsType(0);
        filterSelectorView.setTag("left");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 公司tab通勤
     */
    @SensorsDataInstrumented
    private void onTransportTabClicked(Activity activity, View v) {
        // Mirror of onNearbyTabClicked: type 1 and the tag right, read at confirm as the commute
        // choice.
        transportView.setStrokeColor(activity.getResources().getColor(R.color.color_ffb0ac), Util.dp2px(activity, 1));
        transportView.setSolidColorRes(R.color.color_fff6f6);
        companyNearbyView.setStrokeColor(activity.getResources().getColor(R.color.color_F8F8F8), Util.dp2px(activity, 1));
        companyNearbyView.setSolidColorRes(R.color.color_F8F8F8);

        filterSelectorView.setStrsType(1);
        filterSelectorView.setTag("right");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 公司确定
     */
    @SensorsDataInstrumented
    private void onCompanySureClicked(Map<String, Object> filterParams, Activity activity, ViewGroup popupLayout, OnCommonFilterConditionListener listener, View v) {
        if (filterParams != null) {
            ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
            ParamsPassTool.putParam(filterParams, "refresh", Boolean.TRUE);
            // With coordinates, the selector's tag picks the key: left writes company_distance,
            // anything else, including no tag when neither tab was tapped, writes commute_minute,
            // and the other key is removed. Without coordinates all four location keys go.
            if (latitude != null && longitude != null) {
                ParamsPassTool.putParam(filterParams, "lat", latitude);
                ParamsPassTool.putParam(filterParams, "lon", longitude);
                if ("left".equals(filterSelectorView.getTag())) {
                    ParamsPassTool.putParam(filterParams, "company_distance", String.valueOf(filterSelectorView.getCurrentData()));
                    filterParams.remove("commute_minute");
                } else {
                    ParamsPassTool.putParam(filterParams, "commute_minute", String.valueOf(filterSelectorView.getCurrentData()));
                    filterParams.remove("company_distance");
                }
            } else {
                filterParams.remove("lat");
                filterParams.remove("lon");
                filterParams.remove("commute_minute");
                filterParams.remove("company_distance");
            }
        }
        hidePopup(activity, popupLayout);
        // onFilterChanged receives the same map, even when it is null.
        listener.onFilterChanged(filterParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁单选点击清除
     */
    @SensorsDataInstrumented
    private void onSubwaySingleClear(Map<String, Object> filterParams, LevelTwoSubAdapter levelTwoAdapter, ListView levelThreeList, View v) {
        // Clear for the single-select panel: lines and stations reload with nothing checked and
        // the stations are hidden; selectedSub is left as it was.
        filterParams.remove("subway_ids");
        levelTwoAdapter.setSubs(loadSubwayOptions(filterParams));
        subwayLevelThreeAdapter.setSubs(buildCheckedSubChildren(filterParams, loadSubwayOptions(filterParams)));
        levelThreeList.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁单选点击遮罩时
     */
    @SensorsDataInstrumented
    private void onSubwaySingleCoverClicked(Activity activity, ViewGroup popupLayout, OnCommonFilterConditionListener listener, Map<String, Object> filterParams, View v) {
        // Reports the current station flags with refresh false.
        hidePopup(activity, popupLayout);
        listener.onFilterUpdated(buildSubwayParams(checkedSubs, subwayLevelThreeAdapter.getSubs(), filterParams, false));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁单选点击确定时
     */
    @SensorsDataInstrumented
    private void onSubwaySingleSure(Map<String, Object> filterParams, Activity activity, ViewGroup popupLayout, OnCommonFilterConditionListener listener, View v) {
        ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
        hidePopup(activity, popupLayout);
        // selectedSub is the first checked station, with its index recorded by findFirstChecked,
        // and its name becomes filter_str.
        Sub sub = (Sub) findFirstChecked(subwayLevelThreeAdapter.getSubs());
        selectedSub = sub;
        if (sub != null) {
            filterParams.put("filter_str", sub.getName());
        } else {
            filterParams.remove("filter_str");
        }
        listener.onFilterUpdated(buildSubwayParams(checkedSubs, subwayLevelThreeAdapter.getSubs(), filterParams, true));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 区域、地铁、我的公司三个类型切换
     */
    @SensorsDataInstrumented
    private void onSectionRadioChanged(LinearLayout llContainer, Activity activity, ViewGroup popupLayout, Map<String, Object> filterParams, View view, SelItemAdapter finalAdapter, OnCommonFilterConditionListener listener, RadioGroup v, int checkedId) {
        // The container is emptied first so only the chosen tab's view is in it; the panels share
        // the host's buttons and chip adapter, and each installs its own handlers on them.
        llContainer.removeAllViews();
        if (checkedId == R.id.rb_metro) {
            showSubwayPanel(activity, popupLayout, llContainer, filterParams, view, finalAdapter, listener);
        } else if (checkedId == R.id.rb_area) {
            showSectionAreaPopup(activity, popupLayout, llContainer, filterParams, view, finalAdapter, listener);
        } else if (checkedId == R.id.rb_company) {
            showCompanyPopup(activity, popupLayout, llContainer, filterParams, view, listener);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(v, checkedId);
    }

    /**
     * 区域点击遮罩时
     */
    @SensorsDataInstrumented
    private void onAreaCoverClicked(Activity activity, ViewGroup popupLayout, OnCommonFilterConditionListener listener, LevelThreeAreaAdapter levelThreeAdapter, Map<String, Object> filterParams, View v) {
        hidePopup(activity, popupLayout);
        listener.onFilterTag(buildAreaParams(checkedAreas,
                levelThreeAdapter.getAreas(), filterParams, false));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 区域单独弹窗点击遮罩时
     */
    @SensorsDataInstrumented
    private void onAreaOnlyCoverClicked(Activity activity, LinearLayout popupLayout, OnCommonFilterConditionListener listener, LevelThreeAreaAdapter levelThreeAdapter, Map<String, Object> filterParams, View v) {
        hidePopup(activity, popupLayout);
        listener.onFilterTag(buildAreaParams(checkedAreas,
                levelThreeAdapter.getAreas(), filterParams, false));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁附近,多级点击清除
     */
    @SensorsDataInstrumented
    private void onSubwayResetClicked(Map<String, Object> filterParams, LevelTwoSubAdapter levelTwoAdapter, LevelThreeSubAdapter levelThreeAdapter, ListView levelThreeList, SelItemAdapter adapter, View llSel, View v) {
        // Reset for the multi-select subway tab: lines and stations reload unchecked, stations are
        // hidden, checkedSubs is emptied and the chip strip hidden; the chip adapter's copy stays
        // as it was.
        filterParams.remove("subway_ids");
        levelTwoAdapter.setSubs(loadSubwayOptions(filterParams));
        levelThreeAdapter.setSubs(buildSubwayOptions(filterParams, loadSubwayOptions(filterParams)));
        levelThreeList.setVisibility(View.GONE);
        checkedSubs.clear();
        adapter.notifyDataSetChanged();
        llSel.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁多选点击遮罩时
     */
    @SensorsDataInstrumented
    private void onSubwayCoverClicked(Activity activity, ViewGroup popupLayout, OnCommonFilterConditionListener listener, LevelThreeSubAdapter levelThreeAdapter, Map<String, Object> filterParams, View v) {
        hidePopup(activity, popupLayout);
        listener.onFilterUpdated(buildSubwayParams(checkedSubs, levelThreeAdapter.getSubs(), filterParams, false));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁附近多级,点击确定时,动态更新筛选项的名字
     */
    @SensorsDataInstrumented
    private void onSubwayMultiSure(Map<String, Object> filterParams, Activity activity, ViewGroup popupLayout, LevelThreeSubAdapter levelThreeAdapter, LevelTwoSubAdapter levelTwoAdapter, OnCommonFilterConditionListener listener, View v) {
        ParamsPassTool.putParam(filterParams, "has_filter", Boolean.TRUE);
        hidePopup(activity, popupLayout);
        // filter_str: one chip gives its name; otherwise, with a non-empty subway_ids and the 不限
        // row checked, the checked line's name; anything else removes it.
        if (checkedSubs.size() == 1) {//如果只选择了一个
            filterParams.put("filter_str", checkedSubs.get(0).getName());
        } else if (filterParams.get("subway_ids") != null && Util.isNotEmpty((String) filterParams.get("subway_ids"))) {
            List<Sub> subwayParent = levelThreeAdapter.getSubs();
            if (Util.isNotEmptyList(subwayParent) && Boolean.TRUE.equals(subwayParent.get(0).getChecked())) {
                List<Sub> areaChildren = levelTwoAdapter.getSubs();
                if (Util.isNotEmptyList(areaChildren)) {
                    for (Sub area : areaChildren) {
                        if (area.getChecked()) {
                            filterParams.put("filter_str", area.getName());
                        }
                    }
                }
            } else {
                filterParams.remove("filter_str");
            }
        } else {
            filterParams.remove("filter_str");
        }
        // subway_ids is rebuilt from the chips and a checked whole-line row. has_filter then
        // follows it, replacing the TRUE written above.
        StringBuilder sbSubwayIds = new StringBuilder();
        for (Sub sub : checkedSubs) {
            sbSubwayIds.append(sub.getId()).append(",");
        }
        List<Sub> shownSubs = levelThreeAdapter.getSubs();
        if (Util.isNotEmptyList(shownSubs) && Boolean.TRUE.equals(shownSubs.get(0).getChecked())
                && "不限".equals(shownSubs.get(0).getName())) {
            sbSubwayIds.append(shownSubs.get(0).getId()).append(",");
        }
        if (sbSubwayIds.length() > 1) {
            filterParams.put("subway_ids", sbSubwayIds.substring(0, sbSubwayIds.length() - 1));
        } else {
            filterParams.remove("subway_ids");
        }
        filterParams.put("has_filter", sbSubwayIds.length() > 1);
        filterParams.put("refresh", true);
        listener.onFilterUpdated(filterParams);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 地铁已选项删除
     */
    private void onSubwayLevelThreeChildClick(LevelThreeSubAdapter levelThreeAdapter, View llSel, TextView tvSelNum, SelItemAdapter adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // Chip delete: unchecks the matching station by identity, which works because chips hold
        // the same Sub objects as the list. Only the flags, checkedSubs and the chip copy change;
        // subway_ids in filterParams catches up at the next station tap or at confirm.
        Object itemObj = adapter1.getItem(position);
        if (itemObj == null) return;
        List<Sub> subs = levelThreeAdapter.getSubs();
        if (!(itemObj instanceof Sub) || !Util.isNotEmptyList(subs)) return;
        Sub item = (Sub) itemObj;
        for (Sub area : subs) {
            if (item == area && area.getChecked()) {
                area.setChecked(false);
            }
        }
        levelThreeAdapter.notifyDataSetChanged();
        checkedSubs.remove(item);
        adapter.setNewData(new ArrayList<>(checkedSubs));
        // An empty strip is hidden and keeps its old count text, which is rewritten the next time
        // it is shown.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llSel.setVisibility(View.GONE);
        } else {
            tvSelNum.setText(String.format("已选(%d)", adapter.getData().size()));
        }
    }

    /**
     * 区域已选项删除
     */
    private void onAreaChildItemClick(LevelThreeAreaAdapter levelThreeAdapter, SelItemAdapter adapter, LinearLayout llSel, TextView tvSelNum, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        // Area version of the chip delete, with the same identity match; area_ids in filterParams
        // catches up at the next tap or at confirm.
        Object itemObj = adapter1.getItem(position);
        if (itemObj == null) return;
        List<Area> areas = levelThreeAdapter.getAreas();
        if (!(itemObj instanceof Area) || !Util.isNotEmptyList(areas)) return;
        Area item = (Area) itemObj;
        for (Area area : areas) {
            if (item == area && area.getChecked()) {
                area.setChecked(false);
            }
        }
        levelThreeAdapter.notifyDataSetChanged();
        checkedAreas.remove(item);
        adapter.setNewData(new ArrayList<>(checkedAreas));
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            llSel.setVisibility(View.GONE);
        } else {
            tvSelNum.setText(String.format("已选(%d)", adapter.getData().size()));
        }
    }
}
