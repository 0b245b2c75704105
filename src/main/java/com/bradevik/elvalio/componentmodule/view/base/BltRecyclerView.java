/*
 * A RecyclerView that shows an empty view in its place whenever its adapter has no items.
 * setAdapter moves a single shared data observer from the old adapter to the new one and runs a
 * check at once. Every item range event goes to onChanged, which hides one view and shows the
 * other. emptyView needs to be set before an adapter is attached or data changes, since onChanged
 * uses it directly.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BltRecyclerView extends RecyclerView {


    public View emptyView;

    public BltRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BltRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first means an adapter that is swapped out no longer switches
            // visibility.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
            // Runs the check right away so the first state is correct before any data event
            // arrives.
            dataObserver.onChanged();
        }
    }

    /**
     * 设置emptyView
     */
    public void setEmptyView(@NonNull View emptyView) {
        // The view is added to the topmost view of the current hierarchy, cast to ViewGroup, so
        // where it ends up depends on whether this list is attached yet.
        this.emptyView = emptyView;
        ((ViewGroup)getRootView()).addView(this.emptyView);

    }

    public void setmEmptyView(@LayoutRes int resLayout){
        // This list is passed as the parent only so the layout params are resolved; attachToRoot
        // false leaves the view to setEmptyView.
        View view = LayoutInflater.from(getContext()).inflate(resLayout,this,false);
        setEmptyView(view);

    }

    /**
     * 数据变化时根据条目数切换空视图与列表的显示
     */
    public AdapterDataObserver dataObserver = new AdapterDataObserver() {


        @Override
        public void onChanged() {
            super.onChanged();
            Adapter adapter = getAdapter();
            // With no adapter the else branch runs, so the list shows and the empty view hides.
            if (adapter != null && adapter.getItemCount() == 0) {
                emptyView.setVisibility(VISIBLE);
                setVisibility(GONE);
            } else {
                emptyView.setVisibility(GONE);
                setVisibility(VISIBLE);
            }

        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };
}
