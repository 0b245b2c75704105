/*
 * Fills a list of subway entries, one text row per entry, and colours each name by its selection
 * state. Each row reuses a cached holder. The name is first highlighted when it equals the "name"
 * value stored in the "map" preferences, and then the entry's checked flag sets the colour again.
 * setData replaces the list but does not refresh the view.
 */
package com.peldeza.zhaofang.housemap.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 地铁
 */
public class MapSubWayAdapter extends BaseAdapter
{

    private Context mContext;
    private List<Sub> data;
    /**
     * Opened once in the constructor; getView reads its "name" key for every row.
     */
    private SharedPreferences sp;

    public MapSubWayAdapter(List<Sub> data, Context mContext)
    {
        this.data = data;
        this.mContext = mContext;
        sp = mContext.getSharedPreferences("map", Context.MODE_PRIVATE);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list view after replacing
     * the data.
     */
    public void setData(List<Sub> data)
    {
        this.data = data;
    }

    @Override
    public int getCount()
    {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; the holder stored in the
        // tag saves repeated findViewById calls.
        if (convertView == null)
        {
            // Inflated with a null parent, so root layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_map_sub_item, null);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        Sub sub = data.get(position);

        if (sub != null)
        {
            if (Util.isNotEmpty(sub.getName()))
            {
                holder.nameText.setText(sub.getName());
                // Reads the saved subway name on every bind; an empty saved value skips the
                // highlight.
                String subway = sp.getString("name", "");
                if (Util.isNotEmpty(subway))
                {
                    if (sub.getName().equals(subway))
                    {
                        holder.nameText.setTextColor(mContext.getResources().getColor(
                                R.color.filter_choose_text_color));
                    }
                }
            }
            else
            {
                holder.nameText.setText("");
            }
        }

        // This colour is set after the highlight above on every bind, so the checked flag decides
        // the final colour: null or false gives the normal colour and true gives the chosen
        // colour.
        if (sub.getChecked() == null)
        {
            holder.nameText.setTextColor(mContext.getResources().getColor(R.color.filter_text_color));
        }
        else
        {
            if (sub.getChecked())
            {
                holder.nameText.setTextColor(mContext.getResources()
                        .getColor(R.color.filter_choose_text_color));
            }
            else
            {
                holder.nameText.setTextColor(mContext.getResources().getColor(R.color.filter_text_color));
            }
        }

        return convertView;
    }

    class ViewHolder
    {
        TextView nameText;
    }
}
