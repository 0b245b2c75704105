/*
 * Supplies the page count and the page-change callback for an image gallery pager. The list of
 * HousePic items sets the page count, and a null list gives zero pages. setPrimaryItem reports a
 * newly shown page to the listener once per change. destroyItem and isViewFromObject treat each
 * page's key object as the page view itself.
 */
package com.peldeza.zhaofang.housedetail.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.peldeza.elvalio.bean.HousePic;

import java.util.List;

/**
 * 大图翻页的共同部分：图片列表，翻到另一页时回调 OnItemChangeListener。
 */
public class BasePagerAdapter extends PagerAdapter {

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    protected final Context mContext;
    protected final List<HousePic> mResources;
    /**
     * Starts at -1, which no page index equals, so the first primary page is always reported, page
     * 0 included.
     */
    protected int mCurrentPosition = -1;
    protected OnItemChangeListener mOnItemChangeListener;

    public BasePagerAdapter(Context context, List<HousePic> resources) {
        mContext = context;
        mResources = resources;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mOnItemChangeListener = listener;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem can be called many times for a page that is already shown, so the
        // listener hears about a page only when the index actually changes: for example 0, 0, 1
        // gives the callbacks 0 and 1.
        if (mCurrentPosition == position) {
            return;
        }
        mCurrentPosition = position;
        if (mOnItemChangeListener != null) {
            mOnItemChangeListener.onItemChange(position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object must be the very view that was added to the container, because it is cast
        // to View and removed here, and isViewFromObject matches by identity.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mResources == null ? 0 : mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
