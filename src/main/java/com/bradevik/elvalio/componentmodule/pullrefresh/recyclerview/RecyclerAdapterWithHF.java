/*
 * Wraps another RecyclerView adapter and lays out adapter positions as header views, then the
 * inner adapter's items, then footer views. Changes reported by the inner adapter are forwarded
 * with positions shifted by the header count. Header and footer views are placed into generic
 * FrameLayout holders at bind time. Only inner items get click and long-click handlers, which pass
 * inner positions to the registered listeners and then to overridable hooks.
 */
package com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

// Header and footer views get no onClickListener or onLongClickListener

public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_LINEAR = 0;
    public static final int TYPE_GRID = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_STAGGERED_GRID = 3;     // StaggeredGridLayoutManager

    /**
     * Reserved view types for header and footer holders; getItemViewType throws if the inner
     * adapter returns either one.
     */
    public static final int TYPE_HEADER = 7898;
    public static final int TYPE_FOOTER = 7899;

    public List<View> headerViews = new ArrayList<>();
    public List<View> footerViews = new ArrayList<>();
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter;

    /**
     * No setter exists, so callers assign this public field; only TYPE_STAGGERED_GRID changes
     * behavior, in bindHeaderFooter.
     */
    public int layoutType;

    public RecyclerAdapterWithHF(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter) {
        this.innerAdapter = innerAdapter;
        // Maps inner notifications to outer positions by adding the header count: with 2 headers,
        // an inner insert at 0 becomes an insert at 2. A full change becomes a full refresh, and a
        // move shifts only its start and end positions.
        this.innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
            }
        });
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // One header, 5 inner items and 2 footers give 8 positions.
        return headerViews.size() + getInnerItemCount() + footerViews.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {

        // Headers and footers share empty FrameLayout holders, and the real view is attached in
        // bindHeaderFooter, so a recycled holder can show any header or footer.
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            return new HeaderFooterViewHolder(frameLayout);
        }

        return createInnerViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions run headers first, then inner items, then footers; a footer's index subtracts
        // both earlier ranges, so with 1 header and 5 inner items, position 6 is footer 0.
        if (isHeaderPosition(position)) {
            // header
            int index = position;
            bindHeaderFooter((HeaderFooterViewHolder) holder, headerViews.get(index));
        } else if (isFooterPosition(position)) {
            // footer
            int index = position - getInnerItemCount() - headerViews.size();
            bindHeaderFooter((HeaderFooterViewHolder) holder, footerViews.get(index));
        } else {
            // inner
            holder.itemView.setOnClickListener(new MyOnClickListener(holder));
            // Listeners are set on every bind so each captures the holder it is bound to; header
            // and footer holders get none.
            holder.itemView.setOnLongClickListener(new MyOnLongClickListener(holder));
            bindInnerViewHolder(holder, toInnerPosition(position));
        }
    }

    /**
     * Overridable hook that by default binds through the inner adapter, using the already
     * converted inner position.
     */
    public void bindInnerViewHolder(RecyclerView.ViewHolder holder, int position) {
        innerAdapter.onBindViewHolder(holder, position);
    }

    /**
     * Overridable hook for inner holders; viewType is the inner adapter's own type.
     */
    public RecyclerView.ViewHolder createInnerViewHolder(ViewGroup parent, int viewType) {
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    public final void bindHeaderFooter(HeaderFooterViewHolder holder, View child) {
        // In a staggered grid, full-span layout params make the header or footer cover every
        // column, replacing the params set when the holder was created.
        if (layoutType == TYPE_STAGGERED_GRID) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setFullSpan(true);
            holder.itemView.setLayoutParams(layoutParams);
        }
        // A view can have only one parent and addView throws otherwise, so the view is first
        // detached from any holder that showed it before, and this holder's previous view is
        // cleared.
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        holder.container.removeAllViews();
        holder.container.addView(child);
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public void addHeader(View header) {
        // Adding a view already present does nothing; a new header is inserted at the last header
        // index, for example position 2 when it becomes the third.
        if (!headerViews.contains(header)) {
            headerViews.add(header);
            notifyItemInserted(headerViews.size() - 1);
        }
    }

    public void addFooter(View footer) {
        if (!footerViews.contains(footer)) {
            footerViews.add(footer);
            // The new footer takes the last adapter position: 1 header, 5 inner items and now 2
            // footers give position 7.
            notifyItemInserted(headerViews.size() + getInnerItemCount() + footerViews.size() - 1);
        }
    }

    public void removeHeader(View header) {
        if (headerViews.contains(header)) {
            // Notifying before removing lets indexOf find the view; after remove it would return
            // -1.
            notifyItemRemoved(headerViews.indexOf(header));
            headerViews.remove(header);
        }
    }

    public void removeFooter(View footer) {
        if (footerViews.contains(footer)) {
            // The position is computed while the footer is still in the list, after the header and
            // inner ranges.
            notifyItemRemoved(headerViews.size() + getInnerItemCount()
                    + footerViews.indexOf(footer));
            footerViews.remove(footer);
        }
    }

    public final boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    public final boolean isFooterPosition(int position) {
        // Checks only the lower bound, so anything at or past the end of the inner range counts as
        // a footer.
        return position >= (headerViews.size() + getInnerItemCount());
    }

    public int toInnerPosition(int adapterPosition) {
        // With 2 headers, adapter position 5 is inner position 3; header positions give negative
        // results.
        return adapterPosition - headerViews.size();
    }

    public int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    public int getInnerItemViewType(int innerPosition) {
        return innerAdapter.getItemViewType(innerPosition);
    }

    public final int getItemViewType(int position) {
        // Header and footer checks come first, so the reserved types are returned only for those
        // ranges.
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        } else {
            int innerType = getInnerItemViewType(toInnerPosition(position));
            if (innerType == TYPE_HEADER || innerType == TYPE_FOOTER) {
                throw new IllegalArgumentException(
                        "Item type cannot equal 7898 or 7899");
            } else {
                return innerType;
            }
        }
    }

    public long getInnerItemId(int innerPosition) {
        return innerAdapter.getItemId(innerPosition);
    }

    @Override
    public final long getItemId(int position) {
        // Converts to an inner position before asking the inner adapter for the id.
        return getInnerItemId(toInnerPosition(position));
    }

    /**
     * These helpers shift an inner position by the header count before notifying. The
     * constructor's observer already shifts the inner adapter's own notifications, so reporting
     * one change both ways reports it twice.
     */
    public void notifyInnerItemInserted(int innerPosition) {
        notifyItemInserted(innerPosition + getHeaderCount());

    }

    public void notifyInnerItemChanged(int innerPosition) {
        notifyItemChanged(innerPosition + getHeaderCount());
    }

    public void notifyInnerItemRemoved(int innerPosition) {
        notifyItemRemoved(innerPosition + getHeaderCount());
    }

    public void notifyInnerRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
    }

    public void notifyInnerRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
    }

    public void notifyInnerRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
    }

    public static class HeaderFooterViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder passing a FrameLayout.
            container = (FrameLayout) itemView;
        }
    }

    public interface OnItemClickListener {

        void onItemClick(RecyclerAdapterWithHF adapter,
                         RecyclerView.ViewHolder holder,
                         int position);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(RecyclerAdapterWithHF adapter,
                             RecyclerView.ViewHolder holder,
                             int position);
    }

    /**
     * Static accessors through which the inner click classes read this adapter's listeners.
     */
    public static OnItemClickListener clickListenerOf(RecyclerAdapterWithHF
                                                               adapter) {
        return adapter.itemClickListener;
    }

    public static OnItemLongClickListener longClickListenerOf(RecyclerAdapterWithHF
                                                                       adapter) {
        return adapter.itemLongClickListener;
    }

    /**
     * Empty hooks for subclasses, called after any registered listener with the same inner
     * position.
     */
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    }

    public void onItemLongClicked(RecyclerView.ViewHolder holder, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public RecyclerAdapterWithHF.OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public class MyOnClickListener implements View.OnClickListener {

        public RecyclerView.ViewHolder holder;

        public MyOnClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Reads the holder's layout position at click time, so moves since binding are
            // reflected, then removes the header offset.
            int position = toInnerPosition(holder.getLayoutPosition());
            if (clickListenerOf(RecyclerAdapterWithHF.this) != null) {
                clickListenerOf(RecyclerAdapterWithHF.this)
                        .onItemClick(RecyclerAdapterWithHF.this, holder, position);
            }
            onItemClicked(holder, position);
            // Reports the click to the analytics tracking helper after the listeners have run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class MyOnLongClickListener implements View.OnLongClickListener {

        public RecyclerView.ViewHolder holder;

        public MyOnLongClickListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View v) {
            int position = toInnerPosition(holder.getLayoutPosition());
            if (longClickListenerOf(RecyclerAdapterWithHF.this) != null) {
                longClickListenerOf(RecyclerAdapterWithHF.this)
                        .onItemLongClick(RecyclerAdapterWithHF.this, holder, position);
            }
            onItemLongClicked(holder, position);
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

}
