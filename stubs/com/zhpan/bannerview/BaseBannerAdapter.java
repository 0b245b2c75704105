package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BannerViewPager's (com.zhpan) page adapter: inflates each page from
 * {@link #getLayoutId}, makes its holder with {@link #m} and binds it with {@link #p}, under the
 * member names the app's subclasses override.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected List<T> mList = new ArrayList<>();

    public void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return m(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        p(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Creates the holder of one page. */
    public abstract VH m(ViewGroup parent, View itemView, int viewType);

    /** Binds page data; pageSize is the number of pages. */
    public abstract void p(VH holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
