/*
 * Builds, shows and hides four drop-down filter panels (position, rent, sort and more) inside one
 * shared popMenu container, each tied to one tab in filterLayouts at index 0 to 3. A tab's tag,
 * "white" for closed and "gray" for open, decides whether the matching toggle method opens or
 * closes its panel. The position panel switches between an area list and a subway list, and it
 * holds the user's picks in static comma-terminated id buffers and in the SharedPreferences file
 * "filter_condition". Its confirm button hands the picks to the two listener interfaces. The rent,
 * sort and more panels report through the same listeners. All state is static, so it lasts across
 * panel openings until closePopup, the clean buttons or the confirm handlers reset it.
 */
package com.peldeza.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.Filter;
import com.peldeza.elvalio.bean.TypeBean;
import com.peldeza.elvalio.config.MyConst;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.zhaofang.houselist.adapter.FilterTypeAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelThreeAreaAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelThreeSubAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelTwoAreaAdapter;
import com.peldeza.zhaofang.houselist.adapter.LevelTwoSubAdapter;
import com.peldeza.zhaofang.houselist.listener.HouseFilterChangedListener;
import com.peldeza.zhaofang.houselist.listener.HouseFilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every field and method is static, so all callers share one set of
 * selections and one set of visibility flags.
 */
public class PopMenuUtil {
	/**
	 * Assigned only in togglePositionFilter. setupAreaList, setupSubwayList and the position
	 * handlers read it, so they depend on that method having opened the panel first.
	 */
	private static SharedPreferences filterPrefs;
	/**
	 * Editor taken from filterPrefs each time the position panel opens. The clean, confirm and
	 * area-parent handlers write through this one shared editor.
	 */
	private static SharedPreferences.Editor filterPrefsEditor;
	/**
	 * The four visibility flags are cleared together by closePopup and removeFilterView. Each
	 * toggle method sets only its own flag after it adds its panel.
	 */
	public static boolean houseTypeShowing = false;
	public static boolean houseRentShowing = false;
	public static boolean houseMoreShowing = false;
	public static boolean areaShowing = false;
	/**
	 * Index of the last clicked level-two area. Index 0 is treated as the nearby (distance) list
	 * by the replacement child-click listener in setupAreaList.
	 */
	private static int areaParentPosition = 0;//二级区域选中位置
	/**
	 * Comma-terminated area ids picked in this session, for example "12,15,". indexOfId depends on
	 * every entry ending in a comma. The confirm button prefers this buffer over the stored
	 * area_child_id.
	 */
	private static StringBuilder selectedAreaIds = new StringBuilder();
	/**
	 * The same comma-terminated format as selectedAreaIds, for subway stations. It is cleared
	 * whenever a distance pick or a line switch makes earlier station picks invalid.
	 */
	private static StringBuilder selectedSubwayIds = new StringBuilder();
	/**
	 * Snapshot of the stored area_child_id taken in setupAreaList. It is merged into
	 * selectedAreaIds only once, through appendMissingIds, while LocationFilterUtil.metroFlag is
	 * set.
	 */
	private static String areaChildId;
	/**
	 * Snapshot of the stored subway_child_id taken in setupSubwayList. A station click after a
	 * line switch clears it to "", so later pre-checks stop using the stored ids.
	 */
	private static String subwayChildId;
	/**
	 * Distance value sent to onUpdatePosCondition. An area or subway click sets it to "", and the
	 * clean button sets it to "0". When it is non-empty at confirm, the stored area and subway
	 * choices are discarded.
	 */
	private static String positionValue;//当前位置：value
	/**
	 * Index of the chosen distance item, or -1 when there is none. The confirm button writes it to
	 * "distance_pos", where setupAreaList reads it back on the next opening.
	 */
	private static int distancePos = -1;//distance_pos（是否选择了当前位置）
	/**
	 * Set by a station click that follows a line switch, and read after the next line click to
	 * strip subwayChildId from the subway buffer.
	 */
	private static boolean subwayChanged = false;//地铁子区域是否发生了变化
	/**
	 * Set by a level-two subway click. The next station click empties selectedSubwayIds and clears
	 * this flag, so stations from two lines never mix.
	 */
	private static boolean subParentChanged = false;//地铁父区域是否发生了变化
	/**
	 * Set by a level-two area click. The next level-three click empties selectedAreaIds and clears
	 * this flag, so picks from the old parent are dropped.
	 */
	private static boolean areaParentChanged = false;//区域父区域是否发生了变化
	/**
	 * Set by a level-three click in the replacement listener. The next parent click clears the new
	 * list's checks and resets this flag.
	 */
	private static boolean areaChildChanged = false;//区域子区域是否发生了变化

