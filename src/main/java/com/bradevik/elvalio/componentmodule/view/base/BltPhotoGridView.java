/*
 * A photo grid that does not scroll: it loads each item into a cell with Glide, using the item's
 * toString() as the image source, and can show an extra "add picture" cell as an adapter footer.
 * Every data method goes through the adapter. Those that remove items, or add them while adding is
 * on, also keep the footer in step with maxCount and canAddPicture. Each one then reports the
 * photo count to OnPhotoCountChangeListener. Photo cell clicks reach
 * OnItemClickListener.onItemClick through dispatchItemClick, and footer clicks reach onViewClick
 * through dispatchViewClick.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.List;

public class BltPhotoGridView extends RecyclerView {

    /**
     * Raw-typed, so items of any type can be passed in; only their toString() is used, as the
     * image source and as the key for removeItem.
     */
    public BltGridViewAdapter adapter = new BltGridViewAdapter<>();

    public OnPhotoCountChangeListener onPhotoCountChangeListener;
    public OnItemClickListener onItemClickListener;

    /**
     * At init time this is still DEFAULT_COLUMN_COUNT, because field initializers run before the
     * constructor calls init.
     */
    public int spanCount = DEFAULT_COLUMN_COUNT;
    public int gridPadding;
    public static final int DEFAULT_COLUMN_COUNT = 3;

    /**
     * Checked only when data is added, so lowering it does not remove a footer that is already
     * showing.
     */
    public int maxCount = Integer.MAX_VALUE;
    public boolean canAddPicture = false;

    public BltPhotoGridView(Context context) {
        super(context);
        init(context, null);
    }

    public BltPhotoGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BltPhotoGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        // The 10dp default spacing, converted to pixels for the item decoration.
        gridPadding = Util.dip2px(context, 10.0F);
        // Vertical scrolling is turned off, so the grid never scrolls its own rows.
        setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Binds the adapter to this view, so data changes update the cells.
        adapter.bindToRecyclerView(this);
        adapter.setOnItemClickListener((adapter, view, position) -> dispatchItemClick(adapter, view, position));
        // The decoration gets the padding value current at this point.
        addItemDecoration(new GridDividerItemDecoration(gridPadding));
    }

    /**
     * Inner, non-static class, so convert can use the outer view's getResources().
     */
    public class BltGridViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public BltGridViewAdapter() {
            super(R.layout.item_blt_photo_grid_view);
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            ivPhoto.setContentDescription(getResources().getString(R.string.look_big_photo));
            // The same loading image is shown while loading and on failure; centerCrop fills the
            // square cell.
            GlideApp.with(helper.itemView.getContext()).load(item.toString())
                    .error(R.mipmap.img_loading_view)
                    .placeholder(R.mipmap.img_loading_view)
                    .centerCrop()
                    .into(ivPhoto);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            // Every position, footer included, takes one span, so the add cell sits in the grid
            // like a photo rather than filling a whole row.
            if (manager instanceof GridLayoutManager) {
                ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
            }
        }

    }

    public void setGridPadding(int gridPadding) {
        this.gridPadding = gridPadding;
        // Rebinds every cell; the layout manager and item decoration are left as they are.
        adapter.notifyDataSetChanged();
    }

    private void dispatchItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (onItemClickListener != null) {
            // The position comes from the adapter's item click, so it indexes data only, not the
            // footer.
            Object item = adapter.getItem(position);
            onItemClickListener.onItemClick(view, position, item);
        }
    }

    @SensorsDataInstrumented
    private void dispatchViewClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onViewClick(view);
        }
        // The SensorsData click event is sent even when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 不处理子 view 的焦点请求
     */
    @Override
    public void requestChildFocus(View child, View focused) {

    }

    /**
     * Counts only data items; the add-picture footer is never included.
     */
    public int getItemCount() {
        if (adapter != null && adapter.getData() != null) {
            return adapter.getData().size();
        }
        return 0;
    }

    /**
     * 设置数据 （已有的数据会删除）
     */
    public <T> void setNewData(List<T> list) {
        // The counts before and after are compared, so replacing the list with one of the same
        // size fires no callback. The footer is not touched here.
        final int itemCount = getItemCount();
        adapter.setNewData(list);
        final int totalCount = getItemCount();
        if (onPhotoCountChangeListener != null && (itemCount != totalCount)) {
            onPhotoCountChangeListener.onPhotoCountChanged(totalCount);
        }
    }

    /**
     * 添加单个数据
     */
    public <T> void addData(T item) {
        adapter.addData(item);
        // Example: maxCount 3 with two photos and the footer showing; adding a third gives size 3
        // >= 3, so the footer is removed.
        if (canAddPicture && adapter.getData().size() >= maxCount) {
            adapter.removeAllFooterView();
        }
        if (onPhotoCountChangeListener != null) {
            onPhotoCountChangeListener.onPhotoCountChanged(getItemCount());
        }
    }

    /**
     * 添加数据列表
     *
     * @param list 数据集合
     * @param <T>  泛型
     */
    public <T> void addDataList(List<T> list) {
        adapter.addData(list);
        if (canAddPicture && adapter.getData().size() >= maxCount) {
            adapter.removeAllFooterView();
        }
        // The callback fires after every add, even when the count only grows.
        if (onPhotoCountChangeListener != null) {
            onPhotoCountChangeListener.onPhotoCountChanged(getItemCount());
        }
    }

    /**
     * 删除某个位置的数据
     * <p>
     * position 要删除的位置
     */
    public void removeItemAt(Context context, int position) {

        // Out-of-range positions are ignored, but the listener below still receives the unchanged
        // count.
        if (adapter.getData().size() > position) {
            adapter.remove(position);
            // Removing a photo frees a slot, so the footer removed at maxCount comes back; the
            // footer count check stops a second footer being added.
            if (canAddPicture && adapter.getFooterLayoutCount() == 0) {
                addAddPictureFooter(context);
            }
        }
        if (onPhotoCountChangeListener != null) {
            onPhotoCountChangeListener.onPhotoCountChanged(getItemCount());
        }
    }

    /**
     * 根据内容删除某个数据 (比较数据的 toString())
     *
     * @param responseId 删除的responseId
     */
    public void removeItem(Context context, String responseId) {
        // A null or empty id, or an empty list, matches nothing and fires no callback.
        if (!TextUtils.isEmpty(responseId) && Util.isListNotEmpty(adapter.getData())) {
            List data = adapter.getData();
            int size = data.size();
            for (int i = 0; i < size; i++) {
                Object item = data.get(i);
                if (item == null) {
                    continue;
                }
                // Items are matched by toString(), the same string used as the image source, and
                // null items are skipped.
                String itemId = item.toString();
                if (itemId.equals(responseId)) {
                    adapter.remove(i);
                    if (canAddPicture && adapter.getFooterLayoutCount() == 0) {
                        addAddPictureFooter(context);
                    }
                    if (onPhotoCountChangeListener != null) {
                        onPhotoCountChangeListener.onPhotoCountChanged(getItemCount());
                    }
                    // Only the first match is removed, so duplicates stay; returning right away
                    // also means the loop never reads past the shortened list.
                    return;
                }
            }
        }
    }

    /**
     * postion is the adapter position of the clicked photo, and item is the data at that position.
     */
    public interface OnItemClickListener<T> {
        void onViewClick(View view);

        void onItemClick(View view, int postion, T item);
    }

    public interface OnPhotoCountChangeListener {
        void onPhotoCountChanged(int count);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnPhotoCountChangeListener(OnPhotoCountChangeListener onPhotoCountChangeListener) {
        this.onPhotoCountChangeListener = onPhotoCountChangeListener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        RecyclerView.LayoutManager manager = getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanCount(spanCount);
            // Rebinds the cells after the layout manager's column count changes.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 是否可以添加图片
     */
    public void setCanAddPicture(Context context, boolean canAddPicture) {
        // Calling again with the same value does nothing, so repeated true calls never stack
        // footers.
        if (this.canAddPicture != canAddPicture) {
            if (canAddPicture) {
                addAddPictureFooter(context);
            } else {
                adapter.removeAllFooterView();
            }
            // The flag is set only after the footer work, and addData and the remove methods use
            // it to decide on footer changes.
            this.canAddPicture = canAddPicture;
        }
    }

    public final void addAddPictureFooter(Context context) {
        // The footer reuses the photo cell layout, so it gets the same size and spacing as a
        // photo.
        View footerView = LayoutInflater.from(context).inflate(R.layout.item_blt_photo_grid_view, this, false);
        ImageView mIvPhoto = footerView.findViewById(R.id.iv_photo);
        mIvPhoto.setContentDescription(getResources().getString(R.string.add_eval_photo));
        mIvPhoto.setImageResource(R.drawable.baseui_ic_upload_photo);
        mIvPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
        adapter.addFooterView(footerView);
        // Footer clicks go to onViewClick, not onItemClick, so listeners can tell "add" apart from
        // tapping a photo.
        footerView.setOnClickListener(v -> dispatchViewClick(v));
    }

    /**
     * 获取最大显示图片数
     */
    public int getMaxCount() {
        return this.maxCount;
    }

    /**
     * 超出最大数据店后无法添加图片
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
    }

    public boolean getCanAddPicture() {
        return canAddPicture;
    }

    public int getGridPadding() {
        return gridPadding;
    }

    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Returns the adapter's own list, so changes made to it bypass the count callbacks and footer
     * logic.
     */
    public <T> List<T> getData() {
        return adapter.getData();
    }
}
