/*
 * Binds three view fields of the target activity by id and sets debounced click handlers on two
 * views that both call the activity's onClick. bindViews runs when the activity binds itself, and
 * unbindViews later resets only the three fields to null, leaving the click listeners on their
 * views.
 */
package com.peldeza.yuekan.newdetail.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class DetailListSendPictureActivity$$ViewBinder<T extends DetailListSendPictureActivity> implements ButterKnife.ViewBinder {
  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    // The unchecked cast to T is not checked at runtime, so a target of another class fails only
    // at the first field assignment.
    bindViews(finder, (T) target, source);
  }

  @Override public void unbind(Object target) {
    unbindViews((T) target);
  }

  public void bindViews(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // or method in that error. castView then casts to the field's declared type.
    target.detaillist_sendpicture_gv = finder.castView((View) finder.findRequiredView(source, R.id.detaillist_sendpicture_gv, "field 'detaillist_sendpicture_gv'"), R.id.detaillist_sendpicture_gv, "field 'detaillist_sendpicture_gv'");
    target.tv_photos_limit = finder.castView((View) finder.findRequiredView(source, R.id.tv_photos_limit, "field 'tv_photos_limit'"), R.id.tv_photos_limit, "field 'tv_photos_limit'");
    target.tv_tips = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'"), R.id.tv_tips, "field 'tv_tips'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.detaillist_sendPicture_ok_bt, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.detaillist_sendpicture_ll_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  public void unbindViews(T target) {
    target.detaillist_sendpicture_gv = null;
    target.tv_photos_limit = null;
    target.tv_tips = null;
  }
}
