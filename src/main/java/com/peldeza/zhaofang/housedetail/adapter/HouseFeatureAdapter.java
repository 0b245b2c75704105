/*
 * Binds a list of house labels into a RecyclerView, where each item shows one label's name in the
 * house_detail_feature_item layout. The inflater is taken once from the constructor's context. A
 * null label list is treated as empty.
 */
package com.peldeza.zhaofang.housedetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.housemodule.bean.HouseDetailLabel;

import java.util.List;

public class HouseFeatureAdapter extends RecyclerView.Adapter<HouseFeatureAdapter.MyViewHolder> {
	private LayoutInflater mInflater;
	private List<HouseDetailLabel> mDatas;
	
	public HouseFeatureAdapter(List<HouseDetailLabel> mDatas, Context context) {  
        mInflater = LayoutInflater.from(context);  
        this.mDatas = mDatas;  
    }
	
	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing parent with attachToRoot false gives the item layout params from the
		// RecyclerView without adding it twice.
		return new MyViewHolder(mInflater.inflate(R.layout.house_detail_feature_item, parent,false));
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		// Only the label name is shown; position is always within getItemCount, so the get call
		// stays in range.
		holder.content.setText(mDatas.get(position).getLabel_name());
	}

	@Override
	public int getItemCount() {
		return mDatas != null ? mDatas.size() : 0;
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		TextView content;
		public MyViewHolder(View itemView) {
			super(itemView);
			content = (TextView) itemView.findViewById(R.id.house_detail_feature_item_tv);
		}
	}  
}
