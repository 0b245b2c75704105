/*
 * Backs a city picker list whose first two rows are fixed headers, a locate row and a hot-city
 * row, followed by the cities passed in. The constructor inserts these headers into the given list
 * and maps each index tag to the position where its run starts; getLetterPosition reads that map
 * so a side letter index can jump there. getView picks one of three row types by position. The
 * locate row's text follows locateState, which setLocateState changes. Taps go to an
 * OnCityClickListener, and hot-city and located taps first load the full City from DBManager by
 * city code.
 */
package com.peldeza.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.db.PinyinUtils;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索定位界面城市列表listview的adapter
 */
public class CityListAdapter extends BaseAdapter {

	//定位状态
	public static final int STATE_FAILED = 3;

	public Context context;
	public List<City> cities;
	public LayoutInflater inflater;
	public OnCityClickListener cityClickListener;
	/**
	 * Built once in the constructor, so it does not follow later changes to cities.
	 */
	public HashMap<String, Integer> letterPositions;
	/**
	 * 定位状态，默认去定位
	 */
	public int locateState = 1;
	/**
	 * Handed to every view holder and to the hot-city grid adapter.
	 */
	public JSONObject trackJson;
	public String locateText;//定位的位置
	/**
	 * Used when the located row is tapped, to load the matching City from the database.
	 */
	public String locateCityCode;

	public CityListAdapter(Context context, List<City> cities, JSONObject trackJson) {
		this.context = context;
		this.cities = cities;
		this.inflater = LayoutInflater.from(context);
		this.trackJson = trackJson;
		// 添加定位和热门信息 index 0和1 作为头部定位热门
		if (cities == null) {
			this.cities = cities = new ArrayList<>();
		}
		// The caller's list is changed in place: two headers go in at 0 and 1, and every city
		// moves down by two positions.
		cities.add(0, new City("定位", "0"));
		cities.add(1, new City("热门", "1"));
		int size = cities.size();

		letterPositions = new HashMap<>();
		String indexStr = "";
		String indexStr2 = "";
		// A position is stored only when its tag differs from the row before it. Example: tags A,
		// A, B at rows 2, 3, 4 store A→2 and B→4, provided row 1's tag is not A. Row 0 is compared
		// with the empty string.
		for (int i = 0; i < size; i++) {
			indexStr = PinyinUtils.getIndexTag(cities.get(i).getPinyin());
			if (i >= 1) {
				indexStr2 = PinyinUtils.getIndexTag(cities.get(i - 1).getPinyin());
			} else {
				indexStr2 = "";
			}
			//过滤热门和定位，最后一个热门数据与城市首字母索引不能重复
			if (!TextUtils.equals(indexStr, indexStr2)) {
				// put overwrites, so if a tag comes back after a different one, the later run's
				// start replaces the earlier.
				letterPositions.put(indexStr, i);
			}
		}
	}

	/**
	 * 根据字母取在listview中的位置
	 */
	public int getLetterPosition(String letter) {
		// Returns -1 when no row has that tag, so callers must check before scrolling.
		Integer position = letterPositions.get(letter);
		if (position == null) {
			return -1;
		} else {
			return position;
		}
	}

	@Override
	public int getCount() {
		return cities == null ? 0 : cities.size();
	}

