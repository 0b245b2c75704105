/*
 * Shows city search results as rows that hold only the city name. setCities refreshes the list on
 * every call. Once a list is held, the adapter keeps that same list object and copies new results
 * into it, so the list given to the constructor is changed by later calls. Rows are recycled
 * through a holder stored in the view tag, and trackJson goes to each new holder.
 */
package com.peldeza.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.City;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorClickViewHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索结果列表listview的adapter
 */
 public class ResultListAdapter extends BaseAdapter {
	
	public List<City> cities;
	public Context context;
	public JSONObject trackJson;

	public ResultListAdapter(Context context, List<City> cities, JSONObject trackJson) {
		this.cities = cities;
		this.context = context;
		this.trackJson = trackJson;
	}
	
	public void setCities(List<City> cities) {
		// The first list is adopted by reference. After that, the held list is cleared and
		// refilled; for example, held [A, B] with setCities([C]) becomes [C]. Passing null while a
		// list is held makes addAll throw NullPointerException.
		if(this.cities==null){
		    this.cities = cities;
        }else{
		    this.cities.clear();
		    this.cities.addAll(cities);
        }
		// Notifies even when the content is unchanged, so every call rebinds the visible rows.
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return cities == null ? 0: cities.size();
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
		ResultViewHolder holder;
		if(view == null){
			view = LayoutInflater.from(context).inflate(R.layout.cp_item_search_result_listview, parent, false);
			holder = new ResultViewHolder(view, trackJson);
			view.setTag(holder);
		}else{
			holder = (ResultViewHolder) view.getTag();
		}
		// Only the name is shown; getItem gives callers the full City at the same position.
		holder.nameView.setText(cities.get(position).getName());
		return view;
	}
	
	public static class ResultViewHolder extends SensorClickViewHolder {
		public TextView nameView;
		
		public ResultViewHolder(View view, JSONObject trackJson) {
			super(view, trackJson);
			nameView = (TextView) view.findViewById(R.id.tv_item_result_listview_name);
		}
	}
}
