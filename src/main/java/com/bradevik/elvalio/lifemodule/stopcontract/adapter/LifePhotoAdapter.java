/*
 * Shows photo sections, each a title over a four-column photo grid whose capacity comes from the
 * item's limit. The photos do not come from the items. Rows of type "2", "3" or "4" show the path
 * list passed in for that type, and other types start empty. Grid clicks go to
 * OnPhotoClickListener with the section position. An item click adds the grid index and the item
 * object, and the other click adds the clicked view.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean;
import com.bradevik.elvalio.lifemodule.stopcontract.contract.OnPhotoClickListener;

import java.util.ArrayList;
import java.util.List;

public class LifePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<NewStopContractBean.PhotoTypeBean.PhotoItemBean> items;
    public OnPhotoClickListener listener;

    /**
     * These lists are held by reference, so the caller's later changes appear on the next bind.
     * Two sections of the same type show the same list.
     */
    public List<String> typeTwoPaths;
    public List<String> typeThreePaths;
    public List<String> typeFourPaths;

    public LifePhotoAdapter(Context context, List<NewStopContractBean.PhotoTypeBean.PhotoItemBean> items, OnPhotoClickListener listener
        , List<String> typeTwoPaths, List<String> typeThreePaths, List<String> typeFourPaths) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.typeTwoPaths = typeTwoPaths;
        this.typeThreePaths = typeThreePaths;
        this.typeFourPaths = typeFourPaths;
    }

    public static class LifeViewHolder extends RecyclerView.ViewHolder {


        public TextView title;
        public BltPhotoGridView photoGrid;

        public LifeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            photoGrid = (BltPhotoGridView) itemView.findViewById(R.id.pgv_electricity);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LifeViewHolder viewHolder = (LifeViewHolder) holder;
        // A null or empty title is shown as an empty string.
        viewHolder.title.setText(Util.isNotEmpty(items.get(position).getTitle()) ? items.get(position).getTitle() : "");
        viewHolder.photoGrid.setSpanCount(4);//设置横列数据
        // A reused grid still holds the previous row's photos and, past that row's limit, lacks the
        // add tile, so both are reset before this row's photos are added.
        viewHolder.photoGrid.setNewData(new ArrayList<>());
        viewHolder.photoGrid.setCanAddPicture(context, false);
        viewHolder.photoGrid.setCanAddPicture(context, true);//设置添加  图片/视频 选择功能
        // limit must be a decimal integer string, or parseInt throws NumberFormatException. For
        // example, "9" lets the grid hold nine photos.
        viewHolder.photoGrid.setMaxCount(Integer.parseInt(items.get(position).getLimit()));

        // The type must not be null, since a switch on a null String throws NullPointerException.
        // Unlisted types add nothing.
        switch (items.get(position).getType()) {
            case "2":
                viewHolder.photoGrid.addDataList(typeTwoPaths);
                break;
            case "3":
                viewHolder.photoGrid.addDataList(typeThreePaths);
                break;
            case "4":
                viewHolder.photoGrid.addDataList(typeFourPaths);
                break;
        }
        // position is the section index captured at bind time, and position1 is the index inside
        // the grid. onPhotoClick receives the view, the section, the object and then the grid
        // index.
        viewHolder.photoGrid.setOnItemClickListener(new BltPhotoGridView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1, Object o) {
                // The listener is read when the click happens, not at bind time, so a listener
                // replaced after binding is still used.
                if (getPhotoClickListener(LifePhotoAdapter.this) != null) {
                    getPhotoClickListener(LifePhotoAdapter.this).onPhotoClick(view, position, o, position1);
                }
            }

            @Override
            public void onViewClick(View view) {
                if (getPhotoClickListener(LifePhotoAdapter.this) != null) {
                    getPhotoClickListener(LifePhotoAdapter.this).onPhotoChildClick(position, view);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_life_photo, parent, false);
        LifeViewHolder viewHolder = new LifeViewHolder(view);
        view.setTag(viewHolder);
        return viewHolder;
    }

    public void setNewData(List<NewStopContractBean.PhotoTypeBean.PhotoItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static OnPhotoClickListener getPhotoClickListener(LifePhotoAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }
}
