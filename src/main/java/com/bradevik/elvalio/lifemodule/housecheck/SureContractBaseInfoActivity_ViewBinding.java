/*
 * Binds SureContractBaseInfoActivity's view fields to views looked up by id in a source view, and
 * routes taps on the next button to the activity's onClick. Construction assigns every field and
 * the one listener, and unbind undoes both. The two must run once each, in that order, because a
 * second unbind finds target already null and throws.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.lifemodule.R;

public class SureContractBaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, whose null assignment is what marks the bindings as cleared.
   */
  public SureContractBaseInfoActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own tvNext field has
   * been nulled.
   */
  public View nextView;

  @UiThread
  public SureContractBaseInfoActivity_ViewBinding(SureContractBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureContractBaseInfoActivity_ViewBinding(final SureContractBaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout change fails here at bind time rather than as a later null.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tbEvaluationType = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_type, "field 'tbEvaluationType'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRenterNumber = Utils.findRequiredViewAsType(source, R.id.tv_lan_user_number, "field 'tvRenterNumber'", TextView.class);
    target.rbHouseRating = Utils.findRequiredViewAsType(source, R.id.rb_house_rating, "field 'rbHouseRating'", RatingBar.class);
    target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    target.rvHouseImage = Utils.findRequiredViewAsType(source, R.id.rv_house_image, "field 'rvHouseImage'", RecyclerView.class);
    target.tvTipSure = Utils.findRequiredViewAsType(source, R.id.tv_tip_sure, "field 'tvTipSure'", TextView.class);
    target.cbSureAddress = Utils.findRequiredViewAsType(source, R.id.cb_sure_address, "field 'cbSureAddress'", CheckBox.class);
    target.tvRentername = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tvRentername'", TextView.class);
    target.tvRenterCardType = Utils.findRequiredViewAsType(source, R.id.tv_renter_card_type, "field 'tvRenterCardType'", TextView.class);
    target.tvRenterCard = Utils.findRequiredViewAsType(source, R.id.tv_renter_card, "field 'tvRenterCard'", TextView.class);
    target.tvRenterMobile = Utils.findRequiredViewAsType(source, R.id.tv_renter_mobile, "field 'tvRenterMobile'", TextView.class);
    target.tvConfirmBaseInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_confirm_base_info_tip, "field 'tvConfirmBaseInfoTip'", TextView.class);
    target.cbConfirmBaseInfo = Utils.findRequiredViewAsType(source, R.id.cb_confirm_base_info, "field 'cbConfirmBaseInfo'", CheckBox.class);
    // The next button is first fetched as a plain View so one reference serves the cast field, the
    // stored nextView and the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // DebouncingOnClickListener drops a tap that arrives right after an accepted one, then passes
    // the tapped view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bltTvSevenDayTips = Utils.findRequiredViewAsType(source, R.id.bltTvSevenDayTips, "field 'bltTvSevenDayTips'", TextView.class);
    target.tvServiceTips = Utils.findRequiredViewAsType(source, R.id.tvServiceTips, "field 'tvServiceTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureContractBaseInfoActivity target = this.target;
    // Clearing target before the fields means a second call fails here instead of writing into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvUserName = null;
    target.tbEvaluationType = null;
    target.tvScore = null;
    target.tvRenterNumber = null;
    target.rbHouseRating = null;
    target.tvHouseAddress = null;
    target.rvHouseImage = null;
    target.tvTipSure = null;
    target.cbSureAddress = null;
    target.tvRentername = null;
    target.tvRenterCardType = null;
    target.tvRenterCard = null;
    target.tvRenterMobile = null;
    target.tvConfirmBaseInfoTip = null;
    target.cbConfirmBaseInfo = null;
    target.tvNext = null;
    target.bltTvSevenDayTips = null;
    target.tvServiceTips = null;

    // The anonymous listener captures target, so removing it is needed to drop that reference;
    // nulling the fields alone would leave it in place.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
