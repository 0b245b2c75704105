/*
 * Looks up the four views that PaySuccessActivity marks with @Bind and stores them in its fields,
 * then clears those fields on unbind; bind and unbind only delegate to bindViews and unbindViews.
 */
package com.peldeza.fastpay.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.legacy.ButterKnife.Finder;

import com.peldeza.elvalio.R;

public class PaySuccessActivity$$ViewBinder<T extends PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        bindViews(finder, target, source);
    }

    @Override public void unbind(T target) {
        unbindViews(target);
    }

    /**
     * Each view is fetched with findRequiredView, which fails if source has no view with that id,
     * and is then cast to the field's type; the quoted field name only labels the error.
     */
    public void bindViews(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_result, "field 'payResult'");
        target.payResult = finder.castView(view, R.id.pay_result, "field 'payResult'");
        view = finder.findRequiredView(source, R.id.reward_points_info, "field 'reward_points_info'");
        target.reward_points_info = finder.castView(view, R.id.reward_points_info, "field 'reward_points_info'");
        view = finder.findRequiredView(source, R.id.share_coupon_rl, "field 'shareCouponLayout'");
        target.shareCouponLayout = finder.castView(view, R.id.share_coupon_rl, "field 'shareCouponLayout'");
        view = finder.findRequiredView(source, R.id.share_coupon, "field 'shareCouponImg'");
        target.shareCouponImg = finder.castView(view, R.id.share_coupon, "field 'shareCouponImg'");
    }

    /**
     * Setting the fields to null drops the activity's references to its views after unbind.
     */
    public void unbindViews(T target) {
        target.payResult = null;
        target.reward_points_info = null;
        target.shareCouponLayout = null;
        target.shareCouponImg = null;
    }
}
