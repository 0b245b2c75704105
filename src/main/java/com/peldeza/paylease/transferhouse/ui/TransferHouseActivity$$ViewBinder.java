/*
 * Connects TransferHouseActivity's two view fields to its layout. bind looks up the frame
 * container and the title bar by id and casts each one into the target's field. unbind sets both
 * fields back to null.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.legacy.ButterKnife;
import butterknife.legacy.ButterKnife.Finder;

import com.peldeza.elvalio.R;
import com.peldeza.view.base.TitleBar;

public class TransferHouseActivity$$ViewBinder<T extends TransferHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  @Override
  public void unbind(T target) {
    unbindViews(target);
  }

  public void bindViews(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes the field description so that an error can name the field when the id
    // is not in source.
    view = finder.findRequiredView(source, R.id.transferhouse_fl, "field 'transferhouse_fl'");
    target.transferhouse_fl = finder.castView(view, R.id.transferhouse_fl, "field 'transferhouse_fl'");
    view = finder.findRequiredView(source, R.id.transferhouse_titlebar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.transferhouse_titlebar, "field 'mTitleBar'");
  }

  public void unbindViews(T target) {
    target.transferhouse_fl = null;
    target.mTitleBar = null;
  }
}