	@Override
	public City getItem(int position) {
		return cities == null ? null : cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the values from getItemViewType: 0 for locate, 1 for hot, 2 for a city row.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		if (position < 2) {
			return position;
		} else {
			return 2;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		int viewType = getItemViewType(position);
		switch (viewType) {
			case 0: // 定位
				// The locate and hot rows are inflated afresh on every call and ignore
				// convertView; only city rows reuse a recycled view.
				view = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
				LocateViewHolder locateHolder = new LocateViewHolder(view, trackJson);
				// 1 shows the prompt, 2 shows the locating text, STATE_FAILED shows the failure
				// text and 4 shows locateText. Any other value leaves the layout's default text.
				switch (locateState) {
					case 1:
						locateHolder.textView.setText("去定位");
						break;
					case 2:
						locateHolder.textView.setText(context.getString(R.string.cp_locating));
						break;
					case 4:
						//显示定位位置
						locateHolder.textView.setText(locateText);
						break;
					case STATE_FAILED:
						locateHolder.textView.setText(R.string.cp_located_failed);
						break;
				}
				locateHolder.layout.setOnClickListener(v -> onLocateClick(v));
				break;
			case 1: // 热门
				view = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
				NoScrollGridView hotcityGridView = (NoScrollGridView) view.findViewById(R.id.gridview_hot_city);
				// A new grid adapter is built each time this row is bound, so the hot list is
				// re-read from AppConstant every time.
				HotCityGridAdapter adapter = new HotCityGridAdapter(context, trackJson);
				hotcityGridView.setAdapter(adapter);
				hotcityGridView.setOnItemClickListener((parent1, view1, position1, id) -> onHotCityItemClick(adapter, parent1, view1, position1, id));
				break;
			case 2: // 城市列表
				CityViewHolder holder;
				if (view == null) {
					view = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
					holder = new CityViewHolder(view, trackJson);
					view.setTag(holder);
				} else {
					holder = (CityViewHolder) view.getTag();
				}
				// Type 2 is only reached at positions 2 and above, so position - 1 is always a
				// valid row.
				if (position >= 1) {
					final City city = cities.get(position);
					holder.nameView.setText(city.getName());
					String letter = PinyinUtils.getIndexTag(cities.get(position).getPinyin());
					String preLeter = PinyinUtils.getIndexTag(cities.get(position - 1).getPinyin());
					// The letter header shows only on the first row of each tag run, matching the
					// positions in letterPositions. Example: row 4 tagged A and row 5 tagged B
					// shows "B" on row 5, then hides it on a row 6 also tagged B.
					if (!TextUtils.equals(letter, preLeter)) {
						holder.letterView.setVisibility(View.VISIBLE);
						holder.letterView.setText(letter);
					} else {
						holder.letterView.setVisibility(View.GONE);
					}
					holder.nameView.setOnClickListener(v -> onCityItemClick(city, v));
				}
				break;
		}
		return view;
	}

	@SensorsDataInstrumented
	private void onLocateClick(View v) {
		// Tapping in the idle or failed state asks for a location. The locating state (2) does
		// nothing but tracking. The located state (4) reports a city only if the code lookup finds
		// one.
		if(locateState==STATE_FAILED||locateState==1){
			if (cityClickListener != null) {
				cityClickListener.onLocateRequest();
			}
		}else if(locateState==4){
            //定位成功，通过cityCode去找城市返回
            if (cityClickListener != null) {
                City city = new DBManager(context).getCityByCityCode(locateCityCode);
				if (city != null) {
					cityClickListener.onCityClicked(city);
				}
            }
        }
		// Click tracking runs on every tap, whatever the state and whether or not a listener is
		// set.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void onHotCityItemClick(HotCityGridAdapter adapter, AdapterView<?> parent1, View view1, int position1, long id) {
		if (cityClickListener != null) {
			City city = adapter.getItem(position1);
			// Hot-city entries carry only a name and a code, so the full City is read from the
			// database by code before it is reported.
			City city1 = new DBManager(context).getCityByCityCode(city.getCitycode());
			cityClickListener.onCityClicked(city1);
		}
		SensorsDataAutoTrackHelper.trackListView(parent1, view1, position1);
	}

	@SensorsDataInstrumented
	private void onCityItemClick(final City city, View v) {
		if (cityClickListener != null) {
			cityClickListener.onCityClicked(city);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * 更新定位状态和城市名称
	 *
	 * @param state       定位状态
	 * @param city        定位后城市名称
	 * @param city_num_id 定位的位置code
	 */
	public void setLocateState(int state, String city, String city_num_id) {
		// All three values are stored before notifyDataSetChanged, so the rebound locate row sees
		// a consistent state and location.
		this.locateState = state;
		this.locateText = city;
		this.locateCityCode = city_num_id;
		this.notifyDataSetChanged();
	}

	public void setOnCityClickListener(
			OnCityClickListener cityClickListener) {
		this.cityClickListener = cityClickListener;
	}

	/**
	 * 城市点击回调接口
	 */
	public static interface OnCityClickListener {

		//点击了定位
		void onLocateRequest();

		//点击了城市
		void onCityClicked(City city);
	}

	/**
	 * Holds the letter header and name views of a city row; it is stored in the view tag so
	 * getView can reuse it.
	 */
	public static class CityViewHolder extends SensorClickViewHolder {
		public TextView letterView;
		public TextView nameView;

		public CityViewHolder(View view, JSONObject trackJson) {
			super(view, trackJson);
			letterView = (TextView) view.findViewById(R.id.tv_item_city_listview_letter);
			nameView = (TextView) view.findViewById(R.id.tv_item_city_listview_name);
		}
	}

	public static class LocateViewHolder extends SensorClickViewHolder {
		public ViewGroup layout;
		public TextView textView;

		public LocateViewHolder(View view, JSONObject trackJson) {
			super(view, trackJson);
			layout = (ViewGroup) view.findViewById(R.id.layout_locate);
			textView = (TextView) view.findViewById(R.id.tv_located_city);
		}
	}
}
