/*
 * Binds the dialog's ListView by id into MapDialogFragment.mListView and sets that field back to
 * null on unbind.
 */
package com.peldeza.yuekan.newdetail.custom;

import android.view.View;
import android.widget.ListView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class MapDialogFragment$$ViewBinder<T extends MapDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, so the layout must contain it.
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
