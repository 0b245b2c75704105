/*
 * Binds the views of DetailListFragment's layout to its fields and clears them again. bind and
 * unbind only forward to bindViews and unbindViews. bindViews looks up six required views by
 * resource id and casts each to its field's type; for the delete and cancel text views it also
 * installs a click listener that forwards the clicked view to the fragment's onClick. unbindViews
 * nulls the same six fields, so the fragment must not use them after unbinding.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.peldeza.view.base.PullToRefreshView;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;

public class DetailListFragment$$ViewBinder<T extends DetailListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  @Override
  public void unbind(T target) {
    unbindViews(target);
  }

  public void bindViews(final ButterKnife.Finder finder, final T target, Object source) {
    // The description string names the field, and the finder uses it in the error it raises when
    // the id is missing from the layout or the view has the wrong type.
    target.mPullToRefreshView = finder.castView((View) finder.findRequiredView(source, R.id.newfavorites_view_main_pull, "field 'mPullToRefreshView'"), R.id.newfavorites_view_main_pull, "field 'mPullToRefreshView'");
    target.fav_find_house = finder.castView((View) finder.findRequiredView(source, R.id.fav_find_house, "field 'fav_find_house'"), R.id.fav_find_house, "field 'fav_find_house'");
    target.favorites_emptyview = finder.castView((View) finder.findRequiredView(source, R.id.favorites_emptyview, "field 'favorites_emptyview'"), R.id.favorites_emptyview, "field 'favorites_emptyview'");
    View view_detaillist_delete_tv;
    // The view is kept in a local so that the same instance gets both the field assignment and the
    // click listener, which is why its description mentions both.
    view_detaillist_delete_tv = (View) finder.findRequiredView(source, R.id.detaillist_delete_tv, "field 'detaillist_delete_tv' and method 'onClick'");
    target.detaillist_delete_tv = finder.castView(view_detaillist_delete_tv, R.id.detaillist_delete_tv, "field 'detaillist_delete_tv'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a double tap reaches onClick only once.
    view_detaillist_delete_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });

    View view_detaillist_cancel_tv;
    view_detaillist_cancel_tv = (View) finder.findRequiredView(source, R.id.detaillist_cancel_tv, "field 'detaillist_cancel_tv' and method 'onClick'");
    target.detaillist_cancel_tv = finder.castView(view_detaillist_cancel_tv, R.id.detaillist_cancel_tv, "field 'detaillist_cancel_tv'");
    view_detaillist_cancel_tv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });

    target.newDetaillist_listView = finder.castView((View) finder.findRequiredView(source, R.id.newDetaillist_listView, "field 'newDetaillist_listView'"), R.id.newDetaillist_listView, "field 'newDetaillist_listView'");
  }

  public void unbindViews(T target) {
    target.mPullToRefreshView = null;
    target.fav_find_house = null;
    target.favorites_emptyview = null;
    target.detaillist_delete_tv = null;
    target.detaillist_cancel_tv = null;
    target.newDetaillist_listView = null;
  }
}
