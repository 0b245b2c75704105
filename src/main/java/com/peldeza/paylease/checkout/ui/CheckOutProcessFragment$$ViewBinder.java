/*
 * Binds the fragment's five annotated view fields to the views with matching resource ids in the
 * given source, and clears the same fields on unbind; bind and unbind only delegate to bindViews
 * and unbindViews.
 */
package com.peldeza.paylease.checkout.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class CheckOutProcessFragment$$ViewBinder<T extends com.peldeza.paylease.checkout.ui.CheckOutProcessFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  @Override public void unbind(T target) {
    unbindViews(target);
  }

  public void bindViews(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks the id up in the source, then castView
    // converts the found View to the field's declared type, and the quoted label names the field
    // for the finder's messages.
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.llHeader, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.llHeader, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.llListView, "field 'llListView'");
    target.llListView = finder.castView(view, R.id.llListView, "field 'llListView'");
  }

  public void unbindViews(T target) {
    // Unbinding must null the same five fields that bindViews sets, so adding a bound view means
    // editing both methods.
    target.tvTime = null;
    target.tvReason = null;
    target.mListView = null;
    target.llHeader = null;
    target.llListView = null;
  }
}
