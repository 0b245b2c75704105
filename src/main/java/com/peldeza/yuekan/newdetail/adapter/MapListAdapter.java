/*
 * Lists map names as rows, each with a matching icon, and reports the tapped row's position to a
 * MapSelectListener.
 */
package com.peldeza.yuekan.newdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.yuekan.newdetail.listener.MapSelectListener;

import java.util.List;

public class MapListAdapter extends BaseAdapter {

    private MapSelectListener mListener;
    private List<String> mList;
    private Context mContext;

    public MapListAdapter(List<String> list, Context context, MapSelectListener listener) {
        mList = list;
        mListener = listener;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for one.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every row is inflated fresh and convertView is ignored, so no state carries over from a
        // previous row; passing the parent with false applies its layout params without attaching
        // the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.map_list_item,parent,false);

        TextView mapName = (TextView) view.findViewById(R.id.map_name);
        ImageView mapIcon = (ImageView) view.findViewById(R.id.map_icon);

        if (mList != null && mList.size() > 0 ){
            mapName.setText(mList.get(position));
            // Four fixed display names get their own icon; any other name keeps the icon the
            // layout defines.
            if (mList.get(position).equals("高德地图")){
                mapIcon.setImageResource(R.drawable.icon_gaode);
            }else if (mList.get(position).equals("腾讯地图")){
                mapIcon.setImageResource(R.drawable.icon_tenxun);
            }else if(mList.get(position).equals("百度地图")){
                mapIcon.setImageResource(R.drawable.icon_baidu);
            }else if(mList.get(position).equals("谷歌地图")){
                mapIcon.setImageResource(R.drawable.icon_google);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported, so the listener must index the same list this
                // adapter was given.
                mListener.select(position);
            }
        });


        return view;
    }
}
