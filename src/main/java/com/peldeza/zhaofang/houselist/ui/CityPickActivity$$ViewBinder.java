/*
 * Binds the city picker's views once its layout is set: bind looks up three required views by ID,
 * casts each into the activity's field, and gives the location row a debouncing click listener
 * that forwards to the activity's onClick, while unbind clears those fields.
 */
package com.peldeza.zhaofang.houselist.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife.Finder;
import butterknife.legacy.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

// Generated code from Butter Knife. Do not modify!
public class CityPickActivity$$ViewBinder<T extends com.peldeza.zhaofang.houselist.ui.CityPickActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.llLocation, "field 'llLocation' and method 'onClick'");
    target.llLocation = finder.castView(view, R.id.llLocation, "field 'llLocation'");
    // Only the location row gets a listener here; the back row is wired by the activity itself in
    // initView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Drops the view references only; the listener attached in bind is not removed.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.tvName = null;
    target.llLocation = null;
  }
}
