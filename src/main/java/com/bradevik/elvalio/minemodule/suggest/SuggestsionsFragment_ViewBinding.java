/*
 * Binds the five view fields of SuggestsionsFragment by id from an inflated view, each lookup
 * requiring a view of the expected type, and clears them again on unbind.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.minemodule.R;

public class SuggestsionsFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the same fields; set to null once the bindings are cleared.
   */
  public SuggestsionsFragment target;

  @UiThread
  public SuggestsionsFragment_ViewBinding(SuggestsionsFragment target, View source) {
    this.target = target;

    // The description string is used in the error message if the view is missing or has the wrong
    // type.
    target.tvComplaintType = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tvComplaintType'", FixTextView.class);
    target.flChooseType = Utils.findRequiredViewAsType(source, R.id.fl_choose_type, "field 'flChooseType'", FrameLayout.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
    target.bltPhotoGridViwePhotos = Utils.findRequiredViewAsType(source, R.id.blt_photo_grid_viwe_photos, "field 'bltPhotoGridViwePhotos'", BltPhotoGridView.class);
    target.bltTvSubmit = Utils.findRequiredViewAsType(source, R.id.bltTvSubmit, "field 'bltTvSubmit'", BltTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestsionsFragment target = this.target;
    // A second unbind call throws, because the target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaintType = null;
    target.flChooseType = null;
    target.etSuggestion = null;
    target.bltPhotoGridViwePhotos = null;
    target.bltTvSubmit = null;
  }
}
