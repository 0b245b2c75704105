/*
 * Looks up each of the seven views that LockRecordActivity declares, by layout id. It casts each
 * view to its field's type and stores it on the activity, and unbind later clears those same seven
 * fields. bind must run after the activity has set its content view, because every lookup searches
 * the view tree passed in as source.
 */
package com.peldeza.paylease.lock;

import android.view.View;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class LockRecordActivity$$ViewBinder<T extends com.peldeza.paylease.lock.LockRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field, so a view that is missing or of the wrong
    // type can be reported by field name.
    view = finder.findRequiredView(source, R.id.content_ll_noRecord, "field 'content_ll_noRecord'");
    target.content_ll_noRecord = finder.castView(view, R.id.content_ll_noRecord, "field 'content_ll_noRecord'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.llBack, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.llBack, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.month_calendar, "field 'monthView'");
    target.monthView = finder.castView(view, R.id.month_calendar, "field 'monthView'");
    view = finder.findRequiredView(source, R.id.week_calendar, "field 'weekView'");
    target.weekView = finder.castView(view, R.id.week_calendar, "field 'weekView'");
  }

  /**
   * Nulling each field lets the activity stop holding references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.content_ll_noRecord = null;
    target.contentLayout = null;
    target.llBack = null;
    target.tvTitle = null;
    target.mListView = null;
    target.monthView = null;
    target.weekView = null;
  }
}
