/*
 * Binds the views of HouseFragment's home page layout to its fields and wires click handling for
 * part of them. bind looks up each required view by id in the source, casts it to the field's
 * declared type and stores it on the target. The four recommend images also get a debouncing
 * listener that forwards to target.onClick. unbind clears the same thirteen fields to null.
 */
package com.peldeza.main.fragment;

import android.view.View;

import butterknife.legacy.ButterKnife.Finder;
import butterknife.legacy.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

// Generated code from Butter Knife. Do not modify!
public class HouseFragment$$ViewBinder<T extends HouseFragment> implements ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field, and the method where one is wired, so the
   * Finder can say which binding failed. A view that is absent from the source is treated as an
   * error rather than left as null.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_page_city_name, "field 'home_page_city_name'");
    target.home_page_city_name = finder.castView(view, R.id.home_page_city_name, "field 'home_page_city_name'");
    view = finder.findRequiredView(source, R.id.home_page_scroll, "field 'home_page_scroll'");
    target.home_page_scroll = finder.castView(view, R.id.home_page_scroll, "field 'home_page_scroll'");
    view = finder.findRequiredView(source, R.id.message_dot, "field 'message_dot'");
    // message_dot is declared as a plain View, so it is stored without a cast.
    target.message_dot = view;
    view = finder.findRequiredView(source, R.id.iv_home_page_recommend_one, "field 'iv_home_page_recommend_one' and method 'onClick'");
    target.iv_home_page_recommend_one = finder.castView(view, R.id.iv_home_page_recommend_one, "field 'iv_home_page_recommend_one'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap does
    // not reach onClick twice. All four images share the same onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_page_recommend_two, "field 'iv_home_page_recommend_two' and method 'onClick'");
    target.iv_home_page_recommend_two = finder.castView(view, R.id.iv_home_page_recommend_two, "field 'iv_home_page_recommend_two'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_page_recommend_three, "field 'iv_home_page_recommend_three' and method 'onClick'");
    target.iv_home_page_recommend_three = finder.castView(view, R.id.iv_home_page_recommend_three, "field 'iv_home_page_recommend_three'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_page_recommend_four, "field 'iv_home_page_recommend_four' and method 'onClick'");
    target.iv_home_page_recommend_four = finder.castView(view, R.id.iv_home_page_recommend_four, "field 'iv_home_page_recommend_four'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The four name labels are bound without listeners. onClick reads their current text to build
    // the search string for the matching image.
    view = finder.findRequiredView(source, R.id.tv_home_page_recommend_one, "field 'tv_home_page_recommend_one'");
    target.tv_home_page_recommend_one = finder.castView(view, R.id.tv_home_page_recommend_one, "field 'tv_home_page_recommend_one'");
    view = finder.findRequiredView(source, R.id.tv_home_page_recommend_two, "field 'tv_home_page_recommend_two'");
    target.tv_home_page_recommend_two = finder.castView(view, R.id.tv_home_page_recommend_two, "field 'tv_home_page_recommend_two'");
    view = finder.findRequiredView(source, R.id.tv_home_page_recommend_three, "field 'tv_home_page_recommend_three'");
    target.tv_home_page_recommend_three = finder.castView(view, R.id.tv_home_page_recommend_three, "field 'tv_home_page_recommend_three'");
    view = finder.findRequiredView(source, R.id.tv_home_page_recommend_four, "field 'tv_home_page_recommend_four'");
    target.tv_home_page_recommend_four = finder.castView(view, R.id.tv_home_page_recommend_four, "field 'tv_home_page_recommend_four'");
    // iv_more_house gets no listener here; initView attaches the fragment as its click listener.
    view = finder.findRequiredView(source, R.id.iv_more_house, "field 'iv_more_house'");
    target.iv_more_house = finder.castView(view, R.id.iv_more_house, "field 'iv_more_house'");
    view = finder.findRequiredView(source, R.id.home_page_guess_what_like_list, "field 'home_page_guess_what_like_list'");
    target.home_page_guess_what_like_list = finder.castView(view, R.id.home_page_guess_what_like_list, "field 'home_page_guess_what_like_list'");
  }

  /**
   * unbind nulls every field that bind set, so the fragment stops referencing the old view tree.
   * The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.home_page_city_name = null;
    target.home_page_scroll = null;
    target.message_dot = null;
    target.iv_home_page_recommend_one = null;
    target.iv_home_page_recommend_two = null;
    target.iv_home_page_recommend_three = null;
    target.iv_home_page_recommend_four = null;
    target.tv_home_page_recommend_one = null;
    target.tv_home_page_recommend_two = null;
    target.tv_home_page_recommend_three = null;
    target.tv_home_page_recommend_four = null;
    target.iv_more_house = null;
    target.home_page_guess_what_like_list = null;
  }
}
