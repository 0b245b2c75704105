/*
 * Supplies the hot-city grid. The constructor calls CityUtil.ensureCityList, then copies each
 * entry of AppConstant.hotCityList into a plain City that holds only a name and a city code. The
 * list is fixed once built. getView reuses recycled cells through a holder stored in the view tag
 * and shows only the name. Callers that need more than the name, such as the city list adapter,
 * load the full City by code.
 */
package com.peldeza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;
import com.bradevik.elvalio.coremodule.util.CityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 城市列表页热门城市gridview的adapter
 */
public class HotCityGridAdapter extends BaseAdapter{
	
	public Context context;
	public List<City> cities;
	public JSONObject trackJson;
	
	public HotCityGridAdapter(Context context, JSONObject trackJson) {
		this.context = context;
		this.trackJson = trackJson;
		this.cities = new ArrayList<City>();
		// Runs before the loop below, which reads AppConstant.hotCityList.
		CityUtil.ensureCityList();
		for (ElvalioCity elvalioCity : AppConstant.hotCityList) {
			// Only the name and city code are set, so other City fields stay at their defaults.
			City city = new City();
			city.setName(elvalioCity.getCity_name());
			city.setCitycode(elvalioCity.getCity_code());
			this.cities.add(city);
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
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		HotCityViewHolder holder;
		// A cell is inflated only when none is recycled; a reused cell keeps its holder in the tag
		// and just gets a new name.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
			holder = new HotCityViewHolder(view, trackJson);
			view.setTag(holder);
		} else {
			holder = (HotCityViewHolder) view.getTag();
		}
		holder.nameView.setText(cities.get(position).getName());
		return view;
	}
	
	public static class HotCityViewHolder extends SensorClickViewHolder{
		public TextView nameView;
		
		public HotCityViewHolder(View view, JSONObject trackJson) {
			super(view, trackJson);
			nameView = (TextView) view.findViewById(R.id.tv_hot_city_name);
		}
	}
}
