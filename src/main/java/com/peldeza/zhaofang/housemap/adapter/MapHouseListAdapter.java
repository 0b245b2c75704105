/*
 * Binds a list of house records to map list rows: each row shows a cover image, subdistrict name,
 * monthly rent, a description and a remaining-count text. A caller supplies the data through the
 * constructor or setList and registers a click callback with setOnItemClickListener.
 * onCreateViewHolder hands the current callback to each new holder, and the holder reports row
 * clicks with the view and its position.
 */
package com.peldeza.zhaofang.housemap.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.HouseRes;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houselist.listener.OnItemClickListener;

import java.util.List;

/**
 * 地图上列表页适配器
 */
public class MapHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is not asked to bind any rows.
     */
    private List<HouseRes> mList;
    private Context mContext;
    // 列表项点击的监听
    private OnItemClickListener mItemClickListener;

    /**
     * Keeps the list reference passed in; the context is used only to inflate row layouts.
     */
    public MapHouseListAdapter(List<HouseRes> mList, Context context)
    {
        this.mList = mList;
        this.mContext = context;
    }

    /**
     * Swaps the reference and redraws every row with notifyDataSetChanged, with no item-level
     * diffing.
     */
    public void setList(List<HouseRes> mList)
    {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Holders get the listener when they are created, so set this before rows are inflated;
     * holders built earlier keep the listener they were given.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener)
    {
        mItemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing the parent with attach false gives the row RecyclerView layout params without
        // adding it to the parent; RecyclerView attaches it itself.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.find_map_item_new, parent, false);
        return new MyViewHolder(mView, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (mList != null && mList.size() > 0)
        {
            HouseRes item = mList.get(position);

            String houseMain = item.getHouse_main_image();// 房源封面
            if (Util.isNotEmpty(houseMain))
            {
                ((MyViewHolder) holder).iv_house
                        .setImageURI(Uri.parse(houseMain));
            }
            else
            {
                ((MyViewHolder) holder).iv_house.setImageURI(Uri.parse("res://com.peldeza.elvalio/"
                        + R.drawable.default_banner_no_pic));
            }
            // Empty names are set to "" rather than skipped, so a recycled row never keeps the
            // previous item's text.
            String title = item.getSubdistrict_name();
            ((MyViewHolder) holder).tv_name.setText(Util.isNotEmpty(title) ? title : "");

            String mr = item.getMonth_rent();
            // An empty rent clears tv_price.
            if (Util.isNotEmpty(mr))
            {
                // A rent of "2500" is shown as "￥2500".
                String price = item.getMonth_rent(); // 价格
                ((MyViewHolder) holder).tv_price.setText("￥" + price);
            }
            else
            {
                ((MyViewHolder) holder).tv_price.setText("");
            }

            // The same empty-to-"" rule clears stale text on recycled rows.
            String desc = item.getHouse_info_concat_two(); // 描述（几室几厅多少平米）
            ((MyViewHolder) holder).tv_info_concat.setText(Util.isNotEmpty(desc) ? desc : "");

            String remain_house_desc = item.getRemain_house_desc();// 剩余
            // Same rule for tvResidue: an empty value clears the text.
            if (Util.isNotEmpty(remain_house_desc))
            {
                ((MyViewHolder) holder).tvResidue.setText(item.getRemain_house_desc()); // 剩余
            }
            else
            {
                ((MyViewHolder) holder).tvResidue.setText("");
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return mList != null ? mList.size() : 0;
    }

    /**
     * onBindViewHolder casts every holder to this type, which holds because onCreateViewHolder
     * only ever returns MyViewHolder.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        SimpleDraweeView iv_house;
        TextView tv_name, tv_price, tv_info_concat, tvResidue;

        private OnItemClickListener listener;

        public MyViewHolder(View mView, OnItemClickListener listener)
        {
            super(mView);
            iv_house = (SimpleDraweeView) mView.findViewById(R.id.iv_house);
            tv_name = (TextView) mView.findViewById(R.id.tv_name);
            tv_price = (TextView) mView.findViewById(R.id.tv_price);
            tv_info_concat = (TextView) mView.findViewById(R.id.tv_info_concat);
            tvResidue = (TextView) mView.findViewById(R.id.tvResidue);
            this.listener = listener;
            // The whole row is the click target, not just a child view.
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            if (listener != null)
            {
                // Passes the clicked row view and the holder's position to the registered
                // listener.
                listener.onItemClick(v, getPosition());
            }
        }
    }
}
