/*
 * Butter Knife binder for the apply fragment. bind looks up each required view in the source by
 * id, casts it into the matching fragment field, and wires three views to the fragment's single
 * onClick. unbind clears those fields again. bind must run after the layout is inflated and before
 * any bound field is read. unbind drops only the field references and leaves the click listeners
 * on the views.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.peldeza.view.base.MyGridView;

public class TransferHouseApplyFragment$$ViewBinder<T extends TransferHouseApplyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, with the given description in its message, if the id is
   * missing from the layout. A renamed or removed view therefore breaks binding at once instead of
   * leaving a null field behind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transferhouse_sendpicture_gv, "field 'transferhouse_sendpicture_gv'");
    target.transferhouse_sendpicture_gv = finder.castView(view, R.id.transferhouse_sendpicture_gv, "field 'transferhouse_sendpicture_gv'");
    view = finder.findRequiredView(source, R.id.transferhouse_subname_tv, "field 'transferhouse_subname_tv'");
    target.transferhouse_subname_tv = finder.castView(view, R.id.transferhouse_subname_tv, "field 'transferhouse_subname_tv'");
    view = finder.findRequiredView(source, R.id.transferhouse_ll_liveTime, "field 'transferhouse_ll_liveTime' and method 'onClick'");
    target.transferhouse_ll_liveTime = finder.castView(view, R.id.transferhouse_ll_liveTime, "field 'transferhouse_ll_liveTime'");
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // fast double tap starts the calendar only once. All three listeners call the same
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.transferhouse_tv_canTransfer, "field 'transferhouse_tv_canTransfer' and method 'onClick'");
    target.transferhouse_tv_canTransfer = finder.castView(view, R.id.transferhouse_tv_canTransfer, "field 'transferhouse_tv_canTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.transferhouse_tv_publish, "field 'transferhouse_tv_publish'");
    target.transferhouse_tv_publish = finder.castView(view, R.id.transferhouse_tv_publish, "field 'transferhouse_tv_publish'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_address, "field 'transferhouse_tv_address'");
    target.transferhouse_tv_address = finder.castView(view, R.id.transferhouse_tv_address, "field 'transferhouse_tv_address'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_Roomdetail, "field 'transferhouse_tv_Roomdetail'");
    target.transferhouse_tv_Roomdetail = finder.castView(view, R.id.transferhouse_tv_Roomdetail, "field 'transferhouse_tv_Roomdetail'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_photos_limit, "field 'transferhouse_tv_photos_limit'");
    target.transferhouse_tv_photos_limit = finder.castView(view, R.id.transferhouse_tv_photos_limit, "field 'transferhouse_tv_photos_limit'");
    view = finder.findRequiredView(source, R.id.transferhouse_et_liveTime, "field 'transferhouse_et_liveTime'");
    target.transferhouse_et_liveTime = finder.castView(view, R.id.transferhouse_et_liveTime, "field 'transferhouse_et_liveTime'");
    view = finder.findRequiredView(source, R.id.transferhouse_et_publishWord, "field 'transferhouse_et_publishWord'");
    target.transferhouse_et_publishWord = finder.castView(view, R.id.transferhouse_et_publishWord, "field 'transferhouse_et_publishWord'");
    // The publish button is looked up only to attach its listener. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.transferhouse_publish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the ten fields set in bind are nulled. The listeners stay attached to their views and
   * still point at target.
   */
  @Override public void unbind(T target) {
    target.transferhouse_sendpicture_gv = null;
    target.transferhouse_subname_tv = null;
    target.transferhouse_ll_liveTime = null;
    target.transferhouse_tv_canTransfer = null;
    target.transferhouse_tv_publish = null;
    target.transferhouse_tv_address = null;
    target.transferhouse_tv_Roomdetail = null;
    target.transferhouse_tv_photos_limit = null;
    target.transferhouse_et_liveTime = null;
    target.transferhouse_et_publishWord = null;
  }
}
