/*
 * Shows one page-sized window of a shared community list in a grid, one name per cell. getCount,
 * getItem and getItemId all offset by page * pageSize. Because of that, several adapters can share
 * one list, each covering its own page.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.HotSubdistrictListBean;

import java.util.List;

/**
 * One page of the hot-communities grid: the names of the communities from page * pageSize on,
 * at most pageSize of them.
 */
public class SubdistrictNameAdapter extends BaseAdapter {
    private final Context context;
    private final List<HotSubdistrictListBean> subdistricts;
    private final int page;
    private final int pageSize;

    public SubdistrictNameAdapter(Context context, List<HotSubdistrictListBean> subdistricts, int page, int pageSize) {
        this.context = context;
        this.subdistricts = subdistricts;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Example: with 23 communities and pageSize 8, page 2 gives 23 - 16 = 7 cells, and page 3
        // gives -1, which is clamped to 0.
        int remaining = subdistricts.size() - page * pageSize;
        return Math.max(0, Math.min(pageSize, remaining));
    }

    @Override
    public HotSubdistrictListBean getItem(int position) {
        // position counts within the page: page 1 with size 8 and position 2 reads index 10.
        return subdistricts.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the whole list, not within the page.
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only its text is replaced.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.subdistrict_name_item, parent, false);
        TextView name = view.findViewById(R.id.tv_subdistrict_name);
        name.setText(getItem(position).getSubdistrict_name());
        return view;
    }
}
