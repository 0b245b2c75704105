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
 * member names the app's subclasses override. Subclasses written for the library's later version
 * override {@link #bindData} instead, on a plain holder. A tap on a page goes to the banner's page
 * click listener.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected List<T> mList = new ArrayList<>();
    BannerViewPager.OnPageClickListener pageClickListener;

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
        holder.itemView.setOnClickListener(pageClickListener == null ? null
                : v -> pageClickListener.onPageClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Creates the holder of one page: a plain holder unless a subclass makes its own. */
    @SuppressWarnings("unchecked")
    public VH m(ViewGroup parent, View itemView, int viewType) {
        return (VH) new BaseViewHolder<T>(itemView);
    }

    /** Binds page data; pageSize is the number of pages. */
    public void p(VH holder, T data, int position, int pageSize) {
        bindData(holder, data, position, pageSize);
    }

    protected void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
    }

    public abstract int getLayoutId(int viewType);
}