	/**
	 * Opens or closes the position panel (tab 0). On "white" it resets every tab, empties popMenu,
	 * inflates the combined area and subway view, and shows the area list first. On "gray" it
	 * closes the panel. The handlers below share the two ListViews: each tab click swaps both
	 * adapters, and each list click edits the static buffers.
	 */
	public static void togglePositionFilter(
			final Context context,
			final LinearLayout popMenu,
			final List<LinearLayout> filterLayouts,
			final HouseFilterListener listener,
			final HouseFilterChangedListener filterChangedListener) {
		// getTag() must already hold "white" or "gray". Any other tag matches neither branch, and
		// the call then does nothing.
		if(filterLayouts.get(0).getTag().equals("white")){
			// Other tabs go back to white and any other open panel is removed before this one is
			// built, so only one panel is ever in popMenu.
			resetFilterTags(filterLayouts);
			removeFilterView(context, popMenu);
			// The prefs are fetched again on every opening. The same file name is read by every
			// later call in this class.
			filterPrefs = context.getSharedPreferences("filter_condition", Context.MODE_PRIVATE);
			filterPrefsEditor = filterPrefs.edit();
			if(!areaShowing){//隐藏状态
				// Inflated without attaching. setupAreaList adds it to popMenu only when popMenu
				// has no child, and removeFilterView has just ensured that.
				View popUnionView = LayoutInflater.from(context).inflate(R.layout.pop_union_area_filter, popMenu, false);
				popUnionView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				final ListView levelTwoList = (ListView) popUnionView.findViewById(R.id.union_area_level_two_list);
				final ListView levelThreeList = (ListView) popUnionView.findViewById(R.id.union_area_level_three_list);
				final TextView tvSubwayTitle = (TextView) popUnionView.findViewById(R.id.filter_metro_tv);
				final View viewSubwaySelected = popUnionView.findViewById(R.id.filter_metro_divider);
				final TextView tvAreaTitle = (TextView) popUnionView.findViewById(R.id.filter_area_tv);
				final View viewAreaSelected = popUnionView.findViewById(R.id.filter_area_divider);
				final TextView tvClean = (TextView) popUnionView.findViewById(R.id.filter_position_clean);
				final ImageView btnSure = (ImageView) popUnionView.findViewById(R.id.filter_position_sure);
				// Fills both lists with areas, adds the panel to popMenu and marks tab 0 gray, so
				// the area tab is the default view.
				setupAreaList(context, popMenu, filterLayouts, popUnionView, levelTwoList,
						levelThreeList);
				
				LinearLayout layoutSubwayTitle = (LinearLayout) popUnionView.findViewById(R.id.filter_metro_ll);
				// Subway tab: if the lists already exist, the level-three list is first refilled
				// from the stored sub_parent_position. setupSubwayList then replaces both adapters
				// and their listeners.
				layoutSubwayTitle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (levelThreeList.getAdapter() != null) {
							//每次展开地铁列表时，列表默认选中的三级区域都对应二级区域中选中的地铁序号,获取 sub_parent_position,更新三级区域数据
							int subParentPosition = filterPrefs.getInt("sub_parent_position", 0);
							// Parent id "0" selects the top-level subway lines, the same query
							// setupSubwayList makes.
							List<Sub> levelTwoSubways = LocationFilterUtil.querySubs(context, "0");
							if (levelTwoSubways != null && levelTwoSubways.size() > 0) {
								// The stored index is used without a range check, so it must still
								// fall inside the current list of lines.
								List<Sub> levelThreeSubways = LocationFilterUtil.querySubs(context, levelTwoSubways.get(subParentPosition).getId());
								LevelThreeSubAdapter levelThreeSubAdapter = new LevelThreeSubAdapter(levelThreeSubways, context);
								levelThreeList.setAdapter(levelThreeSubAdapter);
							}
						}
						setupSubwayList(context, levelTwoList, levelThreeList);
						LocationFilterUtil.updateTabStyle(context, tvAreaTitle, viewAreaSelected, tvSubwayTitle, viewSubwaySelected, "metro");
						// Analytics event for switching to the subway tab. It has no effect on the
						// filter state.
						UMengAppStatistic.onEvent(context, "positionSiftCondition", "positionSiftCondition", "位置筛选-地铁");
					}
				});
				LinearLayout layoutAreaTitle = (LinearLayout) popUnionView.findViewById(R.id.filter_area_ll);
				// Area tab: refills level three from the stored area_parent_position, then calls
				// setupAreaList with the tab view. That view is added only when popMenu is empty,
				// which is not the case while this panel is open.
				layoutAreaTitle.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (levelThreeList.getAdapter() != null) {
							//每次展开区域列表时，列表默认选中的三级区域都对应二级区域中选中的区域序号,获取 area_parent_position,更新三级区域数据
							int areaParentPosition = filterPrefs.getInt("area_parent_position", 0);
							List<Area> levelTwoAreas = LocationFilterUtil.queryAreas(context, CityUtil.getCityIdByName(context, Constant.CURRENT_CITY_NAME));
							if (levelTwoAreas != null && levelTwoAreas.size() > 0) {
								List<Area> levelThreeAreas = LocationFilterUtil.queryAreas(context, levelTwoAreas.get(areaParentPosition).getId());
								// Inserts the leading "unrestricted" entry in the same way as
								// setupAreaList, so list positions stay the same in every rebuild.
								LocationFilterUtil.addAllAreaOption(levelTwoAreas, levelThreeAreas, areaParentPosition);
								LevelThreeAreaAdapter levelThreeAreaAdapter = new LevelThreeAreaAdapter(levelThreeAreas, context);
								levelThreeList.setAdapter(levelThreeAreaAdapter);
							}
						}
						setupAreaList(context, popMenu, filterLayouts, v, levelTwoList, levelThreeList);
						LocationFilterUtil.updateTabStyle(context, tvAreaTitle, viewAreaSelected, tvSubwayTitle, viewSubwaySelected, "area");
						UMengAppStatistic.onEvent(context, "positionSiftCondition", "positionSiftCondition", "位置筛选-区域");
					}
				});
				// Tapping the dimmed cover closes the panel without sending any selection, then
				// only notifies that the filter UI changed.
				popUnionView.findViewById(R.id.house_area_cover).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closePopup(context, 0, popMenu, filterLayouts);
						areaShowing = false;
						filterChangedListener.onHouseFilterChanged();
					}
				});
				// Clean button: resets the stored positions, ids and distance, and empties both
				// buffers. It also sets Constant.IS_UPDATING, so the next line click in
				// setupSubwayList clears the station checks.
				tvClean.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Constant.IS_UPDATING = true;
						filterPrefsEditor.putInt("sub_parent_position", 0);
						filterPrefsEditor.putInt("area_parent_position", 0);
						filterPrefsEditor.putString("area_child_id", "");
						filterPrefsEditor.putString("subway_child_id", "");
						filterPrefsEditor.putInt("distance_pos", -1);
						// apply() updates the in-memory SharedPreferences at once and writes to
						// disk later, so the setupAreaList call below already reads the reset
						// values.
						filterPrefsEditor.apply();
						distancePos = -1;
						// Sets positionValue to "0", not "", so a confirm right after clean still
						// takes the distance branch and stores empty area and subway ids.
						positionValue = "0";
						selectedSubwayIds.setLength(0);
						selectedAreaIds.setLength(0);
						//清除选中的子区域,并回到默认显示区域位置,默认地铁和区域重置为第一项
						setupAreaList(context, popMenu, filterLayouts, v, levelTwoList, levelThreeList);
						LocationFilterUtil.updateTabStyle(context, tvAreaTitle, viewAreaSelected, tvSubwayTitle, viewSubwaySelected, "area");
					}
				});
				// Confirm button: merges the session buffers with the stored ids, persists them,
				// and reports areaId, subId and positionValue to the listeners.
				btnSure.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// A non-empty session buffer wins and is saved. Otherwise the previously
						// stored id list is sent again, so a confirm with no new clicks repeats
						// the last choice.
						String areaId = selectedAreaIds.toString();
						String subId = selectedSubwayIds.toString();
						if (Util.isNotEmpty(areaId)) {
							filterPrefs.edit().putString("area_child_id", areaId).apply();
						} else {
							areaId = filterPrefs.getString("area_child_id", "");
						}
						if (Util.isNotEmpty(subId)) {
							filterPrefs.edit().putString("subway_child_id", subId).apply();
						} else {
							subId = filterPrefs.getString("subway_child_id", "");
						}
						// A non-empty positionValue means a nearby distance was chosen, and that
						// excludes area and subway picks. The "0" set by the clean button also
						// counts as non-empty. These writes run after the ones above, so the
						// stored ids end up empty, and areaId and subId are sent empty as well.
						if (Util.isNotEmpty(positionValue)) {
							filterPrefsEditor.putInt("sub_parent_position", 0);
							filterPrefsEditor.putInt("area_parent_position", 0);
							filterPrefsEditor.putString("area_child_id", "");
							filterPrefsEditor.putString("subway_child_id", "");
							filterPrefsEditor.apply();
							areaId = "";
							subId = "";
						}
						// distancePos is saved on every confirm, including -1 when the last click
						// was an area or station. The next opening's nearby restore depends on
						// this value.
						filterPrefsEditor.putInt("distance_pos", distancePos).apply();
						filterChangedListener.onUpdatePosCondition(areaId, subId, positionValue);
						listener.onHousePositionChoose();//筛选条件变更
						// Both buffers are emptied after reporting, so the next opening starts
						// from the stored prefs rather than from stale picks.
						selectedAreaIds.setLength(0);
						selectedSubwayIds.setLength(0);
					}
				});
			}else{
				closePopup(context, 0, popMenu, filterLayouts);
				areaShowing = false;
			}
		}else if(filterLayouts.get(0).getTag().equals("gray")){
			closePopup(context, 0, popMenu, filterLayouts);
			areaShowing = false;
		}
	}

	/**
	 * Fills the two lists with the current city's areas. It restores the parent from
	 * area_parent_position and the checked children from area_child_id, then from distance_pos or
	 * this session's distance for parent 0, and finally from the session buffer. It then sets the
	 * click handlers. Parent 0 is a single-choice distance list that needs location permission.
	 * Other parents are multi-choice with an "unrestricted" first entry. The panel view is added
	 * at the end when popMenu is empty.
	 */
	private static void setupAreaList(final Context context, final LinearLayout popMenu, final List<LinearLayout> filterLayouts, final View popUnionView, final ListView levelTwoList,
			final ListView levelThreeList) {
		//查询二级区域
		final List<Area> levelTwoAreas = LocationFilterUtil.queryAreas(context, CityUtil.getCityIdByName(context, Constant.CURRENT_CITY_NAME));
		// With no level-two areas the lists are left as they are, but the panel is still added and
		// the tab is still marked gray below.
		if (levelTwoAreas != null && levelTwoAreas.size() > 0) {
			//二级区域适配器
			final LevelTwoAreaAdapter levelTwoAreaAdapter = new LevelTwoAreaAdapter(context, levelTwoAreas);
			levelTwoList.setAdapter(levelTwoAreaAdapter);
			//查询三级区域
			final int parentPosition = filterPrefs.getInt("area_parent_position", 0);
			LocationFilterUtil.checkAreaAt(levelTwoAreas, parentPosition, levelTwoAreaAdapter);//根据选择位置,更新二级区域适配器数据
			// The stored position is used as an index without a range check. It must match the
			// current city's area list.
			final List<Area> levelThreeAreas = LocationFilterUtil.queryAreas(context, levelTwoAreas.get(parentPosition).getId());
			LocationFilterUtil.addAllAreaOption(levelTwoAreas, levelThreeAreas, parentPosition);
			//三级区域适配器
			final LevelThreeAreaAdapter levelThreeAreaAdapter = new LevelThreeAreaAdapter(levelThreeAreas, context);
			levelThreeList.setAdapter(levelThreeAreaAdapter);
			//获取已选项
			String areaChildIdValue = filterPrefs.getString("area_child_id", "");//子id
			final String subwayChildIdValue = filterPrefs.getString("subway_child_id", "");
			int distancePosValue = filterPrefs.getInt("distance_pos", -1);
			LocationFilterUtil.checkAreasByIds(areaChildIdValue, levelThreeAreas, levelThreeAreaAdapter);//根据子id更新三级区域列表数据
			// LocationFilterUtil.areaFlag lets the stored ids be copied into the buffer only once.
			// The flag is cleared here, so a rebuild by a tab or clean click does not append them
			// twice.
			if (LocationFilterUtil.areaFlag) {
				selectedAreaIds.append(areaChildIdValue);
				LocationFilterUtil.areaFlag = false;
			}
			areaChildId = areaChildIdValue;
			//附近(当前位置)情况下处理
			if (parentPosition == 0) {
				if (Util.hasLocationPermission(context)) {//有权限
					if (selectedSubwayIds.length() > 0 || selectedAreaIds.length() > 0) {//选中过地铁或其他区域时
						LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
					} else {//未选中过地铁和区域时,判断有无偏好的定位选中项
						if (distancePos != -1) {//优先使用本次点击选中的定位项
							// For example, a distancePos of 2 leaves only item 2 checked, even if
							// a different stored distance_pos exists.
							selectSingleArea(levelThreeAreas, distancePos, levelThreeAreaAdapter);
						} else if (distancePosValue != -1) {//有选中定位
							selectSingleArea(levelThreeAreas, distancePosValue, levelThreeAreaAdapter);
						} else {//无选中定位
							if (!Util.isNotEmpty(subwayChildIdValue)) {//无选中地铁
								LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
								levelThreeAreas.get(0).setChecked(true);
								levelThreeAreaAdapter.notifyDataSetChanged();
							}
						}
					}
				} else {//无权限
					// Without location permission no distance item may look selected, whatever was
					// stored.
					LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
				}
			}
			// Applied after the nearby logic, so session picks always override the restored
			// checks.
			if (selectedAreaIds.length() > 0) {//有选中
				LocationFilterUtil.checkAreasByIds(selectedAreaIds.toString(), levelThreeAreas, levelThreeAreaAdapter);
			}
			
			/*****三级区域点击事件******/
			levelThreeList.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					/*******附近******/
					if (parentPosition == 0) {
						if (Util.hasLocationPermission(context)) {//有权限
							// A distance pick is exclusive: one item is checked, both buffers are
							// emptied, and the position index is turned into a value and back into
							// an index.
							selectSingleArea(levelThreeAreas, position, levelThreeAreaAdapter);
							selectedAreaIds.setLength(0);
							selectedSubwayIds.setLength(0);
							positionValue = LocationFilterUtil.distanceIndexToValue(position);
							distancePos = LocationFilterUtil.distanceValueToIndex(positionValue);
						} else {//无权限
							// A click without permission only asks for it. The checks and the
							// buffers stay as they were.
							LocationFilterUtil.showLocationPermissionDialog(context);
						}
					/********区域*******/
					} else {
						toggleAreaItem(levelThreeAreas, position, levelThreeAreaAdapter);
						// An area pick cancels any distance choice, and this empty value makes
						// confirm keep the area ids.
						positionValue = "";//传参为空串
						distancePos = -1;//选项index为-1
						// Item 0 ("unrestricted") carries an id of its own. Checking it replaces
						// the whole buffer with that id alone, for example "7,". Unchecking it
						// removes only that entry.
						if (position == 0) {//选中“不限”
							if (levelThreeAreas.get(0).getChecked()) {
								selectedAreaIds.setLength(0);
								selectedAreaIds.append(levelThreeAreas.get(0).getId() + ",");
							} else {
								String tempId = levelThreeAreas.get(0).getId() + ",";
								if (LocationFilterUtil.containsId(selectedAreaIds.toString(), levelThreeAreas.get(0).getId())) {
									selectedAreaIds.delete(selectedAreaIds.indexOf(tempId), selectedAreaIds.indexOf(tempId) + tempId.length());
								}
							}
						} else {
							// metroFlag merges the stored child ids into the buffer on the first
							// specific pick only. appendMissingIds skips ids that are already
							// present, and closePopup sets the flag back to true.
							if (LocationFilterUtil.metroFlag) {//区域子id只添加一次
								appendMissingIds(selectedAreaIds, areaChildId);
								LocationFilterUtil.metroFlag = false;
							}
							// A specific pick drops the "unrestricted" id. For example, with
							// buffer "7,12,", item 0 id 7 and a newly checked item with id 15, the
							// buffer becomes "12,15,".
							String tempId = levelThreeAreas.get(0).getId() + ",";
							if (LocationFilterUtil.containsId(selectedAreaIds.toString(), levelThreeAreas.get(0).getId())) {
								selectedAreaIds.delete(selectedAreaIds.indexOf(tempId), selectedAreaIds.indexOf(tempId) + tempId.length());
							}
							// indexOfId matches whole entries only, so id "2" is not found inside
							// "12,". After the toggle, a checked item is appended and an unchecked
							// item is cut out at its exact offset.
							if (indexOfId(selectedAreaIds, levelThreeAreas.get(position).getId()) < 0) {
								if (levelThreeAreas.get(position).getChecked()) {
									selectedAreaIds.append(levelThreeAreas.get(position).getId() + ",");
								}
							} else {
								if (!levelThreeAreas.get(position).getChecked()) {
									String unCheckedTemp = levelThreeAreas.get(position).getId() + ",";
									int unCheckedIndex = indexOfId(selectedAreaIds, levelThreeAreas.get(position).getId());
									selectedAreaIds.delete(unCheckedIndex, unCheckedIndex + unCheckedTemp.length());
								}
							}
						}
						
					}
				}
			});

			/*****二级区域点击处理******/
			levelTwoList.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, final long id) {
					areaParentChanged = true;
					LocationFilterUtil.checkAreaAt(levelTwoAreas, position, levelTwoAreaAdapter);
					areaParentPosition = position;
					// Both the index and the area id are stored, so the next opening and the area
					// tab handler can restore this parent.
					filterPrefsEditor.putInt("area_parent_position", areaParentPosition);
					filterPrefsEditor.putString("area_parent_id", levelTwoAreas.get(areaParentPosition).getId());
					filterPrefsEditor.apply();
					//更新三级列表数据
					final List<Area> levelThreeAreas = LocationFilterUtil.queryAreas(context, levelTwoAreas.get(position).getId());
					LocationFilterUtil.addAllAreaOption(levelTwoAreas, levelThreeAreas, position);//添加不限选项
					if (levelThreeAreas != null) {
						final LevelThreeAreaAdapter levelThreeAreaAdapter = new LevelThreeAreaAdapter(levelThreeAreas, context);
						levelThreeList.setAdapter(levelThreeAreaAdapter);
						// For a normal parent, checks restored by the adapter are cleared when a
						// distance is active or when nothing has been picked in this session.
						if (areaParentPosition != 0) {//非附近
							if (Util.isNotEmpty(positionValue) || selectedAreaIds.length() == 0) {//选中了当前位置或无已选区域时,清除三级区域选中状态
								LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
							}
						} else {//附近模式下
							// For the nearby parent, checks are cleared unless a distance value is
							// active, so a distance is only shown when one was chosen.
							if (!Util.isNotEmpty(positionValue) && areaParentPosition == 0) {//未选中当前位置
								LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
							}
						}
						// After any child click in a previous parent, the new parent's list starts
						// with no checks.
						if (areaChildChanged) {//区域子区域发生了变化，清除上一次记录的选中状态
							LocationFilterUtil.clearAreaChecks(levelThreeAreas, levelThreeAreaAdapter);
							areaChildChanged = false;
						}
						/*****三级区域点击事件******/
						levelThreeList.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
								areaChildChanged = true;
								// Runs before the pick is recorded, so the first pick under a new
								// parent becomes the only entry, for example "21,".
								if (areaParentChanged) {//区域父区域发生了变化时，清除已有子集
									selectedAreaIds.setLength(0);
									areaParentChanged = false;
								}
								/*******附近******/
								if (areaParentPosition == 0) {
									if (Util.hasLocationPermission(context)) {//有权限
										selectSingleArea(levelThreeAreas, pos, levelThreeAreaAdapter);
										positionValue = LocationFilterUtil.distanceIndexToValue(pos);
										distancePos = LocationFilterUtil.distanceValueToIndex(positionValue);
									} else {//无权限
										LocationFilterUtil.showLocationPermissionDialog(context);
									}
								} else {
									toggleAreaItem(levelThreeAreas, pos, levelThreeAreaAdapter);
									positionValue = "";//传参为空串
									distancePos = -1;//选项index为-1
									if (pos == 0) {//选中“不限”
										if (levelThreeAreas.get(0).getChecked()) {
											selectedAreaIds.setLength(0);
											selectedAreaIds.append(levelThreeAreas.get(0).getId() + ",");
										} else {
											String tempId = levelThreeAreas.get(0).getId() + ",";
											if (LocationFilterUtil.containsId(selectedAreaIds.toString(), levelThreeAreas.get(0).getId())) {
												selectedAreaIds.delete(selectedAreaIds.indexOf(tempId), selectedAreaIds.indexOf(tempId) + tempId.length());
											}
										}
									} else {
										String tempId = levelThreeAreas.get(0).getId() + ",";
										if (LocationFilterUtil.containsId(selectedAreaIds.toString(), levelThreeAreas.get(0).getId())) {
											selectedAreaIds.delete(selectedAreaIds.indexOf(tempId), selectedAreaIds.indexOf(tempId) + tempId.length());
										}
										if (indexOfId(selectedAreaIds, levelThreeAreas.get(pos).getId()) < 0) {
											if (levelThreeAreas.get(pos).getChecked()) {
												selectedAreaIds.append(levelThreeAreas.get(pos).getId() + ",");
											}
										} else {
											if (!levelThreeAreas.get(pos).getChecked()) {
												String unCheckedTemp = levelThreeAreas.get(pos).getId() + ",";
												int unCheckedIndex = indexOfId(selectedAreaIds, levelThreeAreas.get(pos).getId());
												selectedAreaIds.delete(unCheckedIndex, unCheckedIndex + unCheckedTemp.length());
											}
										}
									}
									
								}
							}
						});

					}
				}
			});
		}
		// Only an empty popMenu receives the view. The tab and clean handlers call this method
		// while the panel is shown, and passing their own views has no effect.
		if (popMenu.getChildCount() == 0) {
			popMenu.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
			popMenu.addView(popUnionView);
		}
		// Gray marks tab 0 as open, so the next togglePositionFilter call takes the closing
		// branch.
		filterLayouts.get(0).setTag("gray");
		areaShowing = true;
	}

	/**
	 * Fills the two lists with subway lines and stations. It restores the line from
	 * sub_parent_position and the checked stations from subway_child_id and the session buffer,
	 * then sets the click handlers. Each line's station list gets a synthetic first entry, "不限",
	 * whose id is the line's id, so picking it stores the line id in the buffer.
	 */
	private static void setupSubwayList(final Context context, final ListView levelTwoList, final ListView levelThreeList) {
		final List<Sub> levelTwoSubways = LocationFilterUtil.querySubs(context, "0");
		if (levelTwoSubways != null && levelTwoSubways.size() > 0) {
			final LevelTwoSubAdapter levelTwoSubAdapter = new LevelTwoSubAdapter(context, levelTwoSubways);
			levelTwoList.setAdapter(levelTwoSubAdapter);
			int subParentPosition = filterPrefs.getInt("sub_parent_position", 0);//二级地铁选中位置
			LocationFilterUtil.checkSubAt(levelTwoSubways, subParentPosition, levelTwoSubAdapter);//根据选中位置更新二级地铁列表选中状态
			List<Sub> levelThreeSubways = LocationFilterUtil.querySubs(context, levelTwoSubways.get(subParentPosition).getId());
			final LevelThreeSubAdapter levelThreeSubAdapter = new LevelThreeSubAdapter(levelThreeSubways, context);
			levelThreeList.setAdapter(levelThreeSubAdapter);
			/*************手动在三级区域添加一项不限*************/
			Sub sub = new Sub();
			sub.setName("不限");
			// The synthetic entry reuses the line id. The line-click handler later looks for that
			// id to decide whether to pre-check this entry.
			sub.setId(levelTwoSubways.get(subParentPosition).getId());
			levelThreeSubways.add(0, sub);
			String subwayChildIdValue = filterPrefs.getString("subway_child_id", "");//地铁子id
			LocationFilterUtil.checkSubsByIds(subwayChildIdValue, levelThreeSubways, levelThreeSubAdapter);//根据子id更新三级区域列表数据
			// subFlag copies the stored station ids into the buffer only once. This is the subway
			// counterpart of areaFlag in setupAreaList.
			if (LocationFilterUtil.subFlag) {
				selectedSubwayIds.append(subwayChildIdValue);
				LocationFilterUtil.subFlag = false;
			}
			subwayChildId = subwayChildIdValue;
			//判断用户若选择了当前位置区域,则地铁不会被默认选中，此处再次回来时处理
			if (distancePos == -1) {
				if (selectedSubwayIds.length() > 0) {
					LocationFilterUtil.checkSubsByIds(selectedSubwayIds.toString(), levelThreeSubways, levelThreeSubAdapter);
				}
			} else {
				selectedSubwayIds.setLength(0);
				LocationFilterUtil.clearSubChecks(levelThreeSubways, levelThreeSubAdapter);
			}

			/*****三级区域点击事件******/
			levelThreeList.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					toggleSubwayItem(levelThreeSubways, position, levelThreeSubAdapter);
					//清空地铁子id和选中当前位置标识
					positionValue = "";
					distancePos = -1;
					filterPrefs.edit().putString("subway_child_id", "").apply();
					// Item 0 checked: the buffer becomes the line id alone, for example "30,".
					// Item 0 unchecked: only that entry is removed.
					if (position == 0) {//选中“不限”
						if (!levelThreeSubways.get(0).getChecked()) {
							String tempId = levelThreeSubways.get(0).getId() + ",";
							if (LocationFilterUtil.containsId(selectedSubwayIds.toString(), levelThreeSubways.get(0).getId())) {
								selectedSubwayIds.delete(selectedSubwayIds.indexOf(tempId), selectedSubwayIds.indexOf(tempId) + tempId.length());
							}
						} else {
							if (levelThreeSubways.get(0).getChecked()) {
								selectedSubwayIds.setLength(0);
								selectedSubwayIds.append(levelThreeSubways.get(0).getId() + ",");
							}
						}
					} else {
						// locationFlag appends the stored station list once, as it stands, before
						// the first specific pick. closePopup sets the flag back to true.
						if (LocationFilterUtil.locationFlag) {//地铁子id只添加一次
							selectedSubwayIds.append(subwayChildId);
							LocationFilterUtil.locationFlag = false;
						}
						// A specific station removes the line-wide entry first, then adds or
						// removes its own id according to the checked state that toggleSubwayItem
						// has just set.
						String tempId = levelThreeSubways.get(0).getId() + ",";
						if (LocationFilterUtil.containsId(selectedSubwayIds.toString(), levelThreeSubways.get(0).getId())) {
							selectedSubwayIds.delete(selectedSubwayIds.indexOf(tempId), selectedSubwayIds.indexOf(tempId) + tempId.length());
						}
						if (indexOfId(selectedSubwayIds, levelThreeSubways.get(position).getId()) < 0) {//selectedIds中不包含三级子区域id
							if (levelThreeSubways.get(position).getChecked()) {
								selectedSubwayIds.append(levelThreeSubways.get(position).getId() + ",");
							} 
						} else {
							if (!levelThreeSubways.get(position).getChecked()) {
								String unCheckedTemp = levelThreeSubways.get(position).getId() + ",";
								int unCheckedIndex = indexOfId(selectedSubwayIds, levelThreeSubways.get(position).getId());
								selectedSubwayIds.delete(unCheckedIndex, unCheckedIndex + unCheckedTemp.length());
							}
						}
					}
				}
			});

			/*****二级区域点击处理******/
			levelTwoList.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
					subParentChanged = true;
					LocationFilterUtil.checkSubAt(levelTwoSubways, position, levelTwoSubAdapter);
					final SharedPreferences.Editor editor = filterPrefs.edit();
					editor.putInt("sub_parent_position", position);
					editor.putString("sub_parent_id", levelTwoSubways.get(position).getId());
					editor.apply();
					List<Sub> levelThreeSubways = LocationFilterUtil.querySubs(context, levelTwoSubways.get(position).getId());
					/*************手动在三级区域添加一项不限*************/
					Sub sub = new Sub();
					sub.setName("不限");
					sub.setId(levelTwoSubways.get(position).getId());
					/*****根据已选地铁id和地铁子id设置不限项是否选中******/
					if (Util.isNotEmpty(selectedSubwayIds.toString()) && indexOfId(selectedSubwayIds, levelTwoSubways.get(position).getId()) >= 0) {
						sub.setChecked(true);
					} else {
						if (indexOfId(subwayChildId, levelTwoSubways.get(position).getId()) >= 0) {
							sub.setChecked(true);
						}
					}
					/*****手动添加在三级区域顶部******/
					levelThreeSubways.add(0, sub);
					
					final LevelThreeSubAdapter levelThreeSubAdapter = new LevelThreeSubAdapter(levelThreeSubways, context);
					levelThreeList.setAdapter(levelThreeSubAdapter);
					//清空或重新选择过地铁后,清除三级地铁选中状态
					if (Constant.IS_UPDATING) {
						LocationFilterUtil.clearSubChecks(levelThreeSubways, levelThreeSubAdapter);
						Constant.IS_UPDATING = false;
					}
					levelThreeList.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
							// The chained assignment sets both flags to true at once.
							Constant.IS_UPDATING = subwayChanged = true;
							toggleSubwayItem(levelThreeSubways, pos, levelThreeSubAdapter);
							// subwayChildId is cleared as well, so later "不限" pre-checks and the
							// removal step below no longer see the stored ids.
							positionValue = subwayChildId = "";
							distancePos = -1;
							editor.putString("subway_child_id", "").apply();
							// The first station click after a line switch empties the buffer, so
							// only stations of the current line are sent.
							if (subParentChanged) {
								selectedSubwayIds.setLength(0);
								subParentChanged = false;
							}
							if (pos == 0) {//选中“不限”
								if (!levelThreeSubways.get(0).getChecked()) {
									String tempId = levelThreeSubways.get(0).getId() + ",";
									if (LocationFilterUtil.containsId(selectedSubwayIds.toString(), levelThreeSubways.get(0).getId())) {
										selectedSubwayIds.delete(selectedSubwayIds.indexOf(tempId), selectedSubwayIds.indexOf(tempId) + tempId.length());
									}
								} else {
									if (levelThreeSubways.get(0).getChecked()) {
										selectedSubwayIds.setLength(0);
										selectedSubwayIds.append(levelThreeSubways.get(0).getId() + ",");
									}
								}
							} else {
								String tempId = levelThreeSubways.get(0).getId() + ",";
								if (LocationFilterUtil.containsId(selectedSubwayIds.toString(), levelThreeSubways.get(0).getId())) {
									selectedSubwayIds.delete(selectedSubwayIds.indexOf(tempId), selectedSubwayIds.indexOf(tempId) + tempId.length());
								}
								if (indexOfId(selectedSubwayIds, levelThreeSubways.get(pos).getId()) < 0) {//selectedIds中不包含三级子区域id
									if (levelThreeSubways.get(pos).getChecked()) {
										selectedSubwayIds.append(levelThreeSubways.get(pos).getId() + ",");
									}
								} else {
									if (!levelThreeSubways.get(pos).getChecked()) {
										String unCheckedTemp = levelThreeSubways.get(pos).getId() + ",";
										int unCheckedIndex = indexOfId(selectedSubwayIds, levelThreeSubways.get(pos).getId());
										selectedSubwayIds.delete(unCheckedIndex, unCheckedIndex + unCheckedTemp.length());
									}
								}
							}
						}
					});
					//判断地铁子区域是否发生了变化，去重
					if (subwayChanged) {
						if (Util.isNotEmpty(selectedSubwayIds.toString()) && selectedSubwayIds.toString().contains(subwayChildId)) {
							selectedSubwayIds.delete(selectedSubwayIds.indexOf(subwayChildId), selectedSubwayIds.indexOf(subwayChildId) + subwayChildId.length());
						}
					}
				}
			});
		}
	}

	/*****切换地铁列表复选框状态******/
	private static void toggleSubwayItem(List<Sub> levelThreeSubways,
			final int position, final LevelThreeSubAdapter levelThreeSubAdapter) {
		if (position == 0) {//当前选中的是“不限”选项
			if (levelThreeSubways.get(0).getChecked() == null) {
				levelThreeSubways.get(0).setChecked(true);
			} else {
				if (!levelThreeSubways.get(0).getChecked()) {
					levelThreeSubways.get(0).setChecked(true);
				} else {
					if (levelThreeSubways.get(0).getChecked()) {
						levelThreeSubways.get(0).setChecked(false);
					}
				}
			}
			// Starts at 1 so that the state just set on item 0 is kept.
			for (int i = 1; i < levelThreeSubways.size(); i++) {
				levelThreeSubways.get(i).setChecked(false);
				levelThreeSubAdapter.notifyDataSetChanged();
			}
		} else {//非“不限”状态下
			if (levelThreeSubways.get(position).getChecked() == null) {
				levelThreeSubways.get(position).setChecked(true);
			} else {
				if (!levelThreeSubways.get(position).getChecked()) {
					levelThreeSubways.get(position).setChecked(true);
				} else {
					if (levelThreeSubways.get(position).getChecked()) {
						levelThreeSubways.get(position).setChecked(false);
					}
				}
			}
			levelThreeSubways.get(0).setChecked(false);
			levelThreeSubAdapter.notifyDataSetChanged();
		}
	}
	
	/*****切换区域列表复选框状态******/
	private static void toggleAreaItem(List<Area> levelThreeAreas, final int position, final LevelThreeAreaAdapter levelThreeSubAdapter) {
		if (position == 0) {//选中的是“不限”
			//儿子去掉所有勾,[0]状态值取反
			if (levelThreeAreas.get(0).getChecked() == null) {
				levelThreeAreas.get(0).setChecked(true);
			} else {
				if (!levelThreeAreas.get(0).getChecked()) {
					levelThreeAreas.get(0).setChecked(true);
				} else {
					if (levelThreeAreas.get(0).getChecked()) {
						levelThreeAreas.get(0).setChecked(false);
					}
				}
			}
			for (int i = 1; i < levelThreeAreas.size(); i++) {
				levelThreeAreas.get(i).setChecked(false);
				levelThreeSubAdapter.notifyDataSetChanged();
			}
		} else {
			if (levelThreeAreas.get(position).getChecked() == null) {
				levelThreeAreas.get(position).setChecked(true);
			} else {
				if (!levelThreeAreas.get(position).getChecked()) {
					levelThreeAreas.get(position).setChecked(true);
				} else {
					if (levelThreeAreas.get(position).getChecked()) {
						levelThreeAreas.get(position).setChecked(false);
					}
				}
			}
			levelThreeAreas.get(0).setChecked(false);
			levelThreeSubAdapter.notifyDataSetChanged();
		}
	}

	/*****区域列表单选,只选中指定位置******/
	private static void selectSingleArea(List<Area> levelThreeAreas, int position, LevelThreeAreaAdapter levelThreeAreaAdapter) {
		for (int i = 0; i < levelThreeAreas.size(); i++) {
			if (i == position) {
				levelThreeAreas.get(i).setChecked(true);
			} else {
				levelThreeAreas.get(i).setChecked(false);
			}
			levelThreeAreaAdapter.notifyDataSetChanged();
		}
	}

	// 去掉筛选popMenu
	public static void closePopup(Context context, int pos,
			LinearLayout popMenu, List<LinearLayout> filterLayouts) {
		popMenu.setAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pull_up_out_from_top));
		popMenu.removeAllViews();
		filterLayouts.get(pos).setBackgroundColor(Color.WHITE);
		filterLayouts.get(pos).setTag("white");
		LocationFilterUtil.metroFlag = true;
		LocationFilterUtil.locationFlag = true;
		areaShowing = false;
		houseTypeShowing = false;
		houseRentShowing = false;
		houseMoreShowing = false;
	}

	/**
	 * Empties popMenu and clears the visibility flags, but leaves the tab tags and the
	 * LocationFilterUtil flags as they are. The toggle methods call it before they build a new
	 * panel.
	 */
	private static void removeFilterView(Context context, LinearLayout popMenu) {
		popMenu.setAnimation(AnimationUtils.loadAnimation(context,
				R.anim.pull_up_out_from_top));
		popMenu.removeAllViews();
		areaShowing = false;
		houseTypeShowing = false;
		houseRentShowing = false;
		houseMoreShowing = false;
	}

	/**
	 * Marks every tab closed. The caller then marks only the tab whose panel it adds.
	 */
	private static void resetFilterTags(List<LinearLayout> filterLayouts) {
		for (int i=0; i< filterLayouts.size(); i++) {
			filterLayouts.get(i).setBackgroundColor(Color.WHITE);
			filterLayouts.get(i).setTag("white");
		}
	}

	/**租金**/
	public static void toggleRentFilter(final Context context,
			LinearLayout popMenu,
			final List<LinearLayout> filterLayouts,
			final HouseFilterListener listener, 
			Filter filter,
			final HouseFilterChangedListener filterChangedListener) {
		if(filterLayouts.get(1).getTag().equals("white")){
			resetFilterTags(filterLayouts);
			removeFilterView(context, popMenu);
			if(!houseRentShowing){
				View popHouseMoreView = LayoutInflater.from(context).inflate(R.layout.poup_house_rent, popMenu, false);
				popHouseMoreView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				final ListView rentListView = (ListView)popHouseMoreView.findViewById(R.id.filter_house_rent_listview);
				// Returning true consumes touches that no child view handles, so they stop at the
				// panel instead of reaching views behind it.
				popHouseMoreView.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});

				// Every option starts unchecked except item 0. The restore below may move the
				// check to another item.
				final List<TypeBean> typeBeans = new ArrayList<TypeBean>();
				for (int i = 0; i < MyConst.priceOptions.length; i++) {
					TypeBean typeBean = new TypeBean();
					typeBean.setName(MyConst.priceOptions[i]);
					if (i == 0) {
						typeBean.setChecked(true);
					} else {
						typeBean.setChecked(false);
					}
					typeBeans.add(typeBean);
				}

				final FilterTypeAdapter typeAdapter = new FilterTypeAdapter(context, typeBeans);
				rentListView.setAdapter(typeAdapter);
				rentListView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Sends the clicked index as a string with condition type 1. For example,
						// the third option sends "2". Closing comes after both callbacks.
						filterChangedListener.onUpdateFilterCondition(position + "", 1, "");
						listener.onHouseRentChoose(position);//筛选条件变更
						closePopup(context, 1, popMenu, filterLayouts);
						houseRentShowing = false;
					}
				});
				if (filter != null) {
					String rent_range = filter.getRent_range();
					// rent_range is parsed as an option index, for example "3" checks item 3 and
					// unchecks item 0. It must be a number within priceOptions.
					if (rent_range.length() > 0) {
						Integer index = Integer.parseInt(rent_range);
						typeBeans.get(index).setChecked(true);
						if (index != 0) {
							typeBeans.get(0).setChecked(false);
						}
						typeAdapter.notifyDataSetChanged();
					}
				} else {//无筛选条件时默认选中第一项
					for (int i = 0; i < typeBeans.size(); i++) {
						if (i == 0) {
							typeBeans.get(0).setChecked(true);
						} else {
							typeBeans.get(i).setChecked(false);
						}
					}
					typeAdapter.notifyDataSetChanged();
				}
				
				// The cover closes the panel without choosing, and notifies only that the filter
				// UI changed.
				popHouseMoreView.findViewById(R.id.house_rent_cover).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closePopup(context, 1, popMenu, filterLayouts);
						houseRentShowing = false;
						filterChangedListener.onHouseFilterChanged();
					}
				});

				// popMenu is empty at this point because of removeFilterView above, so this panel
				// becomes its only child.
				popMenu.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
				popMenu.addView(popHouseMoreView);
				filterLayouts.get(1).setTag("gray");
				houseRentShowing = true;
			}else{
				closePopup(context, 1, popMenu, filterLayouts);
				houseRentShowing = false;
			}
		}else if(filterLayouts.get(1).getTag().equals("gray")){
			closePopup(context, 1, popMenu, filterLayouts);
			houseRentShowing = false;
		}
	}

	/**房屋排序**/
	public static void toggleSortFilter(final Context context,
			LinearLayout popMenu,
			final List<LinearLayout> filterLayouts,
			final HouseFilterListener listener,
			Filter filter,
			final HouseFilterChangedListener filterChangedListener) {
		if(filterLayouts.get(2).getTag().equals("white")){
			resetFilterTags(filterLayouts);
			removeFilterView(context, popMenu);
			if(!houseTypeShowing){
				View popHouseTypeView = LayoutInflater.from(context).inflate(R.layout.poup_house_type, popMenu, false);
				popHouseTypeView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				final ListView sortListView = (ListView)popHouseTypeView.findViewById(R.id.filter_house_type_listview);
				popHouseTypeView.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});

				final List<TypeBean> typeBeans = new ArrayList<TypeBean>();
				for (int i = 0; i < MyConst.sortOptions.length; i++) {
					TypeBean typeBean = new TypeBean();
					typeBean.setName(MyConst.sortOptions[i]);
					if (i == 0) {
						typeBean.setChecked(true);
					} else {
						typeBean.setChecked(false);
					}
					typeBeans.add(typeBean);
				}

				final FilterTypeAdapter typeAdapter = new FilterTypeAdapter(context, typeBeans);
				sortListView.setAdapter(typeAdapter);
				sortListView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// For example, the first option sends "0", and listener.onHouseSortChoose
						// receives 0.
						filterChangedListener.onUpdateFilterCondition(position + "", 2, "");
						listener.onHouseSortChoose(position);//筛选条件变更
						closePopup(context, 2, popMenu, filterLayouts);
						houseTypeShowing = false;
					}
				});
				if (filter != null) {
					String sort_way = filter.getSort_way();
					// Checked for emptiness before parsing. sort_way must be an index within
					// sortOptions.
					if (Util.isNotEmpty(sort_way)) {
						Integer index = Integer.parseInt(sort_way);
						typeBeans.get(index).setChecked(true);
						if (index != 0) {
							typeBeans.get(0).setChecked(false);
						}
						typeAdapter.notifyDataSetChanged();
					}
				} else {//无筛选条件时默认选中第一项
					for (int i = 0; i < typeBeans.size(); i++) {
						if (i == 0) {
							typeBeans.get(0).setChecked(true);
						} else {
							typeBeans.get(i).setChecked(false);
						}
					}
					typeAdapter.notifyDataSetChanged();
				}
				
				// The cover closes the sort panel without choosing.
				popHouseTypeView.findViewById(R.id.house_type_cover).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closePopup(context, 2, popMenu, filterLayouts);
						houseTypeShowing = false;
						filterChangedListener.onHouseFilterChanged();
					}
				});

				popMenu.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
				popMenu.addView(popHouseTypeView);
				filterLayouts.get(2).setTag("gray");
				houseTypeShowing = true;
			}else{
				closePopup(context, 2, popMenu, filterLayouts);
				houseTypeShowing = false;
			}
		}else if(filterLayouts.get(2).getTag().equals("gray")){
			closePopup(context, 2, popMenu, filterLayouts);
			houseTypeShowing = false;
		}
	}

	/**更多**/
	public static void toggleMoreFilter(final Context context, 
			LinearLayout popMenu, 
			final List<LinearLayout> filterLayouts, 
			final HouseFilterListener listener, 
			Filter filter,
			final HouseFilterChangedListener filterChangedListener) {
		if (filterLayouts.get(3).getTag().equals("white")) {
			// Flag strings stored in the Filter fields handled below.
			final String ONE = "1";
			final String ZERO = "0";
			resetFilterTags(filterLayouts);
			removeFilterView(context, popMenu);
			if (!houseMoreShowing) {
				View popHouseMoreView = LayoutInflater.from(context).inflate(R.layout.poup_house_more, popMenu, false);
				popHouseMoreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				popHouseMoreView.setOnTouchListener(new OnTouchListener() {
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						return true;
					}
				});
				final CheckBox cx_zhengzu = (CheckBox) popHouseMoreView.findViewById(R.id.cx_zhengzu);
				final CheckBox cx_hezu = (CheckBox) popHouseMoreView.findViewById(R.id.cx_hezu);
				final CheckBox cx_pinpaigongyu = (CheckBox) popHouseMoreView.findViewById(R.id.cx_pinpaigongyu);
				final CheckBox cx_zhuanzu = (CheckBox) popHouseMoreView.findViewById(R.id.cx_zhuanzu);
				final CheckBox cx_yuefu = (CheckBox) popHouseMoreView.findViewById(R.id.cx_yuefu);
				final CheckBox cx_mian = (CheckBox) popHouseMoreView.findViewById(R.id.cx_mian);
				final CheckBox cx_miaotui = (CheckBox) popHouseMoreView.findViewById(R.id.cx_miaotui);
				final TextView houseTypeMines = (TextView) popHouseMoreView.findViewById(R.id.house_type_mines);
				final TextView houseTypeNum = (TextView) popHouseMoreView.findViewById(R.id.house_type_num);
				final ImageView houseTypePlus = (ImageView) popHouseMoreView.findViewById(R.id.house_type_plus);
				
				// Each listener of the exclusive group unchecks the other three and sets the
				// backgrounds. CompoundButton calls a listener only when the state actually
				// changes, so the boxes being unchecked just switch to their "nor" drawable.
				cx_zhengzu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						cx_zhuanzu.setChecked(false);
						cx_hezu.setChecked(false);
						cx_pinpaigongyu.setChecked(false);
						if (isChecked) {
							cx_zhengzu.setBackgroundResource(R.drawable.zhengzu_yes);
							cx_zhengzu.setChecked(true);
							cx_zhuanzu.setBackgroundResource(R.drawable.zhuanzu_nor);
							cx_hezu.setBackgroundResource(R.drawable.hezu_nor);
							cx_pinpaigongyu.setBackgroundResource(R.drawable.pinpaigongyu_nor);
						} else {
							cx_zhengzu.setBackgroundResource(R.drawable.zhengzu_nor);
						}
					}
				});
				cx_hezu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						cx_zhengzu.setChecked(false);
						cx_zhuanzu.setChecked(false);
						cx_pinpaigongyu.setChecked(false);
						if (isChecked) {
							cx_hezu.setBackgroundResource(R.drawable.hezu_yes);
							cx_hezu.setChecked(true);
							cx_zhuanzu.setBackgroundResource(R.drawable.zhuanzu_nor);
							cx_zhengzu.setBackgroundResource(R.drawable.zhengzu_nor);
							cx_pinpaigongyu.setBackgroundResource(R.drawable.pinpaigongyu_nor);
						} else {
							cx_hezu.setBackgroundResource(R.drawable.hezu_nor);
						}
					}
				});
				cx_zhuanzu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						cx_zhengzu.setChecked(false);
						cx_hezu.setChecked(false);
						cx_pinpaigongyu.setChecked(false);
						if (isChecked) {
							cx_zhuanzu.setBackgroundResource(R.drawable.zhuanzu_yes);
							cx_zhuanzu.setChecked(true);
							cx_hezu.setBackgroundResource(R.drawable.hezu_nor);
							cx_zhengzu.setBackgroundResource(R.drawable.zhengzu_nor);
							cx_pinpaigongyu.setBackgroundResource(R.drawable.pinpaigongyu_nor);
						} else {
							cx_zhuanzu.setBackgroundResource(R.drawable.zhuanzu_nor);
						}
					}
				});
				
				cx_pinpaigongyu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						cx_zhengzu.setChecked(false);
						cx_hezu.setChecked(false);
						cx_zhuanzu.setChecked(false);
						if (isChecked) {
							cx_pinpaigongyu.setBackgroundResource(R.drawable.pinpaigongyu_yes);
							cx_pinpaigongyu.setChecked(true);
							cx_zhengzu.setBackgroundResource(R.drawable.zhengzu_nor);
							cx_hezu.setBackgroundResource(R.drawable.hezu_nor);
							cx_zhuanzu.setBackgroundResource(R.drawable.zhuanzu_nor);
						} else {
							cx_pinpaigongyu.setBackgroundResource(R.drawable.pinpaigongyu_nor);
						}
					}
				});
				// Independent toggle: only its own background follows the checked state.
				cx_yuefu.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							cx_yuefu.setBackgroundResource(R.drawable.yuefu_yes);
						} else {
							cx_yuefu.setBackgroundResource(R.drawable.yuefu_nor);
						}
					}
				});
				cx_mian.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							cx_mian.setBackgroundResource(R.drawable.mian_yes);
						} else {
							cx_mian.setBackgroundResource(R.drawable.mian_nor);
						}
					}
				});
				cx_miaotui.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							cx_miaotui.setBackgroundResource(R.drawable.miaotui_yes);
						} else {
							cx_miaotui.setBackgroundResource(R.drawable.miaotui_nor);
						}
					}
				});
				if (filter != null) {
					String hire_way = filter.getHire_way();
					// hire_way "1", "2" or "3" checks one box of the exclusive group, and "0"
					// unchecks all three.
					if (hire_way.equals("1")) {
						cx_zhengzu.setChecked(true);
					} else if (hire_way.equals("2")) {
						cx_hezu.setChecked(true);
					} else if(hire_way.equals("3")) {
						cx_pinpaigongyu.setChecked(true);
					} else if(hire_way.equals("0")) {
						cx_zhengzu.setChecked(false);
						cx_hezu.setChecked(false);
						cx_pinpaigongyu.setChecked(false);
					}
					String is_monthly_pay = filter.getIs_monthly_pay();
					if (Util.isNotEmpty(is_monthly_pay)) {
						if (is_monthly_pay.equals(ZERO)) {
							cx_yuefu.setChecked(false);
						} else if (is_monthly_pay.equals(ONE)) {
							cx_yuefu.setChecked(true);
						}
					}
					String no_renter_commission = filter.getNo_renter_commission();
					if (Util.isNotEmpty(no_renter_commission)) {
						if (no_renter_commission.equals(ZERO)) {
							cx_mian.setChecked(false);
						} else if (no_renter_commission.equals(ONE)) {
							cx_mian.setChecked(true);
						}
					}
					String miaotui = filter.getMiaotui();
					if (Util.isNotEmpty(miaotui)) {
						if (miaotui.equals(ZERO)) {
							cx_miaotui.setChecked(false);
						} else if (miaotui.equals(ONE)) {
							cx_miaotui.setChecked(true);
						}
					}
					// Applied after hire_way. A charter value of "1" checks zhuanzu, and its
					// listener then unchecks whichever hire-way box was restored.
					String is_charter = filter.getIs_charter();
					if (Util.isNotEmpty(is_charter)) {
						if (is_charter.equals(ZERO)) {
							cx_zhuanzu.setChecked(false);
						} else if (is_charter.equals(ONE)) {
							cx_zhuanzu.setChecked(true);
						}
					}
					String house_type = filter.getHouse_type();
					if (Util.isNotEmpty(house_type)) {
						// house_type must parse as an int. Values 0 to 4 are shown through
						// formatRoomCount, and any other value shows an empty label.
						houseTypeNum.setText(formatRoomCount(Integer.parseInt(house_type)));
					}
				} else {
					cx_zhengzu.setChecked(false);
					cx_hezu.setChecked(false);
					cx_zhuanzu.setChecked(false);
					cx_yuefu.setChecked(false);
					cx_mian.setChecked(false);
					cx_pinpaigongyu.setChecked(false);
					cx_miaotui.setChecked(false);
				}
				
				
				// Decrease button: at 0 the count does not change and the button stops responding.
				// Otherwise the count drops by one and both buttons respond again.
				houseTypeMines.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Constant.CURRENT_PAY_STATE <= 0) {
							houseTypeMines.setClickable(false);
							houseTypePlus.setClickable(true);
						} else {
							houseTypeMines.setClickable(true);
							houseTypePlus.setClickable(true);
							Constant.CURRENT_PAY_STATE -- ;
						}
						String num = formatRoomCount(Constant.CURRENT_PAY_STATE);
						houseTypeNum.setText(num);
					}
				});
				// Increase button, capped at 4. For example, 3 becomes 4 and the label shows "3+".
				// A further tap leaves 4 and makes the button stop responding.
				houseTypePlus.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Constant.CURRENT_PAY_STATE >= 4) {
							houseTypeMines.setClickable(true);
							houseTypePlus.setClickable(false);
						} else {
							houseTypeMines.setClickable(true);
							houseTypePlus.setClickable(true);
							Constant.CURRENT_PAY_STATE ++;
						}
						String num = formatRoomCount(Constant.CURRENT_PAY_STATE);
						houseTypeNum.setText(num);
					}
				});
				ImageView btnSure = (ImageView)popHouseMoreView.findViewById(R.id.filter_more_sure);
				btnSure.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Each field defaults to "0". first is the hire way, 1 to 3. secod, third
						// and fourth are the monthly, commission and miaotui flags. fifth is the
						// charter flag.
						String first = "0";
						String secod = "0";
						String third = "0";
						String fourth = "0";
						String fifth = "0";
						if (cx_zhengzu.isChecked()) {
							first = "1";
						} else if (cx_hezu.isChecked()) {
							first = "2";
						} else if (cx_pinpaigongyu.isChecked()) {
							first = "3";
						}
						// A checked zhuanzu resets first to "0", so the hire way and charter are
						// never both sent.
						if (cx_zhuanzu.isChecked()) {
							fifth = "1";
							first = "0";
						}
						if (cx_yuefu.isChecked()) {
							secod = "1";
						}
						if (cx_mian.isChecked()) {
							third = "1";
						}
						if (cx_miaotui.isChecked()) {
							fourth = "1";
						}
							
						// For example, hezu with yuefu checked gives "2,1,0,0,0". The room count
						// travels separately as a string.
						String value = first + "," + secod + "," + third + "," + fourth + "," + fifth;
						// The panel closes before the listeners run, so the tab is already white
						// when they are notified.
						closePopup(context, 3, popMenu, filterLayouts);
						houseMoreShowing = false;
						filterChangedListener.onUpdateFilterCondition(value, 3, Constant.CURRENT_PAY_STATE + "");
						listener.onHouseMoreChoose(first, secod, third, fourth, fifth, Constant.CURRENT_PAY_STATE);//筛选条件变更
					}
				});
				
				TextView tvClean = (TextView) popHouseMoreView.findViewById(R.id.filter_more_clean);
				// Clears the checkboxes and sets the count to 0, shown as "全部". The panel stays
				// open and nothing is reported until confirm.
				tvClean.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						cx_zhengzu.setChecked(false);
						cx_hezu.setChecked(false);
						cx_zhuanzu.setChecked(false);
						cx_yuefu.setChecked(false);
						cx_mian.setChecked(false);
						cx_pinpaigongyu.setChecked(false);
						cx_miaotui.setChecked(false);
						houseTypeNum.setText("全部");
						Constant.CURRENT_PAY_STATE = 0;
					}
				});
				// The cover closes the more panel without sending the current checkbox state.
				popHouseMoreView.findViewById(R.id.house_more_cover).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						closePopup(context, 3, popMenu, filterLayouts);
						houseMoreShowing = false;
						filterChangedListener.onHouseFilterChanged();
					}
				});
				popMenu.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pull_down_in_from_top));
				popMenu.addView(popHouseMoreView);
				filterLayouts.get(3).setTag("gray");
				houseMoreShowing = true;
			} else {
				closePopup(context, 3, popMenu, filterLayouts);
				houseMoreShowing = false;
			}
		} else if (filterLayouts.get(3).getTag().equals("gray")) {
			closePopup(context, 3, popMenu, filterLayouts);
			houseMoreShowing = false;
		}
	}
	
	/**
	 * Maps the room count to its label: 0 gives "全部", 1 to 3 give the digit, and 4 gives "3+". Any
	 * other value gives an empty string.
	 */
	private static String formatRoomCount(int num) {
		String numStr = "";
		if (num == 0) {
			numStr = "全部";
		} else if (num == 1) {
			numStr = "1";
		} else if (num == 2) {
			numStr = "2";
		} else if (num == 3) {
			numStr = "3";
		} else if (num == 4) {
			numStr = "3+";
		}
		return numStr;
	}

	/**
	 * Start of the whole entry id in a comma-terminated id list, or -1 when absent.
	 */
	private static int indexOfId(CharSequence ids, String id) {
		// Adding a leading comma lets the first entry match too, and the returned offset equals
		// the id's start in ids. For example, ids "12,5," and id "5" give ",12,5,", where ",5,"
		// starts at 3, and "5" starts at 3 in ids.
		String list = "," + ids;
		return list.indexOf("," + id + ",");
	}

	/**
	 * Appends each id of a comma-terminated list that the buffer does not hold yet.
	 */
	private static void appendMissingIds(StringBuilder ids, String toAdd) {
		// split drops the trailing empty piece, and any empty inner piece is skipped. For example,
		// buffer "3," and toAdd "3,8," give "3,8,".
		for (String id : toAdd.split(",")) {
			if (id.length() > 0 && indexOfId(ids, id) < 0) {
				ids.append(id).append(",");
			}
		}
	}
}
