/*
 * Feeds a RecyclerView of cities, one row per ElvalioCity, showing its name and a select mark when
 * the city's check flag is set. The host supplies the list through the constructor or setList and
 * registers an OnItemClickListener, which is handed to each holder when it is created. A row tap
 * reports the clicked view and the holder's position, and the host decides what selection means
 * and updates the flags itself.
 */
package com.peldeza.zhaofang.houselist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.ElvalioCity;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;

import java.util.List;

public class CityChoiceAdapter extends RecyclerView.Adapter<ViewHolder> {
	private Context mContext;
	private List<ElvalioCity> mList = null;
	private OnItemClickListener mItemClickListener;

	public CityChoiceAdapter(Context context, List<ElvalioCity> list) {
		mContext = context;
		mList = list;
	}

	/**
	 * Swaps the list reference and then rebinds every row; changing flags on the same list object
	 * still needs its own notify call to redraw.
	 */
	public void setList(List<ElvalioCity> list) {
		mList = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Set this before rows are created: onCreateViewHolder passes the current listener into each
	 * new holder, so holders that already exist keep the one they got.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mItemClickListener = listener;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.city_choice_item, parent, false);
		return new MyViewHolder(view, this.mItemClickListener);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ElvalioCity city = null;
		if (mList != null && mList.size() > 0) {
			city = mList.get(position);
		}
		((MyViewHolder) holder).mName.setText(Util.isNotEmpty(city.getCity_name())?city.getCity_name():"");
		// Both branches set visibility because holders are recycled and would otherwise keep the
		// previous city's mark.
		if(city.is_check()){
			((MyViewHolder) holder).ivSelect.setVisibility(View.VISIBLE);
		}else{
			((MyViewHolder) holder).ivSelect.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		// Reads mList.size(), so the list must be non-null; an empty list gives 0 rows.
		return mList.size() > 0 ? mList.size() : 0;
	}

	/**
	 * Caches the name and mark views once per inflated row and forwards a row tap with its
	 * position to the listener it was built with.
	 */
	private class MyViewHolder extends ViewHolder implements View.OnClickListener {
		private TextView	mName;
		private ImageView ivSelect;
		
		private OnItemClickListener listener;

		public MyViewHolder(View view, OnItemClickListener listener) {
			super(view);
			mName = (TextView)view.findViewById(R.id.tvName);
			ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
			this.listener = listener;
			view.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onItemClick(v, getPosition());
			}
		}
	}
}
