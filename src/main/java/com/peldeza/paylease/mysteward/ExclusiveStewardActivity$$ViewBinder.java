/*
 * Connects the @Bind fields of ExclusiveStewardActivity to views. bind resolves five required
 * views from source by id and casts them onto the target, and unbind sets the same five fields
 * back to null.
 */
package com.peldeza.paylease.mysteward;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peldeza.elvalio.R;

public class ExclusiveStewardActivity$$ViewBinder<T extends ExclusiveStewardActivity> implements ButterKnife.ViewBinder {
  @Override
  public void bind(ButterKnife.Finder finder, Object target, Object source) {
    bindFields(finder, (T) target, source);
  }

  @Override
  public void unbind(Object target) {
    unbindFields((T) target);
  }

  public void bindFields(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView takes the field description so a missing view can be reported by name.
      // castView then casts the view to the field's declared type, for example steward_header to
      // SimpleDraweeView.
      target.steward_header = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.steward_header, "field 'steward_header'"), R.id.steward_header, "field 'steward_header'");
      target.tv_steward_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_steward_name, "field 'tv_steward_name'"), R.id.tv_steward_name, "field 'tv_steward_name'");
      target.tv_steward_introduction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_steward_introduction, "field 'tv_steward_introduction'"), R.id.tv_steward_introduction, "field 'tv_steward_introduction'");
      target.exclusive_steward_ll = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.exclusive_steward_ll, "field 'exclusive_steward_ll'"), R.id.exclusive_steward_ll, "field 'exclusive_steward_ll'");
      target.no_lease_rl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_lease_rl, "field 'no_lease_rl'"), R.id.no_lease_rl, "field 'no_lease_rl'");
  }

  /**
   * Clears the same fields bindFields set, so the activity no longer holds those views after
   * unbinding.
   */
  public void unbindFields(T target) {
    target.steward_header = null;
    target.tv_steward_name = null;
    target.tv_steward_introduction = null;
    target.exclusive_steward_ll = null;
    target.no_lease_rl = null;
  }
}
