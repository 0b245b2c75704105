/*
 * Connects FindSearchActivity to its layout: bind looks up nine views by resource id, casts each
 * one and stores it in the matching package-visible field, and unbind sets the same nine fields
 * back to null. bind has to run after the activity's content view is set, because every lookup
 * goes through the finder against source.
 */
package com.peldeza.zhaofang.housemap.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class FindSearchActivity$$ViewBinder<T extends FindSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, whose text argument names the field (and method)
   * that the view feeds. castView then casts it to the field's declared type. The local view is
   * reused for every lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.etSearch, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.llCancel, "field 'llCancel' and method 'onClick'");
    target.llCancel = finder.castView(view, R.id.llCancel, "field 'llCancel'");
    // Only llCancel gets a click listener. The debouncing listener forwards to target.onClick,
    // which finishes the activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_none, "field 'mTvNone'");
    target.mTvNone = finder.castView(view, R.id.tv_none, "field 'mTvNone'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mMListView'");
    target.mMListView = finder.castView(view, R.id.mListView, "field 'mMListView'");
    view = finder.findRequiredView(source, R.id.ll_search_content, "field 'mLlSearchContent'");
    target.mLlSearchContent = finder.castView(view, R.id.ll_search_content, "field 'mLlSearchContent'");
    view = finder.findRequiredView(source, R.id.hot_apartment_viewpager, "field 'mHotApartmentViewpager'");
    target.mHotApartmentViewpager = finder.castView(view, R.id.hot_apartment_viewpager, "field 'mHotApartmentViewpager'");
    view = finder.findRequiredView(source, R.id.view_pager_dot, "field 'mViewPagerDot'");
    target.mViewPagerDot = finder.castView(view, R.id.view_pager_dot, "field 'mViewPagerDot'");
    view = finder.findRequiredView(source, R.id.hot_apartment_fl, "field 'mHotApartmentFl'");
    target.mHotApartmentFl = finder.castView(view, R.id.hot_apartment_fl, "field 'mHotApartmentFl'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
  }

  /**
   * Clears exactly the fields that bind filled. No click listener is removed here.
   */
  @Override public void unbind(T target) {
    target.mEtSearch = null;
    target.llCancel = null;
    target.mTvNone = null;
    target.mMListView = null;
    target.mLlSearchContent = null;
    target.mHotApartmentViewpager = null;
    target.mViewPagerDot = null;
    target.mHotApartmentFl = null;
    target.mLlSearch = null;
  }
}
