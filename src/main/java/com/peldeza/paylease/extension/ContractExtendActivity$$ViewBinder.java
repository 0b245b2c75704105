/*
 * Binds the activity's back row and fragment container to fields by resource id, and sets both to
 * null on unbind; bind and unbind only delegate to bindViews and unbindViews.
 */
package com.peldeza.paylease.extension;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class ContractExtendActivity$$ViewBinder<T extends com.peldeza.paylease.extension.ContractExtendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindViews(finder, target, source);
  }

  @Override public void unbind(T target) {
    unbindViews(target);
  }

  public void bindViews(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The labels use the field names, not the id names, so any message from the finder refers to
    // back and container.
    view = finder.findRequiredView(source, R.id.ext_contract_back_ll, "field 'back'");
    target.back = finder.castView(view, R.id.ext_contract_back_ll, "field 'back'");
    view = finder.findRequiredView(source, R.id.ext_contract_container, "field 'container'");
    target.container = finder.castView(view, R.id.ext_contract_container, "field 'container'");
  }

  public void unbindViews(T target) {
    target.back = null;
    target.container = null;
  }
}
