/*
 * Finds the one list view under the given root, assigns it to the fragment's listView field, and
 * clears that field again on unbind.
 */
package com.bradevik.elvalio.housemodule.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class MapListDialogFragment_ViewBinding implements Unbinder {
  private MapListDialogFragment target;

  @UiThread
  public MapListDialogFragment_ViewBinding(MapListDialogFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapListDialogFragment target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
