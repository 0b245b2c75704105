/*
 * Binds the map activity's views to its fields and sends their clicks to its single onClick
 * handler. bind looks up each required view in the given source by resource id, casts it to the
 * field's type and stores it on the target. For nine of the fifteen views it also installs a
 * debouncing listener that forwards to target.onClick. unbind clears all fifteen fields, so the
 * activity's view references must not be used after it runs.
 */
package com.peldeza.zhaofang.housemap.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

/**
 * The binder writes the activity's package-level fields directly, which works only because both
 * classes sit in the same package.
 */
public class FindHouseMapActivity$$ViewBinder<T extends FindHouseMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. The description string names the field and,
   * where there is one, the method, so a missing or mistyped view is reported in terms of the
   * activity's members rather than a bare id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBack, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.llBack, "field 'mLlBack'");
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a double tap reaches onClick once. Every listener here calls the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.find_map, "field 'mFindMap' and method 'onClick'");
    target.mFindMap = finder.castView(view, R.id.find_map, "field 'mFindMap'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The progress, list, subway panel, house panel and name views are bound without listeners;
    // the activity wires their behaviour itself.
    view = finder.findRequiredView(source, R.id.ll_progress, "field 'mLlProgress'");
    target.mLlProgress = finder.castView(view, R.id.ll_progress, "field 'mLlProgress'");
    view = finder.findRequiredView(source, R.id.iv_subway_list, "field 'mIvSubwayList' and method 'onClick'");
    target.mIvSubwayList = finder.castView(view, R.id.iv_subway_list, "field 'mIvSubwayList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onClick'");
    target.mIvLocation = finder.castView(view, R.id.iv_location, "field 'mIvLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sub_loca, "field 'mLlSubLoca' and method 'onClick'");
    target.mLlSubLoca = finder.castView(view, R.id.ll_sub_loca, "field 'mLlSubLoca'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear' and method 'onClick'");
    target.mTvClear = finder.castView(view, R.id.tv_clear, "field 'mTvClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mListView, "field 'mMListView'");
    target.mMListView = finder.castView(view, R.id.mListView, "field 'mMListView'");
    view = finder.findRequiredView(source, R.id.ll_subway, "field 'mLlSubway'");
    target.mLlSubway = finder.castView(view, R.id.ll_subway, "field 'mLlSubway'");
    view = finder.findRequiredView(source, R.id.llHouse, "field 'mLlHouse'");
    target.mLlHouse = finder.castView(view, R.id.llHouse, "field 'mLlHouse'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.to_message_ll, "field 'to_message_ll' and method 'onClick'");
    target.to_message_ll = finder.castView(view, R.id.to_message_ll, "field 'to_message_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.message_dot, "field 'message_dot'");
    // The field is typed View, so the found view is stored as is, with no cast.
    target.message_dot = view;
  }

  /**
   * Only the field references are cleared; the listeners set during bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mLlBack = null;
    target.mFindMap = null;
    target.mTvSearch = null;
    target.mLlProgress = null;
    target.mIvSubwayList = null;
    target.mIvLocation = null;
    target.mLlSubLoca = null;
    target.mTvCancel = null;
    target.mTvClear = null;
    target.mMListView = null;
    target.mLlSubway = null;
    target.mLlHouse = null;
    target.tvName = null;
    target.to_message_ll = null;
    target.message_dot = null;
  }
}
